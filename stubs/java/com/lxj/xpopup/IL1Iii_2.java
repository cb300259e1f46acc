// Stands in for XPopup: its builder's bottom list, shown as a plain list dialog at the bottom.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.lxj.xpopup.Iu4e28L.Iu4e28iL;

public class IL1Iii_2 {

    public static class IL1Iii_3 {
        private final Context context;

        public IL1Iii_3(Context context) {
            this.context = context;
        }

        public AlertDialog IL1Iii(String title, String[] items, Iu4e28iL listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setItems(items, (dialog, which) -> listener.IL1Iii(which, items[which]));
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            AlertDialog dialog = builder.create();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            return dialog;
        }
    }
}
