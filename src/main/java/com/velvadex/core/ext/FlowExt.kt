package com.velvadex.core.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Collects a Flow that may emit null in [scope], and filters out
 * nulls before invoking [action].
 *
 * This helper avoids needing the null-guard inside [action].
 *
 * @param T The non-null element type.
 */
fun <T : Any> Flow<T?>.launchAndConsume(
    scope: CoroutineScope,
    action: suspend (T) -> Unit
) {
    // The Job from launchIn is discarded, so collection stops only when scope is cancelled; a
    // suspending action delays collection of later values, since onEach runs in the collector.
    filterNotNull()
        .onEach { action(it) }
        .launchIn(scope)
}

/**
 * Variant without null filtering: every emitted value, null included,
 * is passed to [action].
 */
fun <T> Flow<T>.launchAndConsumeNullable(
    scope: CoroutineScope,
    action: suspend (T) -> Unit
) {
    // Nulls reach action unchanged; T may itself be nullable here.
    onEach { action(it) }
        .launchIn(scope)
}
