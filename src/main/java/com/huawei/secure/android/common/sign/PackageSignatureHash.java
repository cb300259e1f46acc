/*
 * Reads the signing certificate of an APK file on disk through PackageManager's archive lookup. It
 * returns either the certificate's raw bytes or their SHA-256 digest as uppercase hex.
 * getSignatureSha256 gets the bytes from getSignatureBytes, which uses getArchiveInfo, then hashes
 * and formats them with sha256Hex and toHexString. Failures are logged and give an empty array or
 * empty string instead of an exception.
 */
package com.huawei.secure.android.common.sign;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.huawei.secure.android.common.util.SecureLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class PackageSignatureHash {
    private static String sha256Hex(byte[] bytes) {
        String signatureSha256 = "";
        try {
            signatureSha256 = toHexString(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            SecureLog.logError("HiPkgSignManager",
                    "NoSuchAlgorithmException" + e.getMessage());
        }
        return signatureSha256;
    }

    private static PackageInfo getArchiveInfo(Context context, String apkPath) {
        PackageManager pm;
        try {
            pm = context.getPackageManager();
            if (pm != null) {
                // GET_SIGNATURES asks for PackageInfo.signatures to be filled; a null result is
                // handled by the caller.
                return pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            }
        } catch (Exception e) {
            SecureLog.logError("HiPkgSignManager",
                    "Exception : " + e.getMessage());
        }
        return null;
    }

    private static String toHexString(byte[] rawbytes) {
        if (rawbytes == null) {
            return null;
        }
        int len = rawbytes.length;
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < len; i++) {
            // Masking with 255 turns signed bytes such as -1 into 255 ("ff"), and bytes below 16
            // get a leading zero so each byte is exactly two digits, e.g. 10 becomes "0a" not "a".
            if ((rawbytes[i] & 255) < 16) {
                buf.append("0" + Integer.toHexString(rawbytes[i] & 255));
            } else {
                buf.append(Integer.toHexString(rawbytes[i] & 255));
            }
        }
        // Locale.ENGLISH keeps the uppercasing the same on every device locale.
        return buf.toString().toUpperCase(Locale.ENGLISH);
    }

    /**
     * 获取apk包签名信息Sha256值
     *
     * @return hash值
     */
    public static String getSignatureSha256(Context context, String apkPath) {
        byte[] signatureByte = getSignatureBytes(context, apkPath);
        // An empty array means no signature was found, so "" is returned rather than a hash of
        // empty input.
        return signatureByte != null && signatureByte.length > 0 ? sha256Hex(signatureByte) : "";
    }

    /**
     * 获取apk包签名信息
     *
     * @return byte数组
     */
    public static byte[] getSignatureBytes(Context context, String apkPath) {
        if (context == null || TextUtils.isEmpty(apkPath)) {
            SecureLog.logError("HiPkgSignManager",
                    "archiveFilePath is null or context is null");
        } else {
            PackageInfo packageInfo = getArchiveInfo(context, apkPath);
            if (packageInfo != null) {
                if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                    // Only the first signature is used.
                    Signature signature = packageInfo.signatures[0];
                    if (signature != null) {
                        return signature.toByteArray();
                    }
                }
            } else {
                SecureLog.logError("HiPkgSignManager", "PackageInfo is null ");
            }
        }
        // Every failure path ends here, so callers get an empty array, never null.
        return new byte[0];
    }
}
