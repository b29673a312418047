/*
 * Catches uncaught exceptions from coroutines that load a map card and logs each one as a "map
 * card bind failed" warning under WorkoutFeedItem's class. The key parameter can only be
 * CoroutineExceptionHandler's Key object, so coroutines find this element as their exception
 * handler.
 */
package com.velvadex.android.activity.feed.list.item

import com.velvadex.android.common.MmfLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class WorkoutFeedItemViewHolderMapCardExceptionHandler(
    handlerKey: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(handlerKey),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MmfLogger.warn(WorkoutFeedItem::class.java, "map card bind failed", exception)
    }
}
