/*
 * HostnameVerifier that checks a host only against the subject alternative names of the peer's
 * leaf certificate, with no fallback to the common name. verify picks IP or DNS matching from the
 * form of the host. matchesDns applies the rule that a wildcard covers exactly one label.
 */
package com.huawei.secure.android.common.ssl.hostname;

import com.huawei.secure.android.common.util.SecureLog;

import org.bouncycastle.asn1.x509.GeneralName;

import java.net.InetAddress;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Strict hostname verifier: the host must match a subject alternative name of the peer's
 * certificate (DNS name, or IP address for an IP host); a wildcard covers one left-most label.
 */
public class StrictHostnameVerifier implements HostnameVerifier {

    private static final String TAG = "StrictHostnameVerifier";

    @Override
    public boolean verify(String host, SSLSession session) {
        if (host == null || session == null) {
            return false;
        }
        try {
            Certificate[] certs = session.getPeerCertificates();
            if (certs.length == 0 || !(certs[0] instanceof X509Certificate)) {
                return false;
            }
            Collection<List<?>> names = ((X509Certificate) certs[0]).getSubjectAlternativeNames();
            if (names == null) {
                return false;
            }
            // A colon means an IPv6 literal, and only digits and dots means IPv4. Both sides are
            // normalised through getHostAddress, so "::1" equals a SAN of "0:0:0:0:0:0:0:1".
            boolean ip = host.indexOf(':') >= 0 || host.matches("[0-9.]+");
            String h = ip ? InetAddress.getByName(host).getHostAddress() : host.toLowerCase(Locale.US);
            for (List<?> name : names) {
                int type = (Integer) name.get(0);
                String value = String.valueOf(name.get(1));
                // The type test comes first, so getByName only parses values already known to be
                // IP entries.
                if (ip ? type == GeneralName.iPAddress && h.equals(InetAddress.getByName(value).getHostAddress())
                        : type == GeneralName.dNSName && matchesDns(h, value.toLowerCase(Locale.US))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure, including an unverified peer or an unparsable address, is logged and
            // yields false.
            SecureLog.logError(TAG, "verify : " + e.getMessage());
        }
        return false;
    }

    private static boolean matchesDns(String host, String pattern) {
        if (!pattern.startsWith("*.")) {
            return host.equals(pattern);
        }
        int dot = host.indexOf('.');
        // "*.b.c" matches "a.b.c" because both tails are ".b.c". "x.a.b.c" and "b.c" fail, and
        // "*.c" is rejected because the pattern needs another dot after "*.".
        return dot > 0 && pattern.indexOf('.', 2) > 0 && host.substring(dot).equals(pattern.substring(1));
    }
}
