package com.ua.zenvenix.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaNetworkFailedException;

/**
 * Checks the SDK makes before it works.
 */
public final class Precondition {

    private Precondition() {
    }

    public static void isNotNull(Object value) {
        isNotNull(value, "value");
    }

    public static void isNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Blocking calls must not run on the main thread. */
    public static void isInBackground() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("This call blocks and must not run on the main thread");
        }
    }

    public static void isConnected(Context context) throws UaException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            throw new UaNetworkFailedException(UaException.Code.NOT_CONNECTED, "No network connection");
        }
    }
}
