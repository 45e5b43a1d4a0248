/*
 * Collects four registration fields and hands them to a RegisterViewModel, which is built by a
 * RegisterViewModelFactory fed with the application's API component. register() checks the fields
 * first and shows a long toast instead of calling the view model when any is missing.
 */
package com.quanevan.trumobile.views.authentication.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.FragmentRegisterBinding;
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment;

public class RegisterFragment extends BaseBindingViewModelFragment<RegisterViewModel, FragmentRegisterBinding> {
  private ProgressDialog progressDialog;
  private static final int IMAGE_PICKER_CODE = 103;

  @Override
  public ViewModelProvider.Factory setupViewModelFactory() {
    // The factory gets its API dependencies from the single application instance, so this fragment
    // owns none of them.
    return new RegisterViewModelFactory(MySharpApplication.Companion.getMySharpApplication().getApiComponent());
  }

  @Override
  protected int getFragmentLayoutResource() {
    return R.layout.fragment_register;
  }

  @Override
  public Class<RegisterViewModel> getVMClass() {
    return RegisterViewModel.class;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built in onCreate rather than as a field initializer because getActivity() and getString()
    // need the fragment to be attached first.
    progressDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
    progressDialog.setMessage(getString(R.string.register_msg));
  }

  public static RegisterFragment newInstance() {
    return new RegisterFragment();
  }

  /**
   * Callers must pass non-null strings, since equals is called on each argument and a null throws
   * NullPointerException.
   */
  public void register(String authToken, String policyNumber,
                       String firstName, String lastName) {
    // Only the exact empty string is rejected: a value such as " " passes this check and reaches
    // the view model unchanged.
    if (authToken.equals("") || policyNumber.equals("")
        || firstName.equals("") || lastName.equals("")) {
      Toast.makeText(getActivity(), getString(R.string.please_enter_all_fields), Toast.LENGTH_LONG).show();
    } else {
      getViewModel().register(authToken, policyNumber, firstName, lastName);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
