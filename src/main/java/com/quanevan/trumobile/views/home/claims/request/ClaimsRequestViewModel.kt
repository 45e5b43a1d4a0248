/*
 * getClaimRequest sets the shared state live data to progress and runs a fresh ClaimTypesUseCase.
 * On success it posts the list and switches to content; on failure it hands the use case to the
 * base onErrorHandle.
 */
package com.quanevan.trumobile.views.home.claims.request

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.truKMM.usecase.claim.ClaimTypesUseCase
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Loads the claim types that the user can file.
 */
class ClaimsRequestViewModel : BaseNetworkingViewModel() {

    val claimRequestMutable = MutableLiveData<List<ClaimModel>>()

    fun getClaimRequest() {
        stateFulLayoutLiveData.value = Pair("progress", "")
        val claimTypesUseCase = ClaimTypesUseCase()
        claimTypesUseCase.execute {
            onComplete { result ->
                claimRequestMutable.value = result?.data.orEmpty()
                stateFulLayoutLiveData.value = Pair("content", "")
            }
            onError {
                onErrorHandle(claimTypesUseCase, it)
            }
        }
    }

    /**
     * False before any load succeeds and after an empty one.
     */
    override fun hasContent(): Boolean = !claimRequestMutable.value.isNullOrEmpty()
}
