package com.velvadex.android.gear;

import android.widget.ImageView;

import com.velvadex.android.common.ImageCache;
import com.ua.zenvenix.gear.user.UserGear;

/**
 * Helpers for showing a member's gear.
 */
public class UserGearUtil {

    /**
     * Loads the photo of the gear's catalogue item into the view, as the gear tracker's rows do.
     */
    public static void loadImage(ImageCache imageCache, UserGear userGear, ImageView imageView) {
        imageCache.loadImage(imageView, userGear.getGear().getPhotoUrl());
    }
}
