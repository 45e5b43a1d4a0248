/*
 * Reads and writes values named by a Pair whose first is the key and whose second picks the file,
 * reopening that file through preferences() on every call. One platform change listener,
 * registered on both files in the constructor, fans changes out to the listeners kept per key
 * name. The first email stored while no main user is set becomes the main user, and isMainUser
 * compares it with the last signed-in email; setFingerPrintEnabled copies the flag for the main
 * user. Reads fall back to defaults such as "en", false, 0 or the resource colors, so an empty
 * store still gives usable values.
 */
package com.quanevan.trumobile.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.models.LoginResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PreferenceUtil over SharedPreferences: COMMON_PREF keys live in the DefaultPreference file and
 * USER_PREF keys in the signed-in user's file, which clearCurrentUser empties. The PIN and
 * fingerprint flags are stored under the keys of the settings screen's checkboxes, which write the
 * same user file.
 */
public class PreferenceUtilImp implements PreferenceUtil {

    private final Context context;
    /**
     * Keyed by key name only, not by file, so a listener on a name hears changes to it in either
     * file.
     */
    private final Map<String, List<OnPreferenceItemChangeListener>> listeners = new HashMap<>();
    // Held in a field: SharedPreferences keeps its change listeners only weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener changeListener = (sharedPreferences, key) -> {
        List<OnPreferenceItemChangeListener> keyListeners = listeners.get(key);
        if (keyListeners != null) {
            // Iterates a copy so a listener that registers or unregisters during the callback does
            // not cause a ConcurrentModificationException.
            for (OnPreferenceItemChangeListener listener : new ArrayList<>(keyListeners)) {
                listener.onPreferenceChanged();
            }
        }
    };

    public PreferenceUtilImp(Context context) {
        // Holds the application context when there is one, so no Activity is kept alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Both files get the same listener; getSharedPreferences returns one instance per name, so
        // the registration covers later reads and writes made through preferences().
        preferences(PrefType.COMMON_PREF).registerOnSharedPreferenceChangeListener(changeListener);
        preferences(PrefType.USER_PREF).registerOnSharedPreferenceChangeListener(changeListener);
    }

    private SharedPreferences preferences(PrefType type) {
        // The user file name comes from getUserPreferenceFileName, here a fixed name, so every
        // signed-in user shares it.
        String name = type == PrefType.USER_PREF ? getUserPreferenceFileName() : DefaultKeys.DEFAULT_SHARED_PREFERENCE;
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor edit(Pair<String, PrefType> pref) {
        return preferences(pref.second).edit();
    }

    @Override
    public void editValue(Pair<String, PrefType> pref, String value) {
        // apply writes to disk in the background; the new value is visible at once to reads from
        // the same instance.
        edit(pref).putString(pref.first, value).apply();
    }

    @Override
    public void editValue(Pair<String, PrefType> pref, int value) {
        edit(pref).putInt(pref.first, value).apply();
    }

    @Override
    public void editValue(Pair<String, PrefType> pref, float value) {
        edit(pref).putFloat(pref.first, value).apply();
    }

    @Override
    public void editValue(Pair<String, PrefType> pref, long value) {
        edit(pref).putLong(pref.first, value).apply();
    }

    @Override
    public void editValue(Pair<String, PrefType> pref, boolean value) {
        edit(pref).putBoolean(pref.first, value).apply();
    }

    @Override
    public boolean getBoolean(Pair<String, PrefType> pref, boolean defaultValue) {
        return preferences(pref.second).getBoolean(pref.first, defaultValue);
    }

    @Override
    public int getInt(Pair<String, PrefType> pref) {
        // Missing ints, floats and longs read as 0.
        return preferences(pref.second).getInt(pref.first, 0);
    }

    @Override
    public boolean getBoolean(Pair<String, PrefType> pref) {
        return getBoolean(pref, false);
    }

    @Override
    public float getFloat(Pair<String, PrefType> pref) {
        return preferences(pref.second).getFloat(pref.first, 0f);
    }

    @Override
    public long getLong(Pair<String, PrefType> pref) {
        return preferences(pref.second).getLong(pref.first, 0L);
    }

    @Override
    public void registerPreferenceListener(Pair<String, PrefType> pref, OnPreferenceItemChangeListener onPreferenceItemChangeListener) {
        // Adding one listener twice makes it fire twice per change.
        List<OnPreferenceItemChangeListener> keyListeners = listeners.get(pref.first);
        if (keyListeners == null) {
            keyListeners = new ArrayList<>();
            listeners.put(pref.first, keyListeners);
        }
        keyListeners.add(onPreferenceItemChangeListener);
    }

    @Override
    public String getString(Pair<String, PrefType> pref) {
        // null when the key was never written.
        return preferences(pref.second).getString(pref.first, null);
    }

    @Override
    public String getString(Pair<String, PrefType> pref, String defaultValue) {
        return preferences(pref.second).getString(pref.first, defaultValue);
    }

    @Override
    public String getDefaultLanguage() {
        // English when no language has been stored.
        return getString(DefaultKeys.CURRENT_USER_LANGUAGE, "en");
    }

    @Override
    public void setDefaultLanguage(String language) {
        editValue(DefaultKeys.CURRENT_USER_LANGUAGE, language);
    }

    /**
     * Empties the user's file and the signed-in user's common entries. The plugin switches loaded
     * at start are kept: they belong to the app, not to the user.
     */
    @Override
    public void clearCurrentUser() {
        SharedPreferences userPreferences = preferences(PrefType.USER_PREF);
        // Read before the clear drops them; a missing switch comes back false and is then written
        // as false.
        boolean loyalty = userPreferences.getBoolean(DefaultKeys.IS_LOYALTY_ENABLE.first, false);
        boolean intact = userPreferences.getBoolean(DefaultKeys.IS_INTACT_CENTER.first, false);
        boolean multiLanguage = userPreferences.getBoolean(DefaultKeys.IS_MULTILANG_ENABLED.first, false);
        // The platform applies clear before the puts of the same editor, so the three switches
        // survive it.
        userPreferences.edit().clear()
                .putBoolean(DefaultKeys.IS_LOYALTY_ENABLE.first, loyalty)
                .putBoolean(DefaultKeys.IS_INTACT_CENTER.first, intact)
                .putBoolean(DefaultKeys.IS_MULTILANG_ENABLED.first, multiLanguage)
                .apply();
        // Only these three common keys are removed; other entries in the common file, such as the
        // fallback AES key, stay.
        preferences(PrefType.COMMON_PREF).edit()
                .remove(DefaultKeys.USER_ID.first)
                .remove(DefaultKeys.BADGES_NUMBER.first)
                .remove(DefaultKeys.IS_IMPERSONATE_MODE.first)
                .apply();
        clearImpersonatedClientData();
    }

    @Override
    public boolean isMainUser() {
        // Example: main and logged emails both "a@x" gives true; with no main email stored it is
        // false whatever the logged email is.
        return mainUserExist() && getMainUserEmail().equals(getLoggedUserEmail());
    }

    @Override
    public boolean mainUserExist() {
        // The main email reads as "" when absent, so absence and an empty stored email look the
        // same.
        return !getMainUserEmail().isEmpty();
    }

    @Override
    public String getUserPreferenceFileName() {
        return DefaultKeys.USER_SHARED_PREFERENCE;
    }

    @Override
    public void unRegisterPreferenceListener(OnPreferenceItemChangeListener onPreferenceItemChangeListener) {
        // Removes the listener from every key's list; emptied lists stay in the map.
        for (List<OnPreferenceItemChangeListener> keyListeners : listeners.values()) {
            keyListeners.remove(onPreferenceItemChangeListener);
        }
    }

    /**
     * The main user's fingerprint choice follows the main user's own setting.
     */
    @Override
    public void onUserSecurityRulesChanged() {
        // Only the main user's change is copied; another user's choice leaves the main flag as it
        // was.
        if (isMainUser()) {
            editValue(DefaultKeys.PREF_MAIN_USER_FINGER_ENABLED, isFingerEnabled());
        }
    }

    @Override
    public void updateUserDefaultLanguage(String newLanguage, Context context) {
        // A null or empty code falls back to "en" before it is stored and applied.
        String language = newLanguage == null || newLanguage.isEmpty() ? "en" : newLanguage;
        setDefaultLanguage(language);
        if (context != null) {
            // recreate is off, so the open screen keeps its text until it is rebuilt.
            LanguageUtils.updateResources(context, language, false);
        }
    }

    @Override
    public void setIsLanguageChangedManual(boolean isManual) {
        editValue(DefaultKeys.IS_CHANGED_MANUAL, isManual);
    }

    @Override
    public boolean isChangedManual() {
        return getBoolean(DefaultKeys.IS_CHANGED_MANUAL, false);
    }

    @Override
    public void removeObservation(Pair<String, PrefType> pref) {
        // Drops every listener on that key name, for both files alike.
        listeners.remove(pref.first);
    }

    private Pair<String, PrefType> pinKey() {
        // The key name is read from the string resource on each call.
        return new Pair<>(context.getString(R.string.enable_pin_pref_key), PrefType.USER_PREF);
    }

    private Pair<String, PrefType> fingerKey() {
        return new Pair<>(context.getString(R.string.enable_fingerprint_pref_key), PrefType.USER_PREF);
    }

    @Override
    public void setPinEnabled(boolean enable) {
        editValue(pinKey(), enable);
    }

    @Override
    public boolean isPinEnabled() {
        return getBoolean(pinKey(), false);
    }

    @Override
    public boolean isMainFingerEnabled() {
        return getBoolean(DefaultKeys.PREF_MAIN_USER_FINGER_ENABLED, false);
    }

    @Override
    public boolean isFingerEnabled() {
        return getBoolean(fingerKey(), false);
    }

    @Override
    public void setFingerPrintEnabled(boolean enable) {
        editValue(fingerKey(), enable);
        // Then mirrors the new value into the main user's flag when this is the main user.
        onUserSecurityRulesChanged();
    }

    @Override
    public boolean isAesKeyCreated() {
        // True once a key exists in the AndroidKeyStore, or in the common file where that store is
        // missing.
        return com.quanevan.trumobile.utils.CryptionUtilities.Cryptography.isKeyCreated(context);
    }

    @Override
    public LoginResponse.User getLoggedUserData() {
        String json = getString(DefaultKeys.PREFS_USER_DATA);
        // null when no user was stored; otherwise Gson rebuilds the object from its JSON.
        return json == null ? null : new Gson().fromJson(json, LoginResponse.User.class);
    }

    @Override
    public void setUserData(LoginResponse.User user) {
        // Stores the whole user as one JSON string under a single key.
        editValue(DefaultKeys.PREFS_USER_DATA, new Gson().toJson(user));
    }

    /**
     * The first user to sign in on this device becomes the main user.
     */
    @Override
    public void setUserEmail(String email) {
        editValue(DefaultKeys.PREF_LAST_USER_MAIL, email);
        // Example: first sign-in with "a@x" sets both emails; a later "b@x" changes only the last
        // one, so isMainUser turns false.
        if (!mainUserExist()) {
            editValue(DefaultKeys.PREF_MAIN_USER_MAIL, email);
        }
    }

    @Override
    public void setIsLocked(boolean state) {
        editValue(DefaultKeys.USER_LOCKED, state);
    }

    @Override
    public String getLoggedUserEmail() {
        return getString(DefaultKeys.PREF_LAST_USER_MAIL, "");
    }

    @Override
    public String getNewLanguage() {
        return getString(DefaultKeys.NEW_USER_LANGUAGE, "en");
    }

    @Override
    public void setIsNotification(boolean state) {
        // FROM_NOTIFICATION is used as a bare key in the common file, not through a Pair.
        preferences(PrefType.COMMON_PREF).edit().putBoolean(DefaultKeys.FROM_NOTIFICATION, state).apply();
    }

    @Override
    public boolean getIsNotification() {
        return preferences(PrefType.COMMON_PREF).getBoolean(DefaultKeys.FROM_NOTIFICATION, false);
    }

    @Override
    public void setNewLanguage(String language) {
        editValue(DefaultKeys.NEW_USER_LANGUAGE, language);
    }

    private String color(Pair<String, PrefType> pref, int defaultColor) {
        String value = getString(pref, "");
        // An empty or missing value falls back to the resource color as #RRGGBB; the mask drops
        // alpha, so 0xFF3F51B5 becomes "#3F51B5".
        return value.isEmpty()
                ? String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, defaultColor))
                : value;
    }

    @Override
    public String getPrimaryColor() {
        return color(DefaultKeys.PRIMARY_COLOR_KEY, R.color.colorPrimary);
    }

    @Override
    public void setColor(Pair<String, PrefType> pref, String value) {
        editValue(pref, value);
    }

    @Override
    public String getSecondaryColor() {
        return color(DefaultKeys.SECONDARY_COLOR_KEY, R.color.colorPrimaryDark);
    }

    @Override
    public String getTertiaryColor() {
        return color(DefaultKeys.TERTIARY_COLOR_KEY, R.color.colorAccent);
    }

    @Override
    public String getHelpColor() {
        // Falls back to the same accent color as the tertiary one.
        return color(DefaultKeys.HELP_COLOR_KEY, R.color.colorAccent);
    }

    @Override
    public String getPolicyLocation() {
        return getString(DefaultKeys.POLICY_LOCATION, "");
    }

    @Override
    public String getMainUserName() {
        return getString(DefaultKeys.PREFS_MAIN_INSURED_NAME, "");
    }

    @Override
    public String getMainUserEmail() {
        return getString(DefaultKeys.PREF_MAIN_USER_MAIL, "");
    }

    @Override
    public void clearImpersonatedClientData() {
        preferences(PrefType.COMMON_PREF).edit()
                .remove(DefaultKeys.IMPERSONATED_CLIENT_ID.first)
                .remove(DefaultKeys.IMPERSONATE_CLIENT_NAME.first)
                .remove(DefaultKeys.IMPERSONATED_CLIENT_EMAIL.first)
                .apply();
    }

    @Override
    public Boolean getIsLocked() {
        // Boxed from a primitive read, so never null.
        return getBoolean(DefaultKeys.USER_LOCKED, false);
    }
}
