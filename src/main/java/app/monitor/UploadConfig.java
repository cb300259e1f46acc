/*
 * Fixed upload settings. The class has only getters, so each value is its field's initializer:
 * uploading enabled, one retry, a buffer size of 512 and verbose off.
 */
package app.monitor;

/**
 * 上传配置
 *
 */
public class UploadConfig {

    private boolean enabled = true;

    /**
     * Default endpoints for crash reports and session data.
     */
    private String crashUploadUrl = "https://apmlog.snssdk.com/apm/collect/crash/";

    private String sessionUploadUrl = "https://apmplus.volces.com/monitor/collect/c/session";

    private int bufferSize = 512;

    private int retryCount = 1;

    private boolean traceEnabled = false;

    private boolean verbose = false;

    public String getCrashUploadUrl() {
        return crashUploadUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public String getSessionUploadUrl() {
        return sessionUploadUrl;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getBufferSize() {
        return bufferSize;
    }
}
