/*
 * X509TrustManager that loads a password-protected BKS keystore through a Bouncy Castle provider
 * and builds the platform default TrustManagerFactory over it. Every check is delegated to the
 * resulting X509 manager. Construction fails rather than leave that delegate null, so the three
 * overrides call it without checks.
 */
package com.huawei.secure.android.common.ssl;

import com.huawei.secure.android.common.util.IoUtils;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager over the certificates of a BKS store; the stream is closed when read.
 */
public class SecureX509TrustManager implements X509TrustManager {

    private X509TrustManager trustManager;

    public SecureX509TrustManager(InputStream bks, String password) throws IOException, NoSuchAlgorithmException {
        try {
            KeyStore store = KeyStore.getInstance("BKS", new BouncyCastleProvider());
            // A null password throws here, inside the try, so the finally block still closes the
            // stream before the exception leaves.
            store.load(bks, password.toCharArray());
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(store);
            // If several X509 managers are returned, the last one wins.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                }
            }
        } catch (KeyStoreException | CertificateException e) {
            // Keystore and certificate errors surface as IOException; NoSuchAlgorithmException
            // from the factory lookup propagates unchanged.
            throw new IOException(e);
        } finally {
            IoUtils.closeSecure(bks);
        }
        // Checked after the finally block, so the stream is already closed when no X509 manager
        // exists.
        if (trustManager == null) {
            throw new NoSuchAlgorithmException("no X509TrustManager");
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        trustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        trustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return trustManager.getAcceptedIssuers();
    }
}
