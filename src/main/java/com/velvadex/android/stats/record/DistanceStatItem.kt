package com.velvadex.android.stats.record

import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.CoreStudioDataEmitter
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The distance recorded, as the studio totals it. */
class DistanceStatItem @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val coreStudioDataEmitter: CoreStudioDataEmitter,
    private val distanceFormat: DistanceFormat
) : RecordStatItem(dispatcherProvider) {

    override fun follow(scope: CoroutineScope) {
        show(distanceFormat.format(0.0))
        coreStudioDataEmitter.distanceFlow.launchAndConsume(scope) { show(distanceFormat.format(it.toDouble())) }
    }
}
