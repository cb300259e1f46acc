/*
 * Holds final references to three EditText and three TextView views, set once by a subclass
 * through the protected constructor; it has no bindable variables and no inflate or bind factories
 * of its own.
 */
package com.ixrotra.movie72.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WjpwdDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments are stored exactly as passed; the subclass reads them from its mapped slot array.
   */
  protected WjpwdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer, EditText etConfirm, EditText etNewPassword, TextView tvCancel,
      TextView tvQuestion, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.etConfirm = etConfirm;
    this.etNewPassword = etNewPassword;
    this.tvCancel = tvCancel;
    this.tvQuestion = tvQuestion;
    this.tvSubmit = tvSubmit;
  }
}
