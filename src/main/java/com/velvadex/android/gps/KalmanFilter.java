package com.velvadex.android.gps;

import android.location.Location;

/**
 Java wrapper around the native Kalman filter.

 applyKalmanFilter returns a filtered copy of the given Location. If the native library
 could not be loaded, an unchanged copy is returned.
 **/
public class KalmanFilter {
    /**
     * Lazily created by getInstance(); the protected constructor lets a different KalmanFilterJni
     * be supplied.
     */
    private static volatile KalmanFilter instance = null;
    protected KalmanFilter(KalmanFilterJni kalmanFilterJni)
    {
        this.kalmanFilterJni = kalmanFilterJni;
    }

    private KalmanFilterJni kalmanFilterJni;

    /**
     * Double-checked creation under the class lock; the first caller also resets the filter so the
     * native state is initialised before any point is filtered.
     */
    public static KalmanFilter getInstance() {
        if (instance == null) {
            synchronized (KalmanFilter.class) {
                if (instance == null) {
                    KalmanFilter created = new KalmanFilter(new KalmanFilterJni());
                    created.reset();
                    instance = created;
                }
            }
        }

        return instance;
    }

    /**
    * Noise value passed to the native filter when it is initialised.
    */
    public static final double KALMAN_NOISE_VALUE = 500;

    public void reset()
    {
        // When the native library failed to load, reset does nothing and native methods are never
        // called.
        if(kalmanFilterJni.isJniLoaded()) {
            // Releases any previous native state before initialising it again, so reset can be
            // called repeatedly.
            kalmanFilterJni.release();
            kalmanFilterJni.init(KALMAN_NOISE_VALUE);
        }
    }

    public Location applyKalmanFilter(Location location)
    {
        if(kalmanFilterJni.isJniLoaded()){
            // The time passed in is the Location's time, which LocationService overwrites with the
            // system clock.
            KalmanFilterJni.KalmanFilterJniResult result = kalmanFilterJni.applyKalmanFilterJni(location.getLatitude(), location.getLongitude(), location.getTime());
            // The input Location is never modified; only latitude and longitude of the copy are
            // replaced, other fields keep the input values.
            Location toReturn = new Location(location);
            toReturn.setLatitude(result.getLatitude());
            toReturn.setLongitude(result.getLongitude());
            return toReturn;
        } else
            return new Location(location);
    }
}
