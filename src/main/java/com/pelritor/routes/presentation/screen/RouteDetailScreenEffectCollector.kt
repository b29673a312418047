/*
 * Acts as the collector for a flow of route-detail effects: each emitted value is handled in emit
 * before the next one, either by showing a short toast through the held Context or by firing
 * exactly one of the three constructor callbacks. It keeps no state beyond the context and the
 * callbacks.
 */
package com.pelritor.routes.presentation.screen

import android.content.Context
import android.widget.Toast
import com.pelritor.routes.presentation.state.RouteDetailEffect
import com.ua.zenvenix.route.Route
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles [RouteDetailEffect] emissions.
 * Toasts are shown directly; all other effects are delegated to the caller via callbacks.
 */
internal class RouteDetailScreenEffectCollector(
    private val context: Context,
    private val onRouteSelected: (Route) -> Unit,
    private val onBookmarkChanged: () -> Unit,
    private val onNavigateBack: () -> Unit
) : FlowCollector<com.pelritor.routes.presentation.state.RouteDetailEffect> {

    override suspend fun emit(value: com.pelritor.routes.presentation.state.RouteDetailEffect) {
        // ToastRes turns its string resource into text through context at the moment it is
        // handled. A ReturnRouteResult whose route is null is dropped, so onRouteSelected is never
        // called with null.
        when (value) {
            is com.pelritor.routes.presentation.state.RouteDetailEffect.Toast ->
                Toast.makeText(context, value.message, Toast.LENGTH_SHORT).show()

            is com.pelritor.routes.presentation.state.RouteDetailEffect.ToastRes ->
                Toast.makeText(context, context.getString(value.messageRes), Toast.LENGTH_SHORT).show()

            is com.pelritor.routes.presentation.state.RouteDetailEffect.ReturnRouteResult ->
                value.route?.let(onRouteSelected)

            // BookmarkChanged and NavigateBack are matched by equality rather than with is, so
            // they are single values that carry no data.
            com.pelritor.routes.presentation.state.RouteDetailEffect.BookmarkChanged ->
                onBookmarkChanged()

            com.pelritor.routes.presentation.state.RouteDetailEffect.NavigateBack ->
                onNavigateBack()
        }
    }
}
