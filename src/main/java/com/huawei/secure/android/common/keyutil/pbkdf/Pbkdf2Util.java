/*
 * Derives key bytes with PBKDF2 through the platform SecretKeyFactory. The two public methods
 * differ only in the HMAC algorithm name they pass to one shared helper.
 */
package com.huawei.secure.android.common.keyutil.pbkdf;

import com.huawei.secure.android.common.keyutil.internal.KeyUtilLog;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * PBKDF2 key derivation; a failure is logged and gives an empty array.
 */
public class Pbkdf2Util {

    private static final String TAG = "Pbkdf2Util";

    public static byte[] pbkdf2Sha1(char[] pass, byte[] salt, int iterations, int keyLenBits) {
        return pbkdf2("PBKDF2WithHmacSHA1", pass, salt, iterations, keyLenBits);
    }

    public static byte[] pbkdf2Sha256(char[] pass, byte[] salt, int iterations, int keyLenBits) {
        return pbkdf2("PBKDF2WithHmacSHA256", pass, salt, iterations, keyLenBits);
    }

    private static byte[] pbkdf2(String algorithm, char[] pass, byte[] salt, int iterations, int keyLenBits) {
        try {
            // keyLenBits counts bits, so 256 gives a 32-byte array. Only GeneralSecurityException
            // is caught: PBEKeySpec's own argument checks (null or empty salt, non-positive
            // counts) throw unchecked exceptions that pass through.
            PBEKeySpec spec = new PBEKeySpec(pass, salt, iterations, keyLenBits);
            return SecretKeyFactory.getInstance(algorithm).generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            KeyUtilLog.error(TAG, algorithm + " : " + e.getMessage());
            return new byte[0];
        }
    }
}
