package com.pelritor.workout.share.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.pelritor.workout.share.domain.model.ShareOption

/**
 * 6 options per page (3 cells per row × 2 rows). Pager swipes horizontally;
 * the dots below show which page is active and let the user know there are
 * more.
 */
private const val OPTIONS_PER_PAGE = 6

/**
 * Multi-select options sheet. A paged grid of [ShareOptionCell]s (6 per page)
 * and pager-style dots so the user knows there are more options to swipe to.
 *
 * The sheet body is white, with a pointer protruding from its top-center,
 * drawn in the same color so both read as one shape.
 */
@Composable
fun ShareOptionsSheet(
    options: List<ShareOption>,
    activeOptions: Set<ShareOption>,
    onOptionTap: (ShareOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // 14 options give pages of 6, 6 and 2; an empty list gives no pages.
    val pages = options.chunked(OPTIONS_PER_PAGE)
    // Pager needs at least one page, so an empty option list still yields a single blank page
    // rather than a zero-count pager.
    val pagerState = androidx.compose.foundation.pager.rememberPagerState(
        pageCount = { pages.size.coerceAtLeast(1) },
    )
    val indicatorHeight = 12.dp
    val cornerRadius = 15.dp
    val sheetColor = Color.White
    // Pointer height equals the top padding below, so the body's rounded rect starts exactly where
    // content starts and the pointer fills the padded strip above it.
    val pointerHeight = with(LocalDensity.current) { indicatorHeight.toPx() }
    val pointerHalfBase = with(LocalDensity.current) { 12.5.dp.toPx() }
    val cornerPx = with(LocalDensity.current) { cornerRadius.toPx() }
    Column(
        modifier = modifier
            .fillMaxWidth()
            // Single canvas draw: background rect + top-center pointer
            // drawn flush against the rect's top edge so they read as ONE
            // continuous shape.
            .drawBehind {
                // Body starts below the pointer's base; the pointer's base row and the rect's top
                // edge coincide, leaving no seam.
                val bodyTop = pointerHeight

                val pointer = Path().apply {
                    // Apex at top-center, base 25dp wide (2 × 12.5dp) sitting on the body's top
                    // edge.
                    moveTo(size.width / 2f, 0f)
                    lineTo(size.width / 2f - pointerHalfBase, pointerHeight)
                    lineTo(size.width / 2f + pointerHalfBase, pointerHeight)
                    close()
                }
                drawPath(pointer, sheetColor)

                // Height excludes the pointer strip so the bottom corners stay inside the measured
                // size.
                drawRoundRect(
                    color = sheetColor,
                    topLeft = Offset(0f, bodyTop),
                    size = Size(size.width, size.height - bodyTop),
                    cornerRadius = CornerRadius(cornerPx, cornerPx),
                )
            }
            .padding(
                top = indicatorHeight,
                bottom = indicatorHeight,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) { pageIndex ->
            val pageOptions = pages.getOrElse(pageIndex) { emptyList() }
            OptionGridPage(
                options = pageOptions,
                activeOptions = activeOptions,
                onOptionTap = onOptionTap,
            )
        }
        // Spacer's only size comes from this padding, giving an 8dp gap above the dots.
        Spacer(Modifier.padding(top = 8.dp))
        // Dots follow currentPage, which switches once a swipe passes the halfway point.
        PageDots(
            pages.size,
            pagerState.currentPage,
        )
    }
}

/**
 * One page of the grid: up to 6 options laid out as 3 cells per row × 2 rows,
 * inset 16dp from the page sides and 32dp from the top.
 */
@Composable
private fun OptionGridPage(
    options: List<ShareOption>,
    activeOptions: Set<ShareOption>,
    onOptionTap: (ShareOption) -> Unit,
) {
    // Rows of 3 to match the three weighted slots per Row; a page of 6 gives two full rows, a page
    // of 4 gives rows of 3 and 1.
    val rows = options.chunked(3)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Always two rows even when the page holds 3 or fewer options, so each row keeps half the
        // page height and cells sit at the same place on every page.
        repeat(2) { rowIndex ->
            val rowOptions = rows.getOrElse(rowIndex) { emptyList() }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                rowOptions.forEach { option ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        ShareOptionCell(
                            option = option,
                            isSelected = option in activeOptions,
                            onClick = { onOptionTap(option) },
                        )
                    }
                }
                // Pad empty cells when a row isn't full so the cell width
                // stays balanced.
                repeat(3 - rowOptions.size) {
                    // With 1 option in a row, two spacers take the other two thirds, so the cell
                    // keeps one third of the width instead of stretching across.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
