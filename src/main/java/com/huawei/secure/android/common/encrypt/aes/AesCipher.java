/*
 * Symmetric encryption helper: both directions share one run method, which differs only in the
 * cipher mode it passes.
 */
package com.huawei.secure.android.common.encrypt.aes;

import com.huawei.secure.android.common.util.SecureLog;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the caller's key and IV; any failure is logged and gives an empty array.
 */
public class AesCipher {

    private static final String TAG = "AesCipher";

    public static byte[] encrypt(byte[] key, byte[] iv, byte[] raw) {
        return run(Cipher.ENCRYPT_MODE, key, iv, raw);
    }

    public static byte[] decrypt(byte[] key, byte[] iv, byte[] encrypted) {
        return run(Cipher.DECRYPT_MODE, key, iv, encrypted);
    }

    private static byte[] run(int mode, byte[] key, byte[] iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key length selects the AES variant and must be 16, 24 or 32 bytes; the IV must
            // be 16 bytes, or init throws and the result is empty.
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            SecureLog.logError(TAG, "aes cbc : " + e.getMessage());
            // A wrong key or corrupted data usually fails the padding check in doFinal and ends
            // here too, so callers detect failure by a zero length.
            return new byte[0];
        }
    }
}
