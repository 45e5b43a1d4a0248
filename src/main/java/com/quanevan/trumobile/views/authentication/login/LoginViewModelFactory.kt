/*
 * Creates LoginViewModel instances for ViewModelProvider, with the two API objects filled in by
 * the Dagger component during construction and the DataCryptor passed in directly.
 */
package com.quanevan.trumobile.views.authentication.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanevan.trumobile.apis.AuthApi
import com.quanevan.trumobile.apis.AuthenticationApi
import com.quanevan.trumobile.dagger.components.APIComponent
import com.quanevan.trumobile.utils.CryptionUtilities.DataCryptor

import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class LoginViewModelFactory(
    apiComponent: APIComponent,
    var dataCryptor: DataCryptor
): ViewModelProvider.Factory{

    @JvmField
    @Inject
    var authenticationApi: AuthenticationApi? = null

    @JvmField
    @Inject
    var authApi: AuthApi? = null

    init {
        apiComponent.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds LoginViewModel; the !! throws if injection left
        // either API null.
        return LoginViewModel(authenticationApi!!,dataCryptor, authApi!!) as T
    }
}
