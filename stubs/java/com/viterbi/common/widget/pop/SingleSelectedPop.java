// Stands in for the common library's single-choice pop-up: a list dialog that reports the chosen item.
package com.viterbi.common.widget.pop;

import android.app.AlertDialog;
import android.content.Context;

import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.List;

public class SingleSelectedPop {
    private final Context context;

    public SingleSelectedPop(Context context) {
        this.context = context;
    }

    public void showPop(List<SingleSelectedEntity> list, OnSelectedListener listener) {
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) items[i] = list.get(i).getValue();
        new AlertDialog.Builder(context).setItems(items, (dialog, which) -> listener.onSelected(list.get(which))).show();
    }

    public interface OnSelectedListener {
        void onSelected(SingleSelectedEntity entity);
    }
}
