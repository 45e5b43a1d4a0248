/*
 * Decodes the broker's branches. Each branch has an address, opening hours, phone numbers, a map
 * position and social links. Every field is optional, so a missing key stays null.
 */
package com.quanevan.truKMM.model.contact

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One branch of the broker. isFault is 1 for the default branch; fullAddress is built by
 * GetBrokerDetailsUseCase.
 */
@Serializable
data class BrokerModel(
    @SerialName("is_fault")
    val isFault: Int? = null,
    @SerialName("branch_name")
    val branchName: String? = null,
    @SerialName("branch_address")
    val branchAddress: BranchAddress? = null,
    @SerialName("working_hours")
    val workingHours: List<DaysModel>? = null,
    @SerialName("broker_telephones")
    val brokerTelephones: List<BrokerTelephone>? = null,
    val lat: Float? = null,
    val lng: Float? = null,
    val facebock: String? = null,
    val twitter: String? = null,
    val linkedin: String? = null,
    val youtube: String? = null,
) {
    /**
     * Marked transient, so kotlinx serialization never reads or writes it. It is null after
     * decoding until something fills it.
     */
    @Transient
    var fullAddress: String? = null
}

/**
 * Address parts of a branch under snake_case keys; any part may be missing and stays null.
 */
@Serializable
data class BranchAddress(
    val address: String? = null,
    @SerialName("suite_number")
    val suiteNumber: String? = null,
    val city: String? = null,
    val province: String? = null,
    @SerialName("postal_code")
    val postalCode: String? = null,
)
