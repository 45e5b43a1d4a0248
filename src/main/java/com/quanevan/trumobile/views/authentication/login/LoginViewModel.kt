/*
 * Runs two requests for the sign-in screen: a version check and a user lookup. Each request goes
 * through RxJavaUtils.applySingleSchedulers and an RxSingleCallback bound to this view model, and
 * is added to the inherited compositeDisposable. On success it writes its single result into a
 * LiveData the screen observes. The version check passes ErrorHandlers.NONE for all three error
 * handlers, while the user lookup passes SNACK_BAR for all three.
 */
package com.quanevan.trumobile.views.authentication.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.user_data.User
import com.quanevan.trumobile.apis.AuthApi
import com.quanevan.trumobile.apis.AuthenticationApi
import com.quanevan.trumobile.models.AppVersionModel
import com.quanevan.trumobile.utils.CryptionUtilities.DataCryptor
import com.quanevan.trumobile.utils.RxJavaUtils
import com.quanevan.trumobile.utils.RxSingleCallback
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Sign-in screen's model: the signed-in user's record and the server's verdict on this version.
 */
class LoginViewModel(
    private val authenticationApi: AuthenticationApi,
    private val dataCryptor: DataCryptor,
    private val authApi: AuthApi
) : BaseNetworkingViewModel() {

    /**
     * Typed nullable, but it is always created here, which is what lets getUserData dereference it
     * with !!.
     */
    val userModelMutableLiveData: MutableLiveData<User?>? = MutableLiveData()
    private val forceUpdateLiveData = MutableLiveData<Boolean>()

    fun isForceUpdate(): LiveData<Boolean> = forceUpdateLiveData

    /**
     * A failed check leaves the user on the sign-in screen.
     */
    fun forceUpdate(version: String) {
        compositeDisposable.add(authenticationApi.forceUpdate(version, "android")
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribeWith(object : RxSingleCallback<AppVersionModel>(this, ErrorHandlers.NONE,
                ErrorHandlers.NONE, ErrorHandlers.NONE) {
                override fun onSuccess(t: AppVersionModel) {
                    // Only a successful answer sets a value, so an observer of isForceUpdate hears
                    // nothing after a failure.
                    forceUpdateLiveData.value = t.isForceUpdate
                }
            }))
    }

    fun getUserData(userId: Int) {
        compositeDisposable.add(authApi.getUserData(userId)
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribeWith(object : RxSingleCallback<User>(this, ErrorHandlers.SNACK_BAR,
                ErrorHandlers.SNACK_BAR, ErrorHandlers.SNACK_BAR) {
                override fun onSuccess(t: User) {
                    userModelMutableLiveData!!.value = t
                }
            }))
    }
}
