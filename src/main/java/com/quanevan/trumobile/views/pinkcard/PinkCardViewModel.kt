/*
 * Fetches the pink card image for one unit and exposes its base64 body through a LiveData created
 * on first access, while the base class's stateful-layout LiveData moves from "progress" to
 * "content". Failures go to onErrorHandle.
 */
package com.quanevan.trumobile.views.pinkcard

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.usecase.pink_cards.GetPinkCardsUseCase
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

class PinkCardViewModel(private val getPinkCardsUseCase: GetPinkCardsUseCase, private val unitId: Long): BaseNetworkingViewModel() {

    private var pinkCardBase64LiveData: MutableLiveData<String>? = null

    fun loadPinkCardBase64() {
        getStateFulLayoutLiveData().value = Pair("progress", "")
        with(getPinkCardsUseCase) {
            withParams(unitId)
                execute{
                    // indexOf(',') returns -1 when there is no comma, so substring(0) keeps the
                    // whole string; "data:x;base64,QUJD" yields "QUJD". An empty result sets
                    // neither value.
                    onComplete {imgBase64: String ->
                        if (imgBase64.isNotEmpty()){
                            // Keep only the data after the "data:...;base64," prefix
                            getImageBase64LiveData().value = imgBase64.substring(imgBase64.indexOf(',') + 1)
                            getStateFulLayoutLiveData().value = Pair("content", "")
                        }
                    }
                    onError {
                        onErrorHandle(getPinkCardsUseCase, it)
                    }
                }

        }


    }

    /**
     * Created once and reused, so the observer and loadPinkCardBase64 share the same instance.
     */
    fun getImageBase64LiveData(): MutableLiveData<String> {
        if (pinkCardBase64LiveData == null) {
            pinkCardBase64LiveData =  MutableLiveData()
        }

        return pinkCardBase64LiveData!!
    }
}
