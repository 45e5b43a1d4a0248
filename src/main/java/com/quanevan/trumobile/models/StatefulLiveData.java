package com.quanevan.trumobile.models;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A result and its failure flag, observed together: the data observer gets each result, the
 * failed observer each change of the error flag.
 */
public class StatefulLiveData<T> {

    private final MutableLiveData<T> data = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasError = new MutableLiveData<>();

    public T getData() {
        return data.getValue();
    }

    public void setData(T value) {
        data.postValue(value);
    }

    public void setHasError(boolean error) {
        hasError.postValue(error);
    }

    public void observe(LifecycleOwner owner, Observer<T> dataObserver, Observer<Boolean> failedObserver) {
        data.observe(owner, dataObserver);
        hasError.observe(owner, failedObserver);
    }
}
