package com.fennora.core.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reads typed values from a Bundle with the class loader that knows their classes; a null bundle
 * gives null.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key, ClassLoader classLoader) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(classLoader);
        return bundle.getParcelable(key);
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle bundle, String key, ClassLoader classLoader) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(classLoader);
        return bundle.getParcelableArrayList(key);
    }

    public static Serializable getSerializable(Bundle bundle, String key, ClassLoader classLoader) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(classLoader);
        return bundle.getSerializable(key);
    }
}
