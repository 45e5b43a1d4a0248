/*
 * Loads the client list through GetImpersonateClientUseCase and publishes it in clientsLiveData.
 * It also drives the screen state: progress first, then empty or content, with failures passed to
 * onErrorHandle.
 */
package com.quanevan.trumobile.views.impersonateClient

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.impersonate_client.ImpersonatedClientModel
import com.quanevan.truKMM.usecase.impersonate_client.GetImpersonateClientUseCase
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * The clients a SuperUser may act for.
 */
class ImpersonateViewModel(private val getImpersonateClientUseCase: GetImpersonateClientUseCase) : BaseNetworkingViewModel() {

    val clientsLiveData = MutableLiveData<List<ImpersonatedClientModel>>()

    fun loadClients() {
        stateFulLayoutLiveData.value = Pair("progress", "")
        getImpersonateClientUseCase.execute {
            onComplete { clients ->
                clientsLiveData.value = clients
                // An empty list is still published, and the state then becomes empty instead of
                // content.
                stateFulLayoutLiveData.value = Pair(if (clients.isEmpty()) "empty" else "content", "")
            }
            onError { onErrorHandle(getImpersonateClientUseCase, it) }
        }
    }

    /**
     * Returns false before the first result arrives and after an empty one.
     */
    override fun hasContent(): Boolean = !clientsLiveData.value.isNullOrEmpty()
}
