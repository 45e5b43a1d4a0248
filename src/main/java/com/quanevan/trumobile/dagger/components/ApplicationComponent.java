/*
 * Declares the root Dagger component, built from AppModule alone, that exposes app-wide objects
 * and injects the activities, fragments, custom views, an adapter, two view models and a use case
 * that need them. The two provision methods are the only part other components can reach:
 * APIComponent depends on this interface, so PreferenceUtil and Context are all it can borrow from
 * here. Each inject overload fills the @Inject members of an object that already exists, so the
 * caller must pass that object in; Dagger does not construct it through these methods.
 */
package com.quanevan.trumobile.dagger.components;

import android.content.Context;

import com.quanevan.trumobile.configs.LanguageUseCase;
import com.quanevan.trumobile.dagger.modules.AppModule;
import com.quanevan.trumobile.utils.ImageViewCustom;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.views.AuthenticationDialogActivity;
import com.quanevan.trumobile.views.authentication.AuthenticationActivity;
import com.quanevan.trumobile.views.authentication.LockActivity;
import com.quanevan.trumobile.views.authentication.finger_pin_authentication.FingerPinActivity;
import com.quanevan.trumobile.views.authentication.login.LoginFragment;
import com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment;
import com.quanevan.trumobile.views.authentication.new_register.selectedinsured.SelectInsuredUserActivity;
import com.quanevan.trumobile.views.custom.ExclamationCustomView;
import com.quanevan.trumobile.views.home.HomeActivity;
import com.quanevan.trumobile.views.home.HomeViewModel;
import com.quanevan.trumobile.views.home.changes.ChangesRequestFragment;
import com.quanevan.trumobile.views.home.changeshistory.ChangesHistoryFragment;
import com.quanevan.trumobile.views.home.claims.ClaimsTabsFragment;
import com.quanevan.trumobile.views.home.claims.history.ClaimsHistoryFragment;
import com.quanevan.trumobile.views.home.more.MoreFragment;
import com.quanevan.trumobile.views.home.more.app_privacy.AppPrivacyFragment;
import com.quanevan.trumobile.views.home.more.faqs.FaqsFragment;
import com.quanevan.trumobile.views.home.more.faqs.adapter.FAQAdapter;
import com.quanevan.trumobile.views.home.more.loyalty_card.LoyaltyCardActivity;
import com.quanevan.trumobile.views.home.more.loyalty_card.LoyaltyCardFragment;
import com.quanevan.trumobile.views.home.more.my_documents.AllDocumentsListFragment;
import com.quanevan.trumobile.views.home.more.my_messages.MyMessagesFragment;
import com.quanevan.trumobile.views.home.more.my_messages.alerts.AlertsFragment;
import com.quanevan.trumobile.views.home.more.mylanguage.LanguageSettingsFragment;
import com.quanevan.trumobile.views.home.more.myservices.maps.MyServicesMapFragment;
import com.quanevan.trumobile.views.home.more.settings.SettingFragmentForPinCode;
import com.quanevan.trumobile.views.home.more.terms.TermsConditionalFragment;
import com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment;
import com.quanevan.trumobile.views.impersonateClient.ImpersonateClientActivity;
import com.quanevan.trumobile.views.pinkcard.GuidInformationFragment;
import com.quanevan.trumobile.views.pinkcard.PinkCardFragment;
import com.quanevan.trumobile.views.prompts.NotificationPromptActivity;
import com.quanevan.trumobile.views.prompts.PinkCardLiabilityPromptActivity;
import com.quanevan.trumobile.views.prompts.SetupFingerprintPromptActivity;
import com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment;
import com.quanevan.trumobile.views.splash.SplashActivity;
import com.quanevan.trumobile.views.splash.SplashViewModel;
import com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity;
import com.quanevan.trumobile.views.unitdetails.UnitDetailsFragment;

import dagger.Component;

/**
 * AppModule is the sole source of bindings; with no dependencies listed, this component can be
 * created without any other component.
 */
@Component(modules = {AppModule.class})
public interface ApplicationComponent {

    // Exposes PreferenceUtil so that dependent components such as APIComponent can inject it;
    // removing this method hides it from them even though this component can still use it.
    PreferenceUtil provideDefaultPreferenceUtil();

    // Same for Context: a dependent component receives only what these two methods return.
    Context provideContext();

    // Overloads are picked by the declared parameter type, so a subclass passed to one of these
    // gets only the members its declared type holds.
    void inject(ImageViewCustom imageViewCustom);

    void inject(AuthenticationDialogActivity authenticationDialogActivity);

    void inject(AuthenticationActivity authenticationActivity);

    void inject(LockActivity lockActivity);

    void inject(FingerPinActivity fingerPinActivity);

    void inject(LoginFragment loginFragment);

    void inject(NewRegisterFragment newRegisterFragment);

    void inject(SelectInsuredUserActivity selectInsuredUserActivity);

    void inject(ExclamationCustomView exclamationCustomView);

    void inject(HomeActivity homeActivity);

    void inject(ChangesRequestFragment changesRequestFragment);

    void inject(ChangesHistoryFragment changesHistoryFragment);

    void inject(ClaimsTabsFragment claimsTabsFragment);

    void inject(ClaimsHistoryFragment claimsHistoryFragment);

    void inject(MoreFragment moreFragment);

    void inject(AppPrivacyFragment appPrivacyFragment);

    void inject(FaqsFragment faqsFragment);

    // An adapter and custom views appear alongside screens because any object, not only an Android
    // component, can be field-injected once it is passed to the matching method.
    void inject(FAQAdapter faqAdapter);

    void inject(LoyaltyCardActivity loyaltyCardActivity);

    void inject(LoyaltyCardFragment loyaltyCardFragment);

    void inject(AllDocumentsListFragment allDocumentsListFragment);

    void inject(MyMessagesFragment myMessagesFragment);

    void inject(AlertsFragment alertsFragment);

    void inject(LanguageSettingsFragment languageSettingsFragment);

    void inject(MyServicesMapFragment myServicesMapFragment);

    void inject(SettingFragmentForPinCode settingFragmentForPinCode);

    void inject(TermsConditionalFragment termsConditionalFragment);

    void inject(MyBrokerFragment myBrokerFragment);

    void inject(ImpersonateClientActivity impersonateClientActivity);

    void inject(GuidInformationFragment guidInformationFragment);

    void inject(PinkCardFragment pinkCardFragment);

    void inject(NotificationPromptActivity notificationPromptActivity);

    void inject(PinkCardLiabilityPromptActivity pinkCardLiabilityPromptActivity);

    void inject(SetupFingerprintPromptActivity setupFingerprintPromptActivity);

    void inject(DocumentPdfFragment documentPdfFragment);

    void inject(SplashActivity splashActivity);

    // SplashViewModel and HomeViewModel are injected here while their factories go through
    // APIComponent, so the view models' own fields can draw only on this component's bindings.
    void inject(SplashViewModel splashViewModel);

    void inject(UnauthorizedSupportActivity unauthorizedSupportActivity);

    void inject(UnitDetailsFragment unitDetailsFragment);

    void inject(HomeViewModel homeViewModel);

    // LanguageUseCase is injected rather than constructed by Dagger, so until this call its
    // @Inject fields keep their default null values.
    void inject(LanguageUseCase languageUseCase);
}
