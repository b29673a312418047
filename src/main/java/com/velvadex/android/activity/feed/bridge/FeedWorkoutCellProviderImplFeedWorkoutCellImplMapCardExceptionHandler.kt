/*
 * Logs any uncaught map-card bind failure that reaches a coroutine run with this handler, as a
 * warning attributed to the workout cell class.
 */
package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.common.MmfLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Coroutine exception handler that logs a failed map-card bind. */
class FeedWorkoutCellProviderImplFeedWorkoutCellImplMapCardExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Nothing is rethrown here, so the failure ends at this log call.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MmfLogger.warn(FeedWorkoutCellProviderImpl.FeedWorkoutCellImpl::class.java, "map card bind failed", exception)
    }
}
