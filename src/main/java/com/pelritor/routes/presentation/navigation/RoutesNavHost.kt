/*
 * Builds a two-screen navigation graph for routes: a tabbed root list and a route detail screen,
 * whose content comes from the rootContent and detailContent slots, which default to Hilt-backed
 * screens. The start destination is the detail screen when routeDetailId is given, otherwise the
 * root with startTab. Detail reports bookmark changes by setting a flag in the previous entry's
 * SavedStateHandle, which root observes and clears once handled. Back on either screen pops the
 * stack and falls through to onClose, and a chosen Route goes straight to onWorkoutStarted.
 */
package com.pelritor.routes.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.screen.RouteDetailScreen
import com.pelritor.routes.presentation.screen.RoutesRootScreen
import com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel
import com.pelritor.routes.presentation.viewmodel.RoutesListViewModel
import com.ua.zenvenix.route.Route
import com.fennora.baselayer.compose.theme.MMFTheme

/**
 * Detail writes and root reads and resets this key in the root entry's SavedStateHandle, so both
 * sides must use this same string.
 */
private const val KEY_BOOKMARK_CHANGED = "bookmark_changed"

/**
 * The default slots read routeMode on both screens but showRecord only on detail; hiltViewModel is
 * called inside each destination, so each back stack entry gets its own view model.
 */
@Composable
fun RoutesNavHost(
    navController: NavHostController,
    startTab: String,
    routeDetailId: String?,
    routeMode: RouteMode,
    showRecord: Boolean,
    onWorkoutStarted: (Route) -> Unit,
    onClose: () -> Unit,
    rootContent: @Composable (
        tab: String,
        bookmarkChanged: Boolean,
        onBookmarkHandled: () -> Unit,
        onBack: () -> Unit,
        onOpenDetail: (routeId: String) -> Unit,
        onRouteClick: (Route) -> Unit,
    ) -> Unit = { tab, bookmarkChanged, onBookmarkHandled, onBack, onOpenDetail, onRouteClick ->
        RoutesRootScreen(
            viewModel = hiltViewModel<RoutesListViewModel>(),
            initialTab = tab,
            mode = routeMode,
            bookmarkChanged = bookmarkChanged,
            onBookmarkHandled = onBookmarkHandled,
            onBack = onBack,
            onOpenDetail = onOpenDetail,
            onRouteStartClick = onRouteClick
        )
    },
    detailContent: @Composable (
        routeId: String,
        onBack: () -> Unit,
        onRouteClick: (Route) -> Unit,
        onBookmarkChanged: () -> Unit,
    ) -> Unit = { routeId, onBack, onRouteClick, onBookmarkChanged ->
        RouteDetailScreen(
            routeId = routeId,
            launchMode = routeMode,
            showRecord = showRecord,
            viewModel = hiltViewModel<RouteDetailViewModel>(),
            onNavigateBack = onBack,
            onRouteSelected = onRouteClick,
            onBookmarkChanged = onBookmarkChanged
        )
    },
) {
    // Opens the detail screen directly when a route id is given, otherwise the root tab.
    val startRoute = routeDetailId?.let { RoutesRoute.Detail.createRoute(it) }
        ?: "${RoutesRoute.Root.route}?tab=$startTab"
    // For example, routeDetailId null and startTab "saved" give the root route plus "?tab=saved",
    // which the root pattern below matches; a detail start leaves nothing beneath it in the stack.
    NavHost(navController = navController, startDestination = startRoute) {
        // The tab query argument is optional; navigating to the bare root route yields "my".
        composable(
            route = RoutesRoute.Root.route + "?tab={tab}",
            arguments = listOf(
                navArgument("tab") { type = NavType.StringType; defaultValue = "my" },
            ),
        ) { backStackEntry ->
            val tab = backStackEntry.arguments?.getString("tab") ?: "my"
            val savedState = backStackEntry.savedStateHandle
            // The flow starts at false when the key has never been set.
            val bookmarkChangedFlow = savedState.getStateFlow(KEY_BOOKMARK_CHANGED, false)
            // Collection pauses while root is below detail, so a flag set meanwhile is seen once
            // root is visible again.
            val bookmarkChanged by bookmarkChangedFlow.collectAsStateWithLifecycle()
            // Resetting to false stops root from reacting to the same bookmark change again;
            // remember keyed on the entry keeps one callback per entry.
            val onBookmarkHandled = remember(backStackEntry) {
                { backStackEntry.savedStateHandle[KEY_BOOKMARK_CHANGED] = false }
            }
            // At a root start destination nothing remains below, popBackStack reports false, and
            // the host is closed.
            val onBackPressed = remember(navController, onClose) {
                { if (!navController.popBackStack()) onClose() }
            }
            // Pushing detail on top makes this root entry the previousBackStackEntry that detail's
            // bookmark callback writes to.
            val onOpenDetail: (String) -> Unit = remember(navController) {
                { detailRouteId ->
                    navController.navigate(RoutesRoute.Detail.createRoute(detailRouteId))
                }
            }
            // Arguments are positional and must follow the rootContent parameter order;
            // onWorkoutStarted fills onRouteClick.
            rootContent(
                tab,
                bookmarkChanged,
                onBookmarkHandled,
                onBackPressed,
                onOpenDetail,
                onWorkoutStarted,
            )
        }
        // The routeId argument is read by name, falling back to an empty string when absent.
        composable(
            route = RoutesRoute.Detail.route,
            arguments = listOf(
                navArgument("routeId") { type = NavType.StringType },
            ),
        ) { backStackEntry ->
            val routeId = backStackEntry.arguments?.getString("routeId") ?: ""
            // Like the root screen, this hands back to the host through onClose when detail is the
            // start destination and nothing is left below it.
            val onBackPressed: () -> Unit = remember(navController, onClose) {
                { if (!navController.popBackStack()) onClose() }
            }
            // Lets the previous screen know that a bookmark changed here.
            val onBookmarkChanged: () -> Unit = remember(navController) {
                {
                    // When detail is the start destination there is no previous entry and this
                    // does nothing; otherwise it sets the root's flag to true.
                    navController.previousBackStackEntry?.savedStateHandle
                        ?.set(KEY_BOOKMARK_CHANGED, true)
                }
            }
            // Positional, in detailContent's parameter order.
            detailContent(
                routeId,
                onBackPressed,
                onWorkoutStarted,
                onBookmarkChanged,
            )
        }
    }
}

@Preview
@Composable
private fun RoutesNavHostRootPreview() {
    MMFTheme {
        // With the default slots and no routeDetailId, this renders the root on the "my" tab.
        RoutesNavHost(
            navController = rememberNavController(),
            startTab = "my",
            routeDetailId = null,
            routeMode = RouteMode.HOME,
            showRecord = true,
            onWorkoutStarted = {},
            onClose = {},
        )
    }
}

@Preview
@Composable
private fun RoutesNavHostDetailPreview() {
    MMFTheme {
        // A routeDetailId makes detail the only entry, so back here goes to onClose.
        RoutesNavHost(
            navController = rememberNavController(),
            startTab = "my",
            routeDetailId = "route-123",
            routeMode = RouteMode.HOME,
            showRecord = true,
            onWorkoutStarted = {},
            onClose = {},
        )
    }
}
