/*
 * Builds the TLS pieces for GRS connections: one shared strict hostname verifier, and a socket
 * factory whose trust manager reads a keystore from the app's assets. Any failure to load or
 * initialise is rethrown as an AssertionError instead of a checked exception.
 */
package com.huawei.hms.framework.network.grs.security;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.secure.android.common.ssl.SecureSSLSocketFactory;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * Ssl Helper Class.
 */
public class SslHelper {

    /**
     * Created once when the class loads and shared by every caller.
     */
    private static final HostnameVerifier hostnameVerifier = new StrictHostnameVerifier();

    /**
     * hostnameVerifier get method.
     *
     * @return HostnameVerifier
     */
    public static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    /**
     * create ssl socket factory.
     *
     * @param context Context
     * @return SSLSocketFactory
     */
    public static SSLSocketFactory createSslSocketFactory(Context context) {
        try {
            // The asset name is getBrand("/") followed by grs_sp.bks, so the keystore file depends
            // on the brand GrsApp reports.
            InputStream input =
                    context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            return new SecureSSLSocketFactory(new SecureX509TrustManager(input, ""));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Callers never receive a checked exception or a fallback factory; any failure here
            // propagates as an unchecked error.
            throw new AssertionError(e);
        }
    }
}
