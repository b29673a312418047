package com.velvadex.android.sensor.gps

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.sensor.gps.LocationAccuracyGrade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The phone's GPS status for the record screen: whether location is on, whether fixes come, and
 * the last fix's accuracy and grade. Each fix the GPS hands on ([LocationDataEmitter]) updates it,
 * and the new status goes out on [SensorDataEmitter.gpsStatus].
 */
@Singleton
class GpsStatusManager @Inject constructor(
    @ApplicationContext private val context: Context,
    locationDataEmitter: LocationDataEmitter,
    private val sensorDataEmitter: SensorDataEmitter,
    dispatcherProvider: DispatcherProvider
) {

    private var lastStatus: GpsStatusData? = null

    /** The last status; before any fix, whether location is on and no fix. */
    val gpsStatus: GpsStatusData
        get() = lastStatus ?: GpsStatusData(gpsEnabled = isGpsEnabled())

    init {
        CoroutineScope(Job() + dispatcherProvider.main()).launch {
            locationDataEmitter.unfilteredLocationFlow.collect { location ->
                val status = if (location == null) {
                    GpsStatusData(gpsEnabled = isGpsEnabled())
                } else {
                    GpsStatusData(true, true, location.accuracy, LocationAccuracyGrade.gradeForAccuracy(location.accuracy))
                }
                lastStatus = status
                sensorDataEmitter.updateGpsStatus(status)
            }
        }
    }

    /** The GPS is on for the app: location is on and the app may use it. */
    private fun isGpsEnabled(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
        return manager?.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) == true &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
