/*
 * Keeps composable lambdas as single shared values, so each call site gets the same instance
 * instead of building a new lambda. They fall into three groups: a filter dialog adapter, small
 * pieces for lazy list rows and the toolbar, and previews that draw RoutesRootContent in several
 * list states. Each preview builds a RoutesListState, passes empty lambdas for every callback, and
 * gets its own filter dialog that draws nothing, so no dialog shows in a preview.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.state.RoutesListState
import com.pelritor.routes.presentation.state.TabRoutesState

internal object ComposableSingletons {
    /**
     * Has the same function type as the filterDialog argument the previews pass, and forwards both
     * callbacks to RouteFilterDialog unchanged and in order.
     */
    val routeFilterDialog: @Composable ((RouteFilter) -> Unit, () -> Unit) -> Unit =
        { onFilterSelected, onDismissRequest ->
            RouteFilterDialog(
                onFilterSelected,
                onDismissRequest
            )
        }

    /**
     * The LazyItemScope receiver means this runs only as lazy list item content. The 12dp padding
     * goes above and below a 24dp spinner, so the row is 48dp tall and centred across the full
     * width.
     */
    val loadingMoreItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier.fillMaxWidth()
                .padding(
                    vertical = 12.dp
                ), contentAlignment = Alignment.Center
        ) {
            // No progress value is given, so the spinner is indeterminate and keeps turning until
            // the row leaves the list.
            CircularProgressIndicator(
                Modifier.size(
                    24.dp
                )
            )
        }
    }

    /**
     * Sets only a height, so it adds an 8dp vertical gap between items and takes no width.
     */
    val itemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(
                8.dp
            )
        )
    }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts, and the string resource gives screen
     * readers a label. The onBackground tint matches the filter icon.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack, stringResource(
                R.string.routes_content_desc_back
            ), tint = MaterialTheme.colorScheme.onBackground
        )
    }

    val filterIcon: @Composable () -> Unit = {
        Icon(
            painterResource(
                R.drawable.ic_routes_filter
            ), stringResource(
                R.string.routes_filter_action
            ), tint = MaterialTheme.colorScheme.onBackground
        )
    }

    // Previews show no filter dialog
    val loadingPreviewFilterDialog: @Composable ((RouteFilter) -> Unit, () -> Unit) -> Unit =
        { _, _ -> }

    /**
     * Only myRoutes is changed, with isLoading set. All other RoutesListState fields keep their
     * defaults.
     */
    val loadingPreview: @Composable () -> Unit = {
        RoutesRootContent(
            RoutesListState(
                myRoutes = TabRoutesState(
                    isLoading = true
                )
            ), "mi", false, {},
            {}, {}, {}, {},
            {
            },
            onFilterClick = {},
            onFilterApplied = {},
            filterDialog = loadingPreviewFilterDialog
        )
    }

    /**
     * Takes both filter callbacks and ignores them, so this preview shows no dialog.
     */
    val loadErrorPreviewFilterDialog: @Composable ((RouteFilter) -> Unit, () -> Unit) -> Unit =
        { _, _ -> }

    /**
     * Sets loadError and isLoaded together on myRoutes, so the screen gets a tab that has finished
     * loading and failed.
     */
    val loadErrorPreview: @Composable () -> Unit = {
        RoutesRootContent(
            RoutesListState(
                myRoutes = TabRoutesState(
                    loadError = true,
                    isLoaded = true
                )
            ), "mi", false, {},
            {}, {}, {}, {},
            {
            },
            onFilterClick = {},
            onFilterApplied = {},
            filterDialog = loadErrorPreviewFilterDialog
        )
    }

    val defaultPreviewFilterDialog: @Composable ((RouteFilter) -> Unit, () -> Unit) -> Unit =
        { _, _ -> }

    /**
     * Passes a RoutesListState built entirely from its defaults, as a baseline for the other
     * previews.
     */
    val defaultPreview: @Composable () -> Unit = {
        RoutesRootContent(
            RoutesListState(), "mi", false, {},
            {}, {}, {}, {},
            {
            },
            onFilterClick = {},
            onFilterApplied = {},
            filterDialog = defaultPreviewFilterDialog
        )
    }

    val myRoutesPreviewFilterDialog: @Composable ((RouteFilter) -> Unit, () -> Unit) -> Unit =
        { _, _ -> }

    /**
     * Uses "my" as the first positional argument, where the bookmarked preview uses "bookmarked".
     * myRoutes gets the sample list from previewRoutes() and is marked loaded.
     */
    val myRoutesPreview: @Composable () -> Unit = {
        RoutesRootContent(
            RoutesListState(
                "my",
                myRoutes = TabRoutesState(
                    previewRoutes(),
                    isLoaded = true
                )
            ), "mi", false, {},
            {}, {}, {}, {},
            {
            },
            onFilterClick = {},
            onFilterApplied = {},
            filterDialog = myRoutesPreviewFilterDialog
        )
    }

    val bookmarkedRoutesPreviewFilterDialog: @Composable ((RouteFilter) -> Unit, () -> Unit) -> Unit =
        { _, _ -> }

    /**
     * Passes a filter and true by position, and marks the bookmarked tab as both loaded and
     * loading more. The list should therefore end with the spinner row. previewRoutes() runs again
     * each time this lambda runs.
     */
    val bookmarkedRoutesPreview: @Composable () -> Unit = {
        val filter: RouteFilter = RouteFilter(3, 8)
        RoutesRootContent(
            RoutesListState(
                "bookmarked", filter,
                true, bookmarkedRoutes = TabRoutesState(
                    previewRoutes(),
                    isLoadingMore = true,
                    isLoaded = true
                )
            ), "mi",
            false, {},
            {}, {}, {}, {},
            {
            },
            onFilterClick = {},
            onFilterApplied = {},
            filterDialog = bookmarkedRoutesPreviewFilterDialog
        )
    }
}
