/*
 * Holds the app key that ReportSender writes into every report.
 */
package apm.sdk.core.crash;

public class Settings {
    private final String appKey;

    public Settings(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
