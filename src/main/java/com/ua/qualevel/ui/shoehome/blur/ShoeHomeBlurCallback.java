/*
 * Declares a single-method callback interface that hands a rendered Bitmap to its implementer.
 */
package com.ua.qualevel.ui.shoehome.blur;

import android.graphics.Bitmap;

public interface ShoeHomeBlurCallback {
    void onBlurRendered(Bitmap bitmap);
}
