/*
 * Supplies AllDocumentsListFragment with a PreferenceUtil under Dagger's MembersInjector contract.
 * The provider is kept from construction, and injectMembers takes one instance from it per call.
 * Unlike a field injection, the value is passed through the fragment's setPreferenceUtil.
 */
package com.quanevan.trumobile.views.home.more.my_documents;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills AllDocumentsListFragment's injected preferenceUtil.
 */
public final class AllDocumentsListFragment_MembersInjector implements MembersInjector<AllDocumentsListFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public AllDocumentsListFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<AllDocumentsListFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new AllDocumentsListFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(AllDocumentsListFragment instance) {
    // The provider is asked again on every injection; whether that yields the same instance
    // depends on how PreferenceUtil is bound.
    injectSetPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectSetPreferenceUtil(AllDocumentsListFragment instance, PreferenceUtil preferenceUtil) {
    // The assignment goes through the setter rather than a direct field write.
    instance.setPreferenceUtil(preferenceUtil);
  }
}
