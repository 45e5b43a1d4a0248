package com.quanevan.trumobile.views.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.LanguageRequestModel
import com.quanevan.truKMM.model.banner.Banner
import com.quanevan.truKMM.model.notification.NotificationRequestModel
import com.quanevan.truKMM.model.push_token.PushTokenRequestModel
import com.quanevan.truKMM.usecase.ChangeLanguageUseCase
import com.quanevan.truKMM.usecase.GetBannerUserCase
import com.quanevan.truKMM.usecase.notifications.GetNotificationsUseCase
import com.quanevan.truKMM.usecase.push_token.FirebasePushTokenUseCase
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.models.SingleStatefulLiveData
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel
import javax.inject.Inject

/**
 * The home shell's background work: the user's language on the server, the push token, the
 * banners and the unread-notification count. None of it changes the screen's layout state.
 */
class HomeViewModel(
    private val changeLanguageUseCase: ChangeLanguageUseCase,
    private val firebasePushTokenUseCase: FirebasePushTokenUseCase,
    private val getBannerUserCase: GetBannerUserCase
) : BaseNetworkingViewModel() {

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    /** The language the server saved for the user. */
    val languageSettingsLiveData = MutableLiveData<String>()

    /** The banners, or an error flag when they could not be loaded. */
    val bannerLiveData = SingleStatefulLiveData<List<Banner>>()

    /** The number of unread notifications. */
    val badgeCounts = MutableLiveData<Int>()

    init {
        MySharpApplication.getMySharpApplication().getAppComponent().inject(this)
    }

    fun changeUserDefaultLanguage(languageRequestModel: LanguageRequestModel) {
        changeLanguageUseCase.withParams(languageRequestModel).execute {
            onComplete { language -> languageSettingsLiveData.value = language }
            onError { Log.e(TAG, "language not saved: ${it.errorMessage}") }
        }
    }

    fun sendDeviceInfo(pushTokenRequestModel: PushTokenRequestModel) {
        firebasePushTokenUseCase.withParams(pushTokenRequestModel).execute {
            onError { Log.e(TAG, "push token not sent: ${it.errorMessage}") }
        }
    }

    fun requestBanners() {
        getBannerUserCase.withParams(Unit).execute {
            onComplete { banners -> bannerLiveData.data = banners }
            onError { bannerLiveData.setHasError(true) }
        }
    }

    /**
     * Counts the unread notifications of the first page; nothing is asked without a user id.
     */
    fun loadAlerts(userId: Long?) {
        if (userId == null) return
        val useCase = GetNotificationsUseCase()
        useCase.withParams(NotificationRequestModel(userId, 1)).execute {
            onComplete { result -> badgeCounts.value = result.data.orEmpty().count { it.isRead != 1 } }
            onError { Log.e(TAG, "alerts not loaded: ${it.errorMessage}") }
        }
    }

    companion object {
        private const val TAG = "HomeViewModel"
    }
}
