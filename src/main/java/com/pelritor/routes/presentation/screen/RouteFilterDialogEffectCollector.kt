/*
 * Forwards each collected route-filter effect to a callback: Apply passes the filter it carries to
 * onApply, and Dismiss calls onDismiss. Nothing else happens here, so closing or updating the
 * dialog is left to the caller.
 */
package com.pelritor.routes.presentation.screen

import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.presentation.state.RouteFiltersEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles [RouteFiltersEffect] emissions.
 * All effects are delegated to the caller via callbacks.
 */
internal class RouteFilterDialogEffectCollector(
    private val onApply: (RouteFilter) -> Unit,
    private val onDismiss: () -> Unit
) : FlowCollector<com.pelritor.routes.presentation.state.RouteFiltersEffect> {

    override suspend fun emit(value: com.pelritor.routes.presentation.state.RouteFiltersEffect) {
        when (value) {
            is com.pelritor.routes.presentation.state.RouteFiltersEffect.Apply ->
                onApply(value.filter)

            // Dismiss is compared by equality rather than by type, so it is a single value with no
            // filter attached.
            com.pelritor.routes.presentation.state.RouteFiltersEffect.Dismiss ->
                onDismiss()
        }
    }
}
