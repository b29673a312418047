/*
 * Receives the bitmap produced once a blur has been rendered.
 */
package com.velvadex.android.device.shoehome.blur;

import android.graphics.Bitmap;

public interface ShoeHomeBlurCallback {
    void onBlurRendered(Bitmap bitmap);
}
