package com.quanevan.trumobile.views.authentication.finger_pin_authentication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.utils.Utils;
import com.quanevan.trumobile.views.authentication.AuthenticationActivity;
import com.quanevan.trumobile.views.authentication.LockActivity;
import com.quanevan.trumobile.views.authentication.login.AuthStateManager;
import com.quanevan.trumobile.views.authentication.login.CustomAuthorizationService;
import com.quanevan.trumobile.views.home.HomeActivity;
import com.quanevan.trumobile.views.impersonateClient.ImpersonateClientActivity;
import com.trumobile.biometric.BiometricManager;
import com.trumobile.lollipin.lib.LanguageUtils;
import com.trumobile.lollipin.lib.lockout.MyCustomTimerService;
import com.trumobile.lollipin.lib.managers.AppLock;
import com.trumobile.lollipin.lib.managers.AppLockActivity;
import com.trumobile.lollipin.lib.managers.LockManager;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.openid.appauth.AuthState;

/**
 * Lock screen for setting, disabling and changing the pin, turning fingerprint on or off, and
 * unlocking at login. The "type" extra picks the flow: 0 sets the pin, 1 disables it, 2 changes
 * it, and 4 unlocks or verifies.
 */
public class FingerPinActivity extends AppLockActivity {

    //LOGOUT_STATUS_CODE used in case of finish user session
    private final int LOGOUT_STATUS_CODE = 15;

    private SharedPreferences prefs;

    //isLock caches the pin code lockout flag
    private boolean isLock = false;

    private MyCustomTimerService customTimerService;

    private static final String IS_My_PIN_CODE_LOCK = "is_my_pinCode_lockout";
    @Inject
    PreferenceUtil preferenceUtil;
    private CustomAuthorizationService customAuthorizationService;
    //onSuccessCalled used in case more than 1 success called then one finger print block will fire,
    //so we will cache either the user in change pin state or the user here so we handle the called
    //by +1 and make sure it hit once
    int onSuccessCalled = 0;

    //isDisable used to check if the disable function is called but the passcode fails,
    //then it may cause general error because some states like method remove()
    // from shared preference and switch states after removing pin
    private boolean isDisable = false;
    //prepare settings states
    private int pinCommand = -1;
    private int fingerCommand = -1;

    //used unified types for pin and finger because it,s related seems to when user disable pin then
    //it should disable fingerPrint and cannot enable finger till he enable pin
    private static final int ENABLE_FINGER = 101, DISABLE_FINGER = 102;

    //in case need a extra to be pass in activity result
    private static final String FINGER_EXTRA_TYPE = "FINGER_EXTRA";

    //Type Of Authenticate will be used to handle two functions enable pin and disable finger
    private static final String DO_AUTH = "authenticate";
    private String language;

    public static void startMeToChangePin(Context context, String language) {
        Intent intent = new Intent(context, FingerPinActivity.class);
        intent.putExtra(EXTRA_TYPE, AppLock.CHANGE_PIN);
        intent.putExtra(LANG, language);
        context.startActivity(intent);
    }

    public static void startMeToEnablePin(Context context, String language) {
        Intent intent = new Intent(context, FingerPinActivity.class);
        intent.putExtra(EXTRA_TYPE, AppLock.ENABLE_PINLOCK);
        intent.putExtra(LANG, language);
        context.startActivity(intent);
    }

    public static void startMeToDisablePin(Context context, String language) {
        Intent intent = new Intent(context, FingerPinActivity.class);
        intent.putExtra(EXTRA_TYPE, AppLock.DISABLE_PINLOCK);
        intent.putExtra(LANG, language);
        context.startActivity(intent);
    }

    /**
     * Fingerprint flows use type 4, like login, and tell the two apart with FINGER_EXTRA_TYPE. No
     * language is passed, so onCreate skips updateResources.
     */
    public static void startMeToEnableFinger(Context context) {
        Intent intent = new Intent(context, FingerPinActivity.class);
        intent.putExtra(EXTRA_TYPE, AppLock.UNLOCK_PIN);
        intent.putExtra(FINGER_EXTRA_TYPE, ENABLE_FINGER);
        context.startActivity(intent);
    }

    public static void startMeToDisableFinger(Context context) {
        Intent intent = new Intent(context, FingerPinActivity.class);
        intent.putExtra(EXTRA_TYPE, AppLock.UNLOCK_PIN);
        intent.putExtra(FINGER_EXTRA_TYPE, DISABLE_FINGER);
        context.startActivity(intent);
    }

    public static void startMeToLogin(Context context, String language) {
        Intent intent = new Intent(context, FingerPinActivity.class);
        intent.putExtra(EXTRA_TYPE, AppLock.UNLOCK_PIN);
        intent.putExtra(START_HOME, true);
        intent.putExtra(LANG, language);
        context.startActivity(intent);
    }

    /**
     * The caller gets the verdict in its result for request code 1, through the isCorrectPin extra
     * set in directUser.
     */
    public static void startMeToAuthenticate(Activity activity) {
        Intent intent = new Intent(activity, FingerPinActivity.class);
        intent.putExtra(EXTRA_TYPE, AppLock.UNLOCK_PIN);
        intent.putExtra(DO_AUTH, true);
        activity.startActivityForResult(intent, 1);
    }

    private static final String START_HOME = "START_HOME";
    private static final String LANG = "lang";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language is applied before super.onCreate so the base screen loads its strings in
        // that language.
        language = getIntent().getStringExtra(LANG);
        if (language != null) {
            LanguageUtils.updateResources(this, language);
        }
        // Injection has to come first because updateStatusBarColor and setSettingsStates use
        // preferenceUtil.
        MySharpApplication.Companion.getMySharpApplication().getAppComponent().inject(this);
        updateStatusBarColor();
        // getExtras() is used without a null check, so start this screen only through the startMe
        // helpers, which always put "type".
        pinCommand = getIntent().getExtras().getInt(EXTRA_TYPE, -1);
        fingerCommand = getIntent().getExtras().getInt(FINGER_EXTRA_TYPE, -1);

        //complex data work before user click on change pin, set pin or disable
        setSettingsStates();
        customTimerService = new MyCustomTimerService(this, this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        preferenceUtil.isFingerEnabled();
        mLockManager = LockManager.getInstance();
        // The lock manager's own fingerprint handling is switched off, and the prompt below runs
        // instead. This must happen before super.onCreate.
        mLockManager.getAppLock().setFingerprintAuthEnabled(false);
        super.onCreate(savedInstanceState);
        mForgotTextView.setText(getString(R.string.use_email_login));
        if (!getIntent().getExtras().getBoolean(START_HOME, false)) {
            mForgotTextView.setVisibility(View.GONE);
        }

        // The biometric prompt opens only in type 4 and only while fingerprint is enabled.
        if (preferenceUtil.isFingerEnabled() && mType == AppLock.UNLOCK_PIN) {
            mBiometricManager = new BiometricManager.BiometricBuilder(this)
                    .setTitle(getString(R.string.confirm_fingerprint_title))
                    .setSubtitle(getString(R.string.fingerprint_description))
                    .setDescription(getString(R.string.fingerprint_description))
                    .setNegativeButtonText(getString(R.string.cancel))
                    .build();
            mBiometricManager.authenticate(this);
        }
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it runs in onCreate.
        logoutActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Utils.clearActiveSession(FingerPinActivity.this);
                            Utils.navigateToLogin(FingerPinActivity.this);
                        }
                    }
                });
    }

    /**
     * From app (Prepare Settings States)
     * case 1 : user click on change pin
     * case 2 : user click on set pin
     * case 3 : user click on disable pin (enable key changed to disable key)
     * case 4 :  user click on disable finger
     */
    private void setSettingsStates() {
        // The preference is written as the state before the action, and after a successful entry
        // it is rewritten as the target. For example, type 0 writes pinEnabled=false now; on
        // success, switchStates makes pinCommand 1 and this writes true. Type 2 changes nothing.
        switch (pinCommand) {
            //user click on set pin
            case AppLock.ENABLE_PINLOCK:
                preferenceUtil.setPinEnabled(false);
                break;
            //user click on disable pin
            case AppLock.DISABLE_PINLOCK:
                preferenceUtil.setPinEnabled(true);
                break;

            //user click on set disable finger
            case AppLock.UNLOCK_PIN:
                //we didn't disable pin here till user click
                //on both disable and enter pin not correct like that
                if (fingerCommand == ENABLE_FINGER) {
                    preferenceUtil.setFingerPrintEnabled(false);
                } else if (fingerCommand == DISABLE_FINGER) {
                    //case when user disable finger
                    preferenceUtil.setFingerPrintEnabled(true);
                }
                break;

        }
    }

    /**
     * to be called on success
     */
    private void switchStates() {
        //to make it opposite, so if the user click on disable pin and it's success(enable) it will enter here
        //and will be change the pinCommand to be disable pin states so it will recall disabled
        if (pinCommand == AppLock.ENABLE_PINLOCK) {
            // Flips each command to its opposite so the next setSettingsStates call writes the
            // target state. isDisable is set only when flipping away from 1 (disable pin).
            pinCommand = AppLock.DISABLE_PINLOCK;
        } else if (pinCommand == AppLock.DISABLE_PINLOCK) {
            pinCommand = AppLock.ENABLE_PINLOCK;
            //used to in case of pin locked and wrong again to say that u can't call pin
            isDisable = true;
        }

        //only called by disable finger, so in case of it not block us we change to enable
        //for loop affect so we will have enable finger option
        if (fingerCommand == ENABLE_FINGER) {
            fingerCommand = DISABLE_FINGER;
        } else if (fingerCommand == DISABLE_FINGER) {
            fingerCommand = ENABLE_FINGER;
        }
    }


    @Override
    public void showForgotDialog() {
        AuthenticationActivity.startMeSignedOut(this);
        finish();
    }

    @Override
    public void onPinInvalidFormat(String reason) {
        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The lockout flag is re-read on every pause, so a lockout written by onPinFailure also
        // pauses the timer.
        isLock = prefs.getBoolean(IS_My_PIN_CODE_LOCK, false);
        if (isLock) {
            customTimerService.callPauseTimer();
        }
    }

    @Override
    public void onPinFailure(int attempts) {
        // Lockout applies only to the login flow and triggers on every third failure (3, 6, 9...).
        // The failure toast is hidden once isDisable is set.
        if (attempts % 3 == 0 && (getIntent().getExtras().getBoolean(START_HOME, false))) {
            prefs.edit().putBoolean(IS_My_PIN_CODE_LOCK, true).apply();
            LockActivity.Companion.startMe(this);
            finish();
        } else {
            if (!isDisable) {
                Toast.makeText(this, getString(R.string.pin_code_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPinSuccess(int attempts) {

        // Type 2 is counted separately. Every other type acts on the first success only, because
        // onSuccessCalled stays at 1 and later calls are ignored.
        if (getIntent().getExtras().getInt(EXTRA_TYPE) == AppLock.CHANGE_PIN) {
            onPinSuccessChangePin();
        } else {
            if (onSuccessCalled < 1) {
                onSuccessCalled += 1;
                switchStates();
                setSettingsStates();
                directUser();
            }
        }

    }

    @Override
    public void removePinSettingsAndLogout() {
        // pinCommand ends at 1 after the flip, and isDisable stays false, since the flip is from
        // 0. A finger command is flipped as well.
        pinCommand = AppLock.ENABLE_PINLOCK;
        switchStates();
        preferenceUtil.setPinEnabled(false);

        Utils.logout(preferenceUtil, logoutActivityResultLauncher, this);
    }

    ActivityResultLauncher<Intent> logoutActivityResultLauncher;


    AuthStateManager mStateManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Builds a fresh AuthState that keeps only the service configuration and the last
        // registration response. requireNonNull throws if the configuration is null.
        if (requestCode == LOGOUT_STATUS_CODE) {
            mStateManager = AuthStateManager.getInstance(this);
            AuthState currentState = mStateManager.getCurrent();
            AuthState clearedState =
                    new AuthState(Objects.requireNonNull(currentState.getAuthorizationServiceConfiguration()));

            if (currentState.getLastRegistrationResponse() != null) {
                clearedState.update(currentState.getLastRegistrationResponse());
            }
            mStateManager.replace(clearedState);
            AuthenticationActivity.startMe(this);
            finish();
        }

        // Runs for every request code, including 15, so the base class still sees each result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void directUser() {
        boolean isImpersonateMode = preferenceUtil.getBoolean(
                PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, false);
        int impersonatedClientId = preferenceUtil.getInt(
                PreferenceUtil.DefaultKeys.IMPERSONATED_CLIENT_ID);
        if (getIntent().getExtras().getBoolean(START_HOME, false)) {
            //in case enable disable finger then we don't call home
            if (isImpersonateMode && impersonatedClientId == 0) {
                startActivity(new Intent(this, ImpersonateClientActivity.class));
            } else {
                HomeActivity.startMe(FingerPinActivity.this);
            }
            finish();
        }

        //if user disable or disable finger then we don't call start activity for result

        if (getIntent().getExtras().getBoolean(DO_AUTH, false)) {
            // Only sets the result here. The caller receives it when this activity finishes.
            Intent intent = new Intent();
            intent.putExtra("isCorrectPin", true);
            setResult(RESULT_OK, intent);
        }
    }

    private void onPinSuccessChangePin() {

        // Finishes on the second success. The counter stops at 2, so later calls do nothing.
        if (onSuccessCalled < 2) {
            onSuccessCalled += 1;
            if (onSuccessCalled == 2) {
                finish();

            }
        }
    }

    @Override
    public List<Integer> getBackableTypes() {
        // Type 4 (login, fingerprint and verification) is left out of this list.
        return Arrays.asList(AppLock.CHANGE_PIN, AppLock.DISABLE_PINLOCK, AppLock.ENABLE_PINLOCK);
    }

    private void updateStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // parseColor throws IllegalArgumentException if the stored colour string cannot be parsed.
        window.setStatusBarColor(Color.parseColor(preferenceUtil.getSecondaryColor()));
    }
}
