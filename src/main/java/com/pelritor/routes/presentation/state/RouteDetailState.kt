package com.pelritor.routes.presentation.state

import com.pelritor.routes.presentation.model.RouteMode
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route

/**
 * UI state for the full-screen route detail.
 *
 * `route` is null until the detailed route is available; `previewRoute`
 * is shown in the meantime.
 */
data class RouteDetailState(
    val previewRoute: Route? = null,
    val route: Route? = null,
    val activityType: ActivityType? = null,
    val isBookmarked: Boolean = false,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val launchMode: RouteMode = RouteMode.HOME,
    val showRecord: Boolean = true,
) {
    /**
     * Detailed route wins over the preview; null only when neither is set yet.
     */
    val displayRoute: Route?
        get() = route ?: previewRoute
    /**
     * False while only the preview is shown, even though displayRoute is non-null.
     */
    val hasDetailedRoute: Boolean get() = route != null
}
