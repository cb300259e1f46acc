/*
 * Application subclass that sets up the "user" SPutils store after the base onCreate and starts
 * CrashInitTask in the initThirdSdk hook. The public static fields hold app-wide strings.
 */
package com.ixrotra.movie72.common;

import app.startup.CrashInitTask;

import com.ixrotra.movie72.utils.SPutils;
import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String TERMS_URL = "https://www.example.com/terms.html";
    public static String PRIVACY_URL = "https://www.example.com/privacy.html";
    public static String CHANNEL_NAME = "official";

    @Override
    public void onCreate() {
        super.onCreate();
        SPutils.init(this, "user");
    }

    @Override
    public void initThirdSdk() {
        CrashInitTask.init(this);
    }
}
