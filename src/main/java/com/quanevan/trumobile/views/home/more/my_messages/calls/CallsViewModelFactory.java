/*
 * Builds CallsViewModel instances, each over a CallsRepository that wraps the MyBrokerApi the
 * constructor gets from the given API component.
 */
package com.quanevan.trumobile.views.home.more.my_messages.calls;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.trumobile.apis.MyBrokerApi;
import com.quanevan.trumobile.dagger.components.APIComponent;
import com.quanevan.trumobile.repositories.CallsRepository;

import javax.inject.Inject;

public class CallsViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    MyBrokerApi myBrokerApi;

    public CallsViewModelFactory(APIComponent apiComponent) {
        apiComponent.inject(this);
    }

    @NonNull
    @Override
    public CallsViewModel create(@NonNull Class modelClass) {
        return new CallsViewModel(new CallsRepository(myBrokerApi));
    }
}
