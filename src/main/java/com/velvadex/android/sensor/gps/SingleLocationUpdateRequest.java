package com.velvadex.android.sensor.gps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.MmfLogger;

/**
 * Asks the system for one location fix, starting at once: the first fix within the accuracy
 * (meters) goes to the callback; when none comes within the timeout (milliseconds), or updates
 * can't be had, the callback hears it failed. Cancel stops it without a callback.
 */
public class SingleLocationUpdateRequest {

    /** Hears of the one fix, or that none came. */
    public interface SingleLocationUpdateCallback {
        void onSingleLocationUpdate(Location location);

        void onSingleLocationFailed();
    }

    private final android.location.LocationManager systemLocationManager;
    private final SingleLocationUpdateCallback callback;
    private final float accuracy;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MyLocationListener listener = new MyLocationListener();
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            finish(null);
        }
    };
    private boolean done;

    public SingleLocationUpdateRequest(Context context, SingleLocationUpdateCallback callback, float accuracy, long timeoutMillis) {
        this.systemLocationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.callback = callback;
        this.accuracy = accuracy;
        try {
            systemLocationManager.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, 0, 0, listener, Looper.getMainLooper());
            handler.postDelayed(timeout, timeoutMillis);
        } catch (SecurityException | IllegalArgumentException e) {
            MmfLogger.error(SingleLocationUpdateRequest.class, "location updates can't be had: " + e);
            handler.post(timeout);
        }
    }

    public void cancel() {
        done = true;
        stop();
    }

    private void stop() {
        handler.removeCallbacks(timeout);
        systemLocationManager.removeUpdates(listener);
    }

    private void finish(Location location) {
        if (done) {
            return;
        }
        done = true;
        stop();
        if (location != null) {
            callback.onSingleLocationUpdate(location);
        } else {
            callback.onSingleLocationFailed();
        }
    }

    private class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            if (!location.hasAccuracy() || location.getAccuracy() <= accuracy) {
                finish(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
