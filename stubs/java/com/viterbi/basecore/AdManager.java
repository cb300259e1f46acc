// Stands in for the maker's ad SDK (com.viterbi.basecore): loads no banner.
package com.viterbi.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadBanner(Activity activity, FrameLayout container) {
    }

    public void onResume(Activity activity, AdPlace place) {
    }
}
