/*
 * Looks up the vehicle for the given parameter and builds a one-line title from its year, make,
 * model and VIN, skipping any part that is null.
 */
package com.quanevan.truKMM.usecase.claim

import com.quanevan.truKMM.model.siriPinkCards.VehicleModel
import com.quanevan.truKMM.network.selected_title.SelectedTitleImpl
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetSelectedVehicleTitleUseCase : UseCase<String, String>() {
    override suspend fun executeOnBackground(): String {
        val model = SelectedTitleImpl(ClientConfig.authClient).getVehicleTitle(getParams())
        return getTitle(model)
    }

    /**
     * Parts keep the fixed order year, make, model, VIN; a null field adds nothing.
     */
    private fun getTitle(model: VehicleModel): String {
        val titleList = arrayListOf<String>()
        // The year must have at least four characters, or subSequence throws.
        model.vehicleYear?.let {
            // keep only the leading four-digit year
            titleList.add(it.subSequence(0, 4).toString())
        }
        model.vehicleMake?.let {
            titleList.add(it)
        }
        model.vehicleModel?.let {
            titleList.add(it)
        }
        model.vinSerialNumber?.let {
            titleList.add(it)
        }
        // With year, make and model set and the VIN null, three parts are joined by single spaces;
        // if every field is null the result is an empty string.
        return titleList.joinToString(separator = " ")
    }

}
