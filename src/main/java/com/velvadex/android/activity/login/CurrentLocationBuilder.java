package com.velvadex.android.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;

import com.velvadex.android.common.MmfLogger;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.location.LocationImpl;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Builds the member's location (locality, region, country, coordinates) from the device's most
 * recent known position, named by the geocoder. The caller holds the location permission.
 */
public class CurrentLocationBuilder {

    private final Context context;

    public CurrentLocationBuilder(Context context) {
        this.context = context;
    }

    /** Null when the device knows no position, or the geocoder names none for it. */
    public Location build() {
        android.location.Location position = lastKnownPosition();
        if (position == null) {
            return null;
        }
        try {
            // Locale.US, so the stored names read the same whatever the device's language.
            List<Address> addresses = new Geocoder(context, Locale.US)
                    .getFromLocation(position.getLatitude(), position.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty() || addresses.get(0) == null) {
                return null;
            }
            Address address = addresses.get(0);
            LocationImpl location = new LocationImpl();
            location.setLocality(address.getLocality());
            location.setRegion(address.getAdminArea());
            location.setCountry(address.getCountryCode());
            location.setAddress(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
            location.setLatitude(position.getLatitude());
            location.setLongitude(position.getLongitude());
            return location;
        } catch (IOException | IllegalArgumentException e) {
            MmfLogger.warn(CurrentLocationBuilder.class, "no address for the current position", e);
            return null;
        }
    }

    /** The newest of the providers' last known positions. */
    @SuppressLint("MissingPermission")
    private android.location.Location lastKnownPosition() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        android.location.Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                android.location.Location position = manager.getLastKnownLocation(provider);
                if (position != null && (best == null || position.getTime() > best.getTime())) {
                    best = position;
                }
            } catch (SecurityException e) {
                MmfLogger.warn(CurrentLocationBuilder.class, "no permission for " + provider, e);
            }
        }
        return best;
    }
}
