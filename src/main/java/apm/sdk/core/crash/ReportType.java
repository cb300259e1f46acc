/*
 * Kinds of report, each with the string that ReportSender writes as crash_type.
 */
package apm.sdk.core.crash;

public enum ReportType {
    JAVA("java"),
    CUSTOM_JAVA("custom_java"),
    ANR("anr");

    private final String value;

    ReportType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
