/*
 * Declares the contract for the app's preference store: values are written and read through typed
 * methods keyed by a pair of key name and PrefType, which places each key in the USER_PREF or
 * COMMON_PREF group. Besides raw access it exposes session helpers for language, PIN and
 * fingerprint flags, logged-in user data, theme colors and impersonated-client data, plus a
 * listener hook registered against a given key. DefaultKeys collects the key constants that
 * callers pass in, so key names and their PrefType stay defined in one place.
 */
package com.quanevan.trumobile.utils;

import android.content.Context;
import android.util.Pair;

import com.quanevan.trumobile.models.LoginResponse;

public interface PreferenceUtil {
    /**
     * The overloads differ only in value type, so the Java type of the argument picks which one
     * runs; for example an int literal goes to the int version, not the long one.
     */
    void editValue(Pair<String, PrefType> pref, String value);

    void editValue(Pair<String, PrefType> pref, int value);

    void editValue(Pair<String, PrefType> pref, float value);

    void editValue(Pair<String, PrefType> pref, long value);

    void editValue(Pair<String, PrefType> pref, boolean value);

    /**
     * Only boolean and String reads take a caller default; the int, float and long getters leave
     * the missing-key value to the implementation.
     */
    boolean getBoolean(Pair<String, PrefType> pref, boolean defaultValue);

    int getInt(Pair<String, PrefType> pref);

    boolean getBoolean(Pair<String, PrefType> pref);

    float getFloat(Pair<String, PrefType> pref);

    long getLong(Pair<String, PrefType> pref);

    /**
     * Registration is per key, but unRegisterPreferenceListener takes only the listener and
     * removeObservation only the key, so both kinds of cleanup exist.
     */
    void registerPreferenceListener(Pair<String, PrefType> pref, OnPreferenceItemChangeListener onPreferenceItemChangeListener);

    String getString(Pair<String, PrefType> pref);

    /**
     * ImageViewCustom reads the logo with an empty-string default and then calls isEmpty on the
     * result with no null check, so it relies on this overload returning the default for a missing
     * key.
     */
    String getString(Pair<String, PrefType> pref, String defaultValue);

    String getDefaultLanguage();

    void setDefaultLanguage(String language);

    void clearCurrentUser();

    boolean isMainUser();

    boolean mainUserExist();

    String getUserPreferenceFileName();

    void unRegisterPreferenceListener(OnPreferenceItemChangeListener onPreferenceItemChangeListener);

    void onUserSecurityRulesChanged();

    void updateUserDefaultLanguage(String newLanguage, Context context);

    void setIsLanguageChangedManual(boolean isManual);

    boolean isChangedManual();

    void removeObservation(Pair<String, PrefType> pref);

    void setPinEnabled(boolean enable);

    boolean isPinEnabled();

    boolean isMainFingerEnabled();

    boolean isFingerEnabled();

    void setFingerPrintEnabled(boolean enable);

    boolean isAesKeyCreated();

    LoginResponse.User getLoggedUserData();

    void setUserData(LoginResponse.User user);

    void setUserEmail(String email);

    void setIsLocked(boolean state);

    String getLoggedUserEmail();

    String getNewLanguage();

    void setIsNotification(boolean state);

    boolean getIsNotification();

    void setNewLanguage(String language);

    String getPrimaryColor();

    /**
     * Unlike the per-color getters, the setter takes the key, so one method writes any of the
     * color keys in DefaultKeys.
     */
    void setColor(Pair<String, PrefType> pref, String value);

    String getSecondaryColor();

    String getTertiaryColor();

    String getHelpColor();

    String getPolicyLocation();

    String getMainUserName();

    String getMainUserEmail();

    void clearImpersonatedClientData();

    /**
     * Returns a boxed Boolean, unlike getIsNotification, so assigning a null result to a boolean
     * would throw NullPointerException.
     */
    Boolean getIsLocked();

    /**
     * The callback carries no key or value, so a listener must read the preference itself after
     * being told of a change.
     */
    interface OnPreferenceItemChangeListener {
        void onPreferenceChanged();
    }

    /**
     * Tag carried by every key pair, splitting keys into the USER_PREF and COMMON_PREF groups.
     */
    enum PrefType {
        USER_PREF, COMMON_PREF
    }
    interface DefaultKeys {
        String FROM_NOTIFICATION = "FROM_NOTIFICATION";

        /**
         * These four are plain Strings, not key pairs, so they cannot be passed to the typed
         * getters.
         */
        String DEFAULT_SHARED_PREFERENCE = "DefaultPreference";
        String USER_SHARED_PREFERENCE = "UserPrefrence";
        String TEMP_USER_SHARED_PREFERENCE = "TempUserPreference";
        String MAIN_USER_SHARED_PREFERENCE = "MainUserPreference";

        /**
         * Keys from here to IS_SHOW_GUIDE are all USER_PREF; from LAST_UPDATED_DATA_ICONS on, most
         * are COMMON_PREF.
         */
        Pair<String, PrefType> PREFS_USER_NAME = new Pair<>("user_name", PrefType.USER_PREF);
        Pair<String, PrefType> PREFS_USER_EMAIL = new Pair<>("user_email", PrefType.USER_PREF);
        Pair<String, PrefType> USER_FIRST_LOGIN = new Pair<>("user_first_login", PrefType.USER_PREF);
        Pair<String, PrefType> USER_LOCKED = new Pair<>("user_locked", PrefType.USER_PREF);
        Pair<String, PrefType> IS_LOYALTY_ENABLE = new Pair<>("loyalty_enable", PrefType.USER_PREF);
        Pair<String,PrefType> IS_INTACT_CENTER = new Pair<>("intact_enable", PrefType.USER_PREF);
        Pair<String, PrefType> IS_MULTILANG_ENABLED = new Pair<>("multilang_enable", PrefType.USER_PREF);
        Pair<String,PrefType> REFERENCE_CODE=new Pair<>("reference_code",PrefType.USER_PREF);
        Pair<String,PrefType> POLICY_LOCATION=new Pair<>("policy_location",PrefType.USER_PREF);
        Pair<String,PrefType> PREF_USER_PASS=new Pair<>("user_key_decrypted",PrefType.USER_PREF);
        Pair<String,PrefType> PREFS_INSURED_NAME=new Pair<>("user_insured_name",PrefType.USER_PREF);
        Pair<String, PrefType> INSTANCE_ID= new Pair<>("instance_id", PrefType.USER_PREF);
        Pair<String, PrefType> PREF_ONBOARDING_MORE = new Pair<>("onboarding_more", PrefType.USER_PREF);
        Pair<String, PrefType> PREF_ONBOARDING_HOME = new Pair<>("onboarding_home", PrefType.USER_PREF);
        Pair<String, PrefType> PREF_POLICIES_HAVE_INTACT = new Pair<>("policies_have_intact", PrefType.USER_PREF);
        Pair<String, PrefType> PREF_ONBOARDING_CHANGES = new Pair<>("onboarding_changes", PrefType.USER_PREF);
        Pair<String, PrefType> PREF_AES_KEY = new Pair<>("AES_ENCRYPT_KEY", PrefType.USER_PREF);
        Pair<String,PrefType> PREFS_USER_DATA=new Pair<>("user_data",PrefType.USER_PREF);
        Pair<String, PrefType> IS_SHOW_GUIDE = new Pair<>("show_guide", PrefType.USER_PREF);
        Pair<String, PrefType> LAST_UPDATED_DATA_ICONS=new Pair<>("last_update_date_icons",PrefType.COMMON_PREF);
        Pair<String, PrefType> THERE_IS_UPDATE=new Pair<>("is_there_update_on_icons",PrefType.COMMON_PREF);
        /**
         * Read by ImageViewCustom, which drops the first 22 characters of the stored value before
         * base64 decoding.
         */
        Pair<String, PrefType> LOGO_BASE_64_ICON=new Pair<>("last_logo_base_64",PrefType.COMMON_PREF);
        Pair<String, PrefType> CURRENT_USER_LANGUAGE=new Pair<>("selected_language",PrefType.COMMON_PREF);
        Pair<String, PrefType> NEW_USER_LANGUAGE=new Pair<>("new_language",PrefType.COMMON_PREF);
        Pair<String, PrefType> IS_CHANGED_MANUAL=new Pair<>("is_changed_manual",PrefType.COMMON_PREF);
        Pair<String, PrefType> PREF_FINGER_PROMPT_DISPLAYED = new Pair<>("is_finger_prompt_displayed", PrefType.COMMON_PREF);
        Pair<String, PrefType> PREF_APP_OPENED_BEFORE = new Pair<>("PREF_APP_OPENED_BEFORE", PrefType.COMMON_PREF);

        Pair<String, PrefType> X_API_KEY = new Pair<>("xApiKey", PrefType.COMMON_PREF);
        Pair<String, PrefType> PREF_MAIN_USER_MAIL = new Pair<>("main_user_mail", PrefType.COMMON_PREF);
        Pair<String, PrefType> PREF_LAST_USER_MAIL = new Pair<>("last_user_mail", PrefType.COMMON_PREF);
        Pair<String, PrefType> PREF_MAIN_USER_FINGER_ENABLED = new Pair<>("main_user_fingerprint", PrefType.COMMON_PREF);
        Pair<String,PrefType> PREFS_MAIN_INSURED_NAME=new Pair<>("main_user_insured_name",PrefType.COMMON_PREF);
        Pair<String, PrefType> BADGES_NUMBER = new Pair<>("badges_number", PrefType.COMMON_PREF);
        Pair<String, PrefType> LOGOUT_DIALOG_SHOWN = new Pair<>("logout_dialog_visibile", PrefType.COMMON_PREF);
        Pair<String, PrefType> LOGIN_IS_VISIBLE = new Pair<>("login_fragment_visibile", PrefType.COMMON_PREF);
        Pair<String,PrefType> PORTAL_URL = new Pair<>("portal_url", PrefType.COMMON_PREF);

        Pair<String, PrefType> PRIMARY_COLOR_KEY = new Pair<>("primary_color", PrefType.COMMON_PREF);
        Pair<String, PrefType> TERTIARY_COLOR_KEY = new Pair<>("tertiary_color", PrefType.COMMON_PREF);
        Pair<String, PrefType> SECONDARY_COLOR_KEY = new Pair<>("secondary_color", PrefType.COMMON_PREF);
        Pair<String, PrefType> HELP_COLOR_KEY=new Pair<>("help_color", PrefType.COMMON_PREF);
        Pair<String, PrefType> COLOR_UPDATED = new Pair<>("is_updated", PrefType.COMMON_PREF);

        Pair<String, PrefType> IS_IMPERSONATE_MODE = new Pair<>("is_impersonate_mode", PrefType.COMMON_PREF);
        Pair<String, PrefType> IMPERSONATED_CLIENT_ID = new Pair<>("impersonate_id", PrefType.COMMON_PREF);
        Pair<String,PrefType> IMPERSONATE_CLIENT_NAME=new Pair<>("impersonate_name",PrefType.COMMON_PREF);
        Pair<String,PrefType> IMPERSONATED_CLIENT_EMAIL=new Pair<>("impersonate_email",PrefType.COMMON_PREF);

        Pair<String, PrefType> USER_ID = new Pair<>("user_id", PrefType.COMMON_PREF);

        /**
         * USER_PREF even though it sits among COMMON_PREF keys, so it belongs to the user group.
         */
        Pair<String, PrefType> USER_ROLE_STR = new Pair<>("user_role_str", PrefType.USER_PREF);

        /**
         * This key name and the one for BANNER_LIST contain a space and must be matched exactly as
         * written.
         */
        Pair<String, PrefType> PREF_AUTH_STATE = new Pair<>("auth state", PrefType.COMMON_PREF);

        Pair<String, PrefType> BANNER_LIST = new Pair<>("banner list", PrefType.COMMON_PREF);

    }

}
