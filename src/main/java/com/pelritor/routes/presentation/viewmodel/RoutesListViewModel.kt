/*
 * Drives a two-tab list of routes. Screen events enter through onEvent, change one RoutesListState
 * held in a StateFlow, and start paged fetches through getRoutesPageUseCase on viewModelScope. A
 * tab is chosen by a string key: "bookmarked" selects bookmarkedTab, and any other key selects
 * myTab. load sets the tab's loading flags at once, then fetches in a coroutine and writes either
 * an error state or the merged page, keeping per-tab cursors in nextPageRefs. Navigation requests
 * go out as one-shot effects, and a new filter is saved, resets both tabs and reloads only the
 * selected one.
 */
package com.pelritor.routes.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.core.analytics.FeatureAnalytics
import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.domain.usecase.GetRoutesPageUseCase
import com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase
import com.pelritor.routes.domain.usecase.SaveRouteFilterUseCase
import com.pelritor.routes.presentation.state.RoutesListEffect
import com.pelritor.routes.presentation.state.RoutesListEvent
import com.pelritor.routes.presentation.state.RoutesListState
import com.pelritor.routes.presentation.state.TabRoutesState
import com.pelritor.routes.presentation.util.RoutePreviewCache
import com.pelritor.routes.presentation.util.UnitSystemProvider
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.route.Route
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel for the Routes list screen.
 */
class RoutesListViewModel @Inject constructor(
    private val getRoutesPageUseCase: GetRoutesPageUseCase,
    private val getSavedRouteFilterUseCase: GetSavedRouteFilterUseCase,
    private val saveRouteFilterUseCase: SaveRouteFilterUseCase,
    private val unitSystemProvider: UnitSystemProvider,
    private val routePreviewCache: RoutePreviewCache,
    private val featureAnalytics: FeatureAnalytics
) : ViewModel() {

    // ── Private mutable state ────────────────────────────────────────

    private val _uiState = MutableStateFlow(RoutesListState())
    /**
     * With no replay or buffer, emit suspends until the current collectors take the effect, and an
     * effect emitted while nothing collects is lost.
     */
    private val _effects = MutableSharedFlow<RoutesListEffect>()

    /**
     * Holds the cursor returned with the last fetched page for each tab key. Only NextPage loads
     * read it, every successful load overwrites it, and applying a filter clears it.
     */
    private val nextPageRefs = mutableMapOf<String, EntityListRef<*>?>()

    /**
     * Makes Init act once. Only the first Init reads the saved filter and fetches, and every later
     * Init can only switch tabs.
     */
    private var isInitialized = false

    /** Bumped on each applied filter; a fetch started under an older value drops its result. */
    private var filterGeneration = 0

    // ── Public state ─────────────────────────────────────────────────

    val uiState: StateFlow<RoutesListState> = _uiState.asStateFlow()
    val effects: SharedFlow<RoutesListEffect> = _effects.asSharedFlow()

    // ── Init ─────────────────────────────────────────────────────────

    init {
        // Runs once for each ViewModel instance, not once for each time the screen is shown.
        featureAnalytics.trackScreen("routes_list")
    }

    // ── Public API ───────────────────────────────────────────────────

    fun onEvent(event: RoutesListEvent) {
        when (event) {
            is RoutesListEvent.Init -> initialize(event.startTab)
            is RoutesListEvent.TabChanged -> switchTab(event.tab)
            // Refresh and LoadNext act on whichever tab is selected when they arrive, because the
            // event carries no tab.
            RoutesListEvent.Refresh -> refreshActiveTab()
            RoutesListEvent.LoadNext -> loadNextForActiveTab()
            is RoutesListEvent.FilterApplied -> applyFilter(event.filter)
        }
    }

    fun onRouteClicked(route: Route) {
        // A route without a ref is ignored: nothing is cached and no navigation effect is emitted.
        val routeId = route.ref?.id ?: return
        // The route is put in the preview cache under its id before the OpenRouteDetail effect for
        // that same id is emitted.
        routePreviewCache.put(routeId, route)
        viewModelScope.launch {
            _effects.emit(RoutesListEffect.OpenRouteDetail(routeId))
        }
    }

    fun onFilterClicked() {
        viewModelScope.launch {
            _effects.emit(RoutesListEffect.OpenFilter)
        }
    }

    // ── Private — initialization ─────────────────────────────────────

    private fun initialize(tab: String) {
        // A repeated Init with a different tab behaves like TabChanged, and one with the same tab
        // does nothing.
        if (isInitialized) {
            // Already initialized: only switch to the requested tab
            if (_uiState.value.selectedTab != tab) {
                switchTab(tab)
            }
            return
        }
        // The flag is set before the fetch starts, so an Init that arrives while the first load is
        // still running takes the early-return branch.
        isInitialized = true

        // 1. Load the saved filter first so the initial fetch uses it.
        val saved = getSavedRouteFilterUseCase()

        // 2. Seed UI state with the filter before any fetch fires.
        _uiState.update {
            // isFilterApplied is true whenever the saved filter differs from a default-constructed
            // RouteFilter().
            it.copy(
                selectedTab = tab,
                filter = saved,
                isFilterApplied = saved != RouteFilter()
            )
        }

        // 3. Load the initial tab once.
        ensureTabLoaded(tab)
    }

    // ── Private — filter ─────────────────────────────────────────────

    private fun applyFilter(filter: RouteFilter) {
        // Persist the filter, drop pagination and reset both tabs
        saveRouteFilterUseCase(filter)
        // Cursors belong to the previous filter's results, so they are dropped before any NextPage
        // can reuse them.
        nextPageRefs.clear()
        // Any load started before this point now fails the generation check, for either tab and in
        // any mode. Example: a fetch captures 3, a filter is applied and the value becomes 4, and
        // when the result returns, 3 != 4 discards it.
        filterGeneration++

        _uiState.update {
            // Both tabs get a fresh TabRoutesState(). Only the selected tab reloads here, and the
            // other loads through ensureTabLoaded when the user switches to it.
            it.copy(
                filter = filter,
                isFilterApplied = filter != RouteFilter(),
                myTab = TabRoutesState(),
                bookmarkedTab = TabRoutesState()
            )
        }

        // Reload with filter — load(...) uses _uiState.value.filter internally
        load(_uiState.value.selectedTab, LoadMode.InitialLoad)
    }

    // ── Private — tab loading ────────────────────────────────────────

    /** Load tab data only if it hasn't been loaded yet */
    private fun ensureTabLoaded(tab: String) {
        val tabState = getTabState(tab)
        // A tab that is loading, or that has finished a load, is left alone. The error path also
        // sets hasLoaded, so a failed tab is retried only by Refresh, not by switching to it
        // again.
        if (tabState.hasLoaded || tabState.isLoading) return
        load(tab, LoadMode.InitialLoad)
    }

    /** Switch to a different tab — load data if needed */
    private fun switchTab(tab: String) {
        // Selecting the tab that is already current neither changes state nor reloads.
        if (tab == _uiState.value.selectedTab) return
        _uiState.update { it.copy(selectedTab = tab) }
        ensureTabLoaded(tab)
    }

    /**
     * InitialLoad clears the list before fetching, Refresh keeps the current routes until the new
     * first page replaces them, and NextPage appends to the list.
     */
    enum class LoadMode { InitialLoad, Refresh, NextPage }

    /**
     * Works in two phases. The flags are updated synchronously, so guards in other methods see
     * them at once, and then the page is fetched and applied asynchronously.
     */
    private fun load(tab: String, mode: LoadMode) {
        // Set loading state for the appropriate mode
        _uiState.update { state ->
            if (tab == "bookmarked") {
                val tabState = state.bookmarkedTab
                state.copy(
                    bookmarkedTab = when (mode) {
                        // InitialLoad also resets finishedLoading, so paging can start again after
                        // a reload.
                        LoadMode.InitialLoad -> tabState.copy(routes = emptyList(), isLoading = true, isRefreshing = false, isLoadingNextPage = false, finishedLoading = false, isError = false)
                        LoadMode.Refresh -> tabState.copy(isRefreshing = true, isError = false)
                        LoadMode.NextPage -> tabState.copy(isLoadingNextPage = true, isError = false)
                    }
                )
            } else {
                val tabState = state.myTab
                state.copy(
                    myTab = when (mode) {
                        LoadMode.InitialLoad -> tabState.copy(routes = emptyList(), isLoading = true, isRefreshing = false, isLoadingNextPage = false, finishedLoading = false, isError = false)
                        LoadMode.Refresh -> tabState.copy(isRefreshing = true, isError = false)
                        LoadMode.NextPage -> tabState.copy(isLoadingNextPage = true, isError = false)
                    }
                )
            }
        }

        // The generation is captured before launching, so the check after the fetch can detect a
        // filter applied while the request was pending.
        val generation = filterGeneration
        viewModelScope.launch {
            // Fetch page
            val nextPageRef = if (mode == LoadMode.NextPage) nextPageRefs[tab] else null
            // Any exception from the use case becomes a failed result and goes to the error
            // branch. The filter used is the one in state when the coroutine runs.
            val result = runCatching {
                getRoutesPageUseCase(
                    ownerType = tab,
                    filter = _uiState.value.filter,
                    isImperial = unitSystemProvider.isImperial(),
                    nextPageRef = nextPageRef
                )
            }

            // A result fetched for a filter that has since been replaced is discarded.
            if (generation != filterGeneration) return@launch

            val page = result.getOrNull()
            // On error the routes already shown stay and nextPageRefs is not touched, so a later
            // LoadNext asks again with the same cursor.
            if (page == null) {
                // Error — turn off loading flags
                _uiState.update { state ->
                    if (tab == "bookmarked") {
                        state.copy(
                            bookmarkedTab = state.bookmarkedTab.copy(
                                isLoading = false,
                                isRefreshing = false,
                                isLoadingNextPage = false,
                                hasLoaded = true,
                                isError = true
                            )
                        )
                    } else {
                        state.copy(
                            myTab = state.myTab.copy(
                                isLoading = false,
                                isRefreshing = false,
                                isLoadingNextPage = false,
                                hasLoaded = true,
                                isError = true
                            )
                        )
                    }
                }
                return@launch
            }

            // Update pagination ref
            nextPageRefs[tab] = page.nextPageRef

            // Merge with existing routes, deduplicate by route id
            _uiState.update { state ->
                val existingRoutes = if (tab == "bookmarked") {
                    (if (mode == LoadMode.NextPage) state.bookmarkedTab.routes else emptyList())
                } else {
                    (if (mode == LoadMode.NextPage) state.myTab.routes else emptyList())
                }
                // distinctBy keeps the first occurrence. Example: existing [A, B] plus page [B, C]
                // gives [A, B, C]. For InitialLoad and Refresh the existing list is empty, so the
                // page replaces the routes but is still deduplicated within itself.
                val combined = (existingRoutes + page.routes)
                    .distinctBy { it.ref.id }

                if (tab == "bookmarked") {
                    // finishedLoading becomes true when the page has no next cursor or is empty,
                    // and that blocks further LoadNext calls for this tab.
                    state.copy(
                        bookmarkedTab = state.bookmarkedTab.copy(
                            routes = combined,
                            isLoading = false,
                            isRefreshing = false,
                            isLoadingNextPage = false,
                            finishedLoading = page.nextPageRef == null || page.isEmpty,
                            isError = false,
                            hasLoaded = true
                        )
                    )
                } else {
                    state.copy(
                        myTab = state.myTab.copy(
                            routes = combined,
                            isLoading = false,
                            isRefreshing = false,
                            isLoadingNextPage = false,
                            finishedLoading = page.nextPageRef == null || page.isEmpty,
                            isError = false,
                            hasLoaded = true
                        )
                    )
                }
            }
        }
    }

    /**
     * The guard blocks paging during any load, after the last page, and on an empty list, so a tab
     * that has shown nothing never requests a second page.
     */
    private fun loadNextForActiveTab() {
        val tab = _uiState.value.selectedTab
        val tabState = getTabState(tab)
        // Guard: don't fire if already loading, pagination done, or empty
        if (tabState.isLoading || tabState.isLoadingNextPage ||
            tabState.finishedLoading || tabState.routes.isEmpty()
        ) return
        load(tab, LoadMode.NextPage)
    }

    private fun refreshActiveTab() {
        val tab = _uiState.value.selectedTab
        val tabState = getTabState(tab)
        // A refresh is skipped during an initial load or another refresh, but it can start while a
        // next page is loading.
        if (tabState.isRefreshing || tabState.isLoading) return
        load(tab, LoadMode.Refresh)
    }

    // ── Private — tab state helpers ──────────────────────────────────

    private fun getTabState(tab: String): TabRoutesState {
        val state = _uiState.value
        // Any key other than "bookmarked" resolves to myTab, the same mapping that load uses.
        return when (tab) {
            "bookmarked" -> state.bookmarkedTab
            else -> state.myTab
        }
    }

    /**
     * Applies transform to the tab slice chosen by the same key mapping, inside one atomic update
     * of the state.
     */
    private fun updateTab(tab: String, transform: (TabRoutesState) -> TabRoutesState) {
        _uiState.update { state ->
            when (tab) {
                "bookmarked" -> state.copy(
                    bookmarkedTab = transform(state.bookmarkedTab)
                )
                else -> state.copy(
                    myTab = transform(state.myTab)
                )
            }
        }
    }
}
