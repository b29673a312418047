package com.velvadex.android.stats.record

import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.CoreStudioDataEmitter
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The calories burnt, as the studio's energy processor works them out. */
class CaloriesStatItem @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val coreStudioDataEmitter: CoreStudioDataEmitter,
    private val caloriesFormat: CaloriesFormat
) : RecordStatItem(dispatcherProvider) {

    override fun follow(scope: CoroutineScope) {
        show(caloriesFormat.formatShort(0, false, true))
        coreStudioDataEmitter.energyExpended.launchAndConsume(scope) { show(caloriesFormat.formatShort(it.toInt(), false, true)) }
    }
}
