/*
 * Starts loading the user's call requests from the repository in its constructor and publishes the
 * result as LiveData. The subscription joins the base class's composite disposable.
 * RxSingleCallback, given this view model, handles failures, and callsLiveData stays unset in that
 * case.
 */
package com.quanevan.trumobile.views.home.more.my_messages.calls;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanevan.trumobile.models.ChangeRequestItem;
import com.quanevan.trumobile.repositories.CallsRepository;
import com.quanevan.trumobile.utils.RxJavaUtils;
import com.quanevan.trumobile.utils.RxSingleCallback;
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel;

import java.util.List;

/**
 * Loads the user's call requests as soon as it is made.
 */
public class CallsViewModel extends BaseNetworkingViewModel {

    private final MutableLiveData<List<ChangeRequestItem>> callsLiveData = new MutableLiveData<>();

    public CallsViewModel(CallsRepository repository) {
        // Loading runs once per view model instance, so a new load needs a new view model.
        getCompositeDisposable().add(repository.getCallsFromAPI()
                .compose(RxJavaUtils.applySingleSchedulers())
                .subscribeWith(new RxSingleCallback<List<ChangeRequestItem>>(this) {
                    @Override
                    public void onSuccess(List<ChangeRequestItem> calls) {
                        callsLiveData.setValue(calls);
                    }
                }));
    }

    public LiveData<List<ChangeRequestItem>> getCallsLiveData() {
        return callsLiveData;
    }
}
