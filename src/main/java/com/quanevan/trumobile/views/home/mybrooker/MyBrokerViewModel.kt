package com.quanevan.trumobile.views.home.mybrooker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quanevan.truKMM.model.contact.BrokerModel
import com.quanevan.truKMM.usecase.contact.GetBrokerDetailsUseCase
import com.quanevan.truKMM.usecase.contact.GetBrokerSettingsUseCase
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * The broker's logo and branches (GetBrokerDetailsUseCase builds the addresses and the opening
 * days); a branch picked by its position among the branch names is posted to brokerBranchSuccess.
 */
class MyBrokerViewModel : BaseNetworkingViewModel() {

    val brokerSettingsSuccess = MutableLiveData<String>()
    val brokerDataSuccess = MutableLiveData<List<BrokerModel>>()
    val brokerSingleSelectSuccess = MutableLiveData<List<String>>()
    val brokerBranchSuccess = MutableLiveData<BrokerModel>()
    private val defaultBranch = MutableLiveData<Int>()
    private var namedBranches: List<BrokerModel> = emptyList()

    fun getBrokerSettings() {
        val useCase = GetBrokerSettingsUseCase()
        useCase.execute {
            onComplete { settings -> settings.data?.logo?.let { brokerSettingsSuccess.value = it } }
            onError { onErrorHandle(useCase, it) }
        }
    }

    fun getBrokerData() {
        val useCase = GetBrokerDetailsUseCase()
        useCase.execute {
            onComplete { response ->
                val branches = response.data!!
                // getBranchNames skips unnamed branches, so positions are kept against the named ones.
                namedBranches = branches.filter { it.branchName != null }
                brokerDataSuccess.value = branches
                brokerSingleSelectSuccess.value = useCase.getBranchNames()
                defaultBranch.value = namedBranches.indexOf(branches.getOrNull(useCase.getDefaultBranch())).coerceAtLeast(0)
            }
            onError { onErrorHandle(useCase, it) }
        }
    }

    fun getDefaultBranch(): LiveData<Int> = defaultBranch

    fun getSingleBroker(pos: Int) {
        brokerBranchSuccess.value = namedBranches[pos]
    }
}
