package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the detail content back to the top when the map is shown full screen.
 */
internal class RouteDetailScreenScrollToTopTask(
    private val isMapFullScreen: Boolean,
    private val scrollState: ScrollState
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; cancelling the launching effect cancels the animation, since
     * animateScrollTo suspends until it finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Skipping when already at 0 avoids starting a no-op animation.
        if (isMapFullScreen && scrollState.value != 0) scrollState.animateScrollTo(0)
    }
}
