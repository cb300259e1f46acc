/*
 * Holds final references to the answer, confirm and password edit fields, the question row, and
 * the cancel, question and submit text views of the dialog layout. A subclass finds these views
 * and passes them in, and the base class keeps the binding component, the root and the local-field
 * count.
 */
package com.ixrotra.movie72.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The view parameters are matched to fields by position, so a subclass must pass them in this
   * same order.
   */
  protected MoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer, EditText etConfirm, EditText etPassword, LinearLayout llQuestion,
      TextView tvCancel, TextView tvQuestion, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.etConfirm = etConfirm;
    this.etPassword = etPassword;
    this.llQuestion = llQuestion;
    this.tvCancel = tvCancel;
    this.tvQuestion = tvQuestion;
    this.tvSubmit = tvSubmit;
  }
}
