package com.ua.dalnelia.mock

import com.ua.dalnelia.DeviceScanner

/**
 * Holds the scanner that mocked devices advertise through. Scanning configurations that arrive
 * before a scanner exists wait here and are applied when one is set.
 */
class ScanningLayerQueue {

    private var layer: DeviceScanner? = null
    private val pendingConfigurations: MutableList<EnvironmentConfiguration> = ArrayList()

    val scanningLayer: DeviceScanner?
        get() = synchronized(this) { layer }

    @JvmName("findScanningLayer")
    fun getScanningLayer(): DeviceScanner? = scanningLayer

    @Synchronized
    fun setPendingConfiguration(config: EnvironmentConfiguration) {
        pendingConfigurations.add(config)
    }

    fun getPendingConfigurations(): List<EnvironmentConfiguration> =
        synchronized(this) { pendingConfigurations.toList() }

    /**
     * Sets the scanner and applies the configurations that were waiting for one.
     */
    fun setScanningLayer(layer: DeviceScanner, communicationLayerMap: CommunicationLayerMap) {
        val waiting = synchronized(this) {
            this.layer = layer
            val copy = pendingConfigurations.toList()
            pendingConfigurations.clear()
            copy
        }
        for (config in waiting) {
            config.configure(communicationLayerMap, this)
        }
    }

    @Synchronized
    fun clearPendingConfigurations() {
        pendingConfigurations.clear()
    }
}
