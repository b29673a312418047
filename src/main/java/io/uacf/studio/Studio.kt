package io.uacf.studio

import io.uacf.studio.events.EventInterface
import io.uacf.studio.storage.Tape
import io.uacf.studio.time.Clock
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs the recording pipeline: producers make events, [Linker]s hand them through processors
 * (filters, aggregators, priorities) to monitors. Producers run from [onPrepare] until [onReset];
 * the studio's own state (prepared, started, paused by the user or the system, stopped) is read by
 * the code that drives it. All events are handled on [dispatcher], one at a time.
 */
class Studio(private val clock: Clock, private val dispatcher: CoroutineDispatcher) {

    private enum class State { IDLE, PREPARED, STARTED, PAUSED_BY_USER, PAUSED_BY_SYSTEM, STOPPED }

    private var state = State.IDLE
    private var tape: Tape? = null
    // Chains may be linked on the caller's thread while the studio's thread goes through them.
    private val producers = CopyOnWriteArraySet<Producer>()
    private val processors = CopyOnWriteArraySet<Processor>()
    private val monitors = CopyOnWriteArraySet<Monitor>()
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    fun setTape(tape: Tape) {
        this.tape = tape
    }

    /**
     * One node of a chain: the events its source (a producer or a processor) hands on go to every
     * monitor attached and every processor extended here, in the order they were added.
     */
    inner class Linker internal constructor() {

        internal val studio: Studio get() = this@Studio

        private val stages = CopyOnWriteArrayList<Any>()

        /**
         * Adds [processor] after this linker and returns the processor's own linker. A processor
         * extended from several linkers takes all their events and has one linker.
         */
        fun extend(processor: Processor): Linker {
            stages.addIfAbsent(processor)
            processors.add(processor)
            return processor.outputLinker ?: Linker().also { processor.outputLinker = it }
        }

        fun attach(vararg monitor: Monitor): Linker {
            monitor.forEach {
                stages.addIfAbsent(it)
                monitors.add(it)
                synchronized(monitorStudios) { monitorStudios[it] = WeakReference(this@Studio) }
            }
            return this
        }

        internal suspend fun dispatch(event: EventInterface) {
            for (stage in stages.toList()) {
                when (stage) {
                    is Monitor -> stage.onMonitor(event)
                    is Processor -> stage.onInput(event)
                }
            }
        }
    }

    /** The linker of [producer]'s events; the producer runs while the studio is prepared. */
    fun observe(producer: Producer): Linker {
        val linker = producer.outputLinker ?: Linker().also { producer.outputLinker = it }
        if (producers.add(producer) && isPrepared()) {
            producer.onStart()
        }
        return linker
    }

    fun observe(linker: Linker): Linker = linker

    /** The linker of what [priority] lets through from the linkers it ranks. */
    fun priority(priority: Priority): Linker {
        processors.add(priority)
        return priority.outputLinker ?: Linker().also { priority.outputLinker = it }
    }

    fun currentTimeInMillis(): Long = clock.currentTimeInMillis()

    /**
     * One block at a time, in the order they came: a stage that suspends (an emitter waiting for
     * its collector) holds the next event back, so every stage sees the events in time order.
     */
    private val turn = Mutex()

    internal suspend fun runOnStudio(block: suspend () -> Unit) {
        withContext(dispatcher) { turn.withLock { block() } }
    }

    internal fun launchOnStudio(block: suspend () -> Unit) {
        scope.launch { turn.withLock { block() } }
    }

    internal suspend fun store(key: String, event: EventInterface) {
        tape?.onWrite(key, event)
    }

    fun isPrepared(): Boolean = state == State.PREPARED || state == State.STARTED || isPaused()

    fun isStarted(): Boolean = state == State.STARTED

    fun isPaused(): Boolean = state == State.PAUSED_BY_USER || state == State.PAUSED_BY_SYSTEM

    fun isPausedByUser(): Boolean = state == State.PAUSED_BY_USER

    fun isStopped(): Boolean = state == State.STOPPED

    /** Starts the producers, so sources such as GPS warm up before the recording starts. */
    fun onPrepare() {
        state = State.PREPARED
        producers.forEach { it.onStart() }
    }

    fun onStart() {
        if (!isPrepared()) onPrepare()
        state = State.STARTED
        launchOnStudio { processors.forEach { it.onStart() } }
    }

    fun onPauseByUser() {
        state = State.PAUSED_BY_USER
    }

    fun onPauseBySystem() {
        state = State.PAUSED_BY_SYSTEM
    }

    fun onResumeByUser() {
        state = State.STARTED
    }

    fun onResumeBySystem() {
        // A pause the user made is not ended by the system.
        if (state == State.PAUSED_BY_SYSTEM) state = State.STARTED
    }

    /** Stops the recording at once, so pauses and resumes no longer act; [onReset] then clears it. */
    fun onStop() {
        state = State.STOPPED
    }

    /** Ends the recording: producers stop, every stage forgets what it gathered, the tape is cleared. */
    suspend fun onReset() {
        producers.forEach { it.onStop() }
        runOnStudio {
            producers.forEach { it.onReset() }
            processors.forEach { it.onReset() }
            monitors.forEach { it.onReset() }
        }
        tape?.onClear()
        state = State.STOPPED
    }

    /** Takes over a recording the process lost: every stage gets back the state it stored. */
    suspend fun onRestore() {
        if (!isPrepared()) onPrepare()
        val tape = tape ?: return
        runOnStudio {
            processors.forEach { processor -> tape.onRead(processor.studioId)?.let { processor.onRestore(it) } }
            monitors.forEach { monitor -> tape.onRead(monitor.getMonitorId())?.let { monitor.onRestore(it) } }
        }
    }

    internal companion object {
        /** The studio each monitor is attached in, for [Monitor.onStore]. */
        private val monitorStudios = WeakHashMap<Monitor, WeakReference<Studio>>()

        suspend fun storeForMonitor(monitor: Monitor, event: EventInterface) {
            val studio = synchronized(monitorStudios) { monitorStudios[monitor]?.get() } ?: return
            studio.store(monitor.getMonitorId(), event)
        }
    }
}
