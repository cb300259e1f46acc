/*
 * Closes streams without throwing. A null stream is skipped, and an IOException from close is
 * logged through SecureLog instead of being passed to the caller.
 */
package com.huawei.secure.android.common.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class IoUtils {

    public static void closeSecure(OutputStream stream) {
        // The cast sends all three overloads through the Closeable version, which holds the single
        // null check and catch.
        closeSecure((Closeable) stream);
    }

    public static void closeSecure(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                SecureLog.logError("IOUtil", "closeSecure IOException");
            }
        }
    }

    public static void closeSecure(InputStream inStrm) {
        closeSecure((Closeable) inStrm);
    }

}
