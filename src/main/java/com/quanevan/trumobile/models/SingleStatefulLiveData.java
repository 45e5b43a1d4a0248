package com.quanevan.trumobile.models;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * A StatefulLiveData whose result is delivered once: an observer that starts later, such as after
 * a screen rotation, does not receive a result that was already handled.
 */
public class SingleStatefulLiveData<T> extends StatefulLiveData<T> {

    private boolean dataPending;

    @Override
    public void setData(T value) {
        dataPending = true;
        super.setData(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<T> dataObserver, Observer<Boolean> failedObserver) {
        super.observe(owner, value -> {
            if (dataPending) {
                dataPending = false;
                dataObserver.onChanged(value);
            }
        }, failedObserver);
    }
}
