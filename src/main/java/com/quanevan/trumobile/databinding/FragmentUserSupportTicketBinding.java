/*
 * Gives the signed-in support ticket screen's code its phone, policy number and issue description
 * fields, the image upload row and icon, the list of picked images, the submit button and the
 * toolbar. All of these are set once in the constructor. There are no layout variables, so
 * anything the form shows is set from code through these fields.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the signed-in support ticket form: fields, image picker row, picked images and submit
 * button.
 */
public abstract class FragmentUserSupportTicketBinding extends ViewDataBinding {

  /**
   * The RecyclerView that shows the images picked so far. Its adapter is not set in this class.
   */
  @NonNull
  public final RecyclerView imagesListRv;

  @NonNull
  public final TextInputEditText issueDescriptionClientEt;

  @NonNull
  public final TextInputEditText phoneClientEt;

  @NonNull
  public final TextInputEditText policyNumClientEt;

  @NonNull
  public final MaterialButton submitTicketBtn;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView uploadIcon;

  /**
   * The whole upload row, as distinct from uploadIcon inside it. Code can make either one respond
   * to taps.
   */
  @NonNull
  public final LinearLayout uploadImageLin;

  /**
   * The arguments follow field-name order. The three TextInputEditText arguments sit next to each
   * other, so a mix-up among them would compile and swap which input each field refers to.
   */
  protected FragmentUserSupportTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imagesListRv,
      TextInputEditText issueDescriptionClientEt,
      TextInputEditText phoneClientEt,
      TextInputEditText policyNumClientEt,
      MaterialButton submitTicketBtn,
      Toolbar toolBar,
      ImageView uploadIcon,
      LinearLayout uploadImageLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesListRv = imagesListRv;
    this.issueDescriptionClientEt = issueDescriptionClientEt;
    this.phoneClientEt = phoneClientEt;
    this.policyNumClientEt = policyNumClientEt;
    this.submitTicketBtn = submitTicketBtn;
    this.toolBar = toolBar;
    this.uploadIcon = uploadIcon;
    this.uploadImageLin = uploadImageLin;
  }
}
