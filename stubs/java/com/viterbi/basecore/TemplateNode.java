// Stands in for the maker's ad SDK (com.viterbi.basecore): shows no ad, the callback fires at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

public class TemplateNode {
    private static final TemplateNode INSTANCE = new TemplateNode();

    public interface FinishCallback {
        void eventFinish();
    }

    public static TemplateNode getInstance() {
        return INSTANCE;
    }

    public static TemplateNode I丨L() {
        return INSTANCE;
    }

    public void bindActivity(Activity activity) {
    }

    public void attachToContainer(Activity activity, FrameLayout container) {
    }

    public void init(Activity activity) {
    }

    public void ILL(Activity activity) {
    }

    public void runAfterAd(Activity activity, FinishCallback callback) {
        callback.eventFinish();
    }
}
