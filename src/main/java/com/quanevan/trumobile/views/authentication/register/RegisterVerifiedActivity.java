/*
 * Shows the verification questions for a policy, gathers the typed answers, and submits them
 * through RegisterVerificationViewModel.addPolicyVerified, reporting the outcome to the launching
 * activity as a result code. Callers start it through startActivityForAddPolicyWithResult, which
 * packs the RegisterBody and RegisterResponse into the intent that onCreate unpacks. A
 * non-cancelable progress dialog is shown on submit and dismissed when the StatefulLiveData
 * reports either a policy or an error. The view model's toast event is shown as a long toast.
 */
package com.quanevan.trumobile.views.authentication.register;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.ActivityRegisterVerifiedBinding;
import com.quanevan.trumobile.models.ParcelablePair;
import com.quanevan.trumobile.models.RegisterBody;
import com.quanevan.trumobile.models.RegisterResponse;
import com.quanevan.trumobile.utils.Utils;
import com.quanevan.trumobile.views.bases.BaseBindingViewModelActivity;

import java.util.ArrayList;
import java.util.Objects;

public class RegisterVerifiedActivity extends BaseBindingViewModelActivity<RegisterVerificationViewModel, ActivityRegisterVerifiedBinding> {
    /**
     * SUCCESS and FAILURE are the result codes passed to setResult; REGISTER_VERIFIED_CODE is the
     * request code the caller receives back in onActivityResult.
     */
    public static final int FAILURE = -1;
    public static final int SUCCESS = 1;
    private static final String KEY_QUESTIONS = "key_questions";
    private static final String KEY_REGISTER_BODY = "REGISTER_BODY";
    public static final int REGISTER_VERIFIED_CODE = 202;
    private RegisterResponse questions;
    private RegisterBody registerBody;
    private ProgressDialog progressDialog;

    public static void startActivityForAddPolicyWithResult(Activity activity, RegisterBody registerBody,
                                                            RegisterResponse questions) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_REGISTER_BODY, registerBody);
        bundle.putParcelable(KEY_QUESTIONS, questions);
        Intent intent = new Intent(activity, RegisterVerifiedActivity.class);
        intent.putExtras(bundle);
        // Started for a result so the caller gets SUCCESS or FAILURE together with
        // REGISTER_VERIFIED_CODE.
        activity.startActivityForResult(intent, REGISTER_VERIFIED_CODE);
    }

    @Override
    protected int getActivityLayoutResource() {
        return R.layout.activity_register_verified;
    }

    @Override
    protected int getFragmentPlaceHolder() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildProgressDialog();
        // Assumes the activity was started with both extras; without any extras getExtras()
        // returns null and the next line throws.
        Bundle bundle = getIntent().getExtras();
        registerBody = bundle.getParcelable(KEY_REGISTER_BODY);
        questions = bundle.getParcelable(KEY_QUESTIONS);
        getBinding().setQResponse(questions);
        getBinding().headerMsg.setText(getString(R.string.verifying_policy_answers_header_msg));

        getBinding().doneBtn.setOnClickListener(view ->  {
            // getAnswers leaves out visible fields that are blank, so a missing answer makes the
            // list shorter: with three questions and one left empty, 2 does not equal 3 and
            // nothing is sent.
            ArrayList<ParcelablePair> answers = getAnswers(getBinding());
            // only submit once every shown question has an answer
            if(answers.size() == questions.asList().size()) {
                // Stops repeated taps from showing the dialog again while a request is still
                // running.
                if(!progressDialog.isShowing())
                    progressDialog.show();
                getViewModel().addPolicyVerified(registerBody.getPolicyNumber(), answers);
            }
        });

        // Any value posted to the registration holder sets SUCCESS and closes the screen.
        getViewModel().getRegisterVerifiedResponseMutableLiveData().observe(RegisterVerifiedActivity.this, response -> {
            setResult(SUCCESS);
            finish();
        });

        getViewModel().getToastLiveEvent().observe(RegisterVerifiedActivity.this, s -> {
            Toast.makeText(RegisterVerifiedActivity.this, s, Toast.LENGTH_LONG).show();
        });

        // The first lambda handles a returned policy and the second handles changes to the error
        // flag.
        getViewModel().getAddPolicyVerifiedResponse().observe(RegisterVerifiedActivity.this, policyModel -> {
            progressDialog.dismiss();
            setResult(SUCCESS);
            finish();
        }, failed -> {
            // A false flag is not a failure, so the dialog is left alone.
            if (!failed){
                return;
            }
            progressDialog.dismiss();
            // FAILURE is recorded but the activity is not finished, so the screen stays open and
            // the result is delivered only when it later closes.
            setResult(FAILURE);
        });

        // The slide-in entry animation is paired with the slide-out set in onPause.
        overridePendingTransition(R.anim.slide_in_up, R.anim.hold);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause also runs when finish() closes the screen, so the exit animation applies to both
        // the success path and the back button.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public RegisterVerificationViewModel setupViewModel() {
        // The view model is built by calling the factory's create directly, with the application's
        // API component.
        return new RegisterVerificationViewModelFactory(MySharpApplication.Companion.getMySharpApplication().getApiComponent()).create(RegisterVerificationViewModel.class);
    }


    /**
     * Checks the five inputs in a fixed order and adds one key/answer pair for each input that is
     * visible and not reported empty by Utils.isEmpty, which also receives the "answer this
     * question" message. Hidden inputs are skipped entirely.
     */
    private ArrayList<ParcelablePair> getAnswers(ActivityRegisterVerifiedBinding binding) {
        TextInputEditText proprity = binding.proprity;
        TextInputEditText vehicle = binding.vehicle;
        TextInputEditText personalItem = binding.personalItem;
        TextInputEditText watercraft = binding.watercraft;
        TextInputEditText mobileHome = binding.mobileHome;

        ArrayList<ParcelablePair> answers = new ArrayList<>();
        if (proprity.getVisibility() == View.VISIBLE)
            if (!Utils.isEmpty(proprity, getString(R.string.answer_this_question)))
                answers.add(new ParcelablePair("property", Objects.requireNonNull(proprity.getText()).toString()));

        if (vehicle.getVisibility() == View.VISIBLE)
            if (!Utils.isEmpty(vehicle, getString(R.string.answer_this_question)))
                answers.add(new ParcelablePair("vehicle", Objects.requireNonNull(vehicle.getText()).toString()));

        if (personalItem.getVisibility() == View.VISIBLE)
            if (!Utils.isEmpty(personalItem, getString(R.string.answer_this_question)))
                answers.add(new ParcelablePair("personal_item", Objects.requireNonNull(personalItem.getText()).toString()));

        if (watercraft.getVisibility() == View.VISIBLE)
            if (!Utils.isEmpty(watercraft, getString(R.string.answer_this_question)))
                answers.add(new ParcelablePair("watercraft", Objects.requireNonNull(watercraft.getText()).toString()));

        if (mobileHome.getVisibility() == View.VISIBLE)
            if (!Utils.isEmpty(mobileHome, getString(R.string.answer_this_question)))
                answers.add(new ParcelablePair("mobile_home", Objects.requireNonNull(mobileHome.getText()).toString()));
        return answers;
    }

    private void buildProgressDialog() {
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while the request is in flight; only the
        // result observers close it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.verifying_policy_answers));
    }

    /**
     * Takes a View parameter and routes to the normal back handling, so this button behaves the
     * same as the system back button.
     */
    public void onBackClicked(View v) {
        onBackPressed();
    }
}
