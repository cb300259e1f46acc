/*
 * Sends crash report JSON to the upload URL from ConfigProvider in one synchronous POST and wraps
 * the response in an UploadResult. The caller supplies the app key and the body; encodeKey
 * prepares a key for URL use, and post appends the key to the query as given. Because post does
 * blocking network I/O, callers must not run it on the main thread.
 */
package app.startup;

import apm.sdk.core.crash.Environment;
import app.crash.sdk.core.ConfigProvider;
import app.crash.sdk.core.ExceptionLogger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The upload client: posts a report's JSON to the configured crash URL.
 */
public class UploadClient {
    private static final String SIGN_KEY = "sign";
    private static final String COMPRESS_KEY = "compress";

    private UploadClient() {
    }

    public static String encodeKey(String appKey) {
        if (appKey == null) {
            // A null key maps to an empty string so callers can concatenate the result directly.
            return "";
        }
        try {
            // Form encoding: spaces become "+" and reserved characters become percent escapes.
            return URLEncoder.encode(appKey, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSignKey() {
        return SIGN_KEY;
    }

    public static String getCompressKey() {
        return COMPRESS_KEY;
    }

    /** One POST; never throws, a failed or refused post gives an unsuccessful result. */
    public static UploadResult post(String key, String body) {
        UploadResult.UploadResultBuilder builder = new UploadResult.UploadResultBuilder();
        // Nothing to send: returns the builder's defaults without opening a connection.
        if (body == null || body.isEmpty()) {
            return builder.build();
        }
        HttpURLConnection conn = null;
        try {
            String url = ConfigProvider.getConfig(Environment.getContext()).getCrashUploadUrl();
            // Joins with & when the URL already has a query and with ? otherwise, so "base?v=2"
            // becomes "base?v=2&app_key=K".
            url += (url.contains("?") ? "&" : "?") + "app_key=" + (key == null ? "" : key);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            // Ten-second limits on both connecting and reading bound how long the caller waits.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode sends the request and reads the status line, so the body must
            // already be written and closed above.
            int code = conn.getResponseCode();
            byte[] data = new byte[0];
            // For codes of 400 and above the body is on the error stream, where getInputStream
            // would throw; getErrorStream can return null, hence the check.
            try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                if (in != null) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    int n;
                    // read returns -1 at end of stream, and the > 0 test stops the loop there.
                    while ((n = in.read(buf)) > 0) {
                        bytes.write(buf, 0, n);
                    }
                    data = bytes.toByteArray();
                }
            }
            // Only 2xx counts as success, so a redirect or 4xx still returns its body but marked
            // unsuccessful.
            builder.setSuccess(code >= 200 && code < 300)
                    .setData(data)
                    .setResponseText(new String(data, StandardCharsets.UTF_8));
        } catch (Throwable e) {
            // Any failure, from the config lookup to reading the response, is logged and leaves
            // the builder unset, so the result is unsuccessful.
            ExceptionLogger.log(e);
        } finally {
            if (conn != null) {
                // Releases the connection whether or not the request succeeded.
                conn.disconnect();
            }
        }
        return builder.build();
    }
}
