package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataListener
import com.velvadex.android.stats.record.RectInfo

/**
 * Told what the [MapConsumer] receives from the map emitter: that the map is ready, and the
 * padding the record stats leave free on it.
 */
abstract class MapDataListener : DataListener {
    open fun mapReady(ready: Boolean) {}

    open fun mapPaddingUpdated(rectInfo: RectInfo) {}
}
