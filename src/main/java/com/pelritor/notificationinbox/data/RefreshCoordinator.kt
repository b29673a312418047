/*
 * Throttles per-key refresh work. One mutex guards the timestamp map and serializes every key, not
 * only repeated calls for the same key. Only successful runs are recorded, so a failure can be
 * retried at once.
 */
package com.pelritor.notificationinbox.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import unnamed.InboxClock

@Singleton
internal class RefreshCoordinator @Inject constructor(
    private val clock: InboxClock,
) {

    private val mutex = Mutex()
    private val lastRefreshTimes = mutableMapOf<String, Long>()

    // Skips the block when the last successful run for the key is recent, unless forced.
    suspend fun runThrottled(
        key: String,
        force: Boolean,
        block: suspend () -> Result<Unit>,
    ): Result<Unit> {
        mutex.lock()
        try {
            val lastRefresh = lastRefreshTimes[key]
            // Example: the last success was at 100_000 ms and now is 120_000 ms. The gap of 20_000
            // is under 30_000, so the block is skipped and success is returned.
            if (!force && lastRefresh != null && System.currentTimeMillis() - lastRefresh < REFRESH_THROTTLE_DURATION_MS) {
                return Result.success(Unit)
            }
            val result = block()
            if (result.isSuccess) {
                lastRefreshTimes[key] = System.currentTimeMillis()
            }

            return result
        } finally {
            // The lock is released even when the block throws or is cancelled.
            mutex.unlock()
        }
    }

    private companion object {
        const val REFRESH_THROTTLE_DURATION_MS = 30_000L
    }
}
