/*
 * Forwards map-ready and map-padding updates from the map data emitter to every registered
 * MapDataListener, with one subscription for each kind of update started in the inherited scope.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.android.map.data.MapDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume

class MapConsumer(
    provider: DispatcherProvider,
    private val mapDataEmitter: MapDataEmitter
) : DataConsumer<MapDataListener>(provider) {
    override fun setupListeners() {
        // Each getter is called only once, here, so listeners see only values from the streams
        // returned at setup time.
        mapDataEmitter.getMapReady().launchAndConsume(scope) { result ->
            listeners.forEach {
                it.mapReady(result)
            }
        }
        mapDataEmitter.getMapPadding().launchAndConsume(scope) { result ->
            listeners.forEach {
                it.mapPaddingUpdated(result)
            }
        }
    }
}
