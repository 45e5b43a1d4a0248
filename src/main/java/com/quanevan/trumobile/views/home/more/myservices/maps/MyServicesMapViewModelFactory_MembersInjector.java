/*
 * Hands MyServicesMapViewModelFactory a GooglePlacesService taken from a Dagger Provider, with one
 * get() per injectMembers call. injectService can also be called directly with a service already
 * in hand.
 */
package com.quanevan.trumobile.views.home.more.myservices.maps;

import com.quanevan.trumobile.apis.GooglePlacesService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MyServicesMapViewModelFactory's injected service.
 */
public final class MyServicesMapViewModelFactory_MembersInjector implements MembersInjector<MyServicesMapViewModelFactory> {
  private final Provider<GooglePlacesService> serviceProvider;

  public MyServicesMapViewModelFactory_MembersInjector(Provider<GooglePlacesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MyServicesMapViewModelFactory> create(Provider<GooglePlacesService> serviceProvider) {
    return new MyServicesMapViewModelFactory_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(MyServicesMapViewModelFactory instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(MyServicesMapViewModelFactory instance, GooglePlacesService service) {
    // Writes the public @JvmField directly. Until this runs the factory's service is null, and its
    // create would throw.
    instance.service = service;
  }
}
