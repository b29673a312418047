package com.velvadex.android.stats.record

import com.velvadex.android.stats.StatType
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.HeartRateDataEmitter
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The current, average or highest heart rate (beats a minute) from the heart rate sensor. */
class HeartRateStatItem @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val heartRateDataEmitter: HeartRateDataEmitter
) : RecordStatItem(dispatcherProvider) {

    override fun follow(scope: CoroutineScope) {
        show(NO_VALUE)
        val rates = when (statType) {
            StatType.HEARTRATE_AVG -> heartRateDataEmitter.averageHeartRateFlow
            StatType.HEARTRATE_MAX -> heartRateDataEmitter.maxHeartRateFlow
            else -> heartRateDataEmitter.heartRateFlow
        }
        rates.launchAndConsume(scope) { show(it.toString()) }
    }

    private companion object {
        const val NO_VALUE = "--"
    }
}
