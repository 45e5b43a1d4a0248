package com.quanevan.trumobile.views.bases;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanevan.trumobile.utils.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the UI events a screen observes (snackbar, toast, stateful layout state, failed token
 * refresh) and the Rx subscriptions, which are dropped when the view model is cleared.
 */
public abstract class BaseViewModel extends ViewModel {

    private final SingleLiveEvent<String> snackBarLiveEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> toastLiveEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> snackBarWithActionLiveEvent = new SingleLiveEvent<>();
    /**
     * The state name ("content", "empty", "offline", "progress", "layout_http_error",
     * "layout_io_error") and, for the two error states, the message.
     */
    private final MutableLiveData<Pair<String, String>> stateFulLayoutLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshTokenFailed = new MutableLiveData<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public MutableLiveData<String> getSnackBarLiveEvent() {
        return snackBarLiveEvent;
    }

    public MutableLiveData<String> getToastLiveEvent() {
        return toastLiveEvent;
    }

    public MutableLiveData<String> getSnackBarWithActionLiveEvent() {
        return snackBarWithActionLiveEvent;
    }

    public MutableLiveData<Pair<String, String>> getStateFulLayoutLiveData() {
        return stateFulLayoutLiveData;
    }

    public MutableLiveData<Boolean> isRefreshTokenFailed() {
        return refreshTokenFailed;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Public: screens also call it when they pause, to drop running requests. The view model
     * stays usable.
     */
    @Override
    public void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
