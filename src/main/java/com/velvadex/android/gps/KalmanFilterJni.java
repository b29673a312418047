package com.velvadex.android.gps;

import com.velvadex.android.common.MmfLogger;

/**
 * JNI Wrapper around the native KalmanFilter library.
 *
 * Expected usage is that your first call is init() this should be called once, and then you can call applyKalmanFilterJni(...) to
 * apply the kalman filter. note that the result is returned in applyKalmanFilterJni.
 */
public class KalmanFilterJni
{
    static private boolean jniLoaded;
    /**
     * Loading happens once per class load; any failure, including a missing library, is caught so
     * the app keeps running without filtering.
     */
    static
    {
        try {
            System.loadLibrary("KalmanFilterJni");
            jniLoaded = true;
        } catch (Throwable t) {
            jniLoaded = false;
            MmfLogger.error("KalmanFilterJni was NOT loaded. Entering graceful fail mode.", t);
        }
    }

    /**
     * Immutable pair of filtered coordinates built and returned by the native side.
     */
    public static class KalmanFilterJniResult
    {
        private double latitude;
        private double longitude;

        public KalmanFilterJniResult(double latitude, double longitude){
            this.latitude = latitude;
            this.longitude = longitude;
        }
        /**
         * @return latitude
         */
        public double getLatitude()
        {
            return latitude;
        }

        /**
         * @return longitude
         */
        public double getLongitude()
        {
            return longitude;
        }
    }

    /**
     * Reports the static load result, so every instance answers the same.
     */
    public boolean isJniLoaded()
    {
        return jniLoaded;
    }

    /**
     * Frees native state when this wrapper is collected; release may therefore run even if init
     * was never called.
     */
    @Override
    protected void finalize() throws Throwable
    {
        release();
        super.finalize();
    }

    protected native void init(double kalman_noise);
    protected native KalmanFilterJniResult applyKalmanFilterJni(double latitude, double longitude, long sys_time);
    protected native void release();

}
