/*
 * Turns a layout resource id, together with the tag on an inflated root view, into the binding
 * object for that layout, for the androidx data binding library. A static table maps each R.layout
 * id to a dense internal number from 1 to 96. getDataBinder switches on that number, then compares
 * the view's tag string with the layout's known resource-folder variants to choose which
 * BindingImpl to construct. getLayoutId goes the other way, from a tag string back to an R.layout
 * id, and convertBrIdToString turns a binding variable id into its name; both read tables held in
 * nested classes that are filled on first use. collectDependencies supplies one further mapper,
 * for the base adapters library.
 */
package com.quanevan.trumobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.databinding.ActivityAuthenticationBindingImpl;
import com.quanevan.trumobile.databinding.ActivityAuthenticationDialogBindingImpl;
import com.quanevan.trumobile.databinding.ActivityAutoClaimPreScreenBindingImpl;
import com.quanevan.trumobile.databinding.ActivityChangesBindingImpl;
import com.quanevan.trumobile.databinding.ActivityFormBindingImpl;
import com.quanevan.trumobile.databinding.ActivityHistoryAnswerBindingImpl;
import com.quanevan.trumobile.databinding.ActivityHomeBindingImpl;
import com.quanevan.trumobile.databinding.ActivityHomeClaimPreScreenBindingImpl;
import com.quanevan.trumobile.databinding.ActivityImpersonateClientBindingImpl;
import com.quanevan.trumobile.databinding.ActivityIntactViewBindingImpl;
import com.quanevan.trumobile.databinding.ActivityRegisterVerifiedBindingImpl;
import com.quanevan.trumobile.databinding.ActivitySignUpSubmittedBindingImpl;
import com.quanevan.trumobile.databinding.ActivitySplashBindingImpl;
import com.quanevan.trumobile.databinding.ActivitySupportThanksMessageBindingImpl;
import com.quanevan.trumobile.databinding.ActivityUnauthorizedSupportTicketBindingImpl;
import com.quanevan.trumobile.databinding.AlertBodyItemBindingImpl;
import com.quanevan.trumobile.databinding.AlertSubjectItemBindingImpl;
import com.quanevan.trumobile.databinding.CallMeDialogBindingImpl;
import com.quanevan.trumobile.databinding.ExpandableFuturePolicyUnitLayoutBindingImpl;
import com.quanevan.trumobile.databinding.ExpandablePolicyUnitLayoutBindingImpl;
import com.quanevan.trumobile.databinding.FragmentAlertsBindingImpl;
import com.quanevan.trumobile.databinding.FragmentAllDocumentsListBindingImpl;
import com.quanevan.trumobile.databinding.FragmentAppPrivacyPolicyBindingImpl;
import com.quanevan.trumobile.databinding.FragmentBannerBindingImpl;
import com.quanevan.trumobile.databinding.FragmentCallsBindingImpl;
import com.quanevan.trumobile.databinding.FragmentChangesHistoryBindingImpl;
import com.quanevan.trumobile.databinding.FragmentChangesRequestBindingImpl;
import com.quanevan.trumobile.databinding.FragmentChangesTabsBindingImpl;
import com.quanevan.trumobile.databinding.FragmentChatBindingImpl;
import com.quanevan.trumobile.databinding.FragmentChatSessionsBindingImpl;
import com.quanevan.trumobile.databinding.FragmentClaimsHistoryBindingImpl;
import com.quanevan.trumobile.databinding.FragmentClaimsRequestBindingImpl;
import com.quanevan.trumobile.databinding.FragmentClaimsTabsBindingImpl;
import com.quanevan.trumobile.databinding.FragmentCommonWebViewBindingImpl;
import com.quanevan.trumobile.databinding.FragmentDocumentPdfBindingImpl;
import com.quanevan.trumobile.databinding.FragmentFaqsBindingImpl;
import com.quanevan.trumobile.databinding.FragmentGuidInformationBindingImpl;
import com.quanevan.trumobile.databinding.FragmentLanguageSettingsBindingImpl;
import com.quanevan.trumobile.databinding.FragmentLoginBindingImpl;
import com.quanevan.trumobile.databinding.FragmentLoyaltyCradBindingImpl;
import com.quanevan.trumobile.databinding.FragmentMapDetailsBindingImpl;
import com.quanevan.trumobile.databinding.FragmentMapDetailsBindingSw600dpImpl;
import com.quanevan.trumobile.databinding.FragmentMapDetailsBindingSw720dpImpl;
import com.quanevan.trumobile.databinding.FragmentMoreBindingImpl;
import com.quanevan.trumobile.databinding.FragmentMyBrokerBindingImpl;
import com.quanevan.trumobile.databinding.FragmentMyInsuranceBindingImpl;
import com.quanevan.trumobile.databinding.FragmentMyMessagesBindingImpl;
import com.quanevan.trumobile.databinding.FragmentMyServicesBindingImpl;
import com.quanevan.trumobile.databinding.FragmentMyServicesMapBindingImpl;
import com.quanevan.trumobile.databinding.FragmentNewRegisterBindingImpl;
import com.quanevan.trumobile.databinding.FragmentPinkCardBindingImpl;
import com.quanevan.trumobile.databinding.FragmentPolicyDetailsBindingImpl;
import com.quanevan.trumobile.databinding.FragmentRegisterBindingImpl;
import com.quanevan.trumobile.databinding.FragmentTermsConditionalBindingImpl;
import com.quanevan.trumobile.databinding.FragmentTutorialsBindingImpl;
import com.quanevan.trumobile.databinding.FragmentUnitDetailsBindingImpl;
import com.quanevan.trumobile.databinding.FragmentUserSupportTicketBindingImpl;
import com.quanevan.trumobile.databinding.HistoryItemBindingImpl;
import com.quanevan.trumobile.databinding.ItemAlertBindingImpl;
import com.quanevan.trumobile.databinding.ItemCallBindingImpl;
import com.quanevan.trumobile.databinding.ItemChangeHistoryBindingImpl;
import com.quanevan.trumobile.databinding.ItemChangeRequestBindingImpl;
import com.quanevan.trumobile.databinding.ItemChatBindingImpl;
import com.quanevan.trumobile.databinding.ItemClaimRequestBindingImpl;
import com.quanevan.trumobile.databinding.ItemClaimsBindingImpl;
import com.quanevan.trumobile.databinding.ItemCoverageBindingImpl;
import com.quanevan.trumobile.databinding.ItemDaysBindingImpl;
import com.quanevan.trumobile.databinding.ItemDocumentBindingImpl;
import com.quanevan.trumobile.databinding.ItemDocumentPolicyBindingImpl;
import com.quanevan.trumobile.databinding.ItemHistoryAnswersBindingImpl;
import com.quanevan.trumobile.databinding.ItemLocalChangeHistoryBindingImpl;
import com.quanevan.trumobile.databinding.ItemMoreMenuBindingImpl;
import com.quanevan.trumobile.databinding.ItemPolicyDetailsBindingImpl;
import com.quanevan.trumobile.databinding.ItemQuestionBindingImpl;
import com.quanevan.trumobile.databinding.ItemServiceMapBindingImpl;
import com.quanevan.trumobile.databinding.ItemServicesBindingImpl;
import com.quanevan.trumobile.databinding.ItemSessionBindingImpl;
import com.quanevan.trumobile.databinding.ItemSingleChangeBindingImpl;
import com.quanevan.trumobile.databinding.ItemSupportImageBindingImpl;
import com.quanevan.trumobile.databinding.LayoutEmptyChangeRequestBindingImpl;
import com.quanevan.trumobile.databinding.LayoutEmptyClaimsBindingImpl;
import com.quanevan.trumobile.databinding.LayoutEmptyNotificationBindingImpl;
import com.quanevan.trumobile.databinding.LayoutHttpErrorBindingImpl;
import com.quanevan.trumobile.databinding.LayoutIoErrorBindingImpl;
import com.quanevan.trumobile.databinding.LayoutProgressBindingImpl;
import com.quanevan.trumobile.databinding.NestedItemBindingImpl;
import com.quanevan.trumobile.databinding.PersonalItemUnitBindingImpl;
import com.quanevan.trumobile.databinding.PersonalItemUnitBindingV23Impl;
import com.quanevan.trumobile.databinding.PolicyCardItemBindingImpl;
import com.quanevan.trumobile.databinding.PolicyFutureCardItemBindingImpl;
import com.quanevan.trumobile.databinding.PolicyFutureUnitItemBindingImpl;
import com.quanevan.trumobile.databinding.PolicyFutureUnitLayoutBindingImpl;
import com.quanevan.trumobile.databinding.PolicyUnitItemBindingImpl;
import com.quanevan.trumobile.databinding.PolicyUnitLayoutBindingImpl;
import com.quanevan.trumobile.databinding.PolicyUnitLayoutBindingV23Impl;
import com.quanevan.trumobile.databinding.PolicyUnitsLayoutBindingImpl;
import com.quanevan.trumobile.databinding.SelectInsuredUserActivityBindingImpl;
import com.quanevan.trumobile.databinding.SimpleDetailHeaderTextLayoutBindingImpl;
import com.quanevan.trumobile.databinding.SimpleDetailItemLayoutBindingImpl;
import com.quanevan.trumobile.databinding.TutorialItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper for this module's data-bound layouts, backed by three tables:
 * INTERNAL_LAYOUT_ID_LOOKUP (R.layout id to internal number), InnerLayoutIdLookup (tag to R.layout
 * id) and InnerBrLookup (variable id to name). Adding a layout means editing four places together:
 * a constant, a put in the static block, a case in getDataBinder listing every tag variant, and
 * one sKeys entry per variant in InnerLayoutIdLookup. If the static-block put is missing,
 * getDataBinder returns null for that layout. If the case is missing, the switch falls through and
 * the method also returns null. If a variant's sKeys entry is missing, getLayoutId returns 0 for
 * that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 96 without gaps and follow the alphabetical order of the layout
   * names. 0 is never assigned because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". Every value must be unique, since each
   * one is a case label in the switch and a duplicate constant label is a compile error.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONDIALOG = 2;

  private static final int LAYOUT_ACTIVITYAUTOCLAIMPRESCREEN = 3;

  private static final int LAYOUT_ACTIVITYCHANGES = 4;

  private static final int LAYOUT_ACTIVITYFORM = 5;

  private static final int LAYOUT_ACTIVITYHISTORYANSWER = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYHOMECLAIMPRESCREEN = 8;

  private static final int LAYOUT_ACTIVITYIMPERSONATECLIENT = 9;

  private static final int LAYOUT_ACTIVITYINTACTVIEW = 10;

  private static final int LAYOUT_ACTIVITYREGISTERVERIFIED = 11;

  private static final int LAYOUT_ACTIVITYSIGNUPSUBMITTED = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYSUPPORTTHANKSMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYUNAUTHORIZEDSUPPORTTICKET = 15;

  /**
   * Numbers 16 to 20 cover the alert item, call-me dialog and expandable unit layouts. Inserting a
   * new layout in alphabetical position shifts every later number. That is harmless, because the
   * numbers exist only inside this class and the static block and switch refer to them by name,
   * never by raw value.
   */
  private static final int LAYOUT_ALERTBODYITEM = 16;

  private static final int LAYOUT_ALERTSUBJECTITEM = 17;

  private static final int LAYOUT_CALLMEDIALOG = 18;

  private static final int LAYOUT_EXPANDABLEFUTUREPOLICYUNITLAYOUT = 19;

  private static final int LAYOUT_EXPANDABLEPOLICYUNITLAYOUT = 20;

  /**
   * Numbers 21 to 55 cover the 35 fragment layouts. fragment_map_details (41) is the only one of
   * them whose switch case accepts more than one tag, because it has sw600dp and sw720dp folder
   * variants.
   */
  private static final int LAYOUT_FRAGMENTALERTS = 21;

  private static final int LAYOUT_FRAGMENTALLDOCUMENTSLIST = 22;

  private static final int LAYOUT_FRAGMENTAPPPRIVACYPOLICY = 23;

  private static final int LAYOUT_FRAGMENTBANNER = 24;

  private static final int LAYOUT_FRAGMENTCALLS = 25;

  private static final int LAYOUT_FRAGMENTCHANGESHISTORY = 26;

  private static final int LAYOUT_FRAGMENTCHANGESREQUEST = 27;

  private static final int LAYOUT_FRAGMENTCHANGESTABS = 28;

  private static final int LAYOUT_FRAGMENTCHAT = 29;

  private static final int LAYOUT_FRAGMENTCHATSESSIONS = 30;

  private static final int LAYOUT_FRAGMENTCLAIMSHISTORY = 31;

  private static final int LAYOUT_FRAGMENTCLAIMSREQUEST = 32;

  private static final int LAYOUT_FRAGMENTCLAIMSTABS = 33;

  private static final int LAYOUT_FRAGMENTCOMMONWEBVIEW = 34;

  private static final int LAYOUT_FRAGMENTDOCUMENTPDF = 35;

  private static final int LAYOUT_FRAGMENTFAQS = 36;

  private static final int LAYOUT_FRAGMENTGUIDINFORMATION = 37;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTINGS = 38;

  private static final int LAYOUT_FRAGMENTLOGIN = 39;

  private static final int LAYOUT_FRAGMENTLOYALTYCRAD = 40;

  private static final int LAYOUT_FRAGMENTMAPDETAILS = 41;

  private static final int LAYOUT_FRAGMENTMORE = 42;

  private static final int LAYOUT_FRAGMENTMYBROKER = 43;

  private static final int LAYOUT_FRAGMENTMYINSURANCE = 44;

  private static final int LAYOUT_FRAGMENTMYMESSAGES = 45;

  private static final int LAYOUT_FRAGMENTMYSERVICES = 46;

  private static final int LAYOUT_FRAGMENTMYSERVICESMAP = 47;

  private static final int LAYOUT_FRAGMENTNEWREGISTER = 48;

  private static final int LAYOUT_FRAGMENTPINKCARD = 49;

  private static final int LAYOUT_FRAGMENTPOLICYDETAILS = 50;

  private static final int LAYOUT_FRAGMENTREGISTER = 51;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONAL = 52;

  private static final int LAYOUT_FRAGMENTTUTORIALS = 53;

  private static final int LAYOUT_FRAGMENTUNITDETAILS = 54;

  private static final int LAYOUT_FRAGMENTUSERSUPPORTTICKET = 55;

  /**
   * Numbers 56 to 77 cover history_item and the 21 item_* row layouts, each of which has a single
   * "layout/" variant.
   */
  private static final int LAYOUT_HISTORYITEM = 56;

  private static final int LAYOUT_ITEMALERT = 57;

  private static final int LAYOUT_ITEMCALL = 58;

  private static final int LAYOUT_ITEMCHANGEHISTORY = 59;

  private static final int LAYOUT_ITEMCHANGEREQUEST = 60;

  private static final int LAYOUT_ITEMCHAT = 61;

  private static final int LAYOUT_ITEMCLAIMREQUEST = 62;

  private static final int LAYOUT_ITEMCLAIMS = 63;

  private static final int LAYOUT_ITEMCOVERAGE = 64;

  private static final int LAYOUT_ITEMDAYS = 65;

  private static final int LAYOUT_ITEMDOCUMENT = 66;

  private static final int LAYOUT_ITEMDOCUMENTPOLICY = 67;

  private static final int LAYOUT_ITEMHISTORYANSWERS = 68;

  private static final int LAYOUT_ITEMLOCALCHANGEHISTORY = 69;

  private static final int LAYOUT_ITEMMOREMENU = 70;

  private static final int LAYOUT_ITEMPOLICYDETAILS = 71;

  private static final int LAYOUT_ITEMQUESTION = 72;

  private static final int LAYOUT_ITEMSERVICEMAP = 73;

  private static final int LAYOUT_ITEMSERVICES = 74;

  private static final int LAYOUT_ITEMSESSION = 75;

  private static final int LAYOUT_ITEMSINGLECHANGE = 76;

  private static final int LAYOUT_ITEMSUPPORTIMAGE = 77;

  /**
   * Numbers 78 to 83 cover the six layout_* layouts: the empty-list, error and progress views.
   */
  private static final int LAYOUT_LAYOUTEMPTYCHANGEREQUEST = 78;

  private static final int LAYOUT_LAYOUTEMPTYCLAIMS = 79;

  private static final int LAYOUT_LAYOUTEMPTYNOTIFICATION = 80;

  private static final int LAYOUT_LAYOUTHTTPERROR = 81;

  private static final int LAYOUT_LAYOUTIOERROR = 82;

  private static final int LAYOUT_LAYOUTPROGRESS = 83;

  /**
   * Numbers 84 to 96 cover the remaining layouts. personal_item_unit (85) and policy_unit_layout
   * (91) also have layout-v23 variants, so their switch cases test two tags each.
   */
  private static final int LAYOUT_NESTEDITEM = 84;

  private static final int LAYOUT_PERSONALITEMUNIT = 85;

  private static final int LAYOUT_POLICYCARDITEM = 86;

  private static final int LAYOUT_POLICYFUTURECARDITEM = 87;

  private static final int LAYOUT_POLICYFUTUREUNITITEM = 88;

  private static final int LAYOUT_POLICYFUTUREUNITLAYOUT = 89;

  private static final int LAYOUT_POLICYUNITITEM = 90;

  private static final int LAYOUT_POLICYUNITLAYOUT = 91;

  private static final int LAYOUT_POLICYUNITSLAYOUT = 92;

  private static final int LAYOUT_SELECTINSUREDUSERACTIVITY = 93;

  private static final int LAYOUT_SIMPLEDETAILHEADERTEXTLAYOUT = 94;

  private static final int LAYOUT_SIMPLEDETAILITEMLAYOUT = 95;

  /**
   * 96 is both the highest number and the count of layouts, which is why INTERNAL_LAYOUT_ID_LOOKUP
   * is sized to 96.
   */
  private static final int LAYOUT_TUTORIALITEM = 96;

  /**
   * Keyed by R.layout id, with the internal number as value. SparseIntArray keeps its keys sorted
   * and looks them up by binary search, so lookups stay fast however large the resource ids are.
   * The initial capacity of 96 equals the number of puts, so the array never grows while the
   * static block runs. Example: get(R.layout.fragment_login) yields 39, and an id that was never
   * put yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder
    // call. Resource folder qualifiers such as -sw600dp or -v23 do not create separate R.layout
    // ids, so one put per layout name covers all of its variants, and the variant is told apart
    // later by the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_dialog, LAYOUT_ACTIVITYAUTHENTICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_claim_pre_screen, LAYOUT_ACTIVITYAUTOCLAIMPRESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changes, LAYOUT_ACTIVITYCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form, LAYOUT_ACTIVITYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_answer, LAYOUT_ACTIVITYHISTORYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_claim_pre_screen, LAYOUT_ACTIVITYHOMECLAIMPRESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_impersonate_client, LAYOUT_ACTIVITYIMPERSONATECLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intact_view, LAYOUT_ACTIVITYINTACTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_verified, LAYOUT_ACTIVITYREGISTERVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_submitted, LAYOUT_ACTIVITYSIGNUPSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_thanks_message, LAYOUT_ACTIVITYSUPPORTTHANKSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unauthorized_support_ticket, LAYOUT_ACTIVITYUNAUTHORIZEDSUPPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_body_item, LAYOUT_ALERTBODYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_subject_item, LAYOUT_ALERTSUBJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_me_dialog, LAYOUT_CALLMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_future_policy_unit_layout, LAYOUT_EXPANDABLEFUTUREPOLICYUNITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_policy_unit_layout, LAYOUT_EXPANDABLEPOLICYUNITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alerts, LAYOUT_FRAGMENTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_documents_list, LAYOUT_FRAGMENTALLDOCUMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_privacy_policy, LAYOUT_FRAGMENTAPPPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calls, LAYOUT_FRAGMENTCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changes_history, LAYOUT_FRAGMENTCHANGESHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changes_request, LAYOUT_FRAGMENTCHANGESREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changes_tabs, LAYOUT_FRAGMENTCHANGESTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_sessions, LAYOUT_FRAGMENTCHATSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claims_history, LAYOUT_FRAGMENTCLAIMSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claims_request, LAYOUT_FRAGMENTCLAIMSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claims_tabs, LAYOUT_FRAGMENTCLAIMSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web_view, LAYOUT_FRAGMENTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_pdf, LAYOUT_FRAGMENTDOCUMENTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faqs, LAYOUT_FRAGMENTFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guid_information, LAYOUT_FRAGMENTGUIDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_settings, LAYOUT_FRAGMENTLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_crad, LAYOUT_FRAGMENTLOYALTYCRAD);
    // This single entry serves the layout, layout-sw600dp and layout-sw720dp versions of
    // fragment_map_details, because all three share R.layout.fragment_map_details.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_details, LAYOUT_FRAGMENTMAPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_broker, LAYOUT_FRAGMENTMYBROKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_insurance, LAYOUT_FRAGMENTMYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_messages, LAYOUT_FRAGMENTMYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_services, LAYOUT_FRAGMENTMYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_services_map, LAYOUT_FRAGMENTMYSERVICESMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_register, LAYOUT_FRAGMENTNEWREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pink_card, LAYOUT_FRAGMENTPINKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_details, LAYOUT_FRAGMENTPOLICYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_conditional, LAYOUT_FRAGMENTTERMSCONDITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorials, LAYOUT_FRAGMENTTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_details, LAYOUT_FRAGMENTUNITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_support_ticket, LAYOUT_FRAGMENTUSERSUPPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_item, LAYOUT_HISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert, LAYOUT_ITEMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call, LAYOUT_ITEMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_history, LAYOUT_ITEMCHANGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_request, LAYOUT_ITEMCHANGEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claim_request, LAYOUT_ITEMCLAIMREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claims, LAYOUT_ITEMCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coverage, LAYOUT_ITEMCOVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_days, LAYOUT_ITEMDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_policy, LAYOUT_ITEMDOCUMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_answers, LAYOUT_ITEMHISTORYANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_change_history, LAYOUT_ITEMLOCALCHANGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_menu, LAYOUT_ITEMMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy_details, LAYOUT_ITEMPOLICYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_map, LAYOUT_ITEMSERVICEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services, LAYOUT_ITEMSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session, LAYOUT_ITEMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_change, LAYOUT_ITEMSINGLECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_image, LAYOUT_ITEMSUPPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_change_request, LAYOUT_LAYOUTEMPTYCHANGEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_claims, LAYOUT_LAYOUTEMPTYCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_notification, LAYOUT_LAYOUTEMPTYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_http_error, LAYOUT_LAYOUTHTTPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_io_error, LAYOUT_LAYOUTIOERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nested_item, LAYOUT_NESTEDITEM);
    // One entry is enough here too. The plain and layout-v23 versions of personal_item_unit share
    // this id and are told apart only by tag in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_unit, LAYOUT_PERSONALITEMUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policy_card_item, LAYOUT_POLICYCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policy_future_card_item, LAYOUT_POLICYFUTURECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policy_future_unit_item, LAYOUT_POLICYFUTUREUNITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policy_future_unit_layout, LAYOUT_POLICYFUTUREUNITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policy_unit_item, LAYOUT_POLICYUNITITEM);
    // Covers both the layout and layout-v23 versions of policy_unit_layout, which the switch
    // separates by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policy_unit_layout, LAYOUT_POLICYUNITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policy_units_layout, LAYOUT_POLICYUNITSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_insured_user_activity, LAYOUT_SELECTINSUREDUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_detail_header_text_layout, LAYOUT_SIMPLEDETAILHEADERTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_detail_item_layout, LAYOUT_SIMPLEDETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_item, LAYOUT_TUTORIALITEM);
  }

  /**
   * Builds the binding for a single-root layout in three steps. It maps layoutId to an internal
   * number, reads the root view's tag, and matches that tag against the exact strings known for
   * the layout. Every matched case constructs a new BindingImpl from the component and view, and
   * every unmatched tag for a known layout throws IllegalArgumentException. A null return means
   * only that layoutId is not one of this module's 96 layouts. Worked trace:
   * R.layout.fragment_map_details gives 41; a tag of "layout-sw600dp/fragment_map_details_0" then
   * selects FragmentMapDetailsBindingSw600dpImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table comes back as 0, SparseIntArray's default, because no
    // constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is not touched for unknown layouts, so a null view with a foreign layoutId yields
    // null. A null view with a known layoutId fails at getTag with a NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every comparison in the chosen case. Its string names
      // the resource folder and layout the view was inflated from, which is how a single R.layout
      // id is split into its variants.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant, so the method stops
      // here with a RuntimeException instead of reaching the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control never falls from one case
      // into the next. The braces give each case its own block.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison and reaches the throw below, with no ClassCastException. Matching is exact
          // and case-sensitive: "layout/activity_authentication_0" matches, while
          // "layout/activity_authentication_1" does not.
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names some other layout or variant,
          // for example a view inflated from a different XML file but passed with this id. The
          // message includes the received tag, to show which mismatch happened.
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATIONDIALOG: {
          if ("layout/activity_authentication_dialog_0".equals(tag)) {
            return new ActivityAuthenticationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOCLAIMPRESCREEN: {
          if ("layout/activity_auto_claim_pre_screen_0".equals(tag)) {
            return new ActivityAutoClaimPreScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_claim_pre_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGES: {
          if ("layout/activity_changes_0".equals(tag)) {
            return new ActivityChangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORM: {
          if ("layout/activity_form_0".equals(tag)) {
            return new ActivityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYANSWER: {
          if ("layout/activity_history_answer_0".equals(tag)) {
            return new ActivityHistoryAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_answer is invalid. Received: " + tag);
        }
        // Like the other single-variant cases, this accepts only the "layout/" folder tag. A
        // device-specific copy of activity_home in another folder would need its own tag check
        // here, plus a matching sKeys entry.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECLAIMPRESCREEN: {
          if ("layout/activity_home_claim_pre_screen_0".equals(tag)) {
            return new ActivityHomeClaimPreScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_claim_pre_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPERSONATECLIENT: {
          if ("layout/activity_impersonate_client_0".equals(tag)) {
            return new ActivityImpersonateClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_impersonate_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTACTVIEW: {
          if ("layout/activity_intact_view_0".equals(tag)) {
            return new ActivityIntactViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intact_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERVERIFIED: {
          if ("layout/activity_register_verified_0".equals(tag)) {
            return new ActivityRegisterVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPSUBMITTED: {
          if ("layout/activity_sign_up_submitted_0".equals(tag)) {
            return new ActivitySignUpSubmittedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_submitted is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORTTHANKSMESSAGE: {
          if ("layout/activity_support_thanks_message_0".equals(tag)) {
            return new ActivitySupportThanksMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_thanks_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNAUTHORIZEDSUPPORTTICKET: {
          if ("layout/activity_unauthorized_support_ticket_0".equals(tag)) {
            return new ActivityUnauthorizedSupportTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unauthorized_support_ticket is invalid. Received: " + tag);
        }
        // From here down to expandable_policy_unit_layout, each case still checks a single
        // "layout/" tag before constructing its binding.
        case  LAYOUT_ALERTBODYITEM: {
          if ("layout/alert_body_item_0".equals(tag)) {
            return new AlertBodyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_body_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSUBJECTITEM: {
          if ("layout/alert_subject_item_0".equals(tag)) {
            return new AlertSubjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_subject_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLMEDIALOG: {
          if ("layout/call_me_dialog_0".equals(tag)) {
            return new CallMeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_me_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLEFUTUREPOLICYUNITLAYOUT: {
          if ("layout/expandable_future_policy_unit_layout_0".equals(tag)) {
            return new ExpandableFuturePolicyUnitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_future_policy_unit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLEPOLICYUNITLAYOUT: {
          if ("layout/expandable_policy_unit_layout_0".equals(tag)) {
            return new ExpandablePolicyUnitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_policy_unit_layout is invalid. Received: " + tag);
        }
        // Fragment layouts start here and run through LAYOUT_FRAGMENTUSERSUPPORTTICKET. They
        // follow the same one-tag pattern except fragment_map_details.
        case  LAYOUT_FRAGMENTALERTS: {
          if ("layout/fragment_alerts_0".equals(tag)) {
            return new FragmentAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alerts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLDOCUMENTSLIST: {
          if ("layout/fragment_all_documents_list_0".equals(tag)) {
            return new FragmentAllDocumentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_documents_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPPRIVACYPOLICY: {
          if ("layout/fragment_app_privacy_policy_0".equals(tag)) {
            return new FragmentAppPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLS: {
          if ("layout/fragment_calls_0".equals(tag)) {
            return new FragmentCallsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGESHISTORY: {
          if ("layout/fragment_changes_history_0".equals(tag)) {
            return new FragmentChangesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_changes_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGESREQUEST: {
          if ("layout/fragment_changes_request_0".equals(tag)) {
            return new FragmentChangesRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_changes_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGESTABS: {
          if ("layout/fragment_changes_tabs_0".equals(tag)) {
            return new FragmentChangesTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_changes_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSESSIONS: {
          if ("layout/fragment_chat_sessions_0".equals(tag)) {
            return new FragmentChatSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMSHISTORY: {
          if ("layout/fragment_claims_history_0".equals(tag)) {
            return new FragmentClaimsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claims_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMSREQUEST: {
          if ("layout/fragment_claims_request_0".equals(tag)) {
            return new FragmentClaimsRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claims_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMSTABS: {
          if ("layout/fragment_claims_tabs_0".equals(tag)) {
            return new FragmentClaimsTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claims_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONWEBVIEW: {
          if ("layout/fragment_common_web_view_0".equals(tag)) {
            return new FragmentCommonWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTPDF: {
          if ("layout/fragment_document_pdf_0".equals(tag)) {
            return new FragmentDocumentPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQS: {
          if ("layout/fragment_faqs_0".equals(tag)) {
            return new FragmentFaqsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faqs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDINFORMATION: {
          if ("layout/fragment_guid_information_0".equals(tag)) {
            return new FragmentGuidInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guid_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESETTINGS: {
          if ("layout/fragment_language_settings_0".equals(tag)) {
            return new FragmentLanguageSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // The tag string and the class name keep the layout's own spelling, fragment_loyalty_crad
        // and FragmentLoyaltyCradBindingImpl. A renamed XML file would need the constant, the tag
        // literal and the sKeys key changed together.
        case  LAYOUT_FRAGMENTLOYALTYCRAD: {
          if ("layout/fragment_loyalty_crad_0".equals(tag)) {
            return new FragmentLoyaltyCradBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_crad is invalid. Received: " + tag);
        }
        // fragment_map_details is checked against three tags, one per resource folder. The three
        // strings are distinct exact matches, so the order of the checks does not change the
        // result. Any other tag, including a correct layout name under another folder, falls to
        // the throw.
        case  LAYOUT_FRAGMENTMAPDETAILS: {
          if ("layout/fragment_map_details_0".equals(tag)) {
            return new FragmentMapDetailsBindingImpl(component, view);
          }
          // Selected when the root was inflated from the layout-sw600dp copy; that copy gets its
          // own binding class, FragmentMapDetailsBindingSw600dpImpl.
          if ("layout-sw600dp/fragment_map_details_0".equals(tag)) {
            return new FragmentMapDetailsBindingSw600dpImpl(component, view);
          }
          // Selected for the layout-sw720dp copy. Example: a tag of
          // "layout-sw720dp/fragment_map_details_0" returns FragmentMapDetailsBindingSw720dpImpl.
          if ("layout-sw720dp/fragment_map_details_0".equals(tag)) {
            return new FragmentMapDetailsBindingSw720dpImpl(component, view);
          }
          // The message names only the base layout, even when the received tag carries a folder
          // qualifier, so the printed tag is what tells which variant failed.
          throw new IllegalArgumentException("The tag for fragment_map_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBROKER: {
          if ("layout/fragment_my_broker_0".equals(tag)) {
            return new FragmentMyBrokerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_broker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINSURANCE: {
          if ("layout/fragment_my_insurance_0".equals(tag)) {
            return new FragmentMyInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMESSAGES: {
          if ("layout/fragment_my_messages_0".equals(tag)) {
            return new FragmentMyMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSERVICES: {
          if ("layout/fragment_my_services_0".equals(tag)) {
            return new FragmentMyServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSERVICESMAP: {
          if ("layout/fragment_my_services_map_0".equals(tag)) {
            return new FragmentMyServicesMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_services_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWREGISTER: {
          if ("layout/fragment_new_register_0".equals(tag)) {
            return new FragmentNewRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINKCARD: {
          if ("layout/fragment_pink_card_0".equals(tag)) {
            return new FragmentPinkCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pink_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYDETAILS: {
          if ("layout/fragment_policy_details_0".equals(tag)) {
            return new FragmentPolicyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSCONDITIONAL: {
          if ("layout/fragment_terms_conditional_0".equals(tag)) {
            return new FragmentTermsConditionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditional is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALS: {
          if ("layout/fragment_tutorials_0".equals(tag)) {
            return new FragmentTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITDETAILS: {
          if ("layout/fragment_unit_details_0".equals(tag)) {
            return new FragmentUnitDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSUPPORTTICKET: {
          if ("layout/fragment_user_support_ticket_0".equals(tag)) {
            return new FragmentUserSupportTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_support_ticket is invalid. Received: " + tag);
        }
        // Row and item layouts start here. Each constructs a fresh binding per call, so every list
        // row that is bound gets its own binding object.
        case  LAYOUT_HISTORYITEM: {
          if ("layout/history_item_0".equals(tag)) {
            return new HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERT: {
          if ("layout/item_alert_0".equals(tag)) {
            return new ItemAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALL: {
          if ("layout/item_call_0".equals(tag)) {
            return new ItemCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEHISTORY: {
          if ("layout/item_change_history_0".equals(tag)) {
            return new ItemChangeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEREQUEST: {
          if ("layout/item_change_request_0".equals(tag)) {
            return new ItemChangeRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLAIMREQUEST: {
          if ("layout/item_claim_request_0".equals(tag)) {
            return new ItemClaimRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_claim_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLAIMS: {
          if ("layout/item_claims_0".equals(tag)) {
            return new ItemClaimsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_claims is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERAGE: {
          if ("layout/item_coverage_0".equals(tag)) {
            return new ItemCoverageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coverage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYS: {
          if ("layout/item_days_0".equals(tag)) {
            return new ItemDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_days is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTPOLICY: {
          if ("layout/item_document_policy_0".equals(tag)) {
            return new ItemDocumentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYANSWERS: {
          if ("layout/item_history_answers_0".equals(tag)) {
            return new ItemHistoryAnswersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_answers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALCHANGEHISTORY: {
          if ("layout/item_local_change_history_0".equals(tag)) {
            return new ItemLocalChangeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_change_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREMENU: {
          if ("layout/item_more_menu_0".equals(tag)) {
            return new ItemMoreMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICYDETAILS: {
          if ("layout/item_policy_details_0".equals(tag)) {
            return new ItemPolicyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_policy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTION: {
          if ("layout/item_question_0".equals(tag)) {
            return new ItemQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEMAP: {
          if ("layout/item_service_map_0".equals(tag)) {
            return new ItemServiceMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICES: {
          if ("layout/item_services_0".equals(tag)) {
            return new ItemServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSION: {
          if ("layout/item_session_0".equals(tag)) {
            return new ItemSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLECHANGE: {
          if ("layout/item_single_change_0".equals(tag)) {
            return new ItemSingleChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTIMAGE: {
          if ("layout/item_support_image_0".equals(tag)) {
            return new ItemSupportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_support_image is invalid. Received: " + tag);
        }
        // The layout_* cases cover the empty-state, HTTP error, IO error and progress views. Each
        // accepts only its plain "layout/" tag.
        case  LAYOUT_LAYOUTEMPTYCHANGEREQUEST: {
          if ("layout/layout_empty_change_request_0".equals(tag)) {
            return new LayoutEmptyChangeRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_change_request is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYCLAIMS: {
          if ("layout/layout_empty_claims_0".equals(tag)) {
            return new LayoutEmptyClaimsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_claims is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYNOTIFICATION: {
          if ("layout/layout_empty_notification_0".equals(tag)) {
            return new LayoutEmptyNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHTTPERROR: {
          if ("layout/layout_http_error_0".equals(tag)) {
            return new LayoutHttpErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_http_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIOERROR: {
          if ("layout/layout_io_error_0".equals(tag)) {
            return new LayoutIoErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_io_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESS: {
          if ("layout/layout_progress_0".equals(tag)) {
            return new LayoutProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_NESTEDITEM: {
          if ("layout/nested_item_0".equals(tag)) {
            return new NestedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nested_item is invalid. Received: " + tag);
        }
        // personal_item_unit has two variants. The plain folder is tested first and the layout-v23
        // copy second; since the tags are exact strings, either order gives the same result.
        case  LAYOUT_PERSONALITEMUNIT: {
          if ("layout/personal_item_unit_0".equals(tag)) {
            return new PersonalItemUnitBindingImpl(component, view);
          }
          // The layout-v23 variant is bound by a separate class, PersonalItemUnitBindingV23Impl. A
          // tag of "layout-v23/personal_item_unit_0" lands here.
          if ("layout-v23/personal_item_unit_0".equals(tag)) {
            return new PersonalItemUnitBindingV23Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_POLICYCARDITEM: {
          if ("layout/policy_card_item_0".equals(tag)) {
            return new PolicyCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POLICYFUTURECARDITEM: {
          if ("layout/policy_future_card_item_0".equals(tag)) {
            return new PolicyFutureCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_future_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POLICYFUTUREUNITITEM: {
          if ("layout/policy_future_unit_item_0".equals(tag)) {
            return new PolicyFutureUnitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_future_unit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POLICYFUTUREUNITLAYOUT: {
          if ("layout/policy_future_unit_layout_0".equals(tag)) {
            return new PolicyFutureUnitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_future_unit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POLICYUNITITEM: {
          if ("layout/policy_unit_item_0".equals(tag)) {
            return new PolicyUnitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_unit_item is invalid. Received: " + tag);
        }
        // policy_unit_layout also has plain and layout-v23 variants, here tested with the v23 tag
        // first. Because each check is an exact match, only one branch can succeed.
        case  LAYOUT_POLICYUNITLAYOUT: {
          // Example: a root tagged "layout-v23/policy_unit_layout_0" returns
          // PolicyUnitLayoutBindingV23Impl without testing the plain tag.
          if ("layout-v23/policy_unit_layout_0".equals(tag)) {
            return new PolicyUnitLayoutBindingV23Impl(component, view);
          }
          // The plain-folder variant, reached only after the v23 test has failed.
          if ("layout/policy_unit_layout_0".equals(tag)) {
            return new PolicyUnitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_unit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POLICYUNITSLAYOUT: {
          if ("layout/policy_units_layout_0".equals(tag)) {
            return new PolicyUnitsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_units_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTINSUREDUSERACTIVITY: {
          if ("layout/select_insured_user_activity_0".equals(tag)) {
            return new SelectInsuredUserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_insured_user_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEDETAILHEADERTEXTLAYOUT: {
          if ("layout/simple_detail_header_text_layout_0".equals(tag)) {
            return new SimpleDetailHeaderTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_detail_header_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEDETAILITEMLAYOUT: {
          if ("layout/simple_detail_item_layout_0".equals(tag)) {
            return new SimpleDetailItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_detail_item_layout is invalid. Received: " + tag);
        }
        // Last case, for internal number 96. Every value put into INTERNAL_LAYOUT_ID_LOOKUP, 1 to
        // 96, has a case above that returns or throws.
        case  LAYOUT_TUTORIALITEM: {
          if ("layout/tutorial_item_0".equals(tag)) {
            return new TutorialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_item is invalid. Received: " + tag);
        }
      }
    }
    // Because every stored number has a case that returns or throws, this line is reached only
    // when the lookup gave 0, meaning layoutId is not one of this module's layouts.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; the tag is taken from the first
   * view only. No layout in this module has a case in its switch, so for a known layout with a
   * tagged first view it returns null, and for an unknown layout it also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty or null array is rejected before views[0] is read, which would otherwise throw a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
          return null;
      }
    // Same lookup as in the single-view method: 0 for any id not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view still raises this error, even though no case
        // below would build a binding.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no labels, so every internal number passes through it and execution
      // continues to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id, the reverse of the tag check in
   * getDataBinder. Every folder variant of a layout maps to the same id. Example:
   * "layout-sw720dp/fragment_map_details_0" and "layout/fragment_map_details_0" both yield
   * R.layout.fragment_map_details. Null and unknown tags both yield 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key, but none is
    // stored, so the lookup would give 0 anyway; the check only short-circuits it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer,
    // so the 100-entry map is built only when getLayoutId is first called.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is kept as an Integer and compared with null before unboxing. Unboxing a missing
    // key directly would throw a NullPointerException; this way an unknown tag such as
    // "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id: 1 gives "alert", 26 gives "viewModel", and 0 gives
   * "_all". SparseArray.get returns null for any id outside 0 to 26. The first call initializes
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers this one relies on, here only the base adapters mapper from the data
   * binding library. A new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Named by its full package because it shares the simple name DataBinderMapperImpl with this
    // class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. Being a nested static class, it is initialized
   * only on first access, so apps that never ask for variable names never build it.
   */
  private static class InnerBrLookup {
    /**
     * 27 entries for ids 0 to 26, and the capacity equals that count, so the array does not grow
     * while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is reserved for "_all" and the named variables start at 1. The names are in
      // alphabetical order, and each id must match the variable ids the binding classes use, or
      // convertBrIdToString would return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "alert");
      sKeys.put(2, "answer");
      sKeys.put(3, "call");
      // The variable name is stored with its spelling as written, "chatMesssage".
      // convertBrIdToString returns it verbatim for id 4, so any code comparing against the name
      // must use the same spelling.
      sKeys.put(4, "chatMesssage");
      sKeys.put(5, "claimsData");
      sKeys.put(6, "coverageModel");
      sKeys.put(7, "daysModel");
      sKeys.put(8, "detailPresentationModel");
      sKeys.put(9, "detailViewHolder");
      sKeys.put(10, "header");
      sKeys.put(11, "historyAnswerModel");
      sKeys.put(12, "holder");
      sKeys.put(13, "item");
      sKeys.put(14, "listener");
      sKeys.put(15, "myBroker");
      sKeys.put(16, "placeDetails");
      sKeys.put(17, "policy");
      sKeys.put(18, "qResponse");
      sKeys.put(19, "question");
      sKeys.put(20, "result");
      sKeys.put(21, "schemaRequestObject");
      sKeys.put(22, "session");
      sKeys.put(23, "unit");
      sKeys.put(24, "view");
      sKeys.put(25, "viewHolder");
      // 26 is the highest id, so any larger id, or a negative one, makes convertBrIdToString
      // return null.
      sKeys.put(26, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is built on first
   * access rather than when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 100 entries: one per layout (96) plus two for the sw600dp and sw720dp copies of
     * fragment_map_details and two for the v23 copies of personal_item_unit and
     * policy_unit_layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Keys must match, character for character, the tag strings tested in getDataBinder. A key
      // that drifts from its case makes getLayoutId return 0 for a tag that getDataBinder would
      // still accept.
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_authentication_dialog_0", R.layout.activity_authentication_dialog);
      sKeys.put("layout/activity_auto_claim_pre_screen_0", R.layout.activity_auto_claim_pre_screen);
      sKeys.put("layout/activity_changes_0", R.layout.activity_changes);
      sKeys.put("layout/activity_form_0", R.layout.activity_form);
      sKeys.put("layout/activity_history_answer_0", R.layout.activity_history_answer);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_claim_pre_screen_0", R.layout.activity_home_claim_pre_screen);
      sKeys.put("layout/activity_impersonate_client_0", R.layout.activity_impersonate_client);
      sKeys.put("layout/activity_intact_view_0", R.layout.activity_intact_view);
      sKeys.put("layout/activity_register_verified_0", R.layout.activity_register_verified);
      sKeys.put("layout/activity_sign_up_submitted_0", R.layout.activity_sign_up_submitted);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_support_thanks_message_0", R.layout.activity_support_thanks_message);
      sKeys.put("layout/activity_unauthorized_support_ticket_0", R.layout.activity_unauthorized_support_ticket);
      sKeys.put("layout/alert_body_item_0", R.layout.alert_body_item);
      sKeys.put("layout/alert_subject_item_0", R.layout.alert_subject_item);
      sKeys.put("layout/call_me_dialog_0", R.layout.call_me_dialog);
      sKeys.put("layout/expandable_future_policy_unit_layout_0", R.layout.expandable_future_policy_unit_layout);
      sKeys.put("layout/expandable_policy_unit_layout_0", R.layout.expandable_policy_unit_layout);
      sKeys.put("layout/fragment_alerts_0", R.layout.fragment_alerts);
      sKeys.put("layout/fragment_all_documents_list_0", R.layout.fragment_all_documents_list);
      sKeys.put("layout/fragment_app_privacy_policy_0", R.layout.fragment_app_privacy_policy);
      sKeys.put("layout/fragment_banner_0", R.layout.fragment_banner);
      sKeys.put("layout/fragment_calls_0", R.layout.fragment_calls);
      sKeys.put("layout/fragment_changes_history_0", R.layout.fragment_changes_history);
      sKeys.put("layout/fragment_changes_request_0", R.layout.fragment_changes_request);
      sKeys.put("layout/fragment_changes_tabs_0", R.layout.fragment_changes_tabs);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_sessions_0", R.layout.fragment_chat_sessions);
      sKeys.put("layout/fragment_claims_history_0", R.layout.fragment_claims_history);
      sKeys.put("layout/fragment_claims_request_0", R.layout.fragment_claims_request);
      sKeys.put("layout/fragment_claims_tabs_0", R.layout.fragment_claims_tabs);
      sKeys.put("layout/fragment_common_web_view_0", R.layout.fragment_common_web_view);
      sKeys.put("layout/fragment_document_pdf_0", R.layout.fragment_document_pdf);
      sKeys.put("layout/fragment_faqs_0", R.layout.fragment_faqs);
      sKeys.put("layout/fragment_guid_information_0", R.layout.fragment_guid_information);
      sKeys.put("layout/fragment_language_settings_0", R.layout.fragment_language_settings);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_loyalty_crad_0", R.layout.fragment_loyalty_crad);
      sKeys.put("layout/fragment_map_details_0", R.layout.fragment_map_details);
      // The sw600dp and sw720dp variants map to the same R.layout id as the plain copy.
      // getLayoutId therefore cannot tell them apart; only getDataBinder's tag checks do that.
      sKeys.put("layout-sw600dp/fragment_map_details_0", R.layout.fragment_map_details);
      sKeys.put("layout-sw720dp/fragment_map_details_0", R.layout.fragment_map_details);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_broker_0", R.layout.fragment_my_broker);
      sKeys.put("layout/fragment_my_insurance_0", R.layout.fragment_my_insurance);
      sKeys.put("layout/fragment_my_messages_0", R.layout.fragment_my_messages);
      sKeys.put("layout/fragment_my_services_0", R.layout.fragment_my_services);
      sKeys.put("layout/fragment_my_services_map_0", R.layout.fragment_my_services_map);
      sKeys.put("layout/fragment_new_register_0", R.layout.fragment_new_register);
      sKeys.put("layout/fragment_pink_card_0", R.layout.fragment_pink_card);
      sKeys.put("layout/fragment_policy_details_0", R.layout.fragment_policy_details);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_terms_conditional_0", R.layout.fragment_terms_conditional);
      sKeys.put("layout/fragment_tutorials_0", R.layout.fragment_tutorials);
      sKeys.put("layout/fragment_unit_details_0", R.layout.fragment_unit_details);
      sKeys.put("layout/fragment_user_support_ticket_0", R.layout.fragment_user_support_ticket);
      sKeys.put("layout/history_item_0", R.layout.history_item);
      sKeys.put("layout/item_alert_0", R.layout.item_alert);
      sKeys.put("layout/item_call_0", R.layout.item_call);
      sKeys.put("layout/item_change_history_0", R.layout.item_change_history);
      sKeys.put("layout/item_change_request_0", R.layout.item_change_request);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_claim_request_0", R.layout.item_claim_request);
      sKeys.put("layout/item_claims_0", R.layout.item_claims);
      sKeys.put("layout/item_coverage_0", R.layout.item_coverage);
      sKeys.put("layout/item_days_0", R.layout.item_days);
      sKeys.put("layout/item_document_0", R.layout.item_document);
      sKeys.put("layout/item_document_policy_0", R.layout.item_document_policy);
      sKeys.put("layout/item_history_answers_0", R.layout.item_history_answers);
      sKeys.put("layout/item_local_change_history_0", R.layout.item_local_change_history);
      sKeys.put("layout/item_more_menu_0", R.layout.item_more_menu);
      sKeys.put("layout/item_policy_details_0", R.layout.item_policy_details);
      sKeys.put("layout/item_question_0", R.layout.item_question);
      sKeys.put("layout/item_service_map_0", R.layout.item_service_map);
      sKeys.put("layout/item_services_0", R.layout.item_services);
      sKeys.put("layout/item_session_0", R.layout.item_session);
      sKeys.put("layout/item_single_change_0", R.layout.item_single_change);
      sKeys.put("layout/item_support_image_0", R.layout.item_support_image);
      sKeys.put("layout/layout_empty_change_request_0", R.layout.layout_empty_change_request);
      sKeys.put("layout/layout_empty_claims_0", R.layout.layout_empty_claims);
      sKeys.put("layout/layout_empty_notification_0", R.layout.layout_empty_notification);
      sKeys.put("layout/layout_http_error_0", R.layout.layout_http_error);
      sKeys.put("layout/layout_io_error_0", R.layout.layout_io_error);
      sKeys.put("layout/layout_progress_0", R.layout.layout_progress);
      sKeys.put("layout/nested_item_0", R.layout.nested_item);
      sKeys.put("layout/personal_item_unit_0", R.layout.personal_item_unit);
      // The v23 variant of personal_item_unit shares the plain copy's id, so both tags give the
      // same result from getLayoutId.
      sKeys.put("layout-v23/personal_item_unit_0", R.layout.personal_item_unit);
      sKeys.put("layout/policy_card_item_0", R.layout.policy_card_item);
      sKeys.put("layout/policy_future_card_item_0", R.layout.policy_future_card_item);
      sKeys.put("layout/policy_future_unit_item_0", R.layout.policy_future_unit_item);
      sKeys.put("layout/policy_future_unit_layout_0", R.layout.policy_future_unit_layout);
      sKeys.put("layout/policy_unit_item_0", R.layout.policy_unit_item);
      // The v23 key appears before the plain one, mirroring the order of the checks in
      // getDataBinder. Different keys with the same value do not overwrite each other, so the
      // insertion order has no effect.
      sKeys.put("layout-v23/policy_unit_layout_0", R.layout.policy_unit_layout);
      sKeys.put("layout/policy_unit_layout_0", R.layout.policy_unit_layout);
      sKeys.put("layout/policy_units_layout_0", R.layout.policy_units_layout);
      sKeys.put("layout/select_insured_user_activity_0", R.layout.select_insured_user_activity);
      sKeys.put("layout/simple_detail_header_text_layout_0", R.layout.simple_detail_header_text_layout);
      sKeys.put("layout/simple_detail_item_layout_0", R.layout.simple_detail_item_layout);
      // Last entry, bringing the map to 100 keys, each distinct, so no put replaces an earlier
      // one.
      sKeys.put("layout/tutorial_item_0", R.layout.tutorial_item);
    }
  }
}
