package com.velvadex.core.coroutines

import com.ua.zenvenix.UaException
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine-based background task:
 *  - [doWork] runs on [taskDispatcher]; exceptions are caught and forwarded to [onError].
 *  - [onPreExecute], [onSuccess] and [onError] run on [mainDispatcher].
 *  - [execute] starts the work on [scope], which is owned by the task itself.
 *  - [cancelTask] cancels the scope, sets [isCancelled] and fires [onCancelled].
 */
abstract class CoroutineTask<U, T>(
    val dispatcherProvider: DispatcherProvider,
) {
    open val taskDispatcher: CoroutineDispatcher = dispatcherProvider.io()
    open val mainDispatcher: CoroutineDispatcher = dispatcherProvider.main()

    /** Owned scope. Cancelled by [cancelTask] and [clear]. */
    val scope: CoroutineScope =
        CoroutineScope(
            Job() + mainDispatcher,
        )

    /** Set to true once [cancelTask] fires. */
    var isCancelled: Boolean = false

    /** Set while the task is running. */
    var isRunning: Boolean = false

    /**
     * Subclass-implemented background work. Throws are caught and routed to [onError].
     */
    @Throws(UaException::class, IOException::class)
    abstract suspend fun doWork(input: U?): T

    /** Optional callback executed on [mainDispatcher] immediately before [doWork]. */
    open fun onPreExecute() {}

    abstract fun onSuccess(result: T)

    abstract fun onError(exception: Exception)

    open fun onCancelled() {}

    /**
     * Starts the task.
     */
    @JvmOverloads
    fun execute(input: U? = null) {
        try {
            isRunning = true
            // The coroutine starts on mainDispatcher, so onPreExecute and the callbacks run there;
            // only doWork moves to taskDispatcher.
            scope.launch {
                var output: T? = null
                var exception: Exception? = null
                onPreExecute()
                withContext(taskDispatcher) {
                    try {
                        output = doWork(input)
                    } catch (e: Exception) {
                        exception = e
                    }
                }
                // Copied to a val so the var captured by the lambda can be smart-cast.
                val error = exception
                if (error != null) {
                    onError(error)
                } else {
                    // When no exception was caught, output holds doWork's result (null for a
                    // task with no result, such as one typed Void).
                    @Suppress("UNCHECKED_CAST")
                    onSuccess(output as T)
                }
                isRunning = false
            }
        } catch (e: Exception) {
            onError(e)
            isRunning = false
        }
    }

    /**
     * Cancels the task's scope, marks the task as cancelled and fires [onCancelled].
     */
    fun cancelTask() {
        // The scope is created once, so after cancellation later execute calls launch nothing; a
        // new task instance is needed.
        clear()
        isCancelled = true
        onCancelled()
    }

    /**
     * Cancels the task's [CoroutineScope] if it is still active.
     */
    open fun clear() {
        // Guarding on isActive means repeated clear calls cancel the scope only once.
        if (scope.isActive) {
            scope.cancel()
        }
    }
}
