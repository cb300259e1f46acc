package com.huawei.secure.android.common.keyutil.internal;

import android.annotation.SuppressLint;

import com.huawei.secure.android.common.keyutil.pbkdf.Pbkdf2Util;

/**
 * Derives root keys from three key parts and a salt with PBKDF2.
 */
public class BaseKeyUtil {

    /**
     * TAG
     */
    private static final String TAG = "BaseKeyUtil";

    /**
     * deriveRootKeyDefault
     *
     * @param firstStr   firstStr
     * @param secondStr  secondStr
     * @param thirdStr   thirdStr
     * @param salt       salt
     * @param isSafeSalt isSafeSalt
     * @return byte[]
     */
    @SuppressLint("NewApi")
    public static byte[] deriveRootKeyDefault(String firstStr, String secondStr, String thirdStr, byte[] salt,
                                              boolean isSafeSalt) {
        // Uses 16-byte output (128 bits) and the fixed 10000 PBKDF2 iterations.
        return deriveRootKeyWithLength(firstStr, secondStr, thirdStr, salt, DEFAULT_AES_KEY_LENGTH, isSafeSalt);
    }

    /**
     * deriveRootKeyWithLength
     *
     * @param firstStr      firstStr
     * @param secondStr     secondStr
     * @param thirdStr      thirdStr
     * @param salt          salt
     * @param keyBytesCount keyBytesCount
     * @param isSafeSalt    isSafeSalt
     * @return byte[]
     */
    @SuppressLint("NewApi")
    public static byte[] deriveRootKeyWithLength(String firstStr, String secondStr, String thirdStr, byte[] salt,
                                                 int keyBytesCount, boolean isSafeSalt) {
        return deriveKey(firstStr, secondStr, thirdStr, salt,
            DEFAULT_PBKDF2_ITERATIONS_COUNT, keyBytesCount, isSafeSalt);
    }

    private final static int DEFAULT_PBKDF2_ITERATIONS_COUNT = 10000;

    /**
     * 16 bytes = 128 bits.
     */
    private final static int DEFAULT_AES_KEY_LENGTH = 16;

    /**
     * deriveKey
     *
     * @param firstStr      firstStr
     * @param secondStr     secondStr
     * @param thirdStr      thirdStr
     * @param salt          salt
     * @param iterator      iterator
     * @param keyBytesCount keyBytesCount
     * @param isSafeSalt    isSafeSalt
     * @return byte[]
     */
    public static byte[] deriveKey(String firstStr, String secondStr, String thirdStr, byte[] salt,
                                   int iterator, int keyBytesCount, boolean isSafeSalt) {
        byte[] bytes1 = ByteCodec.toBytes(firstStr);
        byte[] bytes2 = ByteCodec.toBytes(secondStr);
        byte[] bytes3 = ByteCodec.toBytes(thirdStr);
        // Only the shortest decoded part's length is used; extra bytes in longer parts are
        // ignored. For example, lengths 32, 20 and 16 give a 16-char password.
        int passBytesLen = minOfThree(bytes1.length, bytes2.length, bytes3.length);
        // Both the password and the salt must be at least 16 bytes. A null salt throws
        // NullPointerException, not IllegalArgumentException.
        if (!checkKeyLength(passBytesLen, salt)) {
            throw new IllegalArgumentException("key length must be more than 128bit.");
        }
        char[] pass = new char[passBytesLen];
        for (int i = 0; i < pass.length; i++) {
            // The bytes are sign-extended before XOR, so a combined byte of 0x80 becomes char
            // 0xFF80, not 0x0080. Masking with 0xFF would change every derived key.
            pass[i] = (char) (bytes1[i] ^ bytes2[i] ^ bytes3[i]);
        }
        if (!isSafeSalt) {
            KeyUtilLog.info(TAG, "exportRootKey: sha1");
            // keyBytesCount is in bytes and PBKDF2 takes bits, so 16 becomes 128. The same inputs
            // give different keys under SHA-1 and SHA-256.
            return Pbkdf2Util.pbkdf2Sha1(pass, salt, iterator, keyBytesCount * 8);
        } else {
            KeyUtilLog.info(TAG, "exportRootKey: sha256");
            return Pbkdf2Util.pbkdf2Sha256(pass, salt, iterator, keyBytesCount * 8);
        }
    }

    private static int minOfThree(int a, int b, int c) {
        int ab = a < b ? a : b;
        return c < ab ? c : ab;
    }

    private static boolean checkKeyLength(int passwordLen, byte[] saltBytes) {
        // The non-short-circuit & always runs both checks, so a null salt throws even when the
        // password is too short.
        return isEnoughLength(passwordLen) & hasEnoughBytes(saltBytes);
    }

    private static boolean isEnoughLength(int len) {
        return len >= DEFAULT_AES_KEY_LENGTH;
    }

    private static boolean hasEnoughBytes(byte[] saltBytes) {
        return saltBytes.length >= DEFAULT_AES_KEY_LENGTH;
    }

}
