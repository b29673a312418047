package com.pelritor.routes.presentation.state

import com.ua.zenvenix.route.Route

/**
 * One-shot actions emitted by the route detail VM and collected by the screen.
 *
 * - [NavigateBack]: caller should pop the screen.
 * - [ReturnRouteResult]: carries the route to hand back to the caller.
 * - [BookmarkChanged]: the bookmark state changed.
 * - [Toast]: show a short toast.
 */
sealed class RouteDetailEffect {
    data object NavigateBack : RouteDetailEffect()
    /**
     * route may be null, so the caller must handle a result with no route.
     */
    data class ReturnRouteResult(val route: Route?) : RouteDetailEffect()
    data object BookmarkChanged : RouteDetailEffect()
    data class Toast(val message: String) : RouteDetailEffect()
    /**
     * Same as Toast but carries a string resource id, resolved by the collector rather than the
     * VM.
     */
    data class ToastRes(@androidx.annotation.StringRes val messageRes: Int) : RouteDetailEffect()
}
