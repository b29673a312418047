package com.velvadex.android.stats.record

import com.velvadex.android.stats.StatType
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * One stat of the record screen's stats panel: its type, its latest value as text and the cell
 * that shows it. It follows its data from [init] (or [start]) until [stop].
 */
abstract class RecordStatItem(private val dispatcherProvider: DispatcherProvider) {

    var statType: StatType? = null
        private set

    /** Whether the stat's sensor (a heart rate strap, a shoe) gives its value. */
    protected var sensorActive = false

    var isExpanded = false
        private set

    var value: String = ""
        private set

    /** The cell showing this stat, while it does. */
    var statView: RecordStatView? = null

    private var scope: CoroutineScope? = null

    open fun init(statType: StatType?, sensorActive: Boolean) {
        this.statType = statType
        this.sensorActive = sensorActive
        start()
    }

    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }

    fun start() {
        if (scope != null) return
        scope = CoroutineScope(Job() + dispatcherProvider.main()).also { follow(it) }
    }

    fun stop() {
        scope?.cancel()
        scope = null
    }

    /** Starts following the stat's data in [scope], showing each value with [show]. */
    protected abstract fun follow(scope: CoroutineScope)

    protected fun show(value: String) {
        this.value = value
        statView?.takeIf { it.item === this }?.showValue(value)
    }
}
