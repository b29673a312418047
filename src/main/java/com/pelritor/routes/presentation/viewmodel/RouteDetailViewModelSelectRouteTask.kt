package com.pelritor.routes.presentation.viewmodel

import com.velvadex.core.navigation.NavigationDestination
import com.pelritor.routes.presentation.state.RouteDetailEffect
import com.pelritor.routes.presentation.state.RouteDetailState
import kotlinx.coroutines.CoroutineScope

/**
 * Handles selecting a route: opens the record screen with the route or returns the route as a result,
 * then tracks the selection.
 */
internal class RouteDetailViewModelSelectRouteTask(
  private val state: RouteDetailState,
  private val model: RouteDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Either navigates to record with the route or returns the route to the caller, never both.
    if (state.showRecord) {
      model.navigationEventBus.emit(
        NavigationDestination.Record.WithRoute(state.route?.ref?.id, state.activityType?.ref?.id),
      )
    } else {
      model._effects.emit(RouteDetailEffect.ReturnRouteResult(state.route))
    }
    // Tracked after either branch has emitted, so the event records a completed selection of
    // either kind.
    model.featureAnalytics.trackEvent("route_select", mapOf("category" to "record_workout"))
  }
}
