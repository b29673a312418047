/*
 * Animates the pager to the bookmarked tab, whose page number is that tab's position in tabOrder,
 * so tabOrder must list tabs in page order.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class RoutesRootScreenScrollToBookmarkedTabTask(
    private val pagerState: PagerState,
    private val tabOrder: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(tabOrder.indexOf("bookmarked"))
    }
}
