/*
 * Builds one graph from an AppModule and fills in members of the screens, views, an adapter and
 * view models passed to its inject overloads. The PreferenceUtil provider is wrapped in
 * DoubleCheck, so the object is only made on first demand, from the module's Context.
 * LoginFragment alone also takes a DataCryptor, which is requested from the module on each
 * injection. Apart from four empty overloads, each inject forwards to a private helper that calls
 * the class's members injector. A Builder holding a non-null AppModule is the only route to an
 * instance.
 */
package com.quanevan.trumobile.dagger.components;

import android.content.Context;
import com.quanevan.trumobile.configs.LanguageUseCase;
import com.quanevan.trumobile.dagger.modules.AppModule;
import com.quanevan.trumobile.utils.CryptionUtilities.DataCryptor;
import com.quanevan.trumobile.utils.ImageViewCustom;
import com.quanevan.trumobile.utils.ImageViewCustom_MembersInjector;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.views.AuthenticationDialogActivity;
import com.quanevan.trumobile.views.authentication.AuthenticationActivity;
import com.quanevan.trumobile.views.authentication.LockActivity;
import com.quanevan.trumobile.views.authentication.LockActivity_MembersInjector;
import com.quanevan.trumobile.views.authentication.finger_pin_authentication.FingerPinActivity;
import com.quanevan.trumobile.views.authentication.finger_pin_authentication.FingerPinActivity_MembersInjector;
import com.quanevan.trumobile.views.authentication.login.LoginFragment;
import com.quanevan.trumobile.views.authentication.login.LoginFragment_MembersInjector;
import com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment;
import com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment_MembersInjector;
import com.quanevan.trumobile.views.authentication.new_register.selectedinsured.SelectInsuredUserActivity;
import com.quanevan.trumobile.views.authentication.new_register.selectedinsured.SelectInsuredUserActivity_MembersInjector;
import com.quanevan.trumobile.views.custom.ExclamationCustomView;
import com.quanevan.trumobile.views.custom.ExclamationCustomView_MembersInjector;
import com.quanevan.trumobile.views.home.HomeActivity;
import com.quanevan.trumobile.views.home.HomeActivity_MembersInjector;
import com.quanevan.trumobile.views.home.HomeViewModel;
import com.quanevan.trumobile.views.home.HomeViewModel_MembersInjector;
import com.quanevan.trumobile.views.home.changes.ChangesRequestFragment;
import com.quanevan.trumobile.views.home.changes.ChangesRequestFragment_MembersInjector;
import com.quanevan.trumobile.views.home.changeshistory.ChangesHistoryFragment;
import com.quanevan.trumobile.views.home.changeshistory.ChangesHistoryFragment_MembersInjector;
import com.quanevan.trumobile.views.home.claims.ClaimsTabsFragment;
import com.quanevan.trumobile.views.home.claims.history.ClaimsHistoryFragment;
import com.quanevan.trumobile.views.home.claims.history.ClaimsHistoryFragment_MembersInjector;
import com.quanevan.trumobile.views.home.more.MoreFragment;
import com.quanevan.trumobile.views.home.more.MoreFragment_MembersInjector;
import com.quanevan.trumobile.views.home.more.app_privacy.AppPrivacyFragment;
import com.quanevan.trumobile.views.home.more.app_privacy.AppPrivacyFragment_MembersInjector;
import com.quanevan.trumobile.views.home.more.faqs.FaqsFragment;
import com.quanevan.trumobile.views.home.more.faqs.FaqsFragment_MembersInjector;
import com.quanevan.trumobile.views.home.more.faqs.adapter.FAQAdapter;
import com.quanevan.trumobile.views.home.more.faqs.adapter.FAQAdapter_MembersInjector;
import com.quanevan.trumobile.views.home.more.loyalty_card.LoyaltyCardActivity;
import com.quanevan.trumobile.views.home.more.loyalty_card.LoyaltyCardActivity_MembersInjector;
import com.quanevan.trumobile.views.home.more.loyalty_card.LoyaltyCardFragment;
import com.quanevan.trumobile.views.home.more.loyalty_card.LoyaltyCardFragment_MembersInjector;
import com.quanevan.trumobile.views.home.more.my_documents.AllDocumentsListFragment;
import com.quanevan.trumobile.views.home.more.my_documents.AllDocumentsListFragment_MembersInjector;
import com.quanevan.trumobile.views.home.more.my_messages.MyMessagesFragment;
import com.quanevan.trumobile.views.home.more.my_messages.MyMessagesFragment_MembersInjector;
import com.quanevan.trumobile.views.home.more.my_messages.alerts.AlertsFragment;
import com.quanevan.trumobile.views.home.more.my_messages.alerts.AlertsFragment_MembersInjector;
import com.quanevan.trumobile.views.home.more.mylanguage.LanguageSettingsFragment;
import com.quanevan.trumobile.views.home.more.mylanguage.LanguageSettingsFragment_MembersInjector;
import com.quanevan.trumobile.views.home.more.myservices.maps.MyServicesMapFragment;
import com.quanevan.trumobile.views.home.more.myservices.maps.MyServicesMapFragment_MembersInjector;
import com.quanevan.trumobile.views.home.more.settings.SettingFragmentForPinCode;
import com.quanevan.trumobile.views.home.more.settings.SettingFragmentForPinCode_MembersInjector;
import com.quanevan.trumobile.views.home.more.terms.TermsConditionalFragment;
import com.quanevan.trumobile.views.home.more.terms.TermsConditionalFragment_MembersInjector;
import com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment;
import com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment_MembersInjector;
import com.quanevan.trumobile.views.impersonateClient.ImpersonateClientActivity;
import com.quanevan.trumobile.views.impersonateClient.ImpersonateClientActivity_MembersInjector;
import com.quanevan.trumobile.views.pinkcard.GuidInformationFragment;
import com.quanevan.trumobile.views.pinkcard.GuidInformationFragment_MembersInjector;
import com.quanevan.trumobile.views.pinkcard.PinkCardFragment;
import com.quanevan.trumobile.views.pinkcard.PinkCardFragment_MembersInjector;
import com.quanevan.trumobile.views.prompts.NotificationPromptActivity;
import com.quanevan.trumobile.views.prompts.NotificationPromptActivity_MembersInjector;
import com.quanevan.trumobile.views.prompts.PinkCardLiabilityPromptActivity;
import com.quanevan.trumobile.views.prompts.PinkCardLiabilityPromptActivity_MembersInjector;
import com.quanevan.trumobile.views.prompts.SetupFingerprintPromptActivity;
import com.quanevan.trumobile.views.prompts.SetupFingerprintPromptActivity_MembersInjector;
import com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment;
import com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment_MembersInjector;
import com.quanevan.trumobile.views.splash.SplashActivity;
import com.quanevan.trumobile.views.splash.SplashActivity_MembersInjector;
import com.quanevan.trumobile.views.splash.SplashViewModel;
import com.quanevan.trumobile.views.splash.SplashViewModel_MembersInjector;
import com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity;
import com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity_MembersInjector;
import com.quanevan.trumobile.views.unitdetails.UnitDetailsFragment;
import com.quanevan.trumobile.views.unitdetails.UnitDetailsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for ApplicationComponent, built from AppModule. Its PreferenceUtil is created once and
 * shared by every injection here and by APIComponent, which asks provideDefaultPreferenceUtil().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Kept so that provideContext and dataCryptor can reach the module after construction; the
     * PreferenceUtil provider captures its own reference in initialize.
     */
    private final AppModule appModule;
    /**
     * Set once in initialize and never reassigned. The DoubleCheck wrapper makes every get return
     * the first PreferenceUtil created, even if two threads ask at the same moment.
     */
    private Provider<PreferenceUtil> provideDefaultPreferenceUtilProvider;

    /**
     * The constructor is private, so the only way in is builder().appModule(...).build(), which
     * has already rejected a null or missing module.
     */
    private DaggerApplicationComponent(AppModule appModuleParam) {
        this.appModule = appModuleParam;
        // initialize runs after the field is assigned, but the provider it builds captures the
        // parameter, not this field.
        initialize(appModuleParam);
    }

    /**
     * Returns a new Builder on each call; builders share nothing with one another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is created here. The anonymous Provider only runs when preferenceUtil() is first
     * called, so building the component touches neither the Context nor the module's factory.
     */
    private void initialize(final AppModule appModuleParam) {
        this.provideDefaultPreferenceUtilProvider =
                DoubleCheck.provider(
                        new Provider<PreferenceUtil>() {
                            @Override
                            public PreferenceUtil get() {
                                // Asks the module for the Context first and passes it to
                                // provideDefaultPreferenceUtil. A null result throws
                                // NullPointerException with this message. DoubleCheck does not
                                // cache a failed attempt, so the next call tries again.
                                return Preconditions.checkNotNull(
                                        appModuleParam.provideDefaultPreferenceUtil(appModuleParam.provideContext()),
                                        "Cannot return null from a non-@Nullable @Provides method");
                            }
                        });
    }

    /**
     * Every helper below reads the shared instance through this method. The first target injected
     * triggers creation, and all later targets receive that same object.
     */
    private PreferenceUtil preferenceUtil() {
        return provideDefaultPreferenceUtilProvider.get();
    }

    /**
     * Unlike PreferenceUtil, this is not wrapped in a provider. The component calls the module on
     * every use, so any sharing of DataCryptor instances depends on AppModule alone.
     */
    private DataCryptor dataCryptor() {
        return Preconditions.checkNotNull(
                appModule.provideDataCryptor(appModule.provideContext()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the cached object, not a new one. A caller of this method and an injected
     * HomeActivity hold the same PreferenceUtil.
     */
    @Override
    public PreferenceUtil provideDefaultPreferenceUtil() {
        return preferenceUtil();
    }

    /**
     * Goes straight to the module on each call, with a null check; the result is not cached here.
     */
    @Override
    public Context provideContext() {
        return Preconditions.checkNotNull(appModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Overloads are picked at compile time from the argument's static type. A subclass passed as
     * ImageViewCustom gets only the members that ImageViewCustom's injector sets.
     */
    @Override
    public void inject(ImageViewCustom imageViewCustom) {
        injectImageViewCustom(imageViewCustom);
    }

    /**
     * Resolves nothing and does not trigger creation of the shared PreferenceUtil; the activity's
     * members stay as they were.
     */
    @Override
    public void inject(AuthenticationDialogActivity authenticationDialogActivity) {
        // Do nothing
    }

    /**
     * Same empty body as the dialog activity above, so this activity receives no PreferenceUtil
     * from this component even though most neighbouring screens do.
     */
    @Override
    public void inject(AuthenticationActivity authenticationActivity) {
        // Do nothing
    }

    /**
     * Like the other non-empty overloads, this forwards to a private helper and ignores the
     * instance the helper returns.
     */
    @Override
    public void inject(LockActivity lockActivity) {
        injectLockActivity(lockActivity);
    }

    /**
     * FingerPinActivity and LockActivity both receive the shared instance, though through
     * differently named injector calls.
     */
    @Override
    public void inject(FingerPinActivity fingerPinActivity) {
        injectFingerPinActivity(fingerPinActivity);
    }

    /**
     * LoginFragment is the one target here that takes two members; the helper shows the order in
     * which they are set.
     */
    @Override
    public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
    }

    /**
     * NewRegisterFragment gets only PreferenceUtil, not DataCryptor, unlike LoginFragment in the
     * same authentication area.
     */
    @Override
    public void inject(NewRegisterFragment newRegisterFragment) {
        injectNewRegisterFragment(newRegisterFragment);
    }

    @Override
    public void inject(SelectInsuredUserActivity selectInsuredUserActivity) {
        injectSelectInsuredUserActivity(selectInsuredUserActivity);
    }

    /**
     * The view gets no PreferenceUtil from this component unless some caller passes it to this
     * overload.
     */
    @Override
    public void inject(ExclamationCustomView exclamationCustomView) {
        injectExclamationCustomView(exclamationCustomView);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
        injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(ChangesRequestFragment changesRequestFragment) {
        injectChangesRequestFragment(changesRequestFragment);
    }

    @Override
    public void inject(ChangesHistoryFragment changesHistoryFragment) {
        injectChangesHistoryFragment(changesHistoryFragment);
    }

    /**
     * Left empty while ClaimsHistoryFragment below does get a PreferenceUtil. A member moved from
     * the history fragment to the tabs fragment would therefore stay unset.
     */
    @Override
    public void inject(ClaimsTabsFragment claimsTabsFragment) {
        // Do nothing
    }

    @Override
    public void inject(ClaimsHistoryFragment claimsHistoryFragment) {
        injectClaimsHistoryFragment(claimsHistoryFragment);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
        injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(AppPrivacyFragment appPrivacyFragment) {
        injectAppPrivacyFragment(appPrivacyFragment);
    }

    @Override
    public void inject(FaqsFragment faqsFragment) {
        injectFaqsFragment(faqsFragment);
    }

    /**
     * An adapter is injected like a screen: the caller passes in an already built instance, and it
     * shares the same PreferenceUtil as the fragments.
     */
    @Override
    public void inject(FAQAdapter faqAdapter) {
        injectFAQAdapter(faqAdapter);
    }

    @Override
    public void inject(LoyaltyCardActivity loyaltyCardActivity) {
        injectLoyaltyCardActivity(loyaltyCardActivity);
    }

    @Override
    public void inject(LoyaltyCardFragment loyaltyCardFragment) {
        injectLoyaltyCardFragment(loyaltyCardFragment);
    }

    @Override
    public void inject(AllDocumentsListFragment allDocumentsListFragment) {
        injectAllDocumentsListFragment(allDocumentsListFragment);
    }

    @Override
    public void inject(MyMessagesFragment myMessagesFragment) {
        injectMyMessagesFragment(myMessagesFragment);
    }

    @Override
    public void inject(AlertsFragment alertsFragment) {
        injectAlertsFragment(alertsFragment);
    }

    /**
     * The language settings screen gets PreferenceUtil, while the LanguageUseCase overload further
     * down sets nothing.
     */
    @Override
    public void inject(LanguageSettingsFragment languageSettingsFragment) {
        injectLanguageSettingsFragment(languageSettingsFragment);
    }

    @Override
    public void inject(MyServicesMapFragment myServicesMapFragment) {
        injectMyServicesMapFragment(myServicesMapFragment);
    }

    @Override
    public void inject(SettingFragmentForPinCode settingFragmentForPinCode) {
        injectSettingFragmentForPinCode(settingFragmentForPinCode);
    }

    @Override
    public void inject(TermsConditionalFragment termsConditionalFragment) {
        injectTermsConditionalFragment(termsConditionalFragment);
    }

    @Override
    public void inject(MyBrokerFragment myBrokerFragment) {
        injectMyBrokerFragment(myBrokerFragment);
    }

    /**
     * Takes the same single PreferenceUtil as the regular screens; this component keeps no
     * separate instance per client or per screen.
     */
    @Override
    public void inject(ImpersonateClientActivity impersonateClientActivity) {
        injectImpersonateClientActivity(impersonateClientActivity);
    }

    @Override
    public void inject(GuidInformationFragment guidInformationFragment) {
        injectGuidInformationFragment(guidInformationFragment);
    }

    @Override
    public void inject(PinkCardFragment pinkCardFragment) {
        injectPinkCardFragment(pinkCardFragment);
    }

    /**
     * The three prompt activities each go through their own helper but end up with the same
     * object.
     */
    @Override
    public void inject(NotificationPromptActivity notificationPromptActivity) {
        injectNotificationPromptActivity(notificationPromptActivity);
    }

    @Override
    public void inject(PinkCardLiabilityPromptActivity pinkCardLiabilityPromptActivity) {
        injectPinkCardLiabilityPromptActivity(pinkCardLiabilityPromptActivity);
    }

    @Override
    public void inject(SetupFingerprintPromptActivity setupFingerprintPromptActivity) {
        injectSetupFingerprintPromptActivity(setupFingerprintPromptActivity);
    }

    @Override
    public void inject(DocumentPdfFragment documentPdfFragment) {
        injectDocumentPdfFragment(documentPdfFragment);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    /**
     * View models are injected too. SplashViewModel and SplashActivity receive the same
     * PreferenceUtil object, so state one changes on it is seen by the other.
     */
    @Override
    public void inject(SplashViewModel splashViewModel) {
        injectSplashViewModel(splashViewModel);
    }

    @Override
    public void inject(UnauthorizedSupportActivity unauthorizedSupportActivity) {
        injectUnauthorizedSupportActivity(unauthorizedSupportActivity);
    }

    @Override
    public void inject(UnitDetailsFragment unitDetailsFragment) {
        injectUnitDetailsFragment(unitDetailsFragment);
    }

    @Override
    public void inject(HomeViewModel homeViewModel) {
        injectHomeViewModel(homeViewModel);
    }

    /**
     * The one use case among the targets; the empty body leaves the LanguageUseCase passed in
     * untouched.
     */
    @Override
    public void inject(LanguageUseCase languageUseCase) {
        // Do nothing
    }

    /**
     * Each helper calls the members injector for its class with preferenceUtil(), which sets that
     * member on the passed instance, and then returns the same instance.
     */
    private ImageViewCustom injectImageViewCustom(ImageViewCustom instance) {
        ImageViewCustom_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    /**
     * This injector's method is named injectSetPreferenceUtil, unlike most helpers here, so a
     * search for injectPreferenceUtil misses this site.
     */
    private LockActivity injectLockActivity(LockActivity instance) {
        LockActivity_MembersInjector.injectSetPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private FingerPinActivity injectFingerPinActivity(FingerPinActivity instance) {
        FingerPinActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    /**
     * PreferenceUtil is set first. If the module then returns null for DataCryptor, the
     * NullPointerException leaves the fragment with PreferenceUtil set and DataCryptor unset.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        // This calls the module afresh each time. Injecting two LoginFragments makes two
        // provideDataCryptor calls, while PreferenceUtil is created at most once.
        LoginFragment_MembersInjector.injectDataCryptor(instance, dataCryptor());
        return instance;
    }

    private NewRegisterFragment injectNewRegisterFragment(NewRegisterFragment instance) {
        NewRegisterFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private SelectInsuredUserActivity injectSelectInsuredUserActivity(SelectInsuredUserActivity instance) {
        SelectInsuredUserActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    /**
     * Sets the member on the view instance passed in, not through the view's constructor, so the
     * member is unset until this call returns.
     */
    private ExclamationCustomView injectExclamationCustomView(ExclamationCustomView instance) {
        ExclamationCustomView_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    /**
     * Calling inject again on the same HomeActivity assigns the same cached PreferenceUtil again
     * rather than a new one.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        HomeActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private ChangesRequestFragment injectChangesRequestFragment(ChangesRequestFragment instance) {
        ChangesRequestFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private ChangesHistoryFragment injectChangesHistoryFragment(ChangesHistoryFragment instance) {
        ChangesHistoryFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private ClaimsHistoryFragment injectClaimsHistoryFragment(ClaimsHistoryFragment instance) {
        ClaimsHistoryFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
        MoreFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private AppPrivacyFragment injectAppPrivacyFragment(AppPrivacyFragment instance) {
        AppPrivacyFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private FaqsFragment injectFaqsFragment(FaqsFragment instance) {
        FaqsFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private FAQAdapter injectFAQAdapter(FAQAdapter instance) {
        FAQAdapter_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    /**
     * The loyalty card activity and fragment each need their own inject call; injecting one does
     * not inject the other.
     */
    private LoyaltyCardActivity injectLoyaltyCardActivity(LoyaltyCardActivity instance) {
        LoyaltyCardActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private LoyaltyCardFragment injectLoyaltyCardFragment(LoyaltyCardFragment instance) {
        LoyaltyCardFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    /**
     * Another injectSetPreferenceUtil call, the second such name in this file alongside
     * LockActivity's.
     */
    private AllDocumentsListFragment injectAllDocumentsListFragment(AllDocumentsListFragment instance) {
        AllDocumentsListFragment_MembersInjector.injectSetPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private MyMessagesFragment injectMyMessagesFragment(MyMessagesFragment instance) {
        MyMessagesFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private AlertsFragment injectAlertsFragment(AlertsFragment instance) {
        AlertsFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private LanguageSettingsFragment injectLanguageSettingsFragment(LanguageSettingsFragment instance) {
        LanguageSettingsFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private MyServicesMapFragment injectMyServicesMapFragment(MyServicesMapFragment instance) {
        MyServicesMapFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private SettingFragmentForPinCode injectSettingFragmentForPinCode(SettingFragmentForPinCode instance) {
        SettingFragmentForPinCode_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private TermsConditionalFragment injectTermsConditionalFragment(TermsConditionalFragment instance) {
        TermsConditionalFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private MyBrokerFragment injectMyBrokerFragment(MyBrokerFragment instance) {
        MyBrokerFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private ImpersonateClientActivity injectImpersonateClientActivity(ImpersonateClientActivity instance) {
        ImpersonateClientActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private GuidInformationFragment injectGuidInformationFragment(GuidInformationFragment instance) {
        GuidInformationFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private PinkCardFragment injectPinkCardFragment(PinkCardFragment instance) {
        PinkCardFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private NotificationPromptActivity injectNotificationPromptActivity(NotificationPromptActivity instance) {
        NotificationPromptActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private PinkCardLiabilityPromptActivity injectPinkCardLiabilityPromptActivity(PinkCardLiabilityPromptActivity instance) {
        PinkCardLiabilityPromptActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private SetupFingerprintPromptActivity injectSetupFingerprintPromptActivity(SetupFingerprintPromptActivity instance) {
        SetupFingerprintPromptActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private DocumentPdfFragment injectDocumentPdfFragment(DocumentPdfFragment instance) {
        DocumentPdfFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    /**
     * The injector method here is injectPrefUtils, the only one with that name; it still receives
     * the shared PreferenceUtil.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivity_MembersInjector.injectPrefUtils(instance, preferenceUtil());
        return instance;
    }

    /**
     * A view model built elsewhere receives its PreferenceUtil only when passed here; this
     * component never creates a SplashViewModel itself.
     */
    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
        SplashViewModel_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private UnauthorizedSupportActivity injectUnauthorizedSupportActivity(UnauthorizedSupportActivity instance) {
        UnauthorizedSupportActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    private UnitDetailsFragment injectUnitDetailsFragment(UnitDetailsFragment instance) {
        UnitDetailsFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }

    /**
     * HomeViewModel and HomeActivity each get the object preferenceUtil() returns, so both refer
     * to one PreferenceUtil within this component.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
        HomeViewModel_MembersInjector.injectPreferenceUtil(instance, preferenceUtil());
        return instance;
    }
    /**
     * Collects the one module this component needs.
     */
    public static final class Builder {
        /**
         * Null until appModule is called; build checks it and hands it to the private constructor.
         */
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException; calling it again replaces the module
         * held for the next build.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException if appModule was never called, since
         * checkBuilderRequirement finds the field still null.
         */
        public ApplicationComponent build() {
            // AppModule needs the application, so it has no default.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Each build makes a new component from the held module. Calling build twice yields
            // two components, each with its own lazily built PreferenceUtil.
            return new DaggerApplicationComponent(appModule);
        }
    }
}
