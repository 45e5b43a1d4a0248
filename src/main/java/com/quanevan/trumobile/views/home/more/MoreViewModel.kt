package com.quanevan.trumobile.views.home.more

import androidx.lifecycle.MutableLiveData
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * The More menu's view model. The menu shows what sign-in stored (name, plugin flags), so the
 * user data is the decrypted user id the fragment hands over; nothing is fetched.
 */
class MoreViewModel : BaseNetworkingViewModel() {

    val userModelMutableLiveData: MutableLiveData<String?>? = MutableLiveData()

    fun getUserData(userId: String?) {
        userModelMutableLiveData?.value = userId
    }
}
