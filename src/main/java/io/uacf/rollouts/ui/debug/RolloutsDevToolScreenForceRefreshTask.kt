/*
 * Runs a forced variant fetch for the dev tool, as a suspending function object that takes a
 * coroutine scope. It raises the shared refreshing flag and runs the fetch on the IO dispatcher.
 * If the fetch fails, it shows the error in a snackbar. It then reloads the shared rollout list
 * through reload and lowers the flag.
 */
package io.uacf.rollouts.ui.debug

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.velvadex.android.rollout.RolloutDisplayState
import com.velvadex.android.rollout.RolloutManager
import io.uacf.rollouts.R
import io.uacf.rollouts.sdk.UacfVariantSdk
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RolloutsDevToolScreenForceRefreshTask(
    private val isRefreshing: MutableState<Boolean>,
    private val sdk: UacfVariantSdk,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val rolloutManager: RolloutManager,
    private val rollouts: MutableState<List<RolloutDisplayState>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isRefreshing.value = true

        // Failures from the IO fetch other than cancellation are captured rather than thrown, so a
        // failed refresh still reaches the reload below and the flag reset.
        val error = runCatching {
            withContext(Dispatchers.IO) { sdk.forceFetchVariants() }
        }.exceptionOrNull()

        // Cancellation is rethrown so the calling coroutine stops. The flag is lowered first
        // because the reload and reset at the end are skipped.
        if (error is CancellationException) {
            isRefreshing.value = false
            throw error
        }

        if (error != null) {
            // An exception with no message falls back to its simple class name.
            val message = error.message ?: error::class.java.simpleName
            snackbarHostState.showSnackbar(
                context.getString(R.string.rollouts_dev_tool_refresh_failed, message),
            )
        }

        reload(rolloutManager, rollouts)
        isRefreshing.value = false
    }
}
