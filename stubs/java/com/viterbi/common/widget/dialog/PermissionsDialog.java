// Stands in for the maker's common library (com.viterbi.common): the first-run consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onNo();

        void onXieyi();

        void onYes();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        LinearLayout root = DialogViews.column(context);
        root.addView(DialogViews.text(context, "用户协议与隐私政策", 18));
        root.addView(DialogViews.text(context, "请阅读并同意《用户协议》和《隐私政策》后开始使用。", 15));
        LinearLayout links = new LinearLayout(context);
        TextView agreement = DialogViews.text(context, "《用户协议》", 15);
        TextView privacy = DialogViews.text(context, "《隐私政策》", 15);
        agreement.setTextColor(Color.BLUE);
        privacy.setTextColor(Color.BLUE);
        agreement.setOnClickListener(v -> callback.onXieyi());
        privacy.setOnClickListener(v -> callback.onYinsi());
        links.addView(agreement);
        links.addView(privacy);
        root.addView(links);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button no = DialogViews.button(context, "不同意");
        Button yes = DialogViews.button(context, "同意");
        no.setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        yes.setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        buttons.addView(no);
        buttons.addView(yes);
        root.addView(buttons);
        setContentView(root);
    }
}
