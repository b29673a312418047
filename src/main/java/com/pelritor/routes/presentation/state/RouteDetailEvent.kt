package com.pelritor.routes.presentation.state

import com.pelritor.routes.presentation.model.RouteMode

/**
 * User-driven actions on the route detail screen.
 */
sealed class RouteDetailEvent {
    /**
     * Carries everything needed to start the screen; launchMode and showRecord are fixed here.
     */
    data class Load(
        val routeId: String,
        val launchMode: RouteMode,
        val showRecord: Boolean,
    ) : RouteDetailEvent()

    data object ToggleBookmark : RouteDetailEvent()

    /** Confirms the currently-displayed route. */
    data object SelectRoute : RouteDetailEvent()

    data object CancelRoute : RouteDetailEvent()
}
