/*
 * Declares a Dagger component that injects the app's view-model factories plus a few screens,
 * using bindings from APIModule. Because it lists ApplicationComponent as a dependency, it can
 * reach only what that component exposes through its provision methods, the preference utility and
 * the Context, and not that component's module bindings directly. Its builder therefore needs an
 * ApplicationComponent instance before it can create this component. Each inject call fills the
 * @Inject members of the object passed in.
 */
package com.quanevan.trumobile.dagger.components;

import android.app.Activity;

import com.quanevan.trumobile.dagger.modules.APIModule;
import com.quanevan.trumobile.views.authentication.login.LoginViewModelFactory;
import com.quanevan.trumobile.views.authentication.new_register.NewRegisterViewModelFactory;
import com.quanevan.trumobile.views.authentication.register.RegisterVerificationViewModelFactory;
import com.quanevan.trumobile.views.authentication.register.RegisterViewModelFactory;
import com.quanevan.trumobile.views.home.FormActivity;
import com.quanevan.trumobile.views.home.HomeViewModelFactory;
import com.quanevan.trumobile.views.home.changes.ChangesRequestViewModelFactory;
import com.quanevan.trumobile.views.home.changeshistory.ChangesHistoryViewModelFactory;
import com.quanevan.trumobile.views.home.claims.history.ClaimsHistoryViewModelFactory;
import com.quanevan.trumobile.views.home.claims.request.ClaimsRequestFragment;
import com.quanevan.trumobile.views.home.claims.request.ClaimsRequestViewModelFactory;
import com.quanevan.trumobile.views.home.more.faqs.FaqsViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_documents.MyDocumentsListViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_messages.MyMessagesVMFactory;
import com.quanevan.trumobile.views.home.more.my_messages.alerts.AlertsViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_messages.calls.CallsViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_messages.chat.ChatHistoryViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_messages.chat.sessions.ChatSessionsViewModelFactory;
import com.quanevan.trumobile.views.home.more.mylanguage.LanguageSettingsViewModelFactory;
import com.quanevan.trumobile.views.home.more.myservices.maps.MyServicesMapViewModelFactory;
import com.quanevan.trumobile.views.home.mybrooker.MyBrokerViewModelFactory;
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment;
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceViewModelFactory;
import com.quanevan.trumobile.views.impersonateClient.ImpersonateViewModelFactory;
import com.quanevan.trumobile.views.pinkcard.PinkCardViewModelFactory;
import com.quanevan.trumobile.views.showDocumentPdf.DocumentViewModelFactory;
import com.quanevan.trumobile.views.splash.SplashViewModelFactory;
import com.quanevan.trumobile.views.supportTicket.UnauthorizedSupportModelFactory;
import com.quanevan.trumobile.views.unitdetails.UnitDetailsViewModelFactory;

import dagger.Component;

/**
 * APIModule bindings and ApplicationComponent's provision methods form the whole graph here; a
 * binding needed by an injected type that neither offers fails the Dagger build.
 */
@Component(dependencies = ApplicationComponent.class, modules = APIModule.class)
public interface APIComponent {

    void inject(Activity activity);

    void inject(LoginViewModelFactory loginViewModelFactory);

    void inject(NewRegisterViewModelFactory newRegisterViewModelFactory);

    void inject(RegisterVerificationViewModelFactory vm);

    void inject(RegisterViewModelFactory registerViewModelFactory);

    void inject(FormActivity formActivity);

    void inject(HomeViewModelFactory vm);

    void inject(ChangesRequestViewModelFactory vm);

    void inject(ChangesHistoryViewModelFactory vm);

    void inject(ClaimsHistoryViewModelFactory vm);

    void inject(ClaimsRequestFragment vm);

    void inject(ClaimsRequestViewModelFactory vm);

    void inject(FaqsViewModelFactory vm);

    void inject(MyDocumentsListViewModelFactory vm);

    void inject(MyMessagesVMFactory vm);

    void inject(AlertsViewModelFactory vm);

    void inject(CallsViewModelFactory vm);

    void inject(ChatHistoryViewModelFactory vm);

    void inject(ChatSessionsViewModelFactory vm);

    void inject(LanguageSettingsViewModelFactory vm);

    void inject(MyServicesMapViewModelFactory vm);

    void inject(MyBrokerViewModelFactory vm);

    /**
     * Likewise MyInsuranceFragment is injected through this component and not through
     * ApplicationComponent.
     */
    void inject(MyInsuranceFragment myInsuranceFragment);

    void inject(MyInsuranceViewModelFactory vm);

    void inject(ImpersonateViewModelFactory vm);

    void inject(PinkCardViewModelFactory vm);

    void inject(DocumentViewModelFactory vm);

    void inject(SplashViewModelFactory vm);

    void inject(UnauthorizedSupportModelFactory vm);

    void inject(UnitDetailsViewModelFactory vm);

}
