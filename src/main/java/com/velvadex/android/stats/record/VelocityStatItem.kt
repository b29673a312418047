package com.velvadex.android.stats.record

import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.stats.StatType
import com.ua.zenvenix.activitytype.ActivityType
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.SpeedDataEmitter
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The current, average or fastest pace (or speed, as the activity shows it), in metres a second from the studio. */
class VelocityStatItem @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val speedDataEmitter: SpeedDataEmitter,
    private val paceSpeedFormat: PaceSpeedFormat
) : RecordStatItem(dispatcherProvider) {

    private var activityType: ActivityType? = null

    fun init(statType: StatType, sensorActive: Boolean, activityType: ActivityType?) {
        this.activityType = activityType
        init(statType, sensorActive)
    }

    override fun follow(scope: CoroutineScope) {
        showSpeed(0f)
        val speeds = when (statType) {
            StatType.VELOCITY_AVG -> speedDataEmitter.averageSpeedFlow
            StatType.VELOCITY_MAX -> speedDataEmitter.maxSpeedFlow
            else -> speedDataEmitter.currentSpeedFlow
        }
        speeds.launchAndConsume(scope) { showSpeed(it) }
    }

    private fun showSpeed(metresPerSecond: Float) =
        show(paceSpeedFormat.format(if (metresPerSecond > 0f) 1.0 / metresPerSecond else 0.0, activityType))
}
