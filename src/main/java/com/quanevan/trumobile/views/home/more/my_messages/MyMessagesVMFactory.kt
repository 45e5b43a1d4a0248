package com.quanevan.trumobile.views.home.more.my_messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanevan.trumobile.dagger.components.APIComponent
import com.quanevan.trumobile.utils.PreferenceUtil
import javax.inject.Inject

/**
 * Builds a MyMessagesViewModel and hands it the preferenceUtil that apiComponent.inject fills in
 * during init, so the field is set before any create call. create ignores modelClass and always
 * returns this one view model type.
 */
class MyMessagesVMFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    init {
        apiComponent.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = MyMessagesViewModel()
        viewModel.preferenceUtil = preferenceUtil
        return viewModel as T
    }
}
