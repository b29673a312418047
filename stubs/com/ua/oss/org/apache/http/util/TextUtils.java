// Stands in for Apache HttpCore's TextUtils, repackaged under com.ua.oss in the app; no registry
// serves that copy, so it hands over to the served org.apache.http.util.TextUtils.
package com.ua.oss.org.apache.http.util;

public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return org.apache.http.util.TextUtils.isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        return org.apache.http.util.TextUtils.isBlank(s);
    }
}
