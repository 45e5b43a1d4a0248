/*
 * Declares suspend lookups by id that return the title data for a selected vehicle, property or
 * policy, each as one decoded model.
 */
package com.quanevan.truKMM.network.selected_title

import com.quanevan.truKMM.model.policies.SelectedPolicyTitle
import com.quanevan.truKMM.model.policies.SelectedPropertyTitle
import com.quanevan.truKMM.model.siriPinkCards.VehicleModel

interface SelectedTitleApi {
    suspend fun getVehicleTitle(
        id: String,
    ): VehicleModel
    suspend fun getPropertyTitle(
        id: String,
    ): SelectedPropertyTitle
    suspend fun getPolicyTitle(
        id: String,
    ): SelectedPolicyTitle
}
