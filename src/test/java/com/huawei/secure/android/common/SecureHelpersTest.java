/*
 * Robolectric tests of the security helpers: root key derivation across SDK levels and its input
 * checks, AES round trips, APK signature hashing, preference storage in device-protected storage,
 * version lookup through the context holder, and quiet stream closing.
 */
package com.huawei.secure.android.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;

import com.huawei.secure.android.common.keyutil.internal.RootKeyUtil;
import com.huawei.secure.android.common.keyutil.internal.AesUtil;
import com.huawei.secure.android.common.sign.PackageSignatureHash;
import com.huawei.secure.android.common.util.ContextHolder;
import com.huawei.secure.android.common.util.IoUtils;
import com.huawei.secure.android.common.util.PackageUtils;
import com.huawei.secure.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class SecureHelpersTest {

    /**
     * 32 hex digits, the 128-bit length that root key parts must have.
     */
    private static final String A = "808182838485868788898a8b8c8d8e8f";
    private static final String Z = "00000000000000000000000000000000";

    /**
     * SDK_INT is set by reflection for the call and restored in finally, so other tests see the
     * real level.
     */
    private static String rootKey(int sdk, String first) {
        int saved = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        try {
            return RootKeyUtil.create(first, Z, Z, Z).getRootKeyHex();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", saved);
        }
    }

    @Test
    public void rootKeyIsPbkdf2OfTheXoredPartsSha256FromSdk26Sha1Below() {
        // The value at SDK 26 differs from the one at 25, showing a different derivation below 26.
        // The SDK 35 check only shows the result is repeatable.
        assertEquals("c9dba847bfab732a39cd1989560b6756", rootKey(26, A));
        assertEquals(rootKey(35, A), rootKey(35, A));
        assertEquals("5e8c169faaf9c30f9a81313ad919fd02", rootKey(25, A));
    }

    @Test
    public void rootKeyRejectsShortPartsAndSalt() {
        // Dropping two hex digits from the first part leaves 120 bits, which is rejected with this
        // message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> RootKeyUtil.create(A.substring(2), Z, Z, Z));
        assertEquals("key length must be more than 128bit.", e.getMessage());
        // A 30-digit salt and a part with non-hex digits are rejected too.
        assertThrows(IllegalArgumentException.class, () -> RootKeyUtil.create(A, Z, Z, Z.substring(2)));
        assertThrows(IllegalArgumentException.class, () -> RootKeyUtil.create(A, "zz" + Z.substring(2), Z, Z));
    }

    @Test
    public void aesRoundTripsWithTheSameKeyAndIvOnly() {
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        byte[] plain = "hello".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = AesUtil.encrypt(key, iv, plain);
        // Five bytes of plain text come out as a full 16-byte block, shown as 32 hex digits.
        assertEquals("9834ed518cbc8fbe9af3c6ecb75eb8c0", new BigInteger(1, sealed).toString(16));
        assertArrayEquals(plain, AesUtil.decrypt(key, iv, sealed));
        key[0] = 1;
        // ISO-8859-1 turns any returned bytes, even none, into a string. The check therefore only
        // requires that a changed key does not restore the plain text.
        assertFalse(new String(AesUtil.decrypt(key, iv, sealed), StandardCharsets.ISO_8859_1).equals("hello"));
        // A 5-byte key gives an empty result instead of an exception.
        assertEquals(0, AesUtil.encrypt(new byte[5], iv, plain).length);
    }

    @Test
    public void signatureSha256IsUpperHexOfTheArchivesFirstSignature() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        byte[] cert = {1, 2, 3, (byte) 0xfe};
        info.signatures = new Signature[] {new Signature(cert)};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo("/data/app/a.apk", info);
        // %064X pads to 64 upper-case digits, restoring leading zeros that BigInteger drops.
        String expected = String.format("%064X", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(cert)));
        // The hash is taken from the archive at that path, as registered with the shadow package
        // manager.
        assertEquals(expected, PackageSignatureHash.getSignatureSha256(app, "/data/app/a.apk"));
    }

    @Test
    public void signatureSha256IsEmptyWithoutPathContextOrArchive() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty path, a null context, an unregistered archive and an archive without signatures
        // all give "".
        assertEquals("", PackageSignatureHash.getSignatureSha256(app, ""));
        assertEquals("", PackageSignatureHash.getSignatureSha256(null, "/data/app/a.apk"));
        assertEquals("", PackageSignatureHash.getSignatureSha256(app, "/data/app/none.apk"));
        shadowOf(app.getPackageManager()).setPackageArchiveInfo("/data/app/unsigned.apk", new PackageInfo());
        assertEquals("", PackageSignatureHash.getSignatureSha256(app, "/data/app/unsigned.apk"));
    }

    @Test
    public void preferencesKeepStringsInAegis() {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString2("k", "v", app);
        assertEquals("v", PreferencesUtils.getString2("k", "d", app));
        assertEquals("d", PreferencesUtils.getString2("missing", "d", app));
        // The raw value in the aegis file of device-protected storage is "v" itself, so it is
        // stored as given.
        assertEquals("v", app.createDeviceProtectedStorageContext()
                .getSharedPreferences("aegis", 0).getString("k", null));
    }

    @Test
    public void versionNameNeedsContextHolderInit() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.other";
        info.versionName = "2.5";
        shadowOf(app.getPackageManager()).installPackage(info);
        // Clearing the holder's static context makes the lookup return "" even for an installed
        // package.
        ReflectionHelpers.setStaticField(ContextHolder.class, "appContext", null);
        assertEquals("", PackageUtils.getVersionName("com.example.other"));
        ContextHolder.init(app);
        // After init, the installed package's version name is found, and unknown packages still
        // give "".
        assertEquals("2.5", PackageUtils.getVersionName("com.example.other"));
        assertEquals("", PackageUtils.getVersionName("com.example.unknown"));
    }

    @Test
    public void closeSecureClosesAndSwallowsIoException() {
        boolean[] closed = new boolean[2];
        // The first close succeeds and the second throws IOException, which closeSecure must
        // swallow.
        IoUtils.closeSecure(new ByteArrayInputStream(new byte[0]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        IoUtils.closeSecure(new OutputStream() {
            @Override
            public void write(int b) {
            }

            @Override
            public void close() throws IOException {
                closed[1] = true;
                throw new IOException("disk");
            }
        });
        // A null stream is ignored without throwing.
        IoUtils.closeSecure((OutputStream) null);
        assertTrue(closed[0] && closed[1]);
    }
}
