/*
 * Builds a PinkCardViewModel for one fixed unit id; create ignores modelClass and always returns
 * that view model cast to T.
 */
package com.quanevan.trumobile.views.pinkcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanevan.truKMM.usecase.pink_cards.GetPinkCardsUseCase
import com.quanevan.trumobile.dagger.components.APIComponent
import javax.inject.Inject

class PinkCardViewModelFactory(apiComponent: APIComponent, private val unitId: Long): ViewModelProvider.Factory {

    @Inject
    lateinit var getPinkCardsUseCase: GetPinkCardsUseCase

    init {
        // Injection must run here so the lateinit use case is set before create reads it.
        apiComponent.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PinkCardViewModel(getPinkCardsUseCase, unitId) as T
    }
}
