/*
 * Asks whether to set up fingerprint login and returns the answer to its caller as a result code,
 * then finishes. The screen background, the text of both buttons and the status bar all use the
 * stored primary colour. Because of this, preferenceUtil is injected before any of them is styled.
 */
package com.quanevan.trumobile.views.prompts;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.PreferenceUtil;

import javax.inject.Inject;

public class SetupFingerprintPromptActivity extends AppCompatActivity {

    /**
     * Custom result codes passed to setResult. Callers must compare against these constants;
     * leaving with back sets no result, so the caller gets RESULT_CANCELED.
     */
    public static final int SETUP_FINGERPRINT = 1;
    public static final int SKIP_SETUP = 2;

    @Inject
    PreferenceUtil preferenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MySharpApplication.Companion.getMySharpApplication().getAppComponent().inject(this);
        updateStatusBarColor();
        setContentView(R.layout.activity_setup_fingerprint_prompt);

        findViewById(R.id.main).setBackgroundColor(Color.parseColor(preferenceUtil.getPrimaryColor()));
        ((Button) findViewById(R.id.continue_btn)).setTextColor(Color.parseColor(preferenceUtil.getPrimaryColor()));
        ((Button) findViewById(R.id.open_settings_btn)).setTextColor(Color.parseColor(preferenceUtil.getPrimaryColor()));
        // The entry slide is set here in onCreate; onPause plays the slide-down exit.
        overridePendingTransition(R.anim.slide_in_up, R.anim.hold);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    public void onDismissClicked(View view) {
        // Reports that setup was skipped and closes the prompt.
        setResult(SKIP_SETUP);
        finish();
    }

    public void onSetupClicked(View view) {
        // Reports that the user chose to set up fingerprint login and closes the prompt.
        setResult(SETUP_FINGERPRINT);
        finish();
    }

    private void updateStatusBarColor() { // Change status bar color.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(preferenceUtil.getPrimaryColor()));
    }
}
