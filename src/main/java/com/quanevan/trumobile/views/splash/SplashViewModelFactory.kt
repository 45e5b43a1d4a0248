/*
 * Returns a new SplashViewModel whatever class is requested, so it must only be used for
 * SplashViewModel.
 */
package com.quanevan.trumobile.views.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class SplashViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SplashViewModel() as T
    }
}
