package com.velvadex.android.stats.record

import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.HeartRateDataEmitter
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The intensity (share of the member's maximum heart rate) as the studio gives it. */
class IntensityStatItem @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val heartRateDataEmitter: HeartRateDataEmitter
) : RecordStatItem(dispatcherProvider) {

    override fun follow(scope: CoroutineScope) {
        show("--")
        heartRateDataEmitter.intensityPercentageFlow.launchAndConsume(scope) { show(it) }
    }
}
