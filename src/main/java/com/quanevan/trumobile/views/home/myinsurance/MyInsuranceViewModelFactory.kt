/*
 * Builds MyInsuranceViewModel, pulling its APIs and preferences from the given Dagger component in
 * init, so the fields are ready before create runs.
 */
package com.quanevan.trumobile.views.home.myinsurance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanevan.trumobile.apis.BannerApi
import com.quanevan.trumobile.apis.PoliciesApi
import com.quanevan.trumobile.dagger.components.APIComponent
import com.quanevan.trumobile.repositories.BannerRepository
import com.quanevan.trumobile.repositories.MyInsuranceRepository
import com.quanevan.trumobile.utils.PreferenceUtil

import javax.inject.Inject

class MyInsuranceViewModelFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {
    @JvmField
    @Inject
    var bannerApi: BannerApi? = null

    @JvmField
    @Inject
    var policiesApi: PoliciesApi? = null

    @JvmField
    @Inject
    var preferenceUtil: PreferenceUtil? = null

    init{
        apiComponent.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val policiesRepository = MyInsuranceRepository(policiesApi, preferenceUtil)
        val bannerRepository = BannerRepository(bannerApi)
        // modelClass is ignored; the cast succeeds only when MyInsuranceViewModel is the type
        // requested, and a missing preferenceUtil throws here.
        return MyInsuranceViewModel(policiesRepository, bannerRepository, preferenceUtil!!) as T
    }
}
