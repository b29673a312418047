/*
 * Holds the distance range a user is editing, starting from the saved route filter. onEvent is the
 * single entry point: each min or max change is clamped against the other bound, reset restores
 * fixed bounds, and apply sends the current range out as a RouteFilter on the effects flow for the
 * screen to act on.
 */
package com.pelritor.routes.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase
import com.pelritor.routes.presentation.state.RouteFiltersEffect
import com.pelritor.routes.presentation.state.RouteFiltersEvent
import com.pelritor.routes.presentation.state.RouteFiltersState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RouteFiltersViewModel
    @Inject
    constructor(
        getSavedRouteFilterUseCase: GetSavedRouteFilterUseCase,
    ) : ViewModel() {
        // The saved filter is read once, synchronously, when the view model is built. Later
        // changes to the saved filter are not picked up.
        private val _uiState =
          getSavedRouteFilterUseCase().let { filter ->
            MutableStateFlow(
              RouteFiltersState().copy(
                minDistance = filter.minDistance,
                maxDistance = filter.maxDistance,
              ),
            )
          }
        val uiState: StateFlow<RouteFiltersState> = _uiState.asStateFlow()

        // There is no replay, so an Apply effect sent while nothing is collecting is dropped.
        private val _effects = MutableSharedFlow<RouteFiltersEffect>()
        val effects: SharedFlow<RouteFiltersEffect> = _effects.asSharedFlow()

        private fun apply() {
          viewModelScope.launch {
            _effects.emit(
              RouteFiltersEffect.Apply(
                RouteFilter(
                  _uiState.value.minDistance,
                  _uiState.value.maxDistance,
                ),
              ),
            )
          }
        }

        // With max 300, MinChanged(450) stores a min of 300. With min 100, MaxChanged(50) stores a
        // max of 100.
        fun onEvent(event: RouteFiltersEvent) {
          when (event) {
            is RouteFiltersEvent.MinChanged -> _uiState.update { it.copy(minDistance = event.value.coerceAtMost(it.maxDistance)) }
            is RouteFiltersEvent.MaxChanged -> _uiState.update { it.copy(maxDistance = event.value.coerceAtLeast(it.minDistance)) }
            RouteFiltersEvent.ApplyClicked -> apply()
            RouteFiltersEvent.ResetClicked -> _uiState.update { it.copy(minDistance = 0, maxDistance = 500) }
          }
        }
    }
