// Stands in for the maker's ad SDK (com.viterbi.basecore): shows no ad, every callback fires at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class I1I_2 {
    private static final I1I_2 INSTANCE = new I1I_2();
    private static final String KEY_RECOMMEND = "personal_recommend";

    public interface Lu4e281u4e281u4e28I {
        void eventFinish();
    }

    public interface u4e28il {
        void IL1Iii();
    }

    public static I1I_2 I丨L() {
        return INSTANCE;
    }

    public boolean I11li1() {
        return false;
    }

    public void iIi1(Activity activity, ViewGroup container, Lu4e281u4e281u4e28I callback) {
        callback.eventFinish();
    }

    public void Ilil(Activity activity, String channel, u4e28il callback) {
        callback.IL1Iii();
    }

    public void Lil(Activity activity) {
    }

    public void IL丨丨l(Activity activity, FrameLayout container) {
    }

    public void iIlLiL(Activity activity, IL1Iii_2 place) {
    }

    public boolean lI丨lii(Activity activity) {
        return activity.getSharedPreferences("vtb_ad", Context.MODE_PRIVATE).getBoolean(KEY_RECOMMEND, true);
    }

    public void ll丨L1ii(Activity activity, boolean enable) {
        activity.getSharedPreferences("vtb_ad", Context.MODE_PRIVATE).edit().putBoolean(KEY_RECOMMEND, enable).apply();
    }
}
