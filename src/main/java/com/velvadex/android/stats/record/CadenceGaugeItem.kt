package com.velvadex.android.stats.record

import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.CadenceDataEmitter
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The form coaching page's cadence gauge: the running cadence from the shoe. */
class CadenceGaugeItem @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val cadenceDataEmitter: CadenceDataEmitter,
    private val cadenceFormat: CadenceFormat
) : RecordStatItem(dispatcherProvider) {

    fun init() = init(null, true)

    /** A shoe connected or went: the gauge shows the cadence again (none until the shoe sends one). */
    fun onShoeConnectionStatusChanged() {
        stop()
        start()
    }

    override fun follow(scope: CoroutineScope) {
        show(cadenceFormat.formatRun(0.0, false))
        cadenceDataEmitter.runCadenceFlow.launchAndConsume(scope) { show(cadenceFormat.formatRun(it, false)) }
    }
}
