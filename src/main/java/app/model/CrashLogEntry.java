/*
 * Mutable holder for one crash log: its name, type, JSON payload and whether it was uploaded.
 * Accessors store and return fields directly, with no checks.
 */
package app.model;

import org.json.JSONObject;

public class CrashLogEntry {

    private String logName;

    private String logType;

    private JSONObject payload;

    /**
     * False until setUploaded(true) is called.
     */
    private boolean uploaded;

    public void setPayload(JSONObject obj) {
        this.payload = obj;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }
}
