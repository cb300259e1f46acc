// Stands in for the maker's common library (com.viterbi.common): the agreement / privacy page, shown as plain text.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean isPrivacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        String title = isPrivacy ? "隐私政策" : "用户协议";
        StringBuilder text = new StringBuilder(title).append("\n\n")
                .append(intent.getStringExtra("replayAppName")).append('\n')
                .append(intent.getStringExtra("replayCompanyName")).append('\n');
        if (intent.getStringExtra("channelType") != null) {
            text.append(intent.getStringExtra("channelType")).append('\n');
        }
        text.append(intent.getStringExtra(isPrivacy ? "app_privacy" : "app_terms"));
        setTitle(title);
        TextView view = new TextView(this);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        setContentView(view);
    }
}
