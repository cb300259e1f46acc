// Stands in for FFmpegAndroid's progress dialog: a title and a bar that the Builder keeps up to date.
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {
    private final TextView title;
    private final ProgressBar bar;

    private FFmepgProgressDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        layout.addView(title);
        layout.addView(bar);
        setContentView(layout);
        setCancelable(false);
    }

    public static class Builder {
        private final Context context;
        private FFmepgProgressDialog dialog;
        private String title = "";
        private int progress;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            update();
            return this;
        }

        public Builder setProgress(int progress) {
            this.progress = progress;
            update();
            return this;
        }

        public FFmepgProgressDialog create() {
            dialog = new FFmepgProgressDialog(context);
            update();
            return dialog;
        }

        private void update() {
            if (dialog == null) return;
            dialog.title.setText(title + "  " + progress + "%");
            dialog.bar.setProgress(progress);
        }
    }
}
