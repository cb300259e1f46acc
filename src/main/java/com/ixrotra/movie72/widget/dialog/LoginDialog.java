/*
 * A bottom-anchored, full-width dialog built from a data-bound layout. It exposes the password
 * input and the login, forgot and cancel views through getters, so the caller attaches all click
 * handling and reads the input itself.
 */
package com.ixrotra.movie72.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.ixrotra.movie72.databinding.LoginDialogBinding;
import com.pandajianji.csykt.R;

/** Asks for the private album's password. */
public class LoginDialog extends Dialog {
    private final LoginDialogBinding binding;

    public LoginDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_dialog, null, false);
        setContentView(binding.getRoot());
        // The window is made as wide as the screen and only as tall as its content, and it is
        // placed at the bottom edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public EditText getPasswordInput() {
        return binding.etPassword;
    }

    public View getLoginView() {
        return binding.tvLogin;
    }

    public View getForgotView() {
        return binding.tvForgot;
    }

    public View getCancelView() {
        return binding.tvCancel;
    }
}
