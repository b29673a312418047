/*
 * Exposes the dimension singleton through a MaterialTheme argument, which it ignores.
 */
package com.fennora.baselayer.compose.theme;

import androidx.compose.material3.MaterialTheme;

public final class DimensionsKt {
    public static final MMFDimensions getDimensions(MaterialTheme theme) {
        return MMFDimensions.INSTANCE;
    }
}
