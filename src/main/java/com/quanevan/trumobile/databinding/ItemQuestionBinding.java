/*
 * Holds the question and answer text views of one entry as final fields. The implementing subclass
 * finds both views and passes them to the protected constructor, which stores them.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one FAQ entry: the question and its answer.
 */
public abstract class ItemQuestionBinding extends ViewDataBinding {

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final TextView questionTv;

  protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerTv,
      TextView questionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTv = answerTv;
    this.questionTv = questionTv;
  }
}
