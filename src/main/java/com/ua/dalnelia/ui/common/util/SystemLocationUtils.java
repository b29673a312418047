/*
 * Answers two separate questions about device location: whether the app holds the coarse location
 * permission, and whether location services are switched on. Below KitKat, the on/off check reads
 * the enabled providers; from KitKat onward, it reads the system location mode setting.
 */
package com.ua.dalnelia.ui.common.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.List;

public class SystemLocationUtils {
    public static boolean isLocationAllowed(final Context context) {
        // Only the coarse permission is checked; holding fine location alone is not consulted
        // here.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return isLocationEnabledPreKitKat(context);
        } else {
            return isLocationEnabledPostKitKat(context);
        }
    }

    private static boolean isLocationEnabledPreKitKat(final Context context) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final List<String> providers = manager.getProviders(true);
        // Other enabled providers, such as passive, do not count; the result is true only when the
        // network or GPS provider is enabled.
        if (providers != null && !providers.isEmpty()) {
            for (final String provider : providers) {
                if (provider.equals(LocationManager.NETWORK_PROVIDER) || provider.equals(
                        LocationManager.GPS_PROVIDER)) {
                    return true;
                }
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean isLocationEnabledPostKitKat(final Context context) {
        try {
            final int locationMode = android.provider.Settings.Secure.getInt(context.getContentResolver(),
                    android.provider.Settings.Secure.LOCATION_MODE);
            // Any mode other than off, such as battery saving or sensors only, counts as enabled.
            return locationMode != android.provider.Settings.Secure.LOCATION_MODE_OFF;
        } catch (android.provider.Settings.SettingNotFoundException e) {
            // A missing setting is treated as location being off.
            return false;
        }
    }
}
