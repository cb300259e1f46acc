// Stands in for the maker's common library (com.viterbi.common): shows its confirm dialog.
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    public static ConfirmDialog showConfirmRreceiptDialog(Context context, String title, String msg,
            ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, msg, listener);
        dialog.show();
        return dialog;
    }
}
