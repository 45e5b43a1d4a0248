package com.quanevan.trumobile.views.home.more.my_messages.alerts;

import com.quanevan.trumobile.apis.AlertsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes straight into alertsApi, which must therefore stay non-private and in this package.
 */
public final class AlertsViewModelFactory_MembersInjector implements MembersInjector<AlertsViewModelFactory> {
  private final Provider<AlertsApi> alertsApiProvider;

  public AlertsViewModelFactory_MembersInjector(Provider<AlertsApi> alertsApiProvider) {
    this.alertsApiProvider = alertsApiProvider;
  }

  public static MembersInjector<AlertsViewModelFactory> create(Provider<AlertsApi> alertsApiProvider) {
    return new AlertsViewModelFactory_MembersInjector(alertsApiProvider);
  }

  @Override
  public void injectMembers(AlertsViewModelFactory instance) {
    // The provider is asked again each time an instance is injected.
    injectAlertsApi(instance, alertsApiProvider.get());
  }

  public static void injectAlertsApi(AlertsViewModelFactory instance, AlertsApi alertsApi) {
    instance.alertsApi = alertsApi;
  }
}
