package com.velvadex.android.map.data

import com.velvadex.android.stats.record.RectInfo
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The record map's events: when the map is ready, and the padding the stats over it leave free
 * (the last padding is kept for a collector that comes later).
 */
class MapDataEmitter(provider: DispatcherProvider) {

    private val scope = CoroutineScope(Job() + provider.main())

    private val mutableMapReady = MutableSharedFlow<Boolean>()
    private val mutableMapPadding = MutableSharedFlow<RectInfo>(replay = 1)

    fun getMapReady(): SharedFlow<Boolean> = mutableMapReady.asSharedFlow()

    /** The same flow in the property form the record controller reads. */
    val mapReady: SharedFlow<Boolean>
        @JvmName("mapReadyFlow") get() = mutableMapReady.asSharedFlow()

    fun getMapPadding(): SharedFlow<RectInfo> = mutableMapPadding.asSharedFlow()

    /** The record map is ready (its controller tells). */
    fun updateMapReady(ready: Boolean) {
        scope.launch {
            mutableMapReady.emit(ready)
        }
    }

    suspend fun updatePadding(rectInfo: RectInfo) {
        mutableMapPadding.emit(rectInfo)
    }
}
