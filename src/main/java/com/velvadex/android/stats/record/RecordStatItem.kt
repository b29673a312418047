package com.velvadex.android.stats.record

import android.os.Handler
import android.os.Looper
import com.velvadex.android.stats.StatType
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One stat of the record screen's stats panel: its type, its latest value as text and the cell
 * that shows it. It follows its data from [init] (or [start]) until [stop], off the main thread:
 * the studio's emitters wait for their collectors, so a busy main thread must not hold them (and
 * the recording) up; the cell is told of the latest value on the main thread.
 */
abstract class RecordStatItem(private val dispatcherProvider: DispatcherProvider) {

    var statType: StatType? = null
        private set

    /** Whether the stat's sensor (a heart rate strap, a shoe) gives its value. */
    protected var sensorActive = false

    var isExpanded = false
        private set

    @Volatile
    var value: String = ""
        private set

    /** The cell showing this stat, while it does. */
    var statView: RecordStatView? = null

    private var scope: CoroutineScope? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val showPending = AtomicBoolean(false)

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
        scope = CoroutineScope(Job() + dispatcherProvider.default()).also { follow(it) }
    }

    fun stop() {
        scope?.cancel()
        scope = null
    }

    /** Starts following the stat's data in [scope], showing each value with [show]. */
    protected abstract fun follow(scope: CoroutineScope)

    protected fun show(value: String) {
        this.value = value
        if (showPending.compareAndSet(false, true)) {
            mainHandler.post {
                showPending.set(false)
                statView?.takeIf { it.item === this }?.showValue(this.value)
            }
        }
    }
}
