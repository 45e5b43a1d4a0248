/*
 * Factory that always returns a new SignUpSubmittedViewModel, whatever class is requested, cast
 * unchecked to T.
 */
package com.quanevan.trumobile.views.authentication.new_register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class SignUpSubmittedViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SignUpSubmittedViewModel() as T
    }
}
