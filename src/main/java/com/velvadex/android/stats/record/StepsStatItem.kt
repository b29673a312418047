package com.velvadex.android.stats.record

import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.CoreStudioDataEmitter
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The steps counted while recording. */
class StepsStatItem @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val coreStudioDataEmitter: CoreStudioDataEmitter
) : RecordStatItem(dispatcherProvider) {

    override fun follow(scope: CoroutineScope) {
        show("0")
        coreStudioDataEmitter.runStepsFlow.launchAndConsume(scope) { show(it.toString()) }
    }
}
