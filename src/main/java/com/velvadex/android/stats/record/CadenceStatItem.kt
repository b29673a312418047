package com.velvadex.android.stats.record

import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.stats.StatType
import com.ua.zenvenix.activitytype.ActivityType
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.CadenceDataEmitter
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The current or average cadence (steps or revolutions a minute, as the activity counts it). */
class CadenceStatItem @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val cadenceDataEmitter: CadenceDataEmitter,
    private val cadenceFormat: CadenceFormat
) : RecordStatItem(dispatcherProvider) {

    private var activityType: ActivityType? = null

    fun init(statType: StatType, sensorActive: Boolean, activityType: ActivityType?) {
        this.activityType = activityType
        init(statType, sensorActive)
    }

    override fun follow(scope: CoroutineScope) {
        show(cadenceFormat.format(0.0, activityType, false))
        val cadences = if (statType == StatType.CADENCE_AVG) cadenceDataEmitter.averageCadenceFlow else cadenceDataEmitter.runCadenceFlow
        cadences.launchAndConsume(scope) { show(cadenceFormat.format(it, activityType, false)) }
    }
}
