/*
 * Fetches watercraft coverages through the authenticated coverages API and turns them into one
 * flat presentation list. It tags each coverage with the watercraft unit type, sorts the coverages
 * by their order value, and keeps the detail entries of displayed coverages only.
 * executeOnBackground reads its request from getParams, so the params must be set before it runs.
 */
package com.quanevan.truKMM.usecase.coverages

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.coverge.CoverageModel
import com.quanevan.truKMM.model.coverge.CoveragePresentationModel
import com.quanevan.truKMM.model.coverge.CoveragesRequestModel
import com.quanevan.truKMM.model.coverge.PolicyTypes
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.coverages.CoveragesApiImp
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetWaterCraftsCoveragesUseCase : UseCase<List<CoveragePresentationModel>, CoveragesRequestModel>() {
    private lateinit var response: KMMBaseResponse<CoverageModel>
    override suspend fun executeOnBackground(): List<CoveragePresentationModel> {
        val api = CoveragesApiImp(ClientConfig.authClient)
        response = api.getWaterCraftsCoverages(this.getParams())

        response.coverages!!.forEach {
            it.unitType = PolicyTypes.WATER_CRAFTS.value
        }
         return convertCoverageToPresentation(orderWaterCraft(response.coverages!!))
    }
    private fun orderWaterCraft(coverages : List<CoverageModel>) : List<CoverageModel>{
        // The sort is stable, so coverages with an equal order value keep the order the API
        // returned them in.
        return coverages.sortedWith(compareBy { it.order })
    }
    private fun convertCoverageToPresentation(sortedCoverages: List<CoverageModel>): List<CoveragePresentationModel> {
        val returnList: ArrayList<CoveragePresentationModel> = ArrayList()
        sortedCoverages.forEach {
            // A hidden coverage adds nothing, while a displayed one adds all of its detail
            // entries, so the result can be longer or shorter than the coverage list.
            if(it.display) returnList.addAll(it.detailsInfoList)
        }
        return returnList
    }
}
