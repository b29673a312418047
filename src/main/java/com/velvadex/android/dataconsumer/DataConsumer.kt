package com.velvadex.android.dataconsumer

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Abstract class for data consumers. Listeners of type [T] implementing the convenience interface
 * [DataListener] are registered here and receive the data that emitters announce.
 *
 * @param T Convenience interface type [DataListener] defining receiver methods for specific convenience data
 * @param provider Supplies the main dispatcher used by [scope]
 */
abstract class DataConsumer<T : DataListener>(provider: DispatcherProvider) {

    /**
     * Copy-on-write list, so a listener may register or unregister while events are being
     * dispatched; each dispatch loop walks a snapshot and never sees the change mid-pass.
     */
    val listeners = CopyOnWriteArrayList<T>()

    /**
     * Scope in which the consumer collects emitter data.
     */
    open val scope: CoroutineScope = CoroutineScope(Job() + provider.main())

    /**
     * Guards against a second setupListeners call, which would subscribe to the emitters again.
     */
    var initialized: Boolean = false

    /**
     * Calls setupListeners() once
     */
    fun initialize() {
        if (initialized) return
        initialized = true
        setupListeners()
    }

    /**
     * Extending classes listen for data from emitters and dispatch the event to all listeners
     */
    abstract fun setupListeners()

    /**
     * Null or already-registered listeners are ignored, so each listener is held at most once and
     * receives an event only once.
     */
    fun register(listener: T?) {
        if (listener == null || listeners.contains(listener)) {
            MmfLogger.debug(
                DataConsumer::class.java,
                "Listener Already registered"
            )
            return
        }

        listeners.add(listener)
    }


    /**
     * Null or unknown listeners only log a warning.
     */
    fun unregister(listener: T?) {
        if (listener == null || !listeners.contains(listener)) {
            MmfLogger.warn(
                DataConsumer::class.java,
                "Listener not registered for studio events"
            )
            return
        }

        // Removes every entry equal to the listener, matched by equals.
        listeners.removeIf { incomingListener ->
            incomingListener == listener
        }
    }

}
