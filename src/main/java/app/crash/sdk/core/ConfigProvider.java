/*
 * Chooses the upload config: either the default UploadConfig, or one whose crash upload URL is the
 * system property's value.
 */
package app.crash.sdk.core;

import app.monitor.UploadConfig;

import android.content.Context;

/**
 * The upload config. The system property crash.upload.url, when set, replaces the crash URL
 * (for example http://127.0.0.1:8765/apm/collect/crash/ for the collector in stubs/).
 */
public final class ConfigProvider {
    public static final String CRASH_URL_PROPERTY = "crash.upload.url";

    private ConfigProvider() {
    }

    public static UploadConfig getConfig(Context context) {
        // The property is read on every call, and an empty value counts as unset.
        final String url = System.getProperty(CRASH_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return new UploadConfig();
        }
        return new UploadConfig() {
            @Override
            public String getCrashUploadUrl() {
                return url;
            }
        };
    }
}
