/*
 * Gathers two kinds of ANR diagnostics through independent static methods that share no state.
 * collectAnrStack asks ProcessErrorHelper for the system's error state and formats it with
 * ErrorStateFormatter. buildMainThreadStack snapshots the main looper thread's stack into JSON.
 */
package app.anr.monitor;

import app.anr.sdk.core.ProcessErrorHelper;
import app.anr.sdk.core.StackTraceHelper;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AnrStackCollector {

    static String collectAnrStack(Context context, int stackLength) {

        ActivityManager.ProcessErrorStateInfo processErrorStateInfo = ProcessErrorHelper.getProcessErrorInfo(context, stackLength);

        // no error state reported for this process
        if (processErrorStateInfo == null || android.os.Process.myPid() != processErrorStateInfo.pid) {
            // Null covers two cases that callers cannot tell apart: no error state was available,
            // or it belongs to a different pid.
            return null;
        }

        return ErrorStateFormatter.formatErrorState(processErrorStateInfo);

    }

    public static JSONObject buildMainThreadStack(boolean mainStackFromTrace) throws JSONException {
        StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();

        JSONObject trace = new JSONObject();

        // Fixed at 1 because only the main thread is captured.
        trace.put("thread_number", 1);
        // The formatted main-thread stack text is stored under this key.
        trace.put("mainStackFromTrace", StackTraceHelper.formatStackTrace(stackTrace));

        return trace;
    }

}
