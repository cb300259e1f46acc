// Stands in for the maker's ad SDK (com.viterbi.basecore): shows no ad, every callback fires at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final String KEY_RECOMMEND = "personal_recommend";

    public interface FinishCallback {
        void eventFinish();
    }

    public interface InitCallback {
        void onReady();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowingAd() {
        return false;
    }

    public void showSplash(Activity activity, ViewGroup container, FinishCallback callback) {
        callback.eventFinish();
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onReady();
    }

    public void loadMainAd(Activity activity) {
    }

    public void loadBanner(Activity activity, FrameLayout container) {
    }

    public void onResume(Activity activity, AdPlace place) {
    }

    public boolean isPersonalRecommendEnabled(Activity activity) {
        return activity.getSharedPreferences("vtb_ad", Context.MODE_PRIVATE).getBoolean(KEY_RECOMMEND, true);
    }

    public void setPersonalRecommendEnabled(Activity activity, boolean enable) {
        activity.getSharedPreferences("vtb_ad", Context.MODE_PRIVATE).edit().putBoolean(KEY_RECOMMEND, enable).apply();
    }

    public void bindActivity(Activity activity) {
    }

    public void preloadAd(Activity activity) {
    }

    public void runAfterAd(Activity activity, FinishCallback callback) {
        callback.eventFinish();
    }
}
