/*
 * Turns each one-shot list effect into a UI action: opening a route's detail calls the navigation
 * callback with its id, and a filter request sets the shared dialog flag to true.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.runtime.MutableState
import com.pelritor.routes.presentation.state.RoutesListEffect
import kotlinx.coroutines.flow.FlowCollector

internal class RoutesRootScreenEffectCollector(
    private val onNavigateToDetail: (String) -> Unit,
    private val showFilterDialog: MutableState<Boolean>,
) : FlowCollector<RoutesListEffect> {
    override suspend fun emit(value: RoutesListEffect) {
        when (value) {
            is RoutesListEffect.OpenRouteDetail -> onNavigateToDetail(value.routeId)
            RoutesListEffect.OpenFilter -> showFilterDialog.value = true
        }
    }
}
