/*
 * Exposes the older registration form's four text fields and its register button, and stores the
 * form's fragment as the one layout variable. The subclass constructor fills the fields once and
 * implements setView. getView returns whatever that setter left in mView.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.quanevan.trumobile.views.authentication.register.RegisterFragment;

/**
 * Holds the older registration form: the registration code, policy number, first and last
 * name fields and the register button, with the fragment as variable.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText authToken;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputEditText policyNumber;

  @NonNull
  public final MaterialButton registerBtn;

  @Bindable
  protected RegisterFragment mView;

  /**
   * All four text fields share one type, so the caller must keep this exact argument order: code,
   * first name, last name, policy number. Otherwise a field would silently refer to the wrong
   * input.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText authToken,
      TextInputEditText firstName,
      TextInputEditText lastName,
      TextInputEditText policyNumber,
      MaterialButton registerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authToken = authToken;
    this.firstName = firstName;
    this.lastName = lastName;
    this.policyNumber = policyNumber;
    this.registerBtn = registerBtn;
  }

  public abstract void setView(@Nullable RegisterFragment view);

  @Nullable
  public RegisterFragment getView() {
    // Null until setView is called, so anything reading the fragment from here must allow for
    // that.
    return mView;
  }
}
