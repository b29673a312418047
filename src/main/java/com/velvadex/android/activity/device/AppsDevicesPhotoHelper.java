package com.velvadex.android.activity.device;

import androidx.annotation.DrawableRes;

import com.velvadex.android.R;

import javax.inject.Inject;

/**
 * The art for an outside app's row in the connections list, by its connection type. The app holds
 * no art of its own for the outside apps, so every type gets the generic connection art.
 */
public class AppsDevicesPhotoHelper {

    @Inject
    public AppsDevicesPhotoHelper() {
    }

    @DrawableRes
    public int getAppImageResource(String connectionType) {
        return R.drawable.hr_connect;
    }
}
