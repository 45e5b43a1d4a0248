/*
 * Loads personal-item sub-items for a String parameter through CoveragesApiImp with the
 * authenticated client and maps each one to a description and a money-formatted amount for
 * display; the response data must be non-null, or the !! throws.
 */
package com.quanevan.truKMM.usecase.coverages

import com.quanevan.truKMM.NativeMethods
import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.coverge.DetailPresentationModel
import com.quanevan.truKMM.model.coverge.PersonalItemsSubItems
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.coverages.CoveragesApiImp
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetPersonalSubItemsUseCase : UseCase<List<DetailPresentationModel>, String>() {
    
    private lateinit var response: KMMBaseResponse<PersonalItemsSubItems>
    
    override suspend fun executeOnBackground(): List<DetailPresentationModel> {
        response = CoveragesApiImp(ClientConfig.authClient).getPersonalItemsSubItems(getParams())
        return getDetailPresentationModel(response.data!!)
    }
    
    fun getDetailPresentationModel(items: List<PersonalItemsSubItems>): List<DetailPresentationModel> {
        return items.map {
            // A missing value is formatted as "0" and a missing description becomes empty text, so
            // each item yields exactly one row.
            val amount = NativeMethods.getValueToMoneyFormat(it.itemValue ?: "0", "0")
            DetailPresentationModel(it.itemDescription ?: "", amount)
        }
    }
}
