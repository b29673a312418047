package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.state.RoutesListEvent
import com.pelritor.routes.presentation.state.RoutesListState
import com.pelritor.routes.presentation.state.TabRoutesState
import com.pelritor.routes.presentation.viewmodel.RoutesListViewModel
import com.ua.zenvenix.route.Route
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/** The tabs in pager order. */
private val TAB_ORDER = listOf(RoutesListState.TAB_MY, RoutesListState.TAB_BOOKMARKED)

/**
 * The routes list screen: the My Routes and Bookmarked tabs over the list view model. A click on
 * a route opens its detail (the view model caches the route and sends the effect); a bookmark
 * changed on the detail screen refreshes the list when this screen shows again. [mode] and
 * [onRouteStartClick] are the host's for this screen, which the list does not use: in every mode
 * a route is chosen or started from its detail screen (RoutesNavHost gives the same start callback
 * to the detail screen).
 */
@Composable
fun RoutesRootScreen(
    viewModel: RoutesListViewModel,
    initialTab: String,
    mode: RouteMode,
    bookmarkChanged: Boolean,
    onBookmarkHandled: () -> Unit,
    onBack: () -> Unit,
    onOpenDetail: (String) -> Unit,
    onRouteStartClick: (Route) -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val showFilterDialog = remember { mutableStateOf(false) }

    LaunchedEffect(initialTab) {
        viewModel.onEvent(RoutesListEvent.Init(initialTab))
    }
    LaunchedEffect(Unit) {
        viewModel.effects.collect(RoutesRootScreenEffectCollector(onOpenDetail, showFilterDialog))
    }
    LaunchedEffect(bookmarkChanged) {
        if (bookmarkChanged) {
            viewModel.onEvent(RoutesListEvent.Refresh)
            onBookmarkHandled()
        }
    }

    RoutesRootContent(
        state = state,
        onBack = onBack,
        onTabChanged = { viewModel.onEvent(RoutesListEvent.TabChanged(it)) },
        onRouteClick = viewModel::onRouteClicked,
        onLoadNext = { viewModel.onEvent(RoutesListEvent.LoadNext) },
        onFilterClick = viewModel::onFilterClicked,
    )

    if (showFilterDialog.value) {
        RouteFilterDialog(
            onApply = { filter ->
                showFilterDialog.value = false
                viewModel.onEvent(RoutesListEvent.FilterApplied(filter))
            },
            onDismiss = { showFilterDialog.value = false },
        )
    }
}

/** The list screen's content for a given state: top bar with the filter action, tabs, pages. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoutesRootContent(
    state: RoutesListState,
    onBack: () -> Unit,
    onTabChanged: (String) -> Unit,
    onRouteClick: (Route) -> Unit,
    onLoadNext: () -> Unit,
    onFilterClick: () -> Unit,
) {
    val pagerState = rememberPagerState(
        initialPage = TAB_ORDER.indexOf(state.selectedTab).coerceAtLeast(0),
        pageCount = { TAB_ORDER.size },
    )
    val scope = rememberCoroutineScope()
    // A swipe that settles on another page selects that page's tab.
    LaunchedEffect(pagerState, state.selectedTab) {
        // The pager follows the tab the view model selected (Init may open on another) before it reports swipes.
        pagerState.scrollToPage(TAB_ORDER.indexOf(state.selectedTab).coerceAtLeast(0))
        snapshotFlow { pagerState.currentPage }
            .collect(RoutesRootScreenCurrentPageCollector(TAB_ORDER, state, onTabChanged))
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.routes_title)) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.routes_content_desc_back),
                    )
                }
            },
            actions = {
                TextButton(onClick = onFilterClick) {
                    Text(stringResource(R.string.routes_filter_action))
                }
            },
        )
        TabRow(selectedTabIndex = pagerState.currentPage) {
            Tab(
                selected = pagerState.currentPage == TAB_ORDER.indexOf(RoutesListState.TAB_MY),
                onClick = { scope.launch(block = RoutesRootScreenScrollToMyTabTask(pagerState, TAB_ORDER)) },
                text = { Text(stringResource(R.string.routesMyRoutes)) },
            )
            Tab(
                selected = pagerState.currentPage == TAB_ORDER.indexOf(RoutesListState.TAB_BOOKMARKED),
                onClick = { scope.launch(block = RoutesRootScreenScrollToBookmarkedTabTask(pagerState, TAB_ORDER)) },
                text = { Text(stringResource(R.string.routesBookmarked)) },
            )
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val tab = TAB_ORDER[page]
            TabRoutesBody(
                tabState = if (tab == RoutesListState.TAB_BOOKMARKED) state.bookmarkedTab else state.myTab,
                isActiveTab = tab == state.selectedTab,
                onRouteClick = onRouteClick,
                onLoadNext = onLoadNext,
            )
        }
    }
}

/** One tab's page: a spinner, the error line, or the routes, loading the next page at the end. */
@Composable
private fun TabRoutesBody(
    tabState: TabRoutesState,
    isActiveTab: Boolean,
    onRouteClick: (Route) -> Unit,
    onLoadNext: () -> Unit,
) {
    val listState = rememberLazyListState()
    // The end is reached when the last item is visible; the next page is asked for only while the
    // active tab can load more.
    LaunchedEffect(listState, isActiveTab, tabState) {
        val reachedEnd = snapshotFlow {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            last >= listState.layoutInfo.totalItemsCount - 1
        }.distinctUntilChanged()
        RoutesRootScreenTrueOnlyFlow(
            RoutesRootScreenTabLoadReadyFlow(reachedEnd, isActiveTab, tabState),
        ).collect(RoutesRootScreenLoadNextCollector(onLoadNext))
    }
    Box(modifier = Modifier.fillMaxSize()) {
        when {
            tabState.isLoading && tabState.routes.isEmpty() ->
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            tabState.isError && tabState.routes.isEmpty() ->
                Text(
                    text = stringResource(R.string.cant_load_route),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.Center).padding(24.dp),
                )
            else -> LazyColumn(
                state = listState,
                contentPadding = PaddingValues(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(tabState.routes, key = { it.ref?.id ?: it.hashCode() }) { route ->
                    RouteListCard(
                        route = route,
                        onClick = remember(onRouteClick, route) {
                            RoutesRootScreenRouteClick(onRouteClick, route)
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                    )
                }
                if (tabState.isLoadingNextPage) {
                    item {
                        Box(modifier = Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
    }
}
