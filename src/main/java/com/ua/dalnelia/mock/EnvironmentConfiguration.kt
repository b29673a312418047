package com.ua.dalnelia.mock

import java.io.Serializable

/**
 * One piece of a mocked device's behaviour (how it advertises, which GATT responses it gives).
 * init reads the spec's parameters; configure registers the behaviour on the mock layers, or
 * parks itself as pending when the layer it needs does not exist yet.
 */
interface EnvironmentConfiguration {

    fun init(args: Map<String, Serializable>)

    fun configure(communicationLayerMap: CommunicationLayerMap, scanningLayerQueue: ScanningLayerQueue)
}
