/*
 * Turns the device's best known location into a postal address with the platform Geocoder and
 * hands the first result to UserLocationStore. It runs as a Checker task that does not require a
 * signed-in user. Any exception is logged rather than rethrown.
 */
package com.velvadex.android.checker;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.user.UserLocationStore;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UserLocationChecker extends Checker {

    @Inject
    UserLocationChecker() {}

    @Inject
    LocationManager locationManager;
    @Inject
    UserLocationStore userLocationStore;

    private static final String PREF_NAME = "deviceLocationChecker";
    /**
     * 1000*60*60*24*7 = 604,800,000 ms, still below the int maximum of 2,147,483,647, so the int
     * product does not overflow.
     */
    private static final long RECHECK_DURATION_MS = 1000*60*60*24*7; // 7 days

    @Override
    protected void blockingTask() {
        try {
            Location lastLocation = locationManager.getBestLocation();
            if (lastLocation != null) {
                final double lat = lastLocation.getLatitude();
                final double lng = lastLocation.getLongitude();

                // Locale.US fixes the language of the returned address fields whatever the device
                // locale is; a maxResults of 1 asks for a single match.
                Geocoder geocoder = new Geocoder(context, Locale.US);
                List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);

                // A null or empty result list, or a null first entry, leaves the stored address
                // untouched.
                if ((addresses != null) && (addresses.size() >= 1)) {
                    Address address = addresses.get(0);
                    if (address != null) {
                        userLocationStore.updateAddress(address);
                    }
                }
            }
        } catch (IOException e) {
            // An IOException from the lookup is logged without the exception object; every other
            // exception is logged with it.
            MmfLogger.warn("DeviceLocationChecker Geocoder failed to update location. IOException.");
        } catch (Exception e) {
            MmfLogger.warn("DeviceLocationChecker failed to update location.", e);
        }
    }

    @Override
    protected String getPreferencesName() {
        return PREF_NAME;
    }

    @Override
    protected long getRecheckDurationInMillis() {
        return RECHECK_DURATION_MS;
    }

    @Override
    protected boolean isUserAuthenticationRequired() {
        return false;
    }
}
