package com.velvadex.android.common

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.SensorManager
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the device can do for sensors: Bluetooth LE, and ANT+ once a check has found the ANT+
 * plugins installed.
 */
@Singleton
class SystemFeatures @Inject constructor() {

    @Inject
    @ApplicationContext
    lateinit var context: Context

    @Inject
    lateinit var androidSensorManager: SensorManager

    /** Set by the ANT+ check from the plugins' version string; false until a check found them. */
    @Volatile
    var antSupported: Boolean = false

    fun hasAntSupport(): Boolean = antSupported

    fun hasBleSupport(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    /** The installed ANT+ plugins' version, or null when they are not installed. */
    fun getInstalledAntPlusPluginsVersionString(context: Context): String? =
        AntPluginPcc.getInstalledPluginsVersionString(context)
}
