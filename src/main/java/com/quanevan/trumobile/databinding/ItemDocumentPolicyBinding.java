/*
 * Holds direct references to seven views of one list row as final fields, so callers reach them
 * without any view lookup. The implementing subclass finds each view in the inflated layout and
 * passes it to the protected constructor, which stores every reference once.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one policy group of documents: type icon, policy number, document count, canceled or
 * future label and the documents list.
 */
public abstract class ItemDocumentPolicyBinding extends ViewDataBinding {

  @NonNull
  public final TextView canceledPolicyTv;

  @NonNull
  public final TextView documentCountTv;

  @NonNull
  public final RecyclerView documentsRv;

  @NonNull
  public final LinearLayout futureLin;

  @NonNull
  public final ImageView futurePolicyIcon;

  @NonNull
  public final TextView policyNumberTv;

  @NonNull
  public final CircleImageView policyTypeIcon;

  /**
   * Views arrive in the parent's field order, which is alphabetical rather than layout order, so a
   * subclass must match each argument to the right type and position. The first three arguments go
   * straight to ViewDataBinding unchanged.
   */
  protected ItemDocumentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canceledPolicyTv,
      TextView documentCountTv,
      RecyclerView documentsRv,
      LinearLayout futureLin,
      ImageView futurePolicyIcon,
      TextView policyNumberTv,
      CircleImageView policyTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canceledPolicyTv = canceledPolicyTv;
    this.documentCountTv = documentCountTv;
    this.documentsRv = documentsRv;
    this.futureLin = futureLin;
    this.futurePolicyIcon = futurePolicyIcon;
    this.policyNumberTv = policyNumberTv;
    this.policyTypeIcon = policyTypeIcon;
  }
}
