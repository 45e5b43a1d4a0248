/*
 * Builds the app's networking stack (OkHttp clients, Retrofit instances, Gson) and the API
 * services and use cases on top of it, then hands those objects to view-model factories, two
 * fragments and one activity through Dagger's members injectors. Builder collects the two modules
 * and the required ApplicationComponent, the constructor runs initialize once to wire every
 * provider in dependency order, and each inject overload routes to a helper that pulls values from
 * those providers. Most providers are wrapped in DoubleCheck, so every caller of this component
 * shares one instance of each. Context and PreferenceUtil are instead fetched from
 * ApplicationComponent on every request.
 */
package com.quanevan.trumobile.dagger.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.quanevan.androidtruforms.SchemaBuilder;
import com.quanevan.truKMM.usecase.ChangeLanguageUseCase;
import com.quanevan.truKMM.usecase.GetBannerUserCase;
import com.quanevan.truKMM.usecase.impersonate_client.GetImpersonateClientUseCase;
import com.quanevan.truKMM.usecase.pink_cards.GetPinkCardsUseCase;
import com.quanevan.truKMM.usecase.push_token.FirebasePushTokenUseCase;
import com.quanevan.trumobile.apis.AlertsApi;
import com.quanevan.trumobile.apis.AuthApi;
import com.quanevan.trumobile.apis.AuthenticationApi;
import com.quanevan.trumobile.apis.BannerApi;
import com.quanevan.trumobile.apis.ChangesApi;
import com.quanevan.trumobile.apis.ChatApi;
import com.quanevan.trumobile.apis.ClaimsApi;
import com.quanevan.trumobile.apis.FaqsApi;
import com.quanevan.trumobile.apis.GooglePlacesService;
import com.quanevan.trumobile.apis.MyBrokerApi;
import com.quanevan.trumobile.apis.PoliciesApi;
import com.quanevan.trumobile.dagger.modules.APIModule;
import com.quanevan.trumobile.dagger.modules.APIModule_BrokerApiFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_ChangesServiceFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_CommonServicesFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_PoliciesServiceFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_ProvideChangeLanguageUseCaseFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_ProvideClaimsApiFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_ProvideFaqsServiceFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_ProvideFirebasePushTokenUseCaseFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_ProvideGetBannerUserCaseFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_ProvideGetPinkCardsUseCaseFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_ProvideGooglePlacesServiceFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_ProvideImpersonateClientUseCaseFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_ProvidesBannerApiFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_ProvidesChatApiFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_ProvidesMessagesApiFactory;
import com.quanevan.trumobile.dagger.modules.APIModule_RegistrationServiceFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule;
import com.quanevan.trumobile.dagger.modules.NetworkModule_AuthorizationInterceptorFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule_ConnectivityInterceptorFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule_HeadersInterceptorFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule_LoggingInterceptorFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule_OkHttpClientFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule_ProvideGoogleOkHttpClientFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule_ProvideGoogleRetrofitFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule_ProvideGsonFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule_ProvideNoAuthOkHttpFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule_ProvideNoAuthRetrofitFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule_ProvideSchemaBuilderFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule_ProvideUserAgentKeyValueFactory;
import com.quanevan.trumobile.dagger.modules.NetworkModule_RetrofitFactory;
import com.quanevan.trumobile.utils.ConnectivityInterceptor;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.views.authentication.login.LoginViewModelFactory;
import com.quanevan.trumobile.views.authentication.login.LoginViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.authentication.new_register.NewRegisterViewModelFactory;
import com.quanevan.trumobile.views.authentication.register.RegisterVerificationViewModelFactory;
import com.quanevan.trumobile.views.authentication.register.RegisterVerificationViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.authentication.register.RegisterViewModelFactory;
import com.quanevan.trumobile.views.authentication.register.RegisterViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.home.FormActivity;
import com.quanevan.trumobile.views.home.FormActivity_MembersInjector;
import com.quanevan.trumobile.views.home.HomeViewModelFactory;
import com.quanevan.trumobile.views.home.HomeViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.home.changes.ChangesRequestViewModelFactory;
import com.quanevan.trumobile.views.home.changeshistory.ChangesHistoryViewModelFactory;
import com.quanevan.trumobile.views.home.claims.history.ClaimsHistoryViewModelFactory;
import com.quanevan.trumobile.views.home.claims.request.ClaimsRequestFragment;
import com.quanevan.trumobile.views.home.claims.request.ClaimsRequestFragment_MembersInjector;
import com.quanevan.trumobile.views.home.claims.request.ClaimsRequestViewModelFactory;
import com.quanevan.trumobile.views.home.more.faqs.FaqsViewModelFactory;
import com.quanevan.trumobile.views.home.more.faqs.FaqsViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.home.more.my_documents.MyDocumentsListViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_messages.MyMessagesVMFactory;
import com.quanevan.trumobile.views.home.more.my_messages.MyMessagesVMFactory_MembersInjector;
import com.quanevan.trumobile.views.home.more.my_messages.alerts.AlertsViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_messages.alerts.AlertsViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.home.more.my_messages.calls.CallsViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_messages.calls.CallsViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.home.more.my_messages.chat.ChatHistoryViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_messages.chat.ChatHistoryViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.home.more.my_messages.chat.sessions.ChatSessionsViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_messages.chat.sessions.ChatSessionsViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.home.more.mylanguage.LanguageSettingsViewModelFactory;
import com.quanevan.trumobile.views.home.more.myservices.maps.MyServicesMapViewModelFactory;
import com.quanevan.trumobile.views.home.more.myservices.maps.MyServicesMapViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.home.mybrooker.MyBrokerViewModelFactory;
import com.quanevan.trumobile.views.home.mybrooker.MyBrokerViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment;
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment_MembersInjector;
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceViewModelFactory;
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.impersonateClient.ImpersonateViewModelFactory;
import com.quanevan.trumobile.views.impersonateClient.ImpersonateViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.pinkcard.PinkCardViewModelFactory;
import com.quanevan.trumobile.views.pinkcard.PinkCardViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.showDocumentPdf.DocumentViewModelFactory;
import com.quanevan.trumobile.views.showDocumentPdf.DocumentViewModelFactory_MembersInjector;
import com.quanevan.trumobile.views.splash.SplashViewModelFactory;
import com.quanevan.trumobile.views.supportTicket.UnauthorizedSupportModelFactory;
import com.quanevan.trumobile.views.unitdetails.UnitDetailsViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements APIComponent by holding one provider per bindable object and one injection helper per
 * injectable type; all state is set up in the constructor and only read afterwards.
 */
public final class DaggerAPIComponent implements APIComponent {
    /**
     * Each provider field below is assigned exactly once, inside initialize. Those wrapped in
     * DoubleCheck create their value on the first get and return that same object on every later
     * get, for as long as this component lives.
     */
    private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    /**
     * Not wrapped in DoubleCheck: each get goes back to ApplicationComponent, so this component
     * never caches the Context itself.
     */
    private Provider<Context> provideContextProvider;
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private Provider<String> provideUserAgentKeyValueProvider;
    private Provider<Interceptor> authorizationInterceptorProvider;
    private Provider<Interceptor> headersInterceptorProvider;
    /**
     * Three separate OkHttpClient providers exist. This one adds the authorization interceptor and
     * also needs the no-auth Retrofit, provideNoAuthOkHttpProvider adds the headers interceptor in
     * its place, and provideGoogleOkHttpClientProvider adds the authorization interceptor without
     * the no-auth Retrofit.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Raw anonymous provider assigned in initialize; like the Context provider it is not memoized,
     * so each get repeats the ApplicationComponent call and its null check.
     */
    private Provider<PreferenceUtil> provideDefaultPreferenceUtilProvider;
    private Provider<OkHttpClient> provideNoAuthOkHttpProvider;
    private Provider<Gson> provideGsonProvider;
    /**
     * The no-auth Retrofit is built from the no-auth client plus Gson; among the API providers
     * only AuthenticationApi uses it, while the main OkHttp client also receives it as a
     * dependency.
     */
    private Provider<Retrofit> provideNoAuthRetrofitProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<PoliciesApi> policiesServiceProvider;
    private Provider<BannerApi> providesBannerApiProvider;
    private Provider<AuthenticationApi> registrationServiceProvider;
    private Provider<AuthApi> commonServicesProvider;
    private Provider<GetPinkCardsUseCase> provideGetPinkCardsUseCaseProvider;
    private Provider<FaqsApi> provideFaqsServiceProvider;
    private Provider<OkHttpClient> provideGoogleOkHttpClientProvider;
    /**
     * The Google Retrofit is built from the Google client alone, without the shared Gson provider,
     * and serves only GooglePlacesService.
     */
    private Provider<Retrofit> provideGoogleRetrofitProvider;
    private Provider<GooglePlacesService> provideGooglePlacesServiceProvider;
    private Provider<AlertsApi> providesMessagesApiProvider;
    private Provider<MyBrokerApi> brokerApiProvider;
    private Provider<ChatApi> providesChatApiProvider;
    private Provider<ChangeLanguageUseCase> provideChangeLanguageUseCaseProvider;
    private Provider<FirebasePushTokenUseCase> provideFirebasePushTokenUseCaseProvider;
    private Provider<GetBannerUserCase> provideGetBannerUserCaseProvider;
    private Provider<SchemaBuilder> provideSchemaBuilderProvider;
    private Provider<ChangesApi> changesServiceProvider;
    private Provider<ClaimsApi> provideClaimsApiProvider;
    private Provider<GetImpersonateClientUseCase> provideImpersonateClientUseCaseProvider;
    /**
     * Kept so the inject helpers can request PreferenceUtil straight from the parent component
     * instead of through provideDefaultPreferenceUtilProvider.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Private, so Builder.build is the only way to create the component, and it has already
     * applied module defaults and checked that applicationComponent is present.
     */
    private DaggerAPIComponent(
            APIModule aPIModuleParam,
            NetworkModule networkModuleParam,
            ApplicationComponent applicationComponentParam) {
        // Stored before initialize runs; initialize itself reads the parameter, but the inject
        // helpers later read this field.
        this.applicationComponent = applicationComponentParam;

        initialize(aPIModuleParam, networkModuleParam, applicationComponentParam);
    }

    /**
     * Entry point for callers; they must set applicationComponent on the returned Builder, while
     * the two modules are optional.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The unchecked warning is suppressed because the PreferenceUtil provider is created from the
     * raw Provider type. Statement order matters here: each factory's create call receives the
     * provider fields by value, so a field read before it is assigned would hand that factory
     * null. For example, okHttpClientProvider is assigned only after
     * provideNoAuthRetrofitProvider, which in turn needs provideNoAuthOkHttpProvider and
     * provideGsonProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final APIModule aPIModuleParam,
            final NetworkModule networkModuleParam,
            final ApplicationComponent applicationComponentParam) {
        // provideContextProvider is assigned inside this argument list, so it is already set by
        // the time the user agent and authorization interceptor factories read it further down.
        this.connectivityInterceptorProvider =
                DoubleCheck.provider(
                        NetworkModule_ConnectivityInterceptorFactory.create(
                                networkModuleParam,
                                provideContextProvider = new ContextProvider(applicationComponentParam)));
        this.loggingInterceptorProvider =
                DoubleCheck.provider(NetworkModule_LoggingInterceptorFactory.create(networkModuleParam));
        // Checks the value on every call and fails with the given message when
        // ApplicationComponent returns null, instead of passing null on to the interceptors, Gson
        // or OkHttp factories that depend on it.
        this.provideDefaultPreferenceUtilProvider =
                new Provider() {
                    private final ApplicationComponent applicationComponent = applicationComponentParam;

                    @Override
                    public PreferenceUtil get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.provideDefaultPreferenceUtil(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The user agent string is computed once from the Context and shared by the authorization
        // and headers interceptors.
        this.provideUserAgentKeyValueProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideUserAgentKeyValueFactory.create(
                                networkModuleParam, provideContextProvider));
        // Needs PreferenceUtil, the user agent and the Context, so all three providers must be
        // assigned first. The main and Google clients share this single memoized interceptor.
        this.authorizationInterceptorProvider =
                DoubleCheck.provider(
                        NetworkModule_AuthorizationInterceptorFactory.create(
                                networkModuleParam,
                                provideDefaultPreferenceUtilProvider,
                                provideUserAgentKeyValueProvider,
                                provideContextProvider));
        // Used only by the no-auth client, which is built from the connectivity, logging and
        // headers interceptors.
        this.headersInterceptorProvider =
                DoubleCheck.provider(
                        NetworkModule_HeadersInterceptorFactory.create(
                                networkModuleParam,
                                provideUserAgentKeyValueProvider,
                                provideDefaultPreferenceUtilProvider));
        // Shares the same connectivity and logging interceptor instances as the other two clients,
        // but does not receive the authorization interceptor.
        this.provideNoAuthOkHttpProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideNoAuthOkHttpFactory.create(
                                networkModuleParam,
                                connectivityInterceptorProvider,
                                loggingInterceptorProvider,
                                headersInterceptorProvider));
        // Gson is built with PreferenceUtil available, and the same Gson instance serves both the
        // main and the no-auth Retrofit.
        this.provideGsonProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideGsonFactory.create(
                                networkModuleParam, provideDefaultPreferenceUtilProvider));
        this.provideNoAuthRetrofitProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideNoAuthRetrofitFactory.create(
                                networkModuleParam, provideNoAuthOkHttpProvider, provideGsonProvider));
        // Receives the no-auth Retrofit provider as well as the authorization interceptor, which
        // is why that Retrofit chain is assigned before this client.
        this.okHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_OkHttpClientFactory.create(
                                networkModuleParam,
                                connectivityInterceptorProvider,
                                loggingInterceptorProvider,
                                authorizationInterceptorProvider,
                                provideDefaultPreferenceUtilProvider,
                                provideNoAuthRetrofitProvider));
        // The main Retrofit pairs the authorized client with the shared Gson. Most API services
        // below are created from it.
        this.retrofitProvider =
                DoubleCheck.provider(
                        NetworkModule_RetrofitFactory.create(
                                networkModuleParam, okHttpClientProvider, provideGsonProvider));
        // Each API provider is memoized separately, so every injection of, say, PoliciesApi gets
        // the same service object.
        this.policiesServiceProvider =
                DoubleCheck.provider(
                        APIModule_PoliciesServiceFactory.create(aPIModuleParam, retrofitProvider));
        this.providesBannerApiProvider =
                DoubleCheck.provider(
                        APIModule_ProvidesBannerApiFactory.create(aPIModuleParam, retrofitProvider));
        // The only API service built on the no-auth Retrofit; every other Retrofit-backed service
        // here uses retrofitProvider or, for Places, the Google Retrofit.
        this.registrationServiceProvider =
                DoubleCheck.provider(
                        APIModule_RegistrationServiceFactory.create(aPIModuleParam, provideNoAuthRetrofitProvider));
        this.commonServicesProvider =
                DoubleCheck.provider(
                        APIModule_CommonServicesFactory.create(aPIModuleParam, retrofitProvider));
        // Use-case providers take only the module and none of the network providers, so their
        // order relative to the clients does not matter.
        this.provideGetPinkCardsUseCaseProvider =
                DoubleCheck.provider(APIModule_ProvideGetPinkCardsUseCaseFactory.create(aPIModuleParam));
        this.provideFaqsServiceProvider =
                DoubleCheck.provider(
                        APIModule_ProvideFaqsServiceFactory.create(aPIModuleParam, retrofitProvider));
        // Reuses the connectivity, logging and authorization interceptors but takes no headers
        // interceptor and no no-auth Retrofit.
        this.provideGoogleOkHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideGoogleOkHttpClientFactory.create(
                                networkModuleParam,
                                connectivityInterceptorProvider,
                                loggingInterceptorProvider,
                                authorizationInterceptorProvider));
        // Needs only the Google client, so it must follow provideGoogleOkHttpClientProvider.
        this.provideGoogleRetrofitProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideGoogleRetrofitFactory.create(
                                networkModuleParam, provideGoogleOkHttpClientProvider));
        this.provideGooglePlacesServiceProvider =
                DoubleCheck.provider(
                        APIModule_ProvideGooglePlacesServiceFactory.create(
                                aPIModuleParam, provideGoogleRetrofitProvider));
        this.providesMessagesApiProvider =
                DoubleCheck.provider(
                        APIModule_ProvidesMessagesApiFactory.create(aPIModuleParam, retrofitProvider));
        this.brokerApiProvider =
                DoubleCheck.provider(APIModule_BrokerApiFactory.create(aPIModuleParam, retrofitProvider));
        this.providesChatApiProvider =
                DoubleCheck.provider(
                        APIModule_ProvidesChatApiFactory.create(aPIModuleParam, retrofitProvider));
        this.provideChangeLanguageUseCaseProvider =
                DoubleCheck.provider(APIModule_ProvideChangeLanguageUseCaseFactory.create(aPIModuleParam));
        this.provideFirebasePushTokenUseCaseProvider =
                DoubleCheck.provider(APIModule_ProvideFirebasePushTokenUseCaseFactory.create(aPIModuleParam));
        this.provideGetBannerUserCaseProvider =
                DoubleCheck.provider(APIModule_ProvideGetBannerUserCaseFactory.create(aPIModuleParam));
        // SchemaBuilder receives the authorized OkHttp client directly rather than a Retrofit
        // instance, so it shares that client's interceptors.
        this.provideSchemaBuilderProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideSchemaBuilderFactory.create(
                                networkModuleParam, okHttpClientProvider));
        this.changesServiceProvider =
                DoubleCheck.provider(
                        APIModule_ChangesServiceFactory.create(aPIModuleParam, retrofitProvider));
        this.provideClaimsApiProvider =
                DoubleCheck.provider(
                        APIModule_ProvideClaimsApiFactory.create(aPIModuleParam, retrofitProvider));
        this.provideImpersonateClientUseCaseProvider =
                DoubleCheck.provider(
                        APIModule_ProvideImpersonateClientUseCaseFactory.create(aPIModuleParam));
    }

    /**
     * Every overload forwards to a private helper when it has dependencies; the overloads that
     * take types with nothing to receive from this component are empty.
     */
    @Override
    public void inject(ImpersonateViewModelFactory impersonateViewModelFactory) {
        injectImpersonateViewModelFactory(impersonateViewModelFactory);
    }

    /**
     * Overload resolution happens at compile time: a caller whose reference is statically typed
     * Activity lands here and gets nothing injected, even if the object is a FormActivity, whose
     * own overload is the one that injects.
     */
    @Override
    public void inject(Activity activity) {
        // Do nothing
    }

    /**
     * This and the following empty overloads let these factories call inject without effect; none
     * of their members are set by this component.
     */
    @Override
    public void inject(NewRegisterViewModelFactory newRegisterViewModelFactory) {
        // Do nothing
    }

    @Override
    public void inject(ChangesRequestViewModelFactory changesRequestViewModelFactory) {
        // Do nothing
    }

    @Override
    public void inject(ChangesHistoryViewModelFactory changesHistoryViewModelFactory) {
        // Do nothing
    }

    @Override
    public void inject(ClaimsHistoryViewModelFactory claimsHistoryViewModelFactory) {
        // Do nothing
    }

    @Override
    public void inject(ClaimsRequestViewModelFactory claimsRequestViewModelFactory) {
        // Do nothing
    }

    @Override
    public void inject(MyDocumentsListViewModelFactory myDocumentsListViewModelFactory) {
        // Do nothing
    }

    @Override
    public void inject(LanguageSettingsViewModelFactory languageSettingsViewModelFactory) {
        // Do nothing
    }

    @Override
    public void inject(SplashViewModelFactory splashViewModelFactory) {
        // Do nothing
    }

    @Override
    public void inject(UnauthorizedSupportModelFactory unauthorizedSupportModelFactory) {
        // Do nothing
    }

    @Override
    public void inject(UnitDetailsViewModelFactory unitDetailsViewModelFactory) {
        // Do nothing
    }

    /**
     * Sets PoliciesApi, PreferenceUtil and BannerApi on the factory.
     */
    @Override
    public void inject(MyInsuranceViewModelFactory myInsuranceFragmentViewModelFactory) {
        injectMyInsuranceViewModelFactory(myInsuranceFragmentViewModelFactory);
    }

    /**
     * Receives both the no-auth AuthenticationApi and the authorized PoliciesApi.
     */
    @Override
    public void inject(
            RegisterVerificationViewModelFactory registerVerificationViewModelFactory) {
        injectRegisterVerificationViewModelFactory(registerVerificationViewModelFactory);
    }

    /**
     * Login is given both the no-auth AuthenticationApi and the authorized AuthApi.
     */
    @Override
    public void inject(LoginViewModelFactory loginViewModelFactory) {
        injectLoginViewModelFactory(loginViewModelFactory);
    }

    @Override
    public void inject(RegisterViewModelFactory registerViewModelFactory) {
        injectRegisterViewModelFactory(registerViewModelFactory);
    }

    @Override
    public void inject(DocumentViewModelFactory documentViewModelFactory) {
        injectDocumentViewModelFactory(documentViewModelFactory);
    }

    @Override
    public void inject(PinkCardViewModelFactory pinkCardViewModelFactory) {
        injectPinkCardViewModelFactory(pinkCardViewModelFactory);
    }

    @Override
    public void inject(MyBrokerViewModelFactory myBrokerViewModelFactory) {
        injectMyBrokerViewModelFactory(myBrokerViewModelFactory);
    }

    @Override
    public void inject(FaqsViewModelFactory faqsViewModelFactory) {
        injectFaqsViewModelFactory(faqsViewModelFactory);
    }

    @Override
    public void inject(MyServicesMapViewModelFactory myServicesMapViewModelFactory) {
        injectMyServicesMapViewModelFactory(myServicesMapViewModelFactory);
    }

    @Override
    public void inject(AlertsViewModelFactory alertsViewModelFactory) {
        injectAlertsViewModelFactory(alertsViewModelFactory);
    }

    @Override
    public void inject(CallsViewModelFactory callsViewModelFactory) {
        injectCallsViewModelFactory(callsViewModelFactory);
    }

    @Override
    public void inject(ChatHistoryViewModelFactory chatHistoryViewModelFactory) {
        injectChatHistoryViewModelFactory(chatHistoryViewModelFactory);
    }

    @Override
    public void inject(ChatSessionsViewModelFactory chatSessionsViewModelFactory) {
        injectChatSessionsViewModelFactory(chatSessionsViewModelFactory);
    }

    /**
     * Fragments and the activity are injected the same way as the factories, by setting members on
     * the passed instance.
     */
    @Override
    public void inject(MyInsuranceFragment myInsuranceFragment) {
        injectMyInsuranceFragment(myInsuranceFragment);
    }

    @Override
    public void inject(HomeViewModelFactory homeViewModelFactory) {
        injectHomeViewModelFactory(homeViewModelFactory);
    }

    @Override
    public void inject(MyMessagesVMFactory myMessagesVMFactory) {
        injectMyMessagesVMFactory(myMessagesVMFactory);
    }

    @Override
    public void inject(ClaimsRequestFragment claimsRequestFragment) {
        injectClaimsRequestFragment(claimsRequestFragment);
    }

    /**
     * Only reached when the argument is statically typed FormActivity; see the Activity overload
     * above.
     */
    @Override
    public void inject(FormActivity formActivity) {
        injectFormActivity(formActivity);
    }

    /**
     * Pattern shared by every helper: call get on each needed provider, where DoubleCheck hands
     * back the shared instance, pass it to the matching members injector, and return the same
     * instance that came in.
     */
    private MyInsuranceViewModelFactory injectMyInsuranceViewModelFactory(MyInsuranceViewModelFactory instance) {
        MyInsuranceViewModelFactory_MembersInjector.injectPoliciesApi(instance, policiesServiceProvider.get());
        // PreferenceUtil is requested from applicationComponent on each injection and
        // null-checked, so a null from the parent fails here with that message.
        MyInsuranceViewModelFactory_MembersInjector.injectPreferenceUtil(
                instance, Preconditions.checkNotNull(applicationComponent.provideDefaultPreferenceUtil(), "Cannot return null from a non-@Nullable component method"));
        MyInsuranceViewModelFactory_MembersInjector.injectBannerApi(instance, providesBannerApiProvider.get());
        return instance;
    }

    /**
     * Uses the no-auth AuthenticationApi together with the authorized PoliciesApi, so both
     * Retrofit chains are built on first use.
     */
    private RegisterVerificationViewModelFactory injectRegisterVerificationViewModelFactory(RegisterVerificationViewModelFactory instance) {
        RegisterVerificationViewModelFactory_MembersInjector.injectAuthenticationApi(instance, registrationServiceProvider.get());
        RegisterVerificationViewModelFactory_MembersInjector.injectPoliciesApi(instance, policiesServiceProvider.get());
        return instance;
    }

    /**
     * The first get on registrationServiceProvider triggers creation of the no-auth client, Gson
     * and no-auth Retrofit; later helpers reuse them.
     */
    private LoginViewModelFactory injectLoginViewModelFactory(
            LoginViewModelFactory instance) {
        LoginViewModelFactory_MembersInjector.injectAuthenticationApi(instance, registrationServiceProvider.get());
        LoginViewModelFactory_MembersInjector.injectAuthApi(instance, commonServicesProvider.get());
        return instance;
    }

    /**
     * Only the no-auth AuthenticationApi is set.
     */
    private RegisterViewModelFactory injectRegisterViewModelFactory(
            RegisterViewModelFactory instance) {
        RegisterViewModelFactory_MembersInjector.injectAuthenticationApi(instance, registrationServiceProvider.get());
        return instance;
    }

    /**
     * The factory's member receives PoliciesApi, the same shared instance MyInsurance and
     * RegisterVerification get.
     */
    private DocumentViewModelFactory injectDocumentViewModelFactory(
            DocumentViewModelFactory instance) {
        DocumentViewModelFactory_MembersInjector.injectApi(instance, policiesServiceProvider.get());
        return instance;
    }

    /**
     * The use case comes from the module alone, so this injection builds no network objects.
     */
    private PinkCardViewModelFactory injectPinkCardViewModelFactory(
            PinkCardViewModelFactory instance) {
        PinkCardViewModelFactory_MembersInjector.injectGetPinkCardsUseCase(instance, provideGetPinkCardsUseCaseProvider.get());
        return instance;
    }

    /**
     * Only PreferenceUtil is set here; the MyBrokerApi provider is consumed by
     * CallsViewModelFactory instead.
     */
    private MyBrokerViewModelFactory injectMyBrokerViewModelFactory(
            MyBrokerViewModelFactory instance) {
        MyBrokerViewModelFactory_MembersInjector.injectPreferenceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDefaultPreferenceUtil(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Triggers the authorized Retrofit chain, including the no-auth Retrofit that the main client
     * depends on.
     */
    private FaqsViewModelFactory injectFaqsViewModelFactory(
            FaqsViewModelFactory instance) {
        FaqsViewModelFactory_MembersInjector.injectFaqsApi(instance, provideFaqsServiceProvider.get());
        return instance;
    }

    /**
     * The only consumer of the Google Retrofit chain, so the Google client and its Retrofit are
     * built the first time this runs.
     */
    private MyServicesMapViewModelFactory injectMyServicesMapViewModelFactory(
            MyServicesMapViewModelFactory instance) {
        MyServicesMapViewModelFactory_MembersInjector.injectService(instance, provideGooglePlacesServiceProvider.get());
        return instance;
    }

    /**
     * AlertsApi comes from the provider field named for messages.
     */
    private AlertsViewModelFactory injectAlertsViewModelFactory(
            AlertsViewModelFactory instance) {
        AlertsViewModelFactory_MembersInjector.injectAlertsApi(instance, providesMessagesApiProvider.get());
        return instance;
    }

    /**
     * Receives the shared MyBrokerApi built on the authorized Retrofit.
     */
    private CallsViewModelFactory injectCallsViewModelFactory(
            CallsViewModelFactory instance) {
        CallsViewModelFactory_MembersInjector.injectMyBrokerApi(instance, brokerApiProvider.get());
        return instance;
    }

    /**
     * Needs ChatApi and PreferenceUtil; ChatSessions below takes the same pair in the opposite
     * order, which is harmless since the two calls are independent.
     */
    private ChatHistoryViewModelFactory injectChatHistoryViewModelFactory(ChatHistoryViewModelFactory instance) {
        ChatHistoryViewModelFactory_MembersInjector.injectChatApi(instance, providesChatApiProvider.get());
        ChatHistoryViewModelFactory_MembersInjector.injectPreferenceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDefaultPreferenceUtil(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Shares one ChatApi instance with ChatHistoryViewModelFactory through the memoized provider.
     */
    private ChatSessionsViewModelFactory injectChatSessionsViewModelFactory(ChatSessionsViewModelFactory instance) {
        ChatSessionsViewModelFactory_MembersInjector.injectPreferenceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDefaultPreferenceUtil(), "Cannot return null from a non-@Nullable component method"));
        ChatSessionsViewModelFactory_MembersInjector.injectChatApi(instance, providesChatApiProvider.get());
        return instance;
    }

    /**
     * The fragment needs only PreferenceUtil, taken straight from applicationComponent.
     */
    private MyInsuranceFragment injectMyInsuranceFragment(MyInsuranceFragment instance) {
        MyInsuranceFragment_MembersInjector.injectPreferenceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDefaultPreferenceUtil(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * All three use cases come from module-only providers, so injecting this factory creates no
     * HTTP client.
     */
    private HomeViewModelFactory injectHomeViewModelFactory(HomeViewModelFactory instance) {
        HomeViewModelFactory_MembersInjector.injectChangeLanguageUseCase(instance, provideChangeLanguageUseCaseProvider.get());
        HomeViewModelFactory_MembersInjector.injectFirebasePushTokenUseCase(instance, provideFirebasePushTokenUseCaseProvider.get());
        HomeViewModelFactory_MembersInjector.injectGetBannerUserCase(instance, provideGetBannerUserCaseProvider.get());
        return instance;
    }

    /**
     * Only PreferenceUtil is set.
     */
    private MyMessagesVMFactory injectMyMessagesVMFactory(MyMessagesVMFactory instance) {
        MyMessagesVMFactory_MembersInjector.injectPreferenceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDefaultPreferenceUtil(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The SchemaBuilder it receives is the same instance FormActivity gets, built over the
     * authorized OkHttp client.
     */
    private ClaimsRequestFragment injectClaimsRequestFragment(ClaimsRequestFragment instance) {
        ClaimsRequestFragment_MembersInjector.injectSchemaBuilder(instance, provideSchemaBuilderProvider.get());
        ClaimsRequestFragment_MembersInjector.injectPreferenceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDefaultPreferenceUtil(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets five members: PreferenceUtil, ChangesApi and ClaimsApi on the authorized Retrofit,
     * AuthenticationApi on the no-auth Retrofit, and the shared SchemaBuilder, so both Retrofit
     * chains exist after the first call.
     */
    private FormActivity injectFormActivity(FormActivity instance) {
        FormActivity_MembersInjector.injectPreferenceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDefaultPreferenceUtil(), "Cannot return null from a non-@Nullable component method"));
        FormActivity_MembersInjector.injectChangesApi(instance, changesServiceProvider.get());
        FormActivity_MembersInjector.injectClaimsApi(instance, provideClaimsApiProvider.get());
        FormActivity_MembersInjector.injectRegisterApi(instance, registrationServiceProvider.get());
        FormActivity_MembersInjector.injectSchemaBuilder(instance, provideSchemaBuilderProvider.get());
        return instance;
    }

    /**
     * Module-only use case; no network objects are built.
     */
    private ImpersonateViewModelFactory injectImpersonateViewModelFactory(ImpersonateViewModelFactory instance) {
        ImpersonateViewModelFactory_MembersInjector.injectGetImpersonateClientUseCase(instance, provideImpersonateClientUseCaseProvider.get());
        return instance;
    }

    /**
     * Collects the three inputs before construction; setters may be called in any order and again
     * to replace an earlier value.
     */
    public static final class Builder {
        private APIModule aPIModule;
        private NetworkModule networkModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Rejects null at once, so a later build never sees a null that was passed in explicitly;
         * leaving the setter uncalled lets build supply a default.
         */
        public Builder aPIModule(APIModule aPIModule) {
            this.aPIModule = Preconditions.checkNotNull(aPIModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Supplies a new APIModule and NetworkModule when none was set, but fails if
         * applicationComponent is missing because nothing can replace the Context and
         * PreferenceUtil it provides. Each call creates a fresh component with its own set of
         * memoized instances.
         */
        public APIComponent build() {
            if (aPIModule == null) {
                this.aPIModule = new APIModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerAPIComponent(aPIModule, networkModule, applicationComponent);
        }
    }

    /**
     * Static nested class, so it holds only the ApplicationComponent reference and not the outer
     * component.
     */
    private static class ContextProvider implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        ContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Asks ApplicationComponent on every call and fails with the given message if it returns
         * null; because this provider is not wrapped in DoubleCheck, no Context is cached here.
         */
        @Override
        public Context get() {
            return Preconditions.checkNotNull(
                    applicationComponent.provideContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
