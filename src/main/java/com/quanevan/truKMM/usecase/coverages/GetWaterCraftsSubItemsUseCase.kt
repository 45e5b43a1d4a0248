/*
 * Loads watercraft sub-items for a Long parameter through CoveragesApiImp with the authenticated
 * client and flattens them into label/value rows for display. Labels come from the English or
 * French string table in Utils, chosen by ApiConfig.LANGUAGE, and values come from the item
 * fields.
 */
package com.quanevan.truKMM.usecase.coverages

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.coverge.DetailPresentationModel
import com.quanevan.truKMM.model.coverge.WaterCraftsSubItems
import com.quanevan.truKMM.network.ApiConfig
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.coverages.CoveragesApiImp
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import com.quanevan.truKMM.utils.Utils

class GetWaterCraftsSubItemsUseCase : UseCase<List<DetailPresentationModel>, Long>() {
    
    private lateinit var response: KMMBaseResponse<WaterCraftsSubItems>
    
    override suspend fun executeOnBackground(): List<DetailPresentationModel> {
        response = CoveragesApiImp(ClientConfig.authClient).getWaterCraftsSubItems(getParams())
        // The response is kept in the field, and its data must be non-null here or the !! throws.
        return getDetailPresentationModel(response.data!!)
    }
    
    fun getDetailPresentationModel(waterCraftsSubItemsList: List<WaterCraftsSubItems>): List<DetailPresentationModel> {
        waterCraftsSubItemsList.let { resList ->
            val list: MutableList<DetailPresentationModel> = mutableListOf()

            // Every watercraft expands to six rows in a fixed order: year built, value, trailer
            // type, make, primary use and serial number, so two items give twelve rows. Missing
            // fields become empty text, and itemValue is shown as received, without the money
            // formatting used for personal items.
            for (i in resList.indices) {

                // The English table is used when LANGUAGE equals "en" ignoring case, so "EN" also
                // matches; any other language value selects the French table.
                list.add(
                    DetailPresentationModel(
                        if (ApiConfig.LANGUAGE.equals("en", true)) Utils.englishStrings["watercraft_item_year_built"] else Utils.frenchStrings["watercraft_item_year_built"],
                        resList[i].yearBuilt ?: ""
                    )
                )

                list.add(
                    DetailPresentationModel(
                        if (ApiConfig.LANGUAGE.equals("en", true)) Utils.englishStrings["watercraft_item_value"] else Utils.frenchStrings["watercraft_item_value"],
                        resList[i].itemValue ?: ""
                    )
                )

                list.add(
                    DetailPresentationModel(
                        if (ApiConfig.LANGUAGE.equals("en", true)) Utils.englishStrings["watercraft_item_trailer_type"] else Utils.frenchStrings["watercraft_item_trailer_type"],
                        resList[i].watercraftTrailerTypeCodeDesc ?: ""
                    )
                )

                list.add(
                    DetailPresentationModel(
                        if (ApiConfig.LANGUAGE.equals("en", true)) Utils.englishStrings["watercraft_item_make"] else Utils.frenchStrings["watercraft_item_make"],
                        resList[i].makeDescription ?: ""
                    )
                )

                list.add(
                    DetailPresentationModel(
                        if (ApiConfig.LANGUAGE.equals("en", true)) Utils.englishStrings["watercraft_item_primary_use"] else Utils.frenchStrings["watercraft_item_primary_use"],
                        resList[i].primaryUse ?: ""
                    )
                )

                list.add(
                    DetailPresentationModel(
                        if (ApiConfig.LANGUAGE.equals("en", true)) Utils.englishStrings["identification_serial_number"] else Utils.frenchStrings["identification_serial_number"],
                        resList[i].identification_serial_number ?: ""
                    )
                )
            }

            return list
        }
    }
}
