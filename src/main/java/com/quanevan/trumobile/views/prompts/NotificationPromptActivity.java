/*
 * Shows a prompt asking the user to allow notifications, styled with theme colours from
 * PreferenceUtil. onCreate injects preferenceUtil, applies the stored language and the status bar
 * colour, inflates the layout, then colours the action bar and both buttons. onStart shows the
 * settings button only while notifications are disabled, so the check is repeated when the user
 * comes back from system settings. Both buttons record that the app has been opened before.
 * Continue also opens HomeActivity and closes this screen, while the settings button leaves this
 * screen on the stack.
 */
package com.quanevan.trumobile.views.prompts;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.views.home.HomeActivity;

import javax.inject.Inject;

public class NotificationPromptActivity extends AppCompatActivity {
    @Inject
    PreferenceUtil preferenceUtil;

    private Button settingsBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen first, because checkLanguage and updateStatusBarColor both read
        // preferenceUtil.
        MySharpApplication.Companion.getMySharpApplication().getAppComponent().inject(this);
        // The language is applied before setContentView inflates the layout.
        checkLanguage();
        updateStatusBarColor();
        setContentView(R.layout.activity_notification_prompt);

        // Color.parseColor throws IllegalArgumentException if the stored primary colour string
        // cannot be parsed; the same applies to each parseColor call below.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(preferenceUtil.getPrimaryColor()));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.app_name));
            getSupportActionBar().setBackgroundDrawable(colorDrawable);
        }

        Button continueBtn = findViewById(R.id.continue_btn);
        // Kept in a field because checkNotificationOn toggles its visibility; onStart runs after
        // onCreate, so the field is assigned before it is used.
        settingsBtn = findViewById(R.id.open_settings_btn);
        continueBtn.setBackgroundColor(Color.parseColor(preferenceUtil.getPrimaryColor()));
        settingsBtn.setBackgroundColor(Color.parseColor(preferenceUtil.getPrimaryColor()));
    }

    private void checkLanguage() {
        // With multi-language on, the pending new language is applied unless the user picked one
        // manually; otherwise English is always applied.
        if (preferenceUtil.getBoolean(PreferenceUtil.DefaultKeys.IS_MULTILANG_ENABLED, false)) {
            if (!preferenceUtil.isChangedManual()) {
                preferenceUtil.updateUserDefaultLanguage(preferenceUtil.getNewLanguage(), this);
            }
        } else {
            preferenceUtil.updateUserDefaultLanguage("en", this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Run in onStart rather than onCreate, so the button updates after the user returns from
        // the app settings screen.
        checkNotificationOn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Slides this screen up on entry while the previous screen holds still; onPause plays the
        // matching slide down.
        overridePendingTransition(R.anim.slide_in_up, R.anim.hold);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    private void checkNotificationOn() {

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

        boolean isNotificationOn = notificationManagerCompat.areNotificationsEnabled();

        if(isNotificationOn)
            settingsBtn.setVisibility(View.GONE);
        else
            settingsBtn.setVisibility(View.VISIBLE);

    }

    private void openHomeScreen() {
        preferenceUtil.editValue(PreferenceUtil.DefaultKeys.PREF_APP_OPENED_BEFORE, true);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    public void onContinueClicked(View view) {
        openHomeScreen();
    }

    public void onOpenSettingsClicked(View view) {
        // The flag is set here too, but this activity is not finished, so the user comes back to
        // the prompt after leaving settings.
        preferenceUtil.editValue(PreferenceUtil.DefaultKeys.PREF_APP_OPENED_BEFORE, true);
        Intent settingsIntent = new Intent();
        settingsIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI carrying this app's package name makes the system open the details
        // screen for this app.
        settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(settingsIntent);
    }

    private void updateStatusBarColor() { // Change status bar color.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(preferenceUtil.getSecondaryColor()));
    }
}
