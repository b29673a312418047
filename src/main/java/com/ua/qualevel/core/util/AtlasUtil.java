package com.ua.qualevel.core.util;

/**
 * Helpers shared by the Atlas features.
 */
public final class AtlasUtil {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private AtlasUtil() {
    }

    /**
     * @return the bytes as upper-case hex digits, two a byte, without separators ("" for null)
     */
    public static String byteArrayToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        final char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            final int value = bytes[i] & 0xFF;
            chars[i * 2] = HEX_DIGITS[value >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[value & 0x0F];
        }
        return new String(chars);
    }
}
