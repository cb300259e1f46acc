/*
 * Derives a root key from three strings and a salt string and exposes it as hex. create builds an
 * instance and runs the derivation once, decoding the salt and passing everything to
 * BaseKeyUtil.deriveRootKeyDefault, which requests a 16-byte key.
 */
package com.huawei.secure.android.common.keyutil.internal;

import android.annotation.SuppressLint;
import android.os.Build;

/**
 * RootKeyUtil
 */
public class RootKeyUtil {
    /**
     * TAG
     */
    private static final String TAG = "RootKeyUtil";

    /**
     * Null until initRootKey runs; create runs it before returning the instance.
     */
    private byte[] rootKey = null;

    private RootKeyUtil() {
    }

    /**
     * 初始化并生成根密钥
     *
     * @param hardwareFingerprint 硬件指纹
     * @param hardRootKey         硬根密钥
     * @param softRootKey         软根密钥
     * @param salt                盐值
     */
    private void initWithDecodedKey(final String hardwareFingerprint, final String hardRootKey,
                                    final String softRootKey, final String salt) {
        byte[] saltBytes = ByteCodec.toBytes(salt);
        initRootKey(hardwareFingerprint, hardRootKey, softRootKey, saltBytes);
    }

    @SuppressLint("NewApi")
    private void initRootKey(final String hardwareFingerprint, final String hardRootKey,
                             final String softRootKey, final byte[] salt) {
        // Below API 26 PBKDF2 uses SHA-1, otherwise SHA-256, so identical inputs give different
        // keys across this boundary.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            KeyUtilLog.info(TAG, "initRootKey: sha1");
            rootKey = BaseKeyUtil.deriveRootKeyDefault(hardwareFingerprint, hardRootKey, softRootKey, salt, false);
        } else {
            KeyUtilLog.info(TAG, "initRootKey: sha256");
            rootKey = BaseKeyUtil.deriveRootKeyDefault(hardwareFingerprint, hardRootKey, softRootKey, salt, true);
        }
    }

    public static RootKeyUtil create(final String firstStr, final String secondStr, final String secret,
                                     String rootKeySalt) {
        RootKeyUtil kg = new RootKeyUtil();
        // Throws IllegalArgumentException if the salt or the shortest decoded string is under 16
        // bytes.
        kg.initWithDecodedKey(firstStr, secondStr, secret, rootKeySalt);
        return kg;
    }

    public String getRootKeyHex() {
        return ByteCodec.toHex(rootKey);
    }

}
