/*
 * Holds final references to the password field and the three text views of the login dialog
 * layout. A subclass locates these views and passes them in through the constructor, and the base
 * class receives the binding component, the root and the local-field count.
 */
package com.ixrotra.movie72.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvLogin;

  protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, TextView tvCancel, TextView tvForgot, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.tvCancel = tvCancel;
    this.tvForgot = tvForgot;
    this.tvLogin = tvLogin;
  }
}
