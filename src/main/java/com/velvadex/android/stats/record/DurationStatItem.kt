package com.velvadex.android.stats.record

import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.record.RecordTimer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The time recorded (less the pauses), on each tick of the record clock. */
class DurationStatItem @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val recordTimer: RecordTimer,
    private val durationFormat: DurationFormat,
    private val recordEmitter: RecordEmitter
) : RecordStatItem(dispatcherProvider) {

    override fun follow(scope: CoroutineScope) {
        showDuration()
        recordEmitter.durationUpdated.launchAndConsume(scope) { showDuration() }
    }

    private fun showDuration() = show(durationFormat.format((recordTimer.totalMsec / 1000L).toInt()))
}
