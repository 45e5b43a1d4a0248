/*
 * Sets the myBrokerApi field of a CallsViewModelFactory, which the factory's constructor requests
 * through the API component. injectMembers pulls the value from the stored provider, and the
 * static setter accepts a ready value.
 */
package com.quanevan.trumobile.views.home.more.my_messages.calls;

import com.quanevan.trumobile.apis.MyBrokerApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallsViewModelFactory_MembersInjector implements MembersInjector<CallsViewModelFactory> {
  private final Provider<MyBrokerApi> myBrokerApiProvider;

  public CallsViewModelFactory_MembersInjector(Provider<MyBrokerApi> myBrokerApiProvider) {
    this.myBrokerApiProvider = myBrokerApiProvider;
  }

  public static MembersInjector<CallsViewModelFactory> create(Provider<MyBrokerApi> myBrokerApiProvider) {
    return new CallsViewModelFactory_MembersInjector(myBrokerApiProvider);
  }

  @Override
  public void injectMembers(CallsViewModelFactory instance) {
    // Takes a fresh get() from the provider per injection; whether that yields a shared
    // MyBrokerApi depends on the provider.
    injectMyBrokerApi(instance, myBrokerApiProvider.get());
  }

  public static void injectMyBrokerApi(CallsViewModelFactory instance, MyBrokerApi myBrokerApi) {
    instance.myBrokerApi = myBrokerApi;
  }
}
