/*
 * Shows a submission confirmation whose title depends on the form type carried in the intent. Both
 * the title text and the Done button use the stored primary color. start is the way in, and it
 * puts the form type under FormActivity.FORM_TYPE.
 */
package com.quanevan.trumobile.views.prompts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.views.home.FormActivity;

/**
 * Confirms that a claim or a change request was sent. Done closes it, back to the screen below.
 */
public class FormSubmittedPromptActivity extends AppCompatActivity {

    public static void start(Context context, int formType) {
        Intent intent = new Intent(context, FormSubmittedPromptActivity.class);
        intent.putExtra(FormActivity.FORM_TYPE, formType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_submitted_prompt);
        // Taken directly from the app component rather than through field injection.
        PreferenceUtil preferenceUtil = MySharpApplication.Companion.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil();
        int primaryColor = Color.parseColor(preferenceUtil.getPrimaryColor());

        // A missing extra reads as 0, which picks the change title unless FormActivity.CLAIMS is
        // itself 0.
        boolean isClaim = getIntent().getIntExtra(FormActivity.FORM_TYPE, 0) == FormActivity.CLAIMS;
        TextView title = findViewById(R.id.form_submitted_title);
        title.setText(isClaim ? R.string.claim_submitted_title : R.string.change_submitted_title);
        title.setTextColor(primaryColor);

        Button doneBtn = findViewById(R.id.form_submitted_done_btn);
        doneBtn.setBackgroundColor(primaryColor);
        doneBtn.setOnClickListener(v -> finish());
    }
}
