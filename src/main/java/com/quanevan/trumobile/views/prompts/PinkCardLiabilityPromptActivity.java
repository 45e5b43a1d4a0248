/*
 * Shows the liability notice with its Continue button colored from the stored primary color. The
 * notice slides in from below and slides out downward. preferenceUtil is injected at the top of
 * onCreate, before setContentView and the color lookup.
 */
package com.quanevan.trumobile.views.prompts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.PreferenceUtil;

import javax.inject.Inject;

/**
 * The liability notice shown over the pink card; Continue closes it.
 */
public class PinkCardLiabilityPromptActivity extends AppCompatActivity {
    @Inject
    PreferenceUtil preferenceUtil;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PinkCardLiabilityPromptActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MySharpApplication.Companion.getMySharpApplication().getAppComponent().inject(this);
        setContentView(R.layout.activity_pink_card_liability_prompt);
        Button continueBtn = findViewById(R.id.continue_btn);
        continueBtn.setBackgroundColor(Color.parseColor(preferenceUtil.getPrimaryColor()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the slide-up entry animation, with hold for the screen beneath.
        overridePendingTransition(R.anim.slide_in_up, R.anim.hold);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs hold with slide-out-down for the transition as the notice leaves.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    /**
     * This is public and takes a single View, the form a layout's onClick attribute calls. No
     * listener is set for it in code.
     */
    public void onContinueClicked(View view) {
        finish();
    }
}
