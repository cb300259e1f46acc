/*
 * Static AES helpers that hand key, iv and data straight to AesCipher. They add no checks and
 * catch nothing, so empty, null or failing input behaves exactly as AesCipher defines.
 */
package com.huawei.secure.android.common.keyutil.internal;

import com.huawei.secure.android.common.encrypt.aes.AesCipher;

/**
 * AES encryption helpers.
 */
public class AesUtil {

    /**
     * AES encrypt
     *
     * @param key Key
     * @param iv       iv
     * @param raw        raw
     * @return byte[]
     */
    public static byte[] encrypt(byte[] key, byte[] iv, byte[] raw) {
        // Key and iv pass through unchanged, so decrypt needs the same pair used here.
        return AesCipher.encrypt(key, iv, raw);
    }

    /**
     * AES decrypt
     *
     * @param key Key
     * @param iv       iv
     * @param encrypted  encrypted
     * @return byte[]
     */
    public static byte[] decrypt(byte[] key, byte[] iv, byte[] encrypted) {
        // The result and every failure case come unchanged from AesCipher.decrypt.
        return AesCipher.decrypt(key, iv, encrypted);
    }

}
