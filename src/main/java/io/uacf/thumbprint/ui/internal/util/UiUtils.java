package io.uacf.thumbprint.ui.internal.util;

import android.content.res.Resources;

/**
 * Screen-unit helpers for the thumbprint views.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Converts density-independent pixels to whole pixels at the display's current density.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
