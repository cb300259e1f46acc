// Stands in for the HMS video editor's media picker, the editor's entry screen: a plain screen.
package com.huawei.hms.videoeditor.ui.mediapick.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MediaPickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("视频剪辑");
        setContentView(view);
    }
}
