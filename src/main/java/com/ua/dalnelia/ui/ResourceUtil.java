package com.ua.dalnelia.ui;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Resource look-ups for the device SDK's screens.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    /**
     * The colour for the id in the context's theme.
     */
    public static int getColor(Context context, @ColorRes int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
