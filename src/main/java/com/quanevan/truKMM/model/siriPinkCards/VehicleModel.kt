/*
 * Decodes a vehicle's id, year, make, model and VIN. It is a separate type from the VehicleModel
 * in the policies package.
 */
package com.quanevan.truKMM.model.siriPinkCards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleModel(
    val id: Long? = null,
    @SerialName("vehicle_year")
    val vehicleYear: String? = null,
    @SerialName("vehicle_make")
    val vehicleMake: String? = null,
    @SerialName("vehicle_model")
    val vehicleModel: String? = null,
    @SerialName("vin_serial_number")
    val vinSerialNumber: String? = null,
)
