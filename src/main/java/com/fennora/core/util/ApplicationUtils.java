package com.fennora.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationUtils {

    private ApplicationUtils() {
    }

    /**
     * True when the app was built debuggable.
     */
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
