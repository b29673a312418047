package com.velvadex.android.activity.livetracking

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** Runs the record map's live tracking fetches: the fetch off the main thread, its result on it. */
class RecordLiveTrackingHandler @Inject constructor(private val dispatcherProvider: DispatcherProvider) {

    private var scope: CoroutineScope? = null

    fun <T> fetch(work: () -> T, onResult: (T) -> Unit): Job {
        val current = scope ?: CoroutineScope(SupervisorJob() + dispatcherProvider.main()).also { scope = it }
        return current.launch {
            val result = withContext(dispatcherProvider.io()) { work() }
            onResult(result)
        }
    }

    /** Drops any fetch still running; its result is not handed on. */
    fun cancel() {
        scope?.cancel()
        scope = null
    }
}
