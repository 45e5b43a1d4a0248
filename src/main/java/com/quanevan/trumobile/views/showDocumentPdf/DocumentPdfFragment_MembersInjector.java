/*
 * Dagger members injector for DocumentPdfFragment. The PreferenceUtil provider given to create or
 * to the constructor is asked for an instance on every injectMembers call, and
 * injectPreferenceUtil writes that instance into the fragment's field.
 */
package com.quanevan.trumobile.views.showDocumentPdf;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills DocumentPdfFragment's injected preferenceUtil.
 */
public final class DocumentPdfFragment_MembersInjector implements MembersInjector<DocumentPdfFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public DocumentPdfFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<DocumentPdfFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new DocumentPdfFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(DocumentPdfFragment instance) {
    // The value is not checked, so whatever the provider returns is written as is.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(DocumentPdfFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
