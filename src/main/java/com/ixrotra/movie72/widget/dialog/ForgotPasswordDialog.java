/*
 * A bottom-anchored, full-width dialog that inflates its layout through data binding and exposes
 * the question label, answer, new-password and confirm inputs, and the submit and cancel views. It
 * does no checking of its own: the caller reads the fields and attaches click listeners through
 * the getters.
 */
package com.ixrotra.movie72.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixrotra.movie72.databinding.WjpwdDialogBinding;
import com.pandajianji.csykt.R;

/** The private album's forgot-password dialog: answer the security question, set a new password. */
public class ForgotPasswordDialog extends Dialog {
    private final WjpwdDialogBinding binding;

    public ForgotPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wjpwd_dialog, null, false);
        setContentView(binding.getRoot());
        // The window is made as wide as the screen and only as tall as its content, and it is
        // placed at the bottom edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public TextView getQuestionView() {
        return binding.tvQuestion;
    }

    public EditText getAnswerInput() {
        return binding.etAnswer;
    }

    public EditText getNewPasswordInput() {
        return binding.etNewPassword;
    }

    public EditText getConfirmInput() {
        return binding.etConfirm;
    }

    public View getSubmitView() {
        return binding.tvSubmit;
    }

    public View getCancelView() {
        return binding.tvCancel;
    }
}
