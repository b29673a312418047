/*
 * Maps ad sizes to the nearest OpenRTB Format. The two-argument overload picks a Format from a
 * width and height by threshold checks, and the AdSize overload converts that size from pixels to
 * density-independent units before delegating to it.
 */
package com.valtator.google;

import android.content.Context;
import android.util.DisplayMetrics;

import com.valtator.openrtb.request.Format;
import com.google.android.gms.ads.AdSize;

import kotlin.math.MathKt;

public final class GoogleExtensionsKt {

    public static final Format mapToFormat(int width, int height) {
        // Checks run top to bottom and the first match wins. For example, 728x90 has a height
        // under 250 and a width of at least 728, so it gives LEADERBOARD; 300x250 fails every
        // larger check and falls through to BANNER_300_250.
        return height < 90
                ? Format.BANNER_320_50
                : height < 250
                ? width < 728
                ? Format.BANNER_320_50 : Format.LEADERBOARD :
                width >= 768 && height >= 768
                ? new Format(width, height)
                : width >= 480 && height >= 320
                ? Format.INTERSTITIAL_LAND
                : width >= 320 && height >= 480
                ? Format.INTERSTITIAL_PORT
                : height >= 600 ? Format.HALF_SCREEN : Format.BANNER_300_250;
    }

    public static final Format mapToFormat(AdSize size, Context context) {
        size.getClass();
        context.getClass();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Dividing pixels by the display density and rounding gives dp. For example, 640 px at
        // density 2.0 becomes 320.
        return mapToFormat(
                MathKt.roundToInt(size.getWidthInPixels(context) / metrics.density),
                MathKt.roundToInt(size.getHeightInPixels(context) / metrics.density)
        );
    }
}
