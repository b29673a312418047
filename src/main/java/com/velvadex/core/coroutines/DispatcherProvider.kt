package com.velvadex.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hands out the coroutine dispatchers the app runs its work on, so tests can swap them for their
 * own by overriding.
 */
open class DispatcherProvider {
    open fun main(): CoroutineDispatcher = Dispatchers.Main

    open fun mainImmediate(): CoroutineDispatcher = Dispatchers.Main.immediate

    open fun io(): CoroutineDispatcher = Dispatchers.IO

    open fun default(): CoroutineDispatcher = Dispatchers.Default

    private val singleThread: CoroutineDispatcher by lazy { Dispatchers.Default.limitedParallelism(1) }

    /** Runs its work one piece at a time, in the order it was given. */
    open fun singleThreadDispatcher(): CoroutineDispatcher = singleThread
}
