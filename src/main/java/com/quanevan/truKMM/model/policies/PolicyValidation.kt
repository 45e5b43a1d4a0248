package com.quanevan.truKMM.model.policies

/**
 * The policy's facts that a user may be asked to confirm.
 */
data class PolicyValidation(
    val originalInsuredsName: String,
    val streetAddressLine1: String,
    val city: String,
    val postalCode: String,
    val provinceStateAbbreviation: String,
    val policyNumber: String,
    val insuranceCompanyName: String,
    val insuranceCompanyAddress: String,
    val vinSerialNumber: String,
    val vehicleYear: String,
    val vehicleMake: String,
    val vehicleModel: String,
)
