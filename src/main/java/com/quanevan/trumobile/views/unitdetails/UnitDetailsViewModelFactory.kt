/*
 * Lets the ViewModel framework build a UnitDetailsViewModel with its policy and unit. Every
 * requested class gets this same view model through an unchecked cast.
 */
package com.quanevan.trumobile.views.unitdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanevan.truKMM.model.policies.PolicyPresentationModel
import com.quanevan.truKMM.model.policies.UnitPresentationModel

class UnitDetailsViewModelFactory(
    private val policy: PolicyPresentationModel,
    private val unit: UnitPresentationModel
) : ViewModelProvider.Factory {

    /**
     * With erasure, asking for another ViewModel class fails at the caller with
     * ClassCastException, not in this method.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return UnitDetailsViewModel(policy, unit) as T
    }
}
