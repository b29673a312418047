package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.fennora.baselayer.compose.theme.dimensions

/**
 * A horizontal pager that forces all pages to have the same height, matching the tallest page.
 * This ensures uniform page sizing regardless of scroll position.
 *
 * Triggers pagination when the user scrolls to the second-to-last page.
 *
 * @param pagingItems The paging items provider
 * @param state The pager state
 * @param pageSize The size of each page (defaults to PageSize.Fill)
 * @param contentPadding Padding around the pager content
 * @param pageSpacing Spacing between pages
 * @param modifier Modifier for the pager
 * @param onLoadMore Callback triggered when user scrolls to second-to-last page
 * @param itemContent Composable content for each page
 */
@Composable
fun <T : ChallengeModel> SameHeightHorizontalPager(
    pagingItems: LazyPagingItems<T>,
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = MaterialTheme.dimensions.contentMargin),
    pageSpacing: Dp = MaterialTheme.dimensions.contentMargin,
    pageSize: PageSize = PageSize.Fill,
    onLoadMore: (() -> Unit)? = null,
    itemContent: @Composable (T, Modifier) -> Unit,
) {
    // Indexing LazyPagingItems also reports the access to Paging, and the measure pass below reads
    // every index.
    SameHeightHorizontalPagerInternal(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
        pageSize = pageSize,
        pageCount = pagingItems.itemCount,
        onLoadMore = onLoadMore,
        getItem = { index -> pagingItems[index] },
        itemContent = itemContent
    )
}

/**
 * A horizontal pager that forces all pages to have the same height, matching the tallest page.
 * This overload accepts a regular List instead of LazyPagingItems.
 */
@Composable
fun <T : ChallengeModel> SameHeightHorizontalPager(
    items: List<T>,
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = MaterialTheme.dimensions.contentMargin),
    pageSpacing: Dp = MaterialTheme.dimensions.contentMargin,
    pageSize: PageSize = PageSize.Fill,
    itemContent: @Composable (T, Modifier) -> Unit,
) {
    // A plain list never requests more, so onLoadMore is always null here.
    SameHeightHorizontalPagerInternal(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
        pageSize = pageSize,
        pageCount = items.size,
        onLoadMore = null,
        getItem = { index -> items.getOrNull(index) },
        itemContent = itemContent
    )
}

@Composable
private fun <T : ChallengeModel> SameHeightHorizontalPagerInternal(
    state: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues,
    pageSpacing: Dp,
    pageSize: PageSize,
    pageCount: Int,
    onLoadMore: (() -> Unit)?,
    getItem: (Int) -> T?,
    itemContent: @Composable (T, Modifier) -> Unit,
) {
    // With no pages nothing is composed, no load is requested, and the pager takes no space.
    if (pageCount == 0) return

    // Keyed on pageCount as well as currentPage, so the check runs again when new items arrive.
    // With 10 pages it fires on pages 8 and 9. With 1 page the threshold is -1, so it fires at
    // once.
    LaunchedEffect(state.currentPage, pageCount) {
        if (pageCount > 0 && state.currentPage >= pageCount - 2) {
            onLoadMore?.invoke()
        }
    }

    // Each loaded item is first composed and measured off-screen only to learn the tallest height;
    // those placeables are never placed. The pager is then composed with that height.
    SubcomposeLayout(modifier = modifier) { constraints ->
        val itemWidth = when (pageSize) {
            is PageSize.Fixed -> pageSize.pageSize.roundToPx()
            else -> (constraints.maxWidth -
                contentPadding.calculateLeftPadding(layoutDirection).roundToPx() -
                contentPadding.calculateRightPadding(layoutDirection).roundToPx()).coerceAtLeast(0)
        }

        // Width is pinned to one page, and minHeight 0 lets each item report its natural height.
        // Fixed pages use their dp size; other sizes take the width left after horizontal content padding.
        val itemConstraints = constraints.copy(
            minWidth = itemWidth,
            maxWidth = itemWidth,
            minHeight = 0,
        )

        // Measure all items to find max height (lazy loading - only measures available items)
        val itemSlotIds = (0 until pageCount).mapNotNull { index ->
            val item = getItem(index)
            // Null items, such as unloaded paging placeholders, are skipped and add nothing to the
            // height.
            if (item != null) index to item else null
        }

        val itemPlaceables: List<List<Placeable>> = itemSlotIds.map { (index, item) ->
            subcompose("card_$index") {
                itemContent(item, Modifier)
            }.map { it.measure(itemConstraints) }
        }

        // This is 0 when no item is loaded yet.
        val maxItemHeight = itemPlaceables.fold(0) { maxHeight, placeables ->
            maxOf(maxHeight, placeables.fold(0) { parentMax, placeable ->
                maxOf(parentMax, placeable.height)
            })
        }

        val pagerPlaceables = subcompose("pager") {
            HorizontalPager(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(maxItemHeight.toDp()),
                contentPadding = contentPadding,
                pageSize = pageSize,
                pageSpacing = pageSpacing,
            ) { page ->
                getItem(page)?.let { item ->
                    itemContent(item, Modifier.height(maxItemHeight.toDp()))
                }
            }
        }.map { measurable ->
            measurable.measure(
                Constraints(
                    minWidth = constraints.maxWidth,
                    maxWidth = constraints.maxWidth,
                    minHeight = 0,
                    maxHeight = constraints.maxHeight
                )
            )
        }

        // This falls back to the item height if the pager emits no placeable.
        val pagerHeight = pagerPlaceables.firstOrNull()?.height ?: maxItemHeight

        layout(
            width = constraints.maxWidth,
            height = pagerHeight
        ) {
            pagerPlaceables.forEach { placeable ->
                placeable.place(0, 0)
            }
        }
    }
}
