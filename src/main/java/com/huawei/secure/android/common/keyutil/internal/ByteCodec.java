/*
 * Converts between byte arrays and lowercase hex text. toHex always writes two digits per byte, so
 * its output is valid input for toBytes, and an empty string gives an empty array.
 */
package com.huawei.secure.android.common.keyutil.internal;

/**
 * Hex codec for key parts and salts.
 */
public class ByteCodec {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Null, empty, odd-length or non-hex input gives an empty array.
     */
    public static byte[] toBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit accepts both upper and lower case, so "0aFf" gives {0x0a, (byte)
            // 0xff}. A non-hex character gives -1, which rejects the whole string.
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return new byte[0];
            }
            out[i] = (byte) (hi << 4 | lo);
        }
        return out;
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 15 undoes sign extension: byte -1 shifts to -1, masks to 15, and prints
            // as "ff".
            sb.append(DIGITS[(b >> 4) & 15]).append(DIGITS[b & 15]);
        }
        return sb.toString();
    }
}
