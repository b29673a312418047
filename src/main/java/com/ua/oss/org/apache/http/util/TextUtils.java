package com.ua.oss.org.apache.http.util;

/**
 * String checks from the Apache HTTP utilities, in the SDK's own copy.
 */
public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(final CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(final CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
