/*
 * Checks the TLS socket factory and hostname verifier against a local server. serve starts a
 * loopback TLS server that presents one chosen key from a test keystore and writes one byte to its
 * first client. handshake connects through a given factory, reads that byte and returns the
 * session. The tests check which certificates the factory accepts, which host names the verifier
 * allows, and the failure when the brand's asset is absent.
 */
package com.huawei.hms.framework.network.grs.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.framework.network.grs.GrsApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileNotFoundException;
import java.net.InetAddress;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

@RunWith(RobolectricTestRunner.class)
public class SslHelperTest {

    private static final char[] PW = "changeit".toCharArray();

    // A TLS server on 127.0.0.1 with one key of grs_server.p12: "server" (CA-signed) or "rogue".
    private static SSLServerSocket serve(String alias) throws Exception {
        KeyStore all = KeyStore.getInstance("PKCS12");
        all.load(SslHelperTest.class.getResourceAsStream("/grs_server.p12"), PW);
        // A keystore holding only the chosen alias makes the server present that certificate and
        // no other.
        KeyStore one = KeyStore.getInstance("PKCS12");
        one.load(null, null);
        one.setKeyEntry(alias, all.getKey(alias, PW), PW, all.getCertificateChain(alias));
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(one, PW);
        SSLContext context = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source leave the defaults in place.
        context.init(kmf.getKeyManagers(), null, null);
        SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            // Only one connection is accepted, so each server serves a single handshake.
            try (SSLSocket s = (SSLSocket) server.accept()) {
                s.getOutputStream().write(42);
            } catch (Exception ignored) {
                // the client refused the certificate
            }
        }).start();
        return server;
    }

    private static SSLSession handshake(SSLSocketFactory factory, SSLServerSocket server) throws Exception {
        // The server is listed as a resource, so it is closed along with the client socket.
        try (server; SSLSocket s = (SSLSocket) factory.createSocket("127.0.0.1", server.getLocalPort())) {
            // Reading the byte forces the handshake, which throws if the factory rejects the
            // server's certificate.
            assertEquals(42, s.getInputStream().read());
            return s.getSession();
        }
    }

    @Test
    public void factoryFromAssetTrustsTheShippedCaAndVerifierMatchesSan() throws Exception {
        SSLSession session = handshake(SslHelper.createSslSocketFactory(RuntimeEnvironment.getApplication()),
                serve("server"));
        HostnameVerifier verifier = SslHelper.getHostnameVerifier();
        // The verifier is one shared instance.
        assertSame(verifier, SslHelper.getHostnameVerifier());
        assertTrue(verifier.verify("localhost", session));
        assertTrue(verifier.verify("127.0.0.1", session));
        assertTrue(verifier.verify("a.GRS.test", session));
        assertFalse(verifier.verify("example.com", session));
        assertFalse(verifier.verify("127.0.0.2", session));
        assertFalse(verifier.verify("a.b.grs.test", session));
        assertFalse(verifier.verify("grs.test", session));
        // A null session is refused rather than causing a throw.
        assertFalse(verifier.verify("localhost", null));
    }

    @Test
    public void factoryRefusesOtherCertificatesAndMissingAsset() throws Exception {
        SSLSocketFactory factory = SslHelper.createSslSocketFactory(RuntimeEnvironment.getApplication());
        // The rogue certificate is not CA-signed, so the handshake fails.
        assertThrows(SSLHandshakeException.class, () -> handshake(factory, serve("rogue")));
        // Another brand makes the factory look for an asset that does not exist. It fails with an
        // AssertionError whose cause is a FileNotFoundException.
        GrsApp.getInstance().setBrand("other");
        try {
            AssertionError e = assertThrows(AssertionError.class,
                    () -> SslHelper.createSslSocketFactory(RuntimeEnvironment.getApplication()));
            assertTrue(e.getCause() instanceof FileNotFoundException);
        } finally {
            // The brand is reset so later tests use the default asset.
            GrsApp.getInstance().setBrand("");
        }
    }
}
