/*
 * Drives the route detail screen by turning RouteDetailEvent values into updates of a single
 * RouteDetailState flow and one-shot RouteDetailEffect emissions. Loading first shows a cached
 * preview, then fetches the full route, its activity type and any existing bookmark. Bookmark
 * toggling depends on routeBookmarkRef, which that load records. Select hands a state snapshot to
 * a separate task, and cancel clears the user route before navigating to recording.
 */
package com.pelritor.routes.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.core.analytics.FeatureAnalytics
import com.velvadex.core.navigation.NavigationDestination
import com.velvadex.core.navigation.NavigationEventBus
import com.pelritor.routes.domain.usecase.ClearUserRouteUseCase
import com.pelritor.routes.domain.usecase.FindRouteBookmarkUseCase
import com.pelritor.routes.domain.usecase.GetActivityTypeUseCase
import com.pelritor.routes.domain.usecase.GetRouteDetailUseCase
import com.pelritor.routes.domain.usecase.UpdateRouteBookmarkUseCase
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.state.RouteDetailEffect
import com.pelritor.routes.presentation.state.RouteDetailEvent
import com.pelritor.routes.presentation.state.RouteDetailState
import com.pelritor.routes.presentation.util.RoutePreviewCache
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.route.RouteBookmark
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RouteDetailViewModel @Inject constructor(
    private val getRouteDetailUseCase: GetRouteDetailUseCase,
    private val getActivityTypeUseCase: GetActivityTypeUseCase,
    private val findRouteBookmarkUseCase: FindRouteBookmarkUseCase,
    private val updateRouteBookmarkUseCase: UpdateRouteBookmarkUseCase,
    private val clearUserRouteUseCase: ClearUserRouteUseCase,
    private val routePreviewCache: RoutePreviewCache,
    internal val navigationEventBus: NavigationEventBus,
    internal val featureAnalytics: FeatureAnalytics,
) : ViewModel() {

    /**
     * Set from the bookmark lookup in load and from toggleBookmark; a delete is only attempted
     * while it is non-null, so isBookmarked true with a null ref makes the toggle do nothing.
     */
    private var routeBookmarkRef: EntityRef<RouteBookmark>? = null

    init {
        // Runs once per ViewModel instance, when it is constructed.
        featureAnalytics.trackScreen("route_details")
    }

    private val _uiState = MutableStateFlow(RouteDetailState())
    val uiState: StateFlow<RouteDetailState> = _uiState.asStateFlow()

    /**
     * Default MutableSharedFlow has no replay, so an effect emitted while nothing collects is lost
     * rather than queued.
     */
    internal val _effects = MutableSharedFlow<RouteDetailEffect>()
    val effects: SharedFlow<RouteDetailEffect> = _effects.asSharedFlow()

    fun onEvent(event: RouteDetailEvent) {
        when (event) {
            is RouteDetailEvent.Load -> load(event.routeId, event.launchMode, event.showRecord)
            RouteDetailEvent.ToggleBookmark -> toggleBookmark()
            RouteDetailEvent.SelectRoute -> onSelect()
            RouteDetailEvent.CancelRoute -> onCancel()
        }
    }

    private fun load(routeId: String, launchMode: RouteMode, showRecord: Boolean) {
        // May be null, in which case the screen starts with no preview and no early activity-type
        // fetch.
        val previewRoute = routePreviewCache.take(routeId)
        // Show the cached preview while the full route is loading; the loaded route itself is cleared.
        _uiState.update {
            // Arguments are positional, so their order must match RouteDetailState's constructor;
            // reordering its properties would silently shift these values.
            it.copy(previewRoute, null, null, false, true, false, launchMode, showRecord)
        }
        previewRoute?.activityTypeRef?.id?.let { previewActivityTypeId ->
            viewModelScope.launch {
                val previewActivityType = runCatching {
                    getActivityTypeUseCase(previewActivityTypeId)
                }.getOrNull()
                // Only fills the field if the full load below has not already set it, so a slower
                // preview fetch never overwrites it.
                if (previewActivityType != null && _uiState.value.activityType == null) {
                    _uiState.update { it.copy(activityType = previewActivityType) }
                }
            }
        }

        viewModelScope.launch {
            // A thrown exception and a null result both end in the error state with loading
            // stopped.
            val route = runCatching { getRouteDetailUseCase(routeId) }
                .getOrNull() ?: run {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        hasError = true,
                    )
                }
                return@launch
            }
            // Reuses the activity type if the preview fetch already delivered it; otherwise
            // fetches from the loaded route, which can mean both coroutines request it.
            val activityType = _uiState.value.activityType
                ?: route.activityTypeRef?.id?.let { id ->
                    runCatching { getActivityTypeUseCase(id) }.getOrNull()
                }
            // A failed lookup counts as not bookmarked, and the ref is stored so a later toggle
            // can delete it.
            val routeBookmark = runCatching { findRouteBookmarkUseCase(route.ref) }.getOrNull()
                .also { routeBookmarkRef = it?.ref }
            _uiState.update {
                it.copy(
                    route = route,
                    activityType = activityType,
                    isBookmarked = routeBookmark != null,
                    isLoading = false,
                )
            }
        }
    }

    private fun toggleBookmark() {
        val value = _uiState.value
        val route = value.route ?: return
        // Toggling is ignored until a route is loaded and loading has finished.
        if (value.isLoading) return
        viewModelScope.launch {
            runCatching {
                // Reads the current state inside the coroutine rather than the snapshot taken
                // above, so it sees any change made after the tap.
                if (_uiState.value.isBookmarked) {
                    val bookmarkRef = routeBookmarkRef
                    if (bookmarkRef != null) {
                        updateRouteBookmarkUseCase.delete(bookmarkRef)
                        routeBookmarkRef = null
                        _uiState.update { it.copy(isBookmarked = false) }
                        _effects.emit(RouteDetailEffect.ToastRes(R.string.route_bookmark_removed))
                        _effects.emit(RouteDetailEffect.BookmarkChanged)
                    }
                } else {
                    val bookmark = updateRouteBookmarkUseCase.create(route)
                    routeBookmarkRef = bookmark?.ref
                    // A null result is treated as a failure: a toast is shown but the bookmarked
                    // state is left unchanged.
                    if (bookmark == null) {
                        _effects.emit(RouteDetailEffect.ToastRes(R.string.failed_route_bookmarking))
                    } else {
                        _uiState.update { it.copy(isBookmarked = true) }
                        _effects.emit(RouteDetailEffect.ToastRes(R.string.route_bookmarked))
                        _effects.emit(RouteDetailEffect.BookmarkChanged)
                    }
                }
            }.onFailure {
                // The state only flips after a successful call, so true here means a removal
                // failed and false means creation failed.
                val errorRes = if (_uiState.value.isBookmarked) {
                    R.string.failed_route_bookmark_removal
                } else {
                    R.string.failed_route_bookmarking
                }
                _effects.emit(RouteDetailEffect.ToastRes(errorRes))
            }
        }
    }

    private fun onSelect() {
        val state = _uiState.value
        // The state is captured before launching, so the task works on the values present at the
        // moment of selection.
        viewModelScope.launch(block = RouteDetailViewModelSelectRouteTask(state, this))
    }

    private fun onCancel() {
        val state = _uiState.value
        viewModelScope.launch {
            // Failure to clear is ignored; analytics and navigation still run.
            runCatching { clearUserRouteUseCase() }
            featureAnalytics.trackEvent("route_cancel", mapOf("category" to "record_workout"))
            // Navigates to recording with no route but keeps the activity type if one was loaded,
            // otherwise passing null.
            val activityTypeRef = state.activityType?.ref?.id
            navigationEventBus.emit(
                NavigationDestination.Record.WithRoute(
                    routeId = null,
                    activityTypeId = activityTypeRef,
                ),
            )
        }
    }
}
