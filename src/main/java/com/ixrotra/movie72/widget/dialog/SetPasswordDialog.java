/*
 * A bottom-anchored, full-width dialog built from a data-bound layout. It exposes the question
 * selector and label, the password, confirm and answer inputs, and the submit and cancel views.
 * All listeners and comparisons, such as whether the two passwords match, belong to the caller
 * through the getters.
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

import com.ixrotra.movie72.databinding.MoreDialogBinding;
import com.pandajianji.csykt.R;

/** The private album's set-password dialog: security question and answer, password twice. */
public class SetPasswordDialog extends Dialog {
    private final MoreDialogBinding binding;

    public SetPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.more_dialog, null, false);
        setContentView(binding.getRoot());
        // The window is made as wide as the screen and only as tall as its content, and it is
        // placed at the bottom edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public View getQuestionSelector() {
        // Handing out the clickable container lets the caller open a question picker and write the
        // choice into getQuestionView.
        return binding.llQuestion;
    }

    public TextView getQuestionView() {
        return binding.tvQuestion;
    }

    public EditText getPasswordInput() {
        return binding.etPassword;
    }

    public EditText getConfirmInput() {
        return binding.etConfirm;
    }

    public EditText getAnswerInput() {
        return binding.etAnswer;
    }

    public View getSubmitView() {
        return binding.tvSubmit;
    }

    public View getCancelView() {
        return binding.tvCancel;
    }
}
