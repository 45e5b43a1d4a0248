/*
 * Fetches the plugin list with the shared ktor auth client and exposes it, together with a failure
 * flag, as read-only LiveData. The init block fills preferenceUtil from the app component as soon
 * as the view model is built. Nothing is fetched until getPluginListData is called. A success then
 * reaches getPluginList observers, and a failure reaches getIsFaildLiveData observers.
 */
package com.quanevan.trumobile.views.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.plugins.PluginModel
import com.quanevan.truKMM.network.ApiConfig
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.utils.PreferenceUtil
import io.ktor.client.request.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.quanevan.trumobile.views.bases.BaseViewModel
import javax.inject.Inject

/**
 * Loads the list of the app's feature switches (plugins) for the splash screen.
 */
class SplashViewModel : BaseViewModel() {

    @JvmField
    @Inject
    var preferenceUtil: PreferenceUtil? = null

    private val pluginList = MutableLiveData<List<PluginModel>>()
    private val isFaildLiveData = MutableLiveData<Boolean>()

    init {
        // Because the view model injects itself when constructed, SplashViewModelFactory only has
        // to call the constructor.
        MySharpApplication.getMySharpApplication().appComponent.inject(this)
    }

    fun getPluginList(): LiveData<List<PluginModel>> = pluginList

    fun getIsFaildLiveData(): LiveData<Boolean> = isFaildLiveData

    /**
     * Any failure, a server error or no connection, reports through getIsFaildLiveData.
     */
    fun getPluginListData() {
        // A fresh scope on the main dispatcher rather than viewModelScope, so the coroutine is not
        // cancelled when the view model is cleared. LiveData values are set from the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Only the network call runs on IO, and the response comes back to the main
                // dispatcher.
                val response = withContext(Dispatchers.IO) {
                    ClientConfig.authClient.get<KMMBaseResponse<PluginModel>>(ApiConfig.BASE_URL + "plugins")
                }
                // Null data becomes an empty list, so observers never receive null from a
                // successful response.
                pluginList.value = response.data ?: emptyList()
            } catch (e: Exception) {
                // The flag is only ever set to true here and is never reset, so a later success
                // does not clear it.
                isFaildLiveData.value = true
            }
        }
    }
}
