/*
 * Builds a selected vehicle's title by fetching its VehicleModel with getParams() and joining
 * year, make, model and VIN, in that order, with single spaces.
 */
package com.quanevan.truKMM.usecase.selected_title

import com.quanevan.truKMM.model.siriPinkCards.VehicleModel
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.selected_title.SelectedTitleImpl
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetSelectedVehicleTitleUseCase : UseCase<String, String>() {
    override suspend fun executeOnBackground(): String {
        SelectedTitleImpl(ClientConfig.authClient).apply {
            val vehicleData = getVehicleTitle(getParams())
            return getTitle(vehicleData)
        }
    }

    /**
     * Null fields are skipped, so no extra spaces appear. For example, year "2021", make "Ford", a
     * null model and VIN "X1" give "2021 Ford X1". If every field is null, the result is an empty
     * string.
     */
    private fun getTitle(vehicleModel: VehicleModel): String {
        val data = mutableListOf<String>()
        // only the first four characters (the year) are shown
        vehicleModel.vehicleYear?.let { data.add(it.substring(0, 4)) }
        vehicleModel.vehicleMake?.let { data.add(it) }
        vehicleModel.vehicleModel?.let { data.add(it) }
        vehicleModel.vinSerialNumber?.let { data.add(it) }
        return data.joinToString(" ")
    }
}
