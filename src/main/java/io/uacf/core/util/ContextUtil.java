package io.uacf.core.util;

import android.content.Context;

/**
 * Context helpers for SDKs that keep a context beyond one call.
 */
public final class ContextUtil {
    private ContextUtil() {
    }

    /**
     * The application context, so an activity passed in is not kept alive; the given context when
     * it has none (as in some tests).
     */
    public static Context getApplicationContextSafe(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
