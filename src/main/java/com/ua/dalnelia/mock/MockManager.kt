package com.ua.dalnelia.mock

/**
 * Applies the environment configurations of mocked devices to the mock layers: each
 * configuration is configured on the communication layer map and the scanning queue as it is
 * added, and kept so the manager can tell which are active.
 */
class MockManager {

    val communicationLayerMap = CommunicationLayerMap()
    val scanningLayerQueue = ScanningLayerQueue()

    private val configurations: MutableList<EnvironmentConfiguration> = ArrayList()

    fun addEnvironmentConfiguration(configuration: EnvironmentConfiguration) {
        synchronized(this) { configurations.add(configuration) }
        configuration.configure(communicationLayerMap, scanningLayerQueue)
    }

    fun getEnvironmentConfigurations(): List<EnvironmentConfiguration> =
        synchronized(this) { configurations.toList() }

    /**
     * Forgets what was configured for the device at this address: its layer and the
     * configurations still waiting for it. Scanning configurations still waiting for a scanner
     * are dropped too, as they cannot be told apart by address.
     */
    fun clearEnvironmentConfiguration(deviceAddress: String) {
        communicationLayerMap.clear(deviceAddress)
        scanningLayerQueue.clearPendingConfigurations()
    }
}
