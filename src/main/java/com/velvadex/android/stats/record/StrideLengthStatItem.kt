package com.velvadex.android.stats.record

import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.stats.StatType
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.StrideLengthDataEmitter
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The current or average stride length. */
class StrideLengthStatItem @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val strideLengthDataEmitter: StrideLengthDataEmitter,
    private val strideLengthFormat: StrideLengthFormat
) : RecordStatItem(dispatcherProvider) {

    override fun follow(scope: CoroutineScope) {
        show(strideLengthFormat.format(0.0, false, false))
        val lengths = if (statType == StatType.STRIDE_LENGTH_AVG) strideLengthDataEmitter.averageStrideLengthFlow else strideLengthDataEmitter.strideLengthFlow
        lengths.launchAndConsume(scope) { show(strideLengthFormat.format(it.toDouble(), false, false)) }
    }
}
