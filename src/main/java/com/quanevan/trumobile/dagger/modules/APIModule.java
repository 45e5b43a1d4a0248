/*
 * Supplies Retrofit service interfaces and several use-case objects to a Dagger graph. Each API
 * method turns a Retrofit into a proxy with retrofit.create, choosing the Retrofit by qualifier:
 * unqualified for most, @Named("noAuth") for AuthenticationApi and @Named("google") for
 * GooglePlacesService. No method carries a scope, so each injection builds a fresh proxy or use
 * case.
 */
package com.quanevan.trumobile.dagger.modules;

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

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The Retrofit APIs (authenticated unless named otherwise) and the truKMM use cases.
 */
@Module
public class APIModule {

    @Provides
    public PoliciesApi policiesService(Retrofit retrofit) {
        return retrofit.create(PoliciesApi.class);
    }

    @Provides
    public BannerApi providesBannerApi(Retrofit retrofit) {
        return retrofit.create(BannerApi.class);
    }

    @Provides
    public AuthenticationApi registrationService(@Named("noAuth") Retrofit retrofit) {
        return retrofit.create(AuthenticationApi.class);
    }

    @Provides
    public AuthApi commonServices(Retrofit retrofit) {
        return retrofit.create(AuthApi.class);
    }

    /**
     * The truKMM use cases are built with no arguments, so nothing from this graph, not even a
     * Retrofit, reaches them through this module.
     */
    @Provides
    public GetPinkCardsUseCase provideGetPinkCardsUseCase() {
        return new GetPinkCardsUseCase();
    }

    @Provides
    public FaqsApi provideFaqsService(Retrofit retrofit) {
        return retrofit.create(FaqsApi.class);
    }

    @Provides
    public GooglePlacesService provideGooglePlacesService(@Named("google") Retrofit retrofit) {
        return retrofit.create(GooglePlacesService.class);
    }

    @Provides
    public AlertsApi providesMessagesApi(Retrofit retrofit) {
        return retrofit.create(AlertsApi.class);
    }

    @Provides
    public MyBrokerApi brokerApi(Retrofit retrofit) {
        return retrofit.create(MyBrokerApi.class);
    }

    @Provides
    public ChatApi providesChatApi(Retrofit retrofit) {
        return retrofit.create(ChatApi.class);
    }

    @Provides
    public ChangeLanguageUseCase provideChangeLanguageUseCase() {
        return new ChangeLanguageUseCase();
    }

    @Provides
    public FirebasePushTokenUseCase provideFirebasePushTokenUseCase() {
        return new FirebasePushTokenUseCase();
    }

    @Provides
    public GetBannerUserCase provideGetBannerUserCase() {
        return new GetBannerUserCase();
    }

    @Provides
    public ChangesApi changesService(Retrofit retrofit) {
        return retrofit.create(ChangesApi.class);
    }

    @Provides
    public ClaimsApi provideClaimsApi(Retrofit retrofit) {
        return retrofit.create(ClaimsApi.class);
    }

    @Provides
    public GetImpersonateClientUseCase provideImpersonateClientUseCase() {
        return new GetImpersonateClientUseCase();
    }
}
