package com.velvadex.android.sensor.gps

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import io.uacf.studio.data.LocationDataEmitter
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The phone's GPS for the recording: while updates run, each fix goes to the studio through
 * [LocationDataEmitter] (its GPS producer takes them from there) and is kept as the last known
 * location.
 */
@Singleton
class LocationManager @Inject constructor(
    private val context: Context,
    private val locationDataEmitter: LocationDataEmitter
) {

    private var bestLocation: Location? = null
    private var updating = false

    private val listener = LocationListener { location ->
        bestLocation = location
        locationDataEmitter.updateUnfilteredLocation(location)
    }

    private val androidLocationManager: android.location.LocationManager
        get() = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    /** Starts GPS updates, one a second; without the location permission nothing starts. */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        if (updating || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            return
        }
        androidLocationManager.requestLocationUpdates(
            android.location.LocationManager.GPS_PROVIDER, UPDATE_INTERVAL_MILLIS, 0f, listener, Looper.getMainLooper())
        updating = true
    }

    fun stopLocationUpdates() {
        if (!updating) return
        androidLocationManager.removeUpdates(listener)
        updating = false
    }

    /** The last fix, or the system's last known GPS location before any. */
    @SuppressLint("MissingPermission")
    fun getBestLocation(): Location? {
        bestLocation?.let { return it }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        return androidLocationManager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER)
    }

    /** The device locale's country as a point, a first map view before any fix; null when none is found. */
    @Suppress("DEPRECATION")
    fun getLatLngFromLocale(): LatLng? {
        val country = Locale.getDefault().displayCountry
        if (country.isEmpty() || !Geocoder.isPresent()) return null
        val address = try {
            Geocoder(context).getFromLocationName(country, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        } ?: return null
        return LatLng(address.latitude, address.longitude)
    }

    private companion object {
        const val UPDATE_INTERVAL_MILLIS = 1000L
    }
}
