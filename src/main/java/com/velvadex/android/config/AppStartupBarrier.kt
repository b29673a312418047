package com.velvadex.android.config

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds back work that must not run before the app has loaded (a notification's record action,
 * the recording's recovery): [awaitStartup] answers once [ApplicationLifecycle]'s start-up
 * process has told [CoreAppDataEmitter] how the load ended (at once when it already has).
 */
@Singleton
class AppStartupBarrier @Inject constructor(
    private val coreAppDataEmitter: CoreAppDataEmitter,
) {

    /**
     * true when the app loaded; false when the load failed or did not end within
     * [STARTUP_TIMEOUT_MS] (a process started for a broadcast may never run the start-up).
     */
    suspend fun awaitStartup(): Boolean =
        withTimeoutOrNull(STARTUP_TIMEOUT_MS) { coreAppDataEmitter.appLoadedFlow.first() } ?: false

    companion object {
        /** How long a caller waits for the start-up to end (chosen here). */
        const val STARTUP_TIMEOUT_MS = 30_000L
    }
}
