/*
 * Saves crash reports as files in the ReportPaths directory and posts them with UploadClient.
 * uploadDirect saves and then posts at once, prepareUpload only saves, uploadAsync only posts on a
 * TaskExecutor thread, and upload later sends whatever files remain. All of them use the same
 * directory, so a file whose direct post failed is sent by the next upload call.
 */
package app.startup;

import apm.sdk.core.common.thread.task.TaskExecutor;
import apm.sdk.core.crash.CrashFiles;
import apm.sdk.core.crash.Environment;
import apm.sdk.core.crash.ReportPaths;
import app.crash.sdk.core.ExceptionLogger;
import app.crash.sdk.core.db.ReportDbManager;
import app.crash.sdk.core.db.entity.ReportRecord;
import app.monitor.UploadConfig;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class CrashUploader {
    @SuppressLint("StaticFieldLeak")
    private static volatile CrashUploader instance;
    private volatile Context context;

    private CrashUploader(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Lazily creates the instance with Environment.getContext(), which becomes the Context for
     * every directory lookup.
     */
    public static CrashUploader getInstance() {
        if (instance == null) {
            instance = new CrashUploader(Environment.getContext());
        }
        return instance;
    }

    /**
     * upload crash report immediately, this can save a file
     */
    public void uploadDirect(JSONObject data) {
        if (data == null || data.length() <= 0) {
            return;
        }
        try {
            String key = UploadClient.encodeKey(Environment.getSettings().getAppKey());
            // Saving first means that if the post fails or throws, the report stays on disk for
            // upload to send.
            String fileName = CrashFiles.writeReport(ReportPaths.getDir(context), ReportPaths.getPendingName(), key, data, UploadClient.getSignKey());
            data.put("upload_scene", "direct");
            // Only a successful post deletes the file, and any failure is swallowed.
            if (UploadClient.post(key, data.toString()).isSuccess()) {
                // delete
                CrashFiles.removeReport(fileName);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * the report is not send immediately
     */
    @Nullable
    public String prepareUpload(JSONObject data) {
        if (data == null || data.length() <= 0) {
            return null;
        }
        try {
            String key = UploadClient.encodeKey(Environment.getSettings().getAppKey());
            // Returns the written file name, or null for null or empty data or any failure while
            // writing.
            return CrashFiles.writeReport(ReportPaths.getDir(context), ReportPaths.getUploadName(), key, data, UploadClient.getCompressKey());
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * upload report in background, will not block caller
     */
    public void uploadAsync(final JSONObject json) {
        if (json == null || json.length() == 0) {
            return;
        }
        // Nothing is written to disk here, so a report whose post fails is never seen by upload
        // later.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String key = UploadClient.encodeKey(Environment.getSettings().getAppKey());
                try {
                    json.put("upload_scene", "direct");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                UploadClient.post(key, json.toString());
            }
        });
    }

    /**
     * Sends each stored report; a sent one is deleted and recorded so it is never sent twice, a
     * failed one stays for the next run.
     */
    public void upload(UploadConfig config) {
        if (config == null || !config.isEnabled()) {
            return;
        }
        File[] files = ReportPaths.getDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            // A name already recorded in ReportDbManager was sent before, so its file is only
            // deleted.
            if (ReportDbManager.getInstance().contains(name)) {
                CrashFiles.removeReport(file.getAbsolutePath());
                continue;
            }
            try {
                JSONObject stored = CrashFiles.readReport(file);
                String body = stored.getJSONObject("data").toString();
                // The post is tried retryCount + 1 times: a retry count of 2 gives up to three
                // posts, stopping at the first success.
                for (int i = 0; i <= config.getRetryCount(); i++) {
                    if (UploadClient.post(stored.optString("key"), body).isSuccess()) {
                        // The name is recorded before the file is deleted, so if deletion fails,
                        // the next run finds the name and deletes the file instead of resending
                        // it.
                        ReportDbManager.getInstance().insert(new ReportRecord(name, System.currentTimeMillis()));
                        CrashFiles.removeReport(file.getAbsolutePath());
                        break;
                    }
                }
            } catch (Throwable e) {
                // A file that cannot be read or has no data object is logged and kept, and the
                // loop moves on to the next file.
                ExceptionLogger.log(e);
            }
        }
    }
}
