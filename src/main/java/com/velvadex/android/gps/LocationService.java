/*
 * An Android service that, once started, registers a listener for GPS updates and, when
 * Device.shouldUseWifi() allows it, network updates, and forwards each fix and provider event to
 * the shared GpsManager singleton. onCreate fetches GpsManager, builds the listener through the
 * overridable createLocationListener, then calls startLocationUpdates, which hands registration to
 * GpsThread as a Runnable, so locationManager is filled in by that runnable rather than by
 * onCreate itself. The listener restamps every fix with the system clock before forwarding it.
 * onDestroy unregisters the listener and clears the shared fields; subclasses swap behaviour
 * through the two protected hooks.
 */
package com.velvadex.android.gps;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.velvadex.android.common.Device;
import com.velvadex.android.common.GpsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfLogger.SEVERITY;
import com.velvadex.android.thread.GpsThread;

/**
 * service to get location data
 *
 */
public class LocationService extends Service
{

    /**
     * Minimum time between GPS location updates in milliseconds
     */
    public static final long MINIMUM_TIME_BETWEEN_UPDATE_GPS = 1000; // 1 seconds
    /**
     * Zero metres means distance does not filter anything, so GPS updates are paced by the time
     * interval alone.
     */
    public static final float MINIMUM_DISTANCECHANGE_FOR_UPDATE_GPS = 0; // 0 meters

    /**
     * Minimum time between network location updates in milliseconds
     */
    public static final long MINIMUM_TIME_BETWEEN_UPDATE_NETWORK = 15000; // 15 seconds
    /**
     * As with GPS, zero metres leaves the 15 second interval as the only limit on network updates.
     */
    public static final float MINIMUM_DISTANCECHANGE_FOR_UPDATE_NETWORK = 0; // 0 meters

    /**
     * Stays null until the init runnable has run, which is why onDestroy checks it before
     * unregistering.
     */
    protected LocationManager locationManager = null;
    protected LocationListener locationListener = null;

    /** Reference to the core notifications. **/
    protected GpsManager gpsNotifications = null;

    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null means clients cannot bind; the service only runs when started.
        return null;
    }


    @Override
    public void onCreate()
    {
        super.onCreate();
        MmfLogger.info("LocationService Created");
        gpsNotifications = GpsManager.getInstance();

        // The listener must exist before startLocationUpdates, because the init runnable registers
        // this exact reference with the LocationManager.
        locationListener = createLocationListener();

        startLocationUpdates();
    }

    protected LocationListener createLocationListener()
    {
        return new MyLocationListener();
    }

    protected void startLocationUpdates()
    {
        // Registration is passed to GpsThread rather than done inline, so onCreate can return
        // before any updates have been requested.
        GpsThread.getInstance().executeTask(new MyLocationManagerInit());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        MmfLogger.debug("LocationService onStartCommand");

        // Restores the GpsManager reference in case it is null when a start command arrives.
        if (gpsNotifications == null)
        {
            gpsNotifications = GpsManager.getInstance();
        }

        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy()
    {
        MmfLogger.debug("LocationService onDestroy");
        // Unregister the location listener
        if (locationManager != null)
        {
            // If the init runnable has not run yet, nothing was registered and there is nothing to
            // remove.
            locationManager.removeUpdates(locationListener);
        }

        // Clearing these means any later listener callback takes its null branch and fetches
        // GpsManager again.
        locationListener = null;
        locationManager = null;
        gpsNotifications = null;

        super.onDestroy();
    }

    /**
     * A non-static inner class so every callback can read and replace the service's
     * gpsNotifications field; each follows the same pattern of refetching GpsManager if the field
     * is null and forwarding only if it is then non-null.
     */
    protected class MyLocationListener implements LocationListener
    {
        @Override
        public void onLocationChanged(Location newLocation)
        {
            // Any Exception from restamping or forwarding is caught and logged so it does not
            // propagate out of the location callback.
            try
            {
                // Stamp the location with the system time instead of the GPS time
                newLocation.setTime(System.currentTimeMillis());

                // Re-create gpsNotifications if it has been lost
                if (gpsNotifications == null)
                {
                    MmfLogger.error("gpsNotifications was suddenly killed.  Recreate to continue recording");

                    gpsNotifications = GpsManager.getInstance();
                }
                // Second check covers the case where getInstance itself hands back null.
                if (gpsNotifications != null)
                {
                    gpsNotifications.notifyLocationChanged(getApplication(), newLocation);
                }

            }
            catch (Exception e)
            {
                MmfLogger.error("Massive exception, do not want to crash app", e);
            }
        }


        @Override
        public void onProviderDisabled(String provider)
        {

            // Checking the level first avoids building the message string when INFO logging is
            // off.
            if (MmfLogger.isLoggable(SEVERITY.INFO))
            {
                MmfLogger.info("LocationService onProviderDisabled " + provider);
            }

            // Re-create gpsNotifications if it has been lost
            if (gpsNotifications == null)
            {
                MmfLogger.error("gpsNotifications was suddenly killed.  Recreate to continue recording");

                gpsNotifications = GpsManager.getInstance();
            }

            if (gpsNotifications != null)
            {
                gpsNotifications.notifyProviderDisabled(provider);
            }

        }


        @Override
        public void onProviderEnabled(String provider)
        {
            if (MmfLogger.isLoggable(SEVERITY.INFO))
            {
                MmfLogger.info("LocationService onProviderEnabled " + provider);
            }

            if (gpsNotifications == null)
            {
                MmfLogger.error("gpsNotifications was suddenly killed.  Recreate to continue recording");
                gpsNotifications = GpsManager.getInstance();
            }

            if (gpsNotifications != null)
            {
                gpsNotifications.notifyProviderEnabled(provider);
            }
        }


        @Override
        public void onStatusChanged(String provider, int status, Bundle extras)
        {
            if (MmfLogger.isLoggable(SEVERITY.INFO))
            {
                // extras may be null; string concatenation prints it as "null".
                MmfLogger.info("LocationService onStatusChanged " + provider + " " + status + " " + extras);
            }

            if (gpsNotifications == null)
            {
                MmfLogger.error("gpsNotifications was suddenly killed.  Recreate to continue recording");
                gpsNotifications = GpsManager.getInstance();
            }

            if (gpsNotifications != null)
            {
                // extras is handed on unchanged, including when it is null.
                gpsNotifications.notifyProviderStatusChanged(provider, status, extras);
            }
        }
    }

    /**
     * Creates the LocationManager if needed, always registers for GPS and optionally for network,
     * both with the same listener, so fixes from either provider reach the same callbacks.
     */
    private class MyLocationManagerInit implements Runnable
    {

        /**
         * The service must already hold location permission when this runs, or
         * requestLocationUpdates throws a SecurityException.
         */
        @SuppressLint("MissingPermission")
        @Override
        public void run() {

            MmfLogger.info("LocationService Start Request for GPS Services HERE");
            // A subclass may have created the manager before calling up to startLocationUpdates,
            // in which case that instance is reused.
            if (locationManager == null)
            {
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            }

            // Register the listener with the Location Manager to receive location updates
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MINIMUM_TIME_BETWEEN_UPDATE_GPS, MINIMUM_DISTANCECHANGE_FOR_UPDATE_GPS, locationListener);

            // Network updates are only requested when the device should use wifi
            if (Device.shouldUseWifi())
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MINIMUM_TIME_BETWEEN_UPDATE_NETWORK,
                        MINIMUM_DISTANCECHANGE_FOR_UPDATE_NETWORK, locationListener);
        }
    }
}
