// Stands in for play-services-maps' BitmapDescriptorFactory, replacing the served 19.0.0 class,
// whose descriptors come from the maps runtime that Google Play services installs on a device
// (not here). It keeps the class's public surface; each descriptor wraps what it is made from, and
// a map that never becomes ready draws none of them.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;
    public static final float HUE_ORANGE = 30.0f;
    public static final float HUE_YELLOW = 60.0f;
    public static final float HUE_GREEN = 120.0f;
    public static final float HUE_CYAN = 180.0f;
    public static final float HUE_AZURE = 210.0f;
    public static final float HUE_BLUE = 240.0f;
    public static final float HUE_VIOLET = 270.0f;
    public static final float HUE_MAGENTA = 300.0f;
    public static final float HUE_ROSE = 330.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(ObjectWrapper.wrap(HUE_RED));
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(ObjectWrapper.wrap(hue));
    }

    public static BitmapDescriptor fromAsset(String assetName) {
        return new BitmapDescriptor(ObjectWrapper.wrap(assetName));
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }

    public static BitmapDescriptor fromFile(String fileName) {
        return new BitmapDescriptor(ObjectWrapper.wrap(fileName));
    }

    public static BitmapDescriptor fromPath(String absolutePath) {
        return new BitmapDescriptor(ObjectWrapper.wrap(absolutePath));
    }

    public static BitmapDescriptor fromPinConfig(PinConfig pinConfig) {
        return new BitmapDescriptor(ObjectWrapper.wrap(pinConfig));
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
    }

    /** Where the maps runtime hands over its factory; there is none here. */
    public static void zza(com.google.android.gms.internal.maps.zzi delegate) {
    }
}
