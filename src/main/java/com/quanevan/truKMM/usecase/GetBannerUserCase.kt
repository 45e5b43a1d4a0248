/*
 * Fetches banners through HomeApiImpl with the authenticated client and returns only the usable
 * ones. Banners with a long enough image value have it trimmed in place; the rest survive only if
 * they carry html.
 */
package com.quanevan.truKMM.usecase

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.banner.Banner
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.home.HomeApiImpl
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetBannerUserCase : UseCase<List<Banner>, Any>() {

    /**
     * Holds the last fetched response; it is overwritten on each background run.
     */
    private lateinit var response: KMMBaseResponse<Banner>
    override suspend fun executeOnBackground(): List<Banner> {
        response = HomeApiImpl(ClientConfig.authClient).getBanners()
        return extractExactImageUrls(response)
    }

    // Image values longer than 22 characters lose that prefix; other banners are kept only if they have html
    private fun extractExactImageUrls(bannerList: KMMBaseResponse<Banner>): List<Banner> {
        val finalList = ArrayList<Banner>()
        // A response with null data yields an empty list instead of failing.
        bannerList.data?.let {
            for (banner in it) {
                // A 30-character image value keeps its last 8 characters; one of exactly 22
                // characters falls through to the html check.
                if (banner.image?.isNotEmpty() != null && banner.image.isNotEmpty() && banner.image.length > 22) {
                    // This changes the Banner object from the response itself, not a copy.
                    banner.image=banner.image.substring(22)
                    try {
                        finalList.add(banner)
                    }
                    catch (exc : Exception){
                        exc.printStackTrace()
                    }

                }  else if(banner.html?.isNotEmpty()!=null && banner.html.isNotEmpty()){
                    finalList.add(banner)
                }

            }
        }
        return finalList
    }


}
