package com.ua.dalnelia.mock

/**
 * The communication layers of the mocked devices, by device address. A configuration for an
 * address whose layer does not exist yet waits here and is applied when the layer is added.
 */
class CommunicationLayerMap {

    private val layers: MutableMap<String, CommunicationLayer> = LinkedHashMap()
    private val pendingConfigs: MutableMap<String, MutableList<EnvironmentConfiguration>> = LinkedHashMap()
    private var scanningLayerQueue: ScanningLayerQueue? = null

    @Synchronized
    fun getCommunicationLayer(address: String): CommunicationLayer? = layers[address]

    @Synchronized
    fun addPendingConfig(address: String, config: EnvironmentConfiguration) {
        pendingConfigs.getOrPut(address) { ArrayList() }.add(config)
    }

    fun getPendingConfigs(address: String): List<EnvironmentConfiguration> =
        synchronized(this) { pendingConfigs[address]?.toList() ?: emptyList() }

    /**
     * Adds the layer for an address and applies the configurations that were waiting for it.
     */
    fun addCommunicationLayer(address: String, layer: CommunicationLayer, scanningLayerQueue: ScanningLayerQueue) {
        val waiting = synchronized(this) {
            layers[address] = layer
            this.scanningLayerQueue = scanningLayerQueue
            pendingConfigs.remove(address) ?: emptyList<EnvironmentConfiguration>()
        }
        for (config in waiting) {
            config.configure(this, scanningLayerQueue)
        }
    }

    /**
     * Drops the layer and the waiting configurations of an address.
     */
    @Synchronized
    fun clear(address: String) {
        layers.remove(address)
        pendingConfigs.remove(address)
    }
}
