/*
 * Shows share cards in two horizontally paged carousels, one for workout items and one for
 * challenge cards. Both hand a page count and a per-page content lambda to one private pager. The
 * pager measures its constraints to size a portrait card, leaves room for the neighbouring cards
 * to peek in, and scales and fades each page by its distance from the current page. Each carousel
 * maps a page index to its list entry and picks a card by item type, showing a spinner for items
 * still rendering or for indices past the end. The add-photo card replays an attention pulse
 * whenever the caller changes a counter.
 */
package com.pelritor.workout.share.presentation.screen.v2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddAPhoto
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelritor.workout.share.domain.model.ShareImageBackground
import com.pelritor.workout.share.presentation.R
import com.pelritor.workout.share.presentation.state.ChallengeCardItem
import com.pelritor.workout.share.presentation.state.ShareCardItem
import kotlin.math.absoluteValue

/** Card height per unit of card width (a 9:16 portrait card). */
private const val CARD_ASPECT_INVERSE = 16f / 9f

/**
 * Gap between adjacent pages, passed to the pager as pageSpacing.
 */
private val CARD_SPACING = 12.dp
/**
 * Distance from the card's bottom-end corner to either pill.
 */
private val PILL_INSET = 16.dp

/** Pill geometry, shared within the module. */
internal val PILL_H_PADDING = 10.dp
internal val PILL_V_PADDING = 6.dp
internal val PILL_ICON_SIZE = 16.dp
internal val PILL_ICON_SPACING = 6.dp
internal val PILL_TEXT_SIZE = 12.sp

/**
 * Outline pill shown on the transparent variant: white ink at reduced alpha with a border in the
 * same ink.
 */
private const val ARTWORK_PILL_ALPHA = 0.6f
private val ARTWORK_PILL_BORDER = 1.dp

/** Checkerboard grid and colours drawn behind the transparent variant. */
private const val CHECKER_COLUMNS = 15
/**
 * 15 columns by 27 rows on a 9:16 card gives nearly square cells: each cell is w/15 ≈ 0.0667w wide
 * and (16w/9)/27 ≈ 0.0658w tall.
 */
private const val CHECKER_ROWS = 27
private val CHECKER_LIGHT = Color(0xFF404040)
private val CHECKER_DARK = Color(0xFF383838)

/**
 * The card border is black at this alpha, so it stays faint on light surfaces.
 */
private const val CARD_BORDER_ALPHA = 0.1f
private val CARD_BORDER_WIDTH = 2.dp
private val CARD_CORNER_RADIUS = 16.dp

private val DOTS_TOP_PADDING = 16.dp
/**
 * These values apply to a page one or more positions from centre and rise linearly to 1 at centre.
 * Halfway between, a page is drawn at scale 0.95 and alpha 0.8.
 */
private const val SIDE_ITEM_SCALE = 0.9f
private const val SIDE_ITEM_ALPHA = 0.6f
private const val UNSELECTED_DOT_ALPHA = 0.25f

/** Landscape layout geometry. */
internal val LANDSCAPE_EDGE_INSET = 16.dp
internal val LANDSCAPE_PANE_GAP = 32.dp
internal val LANDSCAPE_BUTTON_MIN_WIDTH = 260.dp

/** Horizontal space reserved around a card for the neighbour-card peeks. */
internal val CARD_HORIZONTAL_INSET = 80.dp
/**
 * One pulse lasts 550 ms: the scale goes from 1 up to 1.08 at 220 ms, down to 0.98 at 412 ms, and
 * back to 1 at 550 ms.
 */
private const val ATTENTION_DURATION_MS = 550
private const val ATTENTION_EXPAND_AT_MS = 220
private const val ATTENTION_CONTRACT_AT_MS = 412
private const val ATTENTION_EXPANDED_SCALE = 1.08f
private const val ATTENTION_CONTRACTED_SCALE = 0.98f

@Composable
fun ShareCardCarousel(list: List<ShareCardItem>,
                      state: PagerState, onPageClick: (Int) -> Unit,
                      /** Non-zero values pulse the “Add photo” pill; each change replays the pulse. */
                      pulse: Int = 0, modifier: Modifier = Modifier) {

    // The page count is the list size. getOrNull sends any page index past the end of the list to
    // the null branch, so the pager never indexes out of bounds.
    CardPager(pageCount = list.size, state = state, onPageClick = onPageClick,
              modifier = modifier.testTag("workout_share_view_carousel"),
              indicatorModifier = Modifier.testTag("workout_share_view_page_indicator")) { page ->
        when (val item = list.getOrNull(page)) {
            is ShareCardItem.Rendered  -> RenderedCard(item)
            is ShareCardItem.AddPhoto  -> AddPhotoCard(item, pulse)
            is ShareCardItem.Rendering -> LoadingCard()
            // A missing item shows the same spinner as an item that is still rendering.
            null                       -> LoadingCard()
        }
    }
}

/**
 * A rendered template card. The PNG is fitted whole ([ContentScale.Fit]). The transparent variant
 * additionally gets a checkerboard fill and a “Transparent” pill.
 */
@Composable
private fun RenderedCard(rendered: ShareCardItem.Rendered) {
    // The test tag includes the variant's analyticsKey, so each template cell can be found
    // separately.
    Box(modifier = Modifier.fillMaxSize().testTag("workout_share_cell_${rendered.variant.analyticsKey}"),
        contentAlignment = Alignment.TopStart) {
        // Box draws its children in order, so the checkerboard sits under the image and shows
        // through its transparent pixels.
        if (rendered.variant.background == ShareImageBackground.TRANSPARENT) TransparencyCheckerboard(
            Modifier.fillMaxSize())
        Image(bitmap = rendered.bitmap.asImageBitmap(), contentDescription = null,
              modifier = Modifier.fillMaxSize().testTag("share_image"), contentScale = ContentScale.Fit)
        if (rendered.variant.background == ShareImageBackground.TRANSPARENT) {
            // The pill is declared after the image, so it draws on top of the artwork.
            ArtworkPill(stringResource(R.string.share_card_transparent),
                        modifier = Modifier.align(Alignment.BottomEnd).padding(PILL_INSET))
        }
    }
}

/**
 * The “Add a photo” card: shows the chosen photo preview, if any, with the add-photo pill in the
 * bottom-end corner.
 *
 * @see ShareCardItem.AddPhoto
 */
@Composable
private fun AddPhotoCard(item: ShareCardItem.AddPhoto, pulse: Int) {
    Box(modifier = Modifier.fillMaxSize().testTag("workout_share_cell_add_photo"),
        contentAlignment = Alignment.Center) {
        // With no preview, the card shows only the pill on the pager's surface colour.
        item.preview?.let { preview ->
            Image(bitmap = preview.asImageBitmap(), contentDescription = null,
                  modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
        }
        AddPhotoPill(pulse = pulse, modifier = Modifier.align(Alignment.BottomEnd).padding(PILL_INSET))
    }
}

/**
 * The “Add photo” pill. Whenever [pulse] changes to a non-zero value the pill plays a short
 * expand/contract scale animation to draw attention.
 *
 * @see AddPhotoCard
 */
@Composable
private fun AddPhotoPill(pulse: Int, modifier: Modifier = Modifier) {
    // remember keeps the same Animatable across recompositions, so a running pulse is not reset by
    // unrelated redraws.
    val scale = remember { Animatable(1f) }
    // Keying on pulse restarts the effect, and cancels any running pulse, every time the value
    // changes. The default of 0 plays nothing on first show.
    LaunchedEffect(pulse) {
        if (pulse == 0) return@LaunchedEffect
        // Snapping to 1 makes an interrupted pulse start again from rest rather than from its
        // midpoint.
        scale.snapTo(1f)
        // The target equals the start value; the keyframes alone supply the expand and contract in
        // between.
        scale.animateTo(targetValue = 1f, animationSpec = keyframes {
            durationMillis = ATTENTION_DURATION_MS
            1f at 0 using FastOutSlowInEasing
            ATTENTION_EXPANDED_SCALE at ATTENTION_EXPAND_AT_MS using FastOutSlowInEasing
            ATTENTION_CONTRACTED_SCALE at ATTENTION_CONTRACT_AT_MS using FastOutSlowInEasing
        })
    }
    // scale.value is read inside the graphicsLayer block, so animation frames only redraw the
    // layer. Scaling at draw time also leaves the pill's layout size, and its position in the
    // corner, unchanged.
    Surface(modifier = modifier.graphicsLayer {
        scaleX = scale.value
        scaleY = scale.value
    }, shape = CircleShape, color = Color.White, contentColor = Color.Black) {
        Row(modifier = Modifier.padding(horizontal = 14.dp, vertical = 9.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = Icons.Outlined.AddAPhoto, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.share_card_add_photo), style = MaterialTheme.typography.labelLarge)
        }
    }
}

/** Checkerboard fill of [CHECKER_ROWS] x [CHECKER_COLUMNS] equally weighted cells. */
@Composable
private fun TransparencyCheckerboard(modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start) {
        // Each row has weight 1, so the 27 rows split the height equally. The cells within a row
        // split its width the same way.
        repeat(CHECKER_ROWS) { row ->
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                repeat(CHECKER_COLUMNS) { column ->
                    Box(modifier = Modifier.weight(1f).fillMaxSize()
                            .background(if ((row + column) % 2 == 0) CHECKER_LIGHT else CHECKER_DARK))
                }
            }
        }
    }
}

/** A small outlined text pill. */
@Composable
private fun ArtworkPill(text: String, modifier: Modifier = Modifier) {
    // The same translucent white is used for both the text and the border.
    val ink = Color.White.copy(alpha = ARTWORK_PILL_ALPHA)
    Surface(modifier = modifier, shape = CircleShape, color = Color.Transparent, contentColor = ink,
            border = BorderStroke(ARTWORK_PILL_BORDER, ink)) {
        Text(text, modifier = Modifier.padding(horizontal = PILL_H_PADDING, vertical = PILL_V_PADDING),
             style = MaterialTheme.typography.labelLarge, fontSize = PILL_TEXT_SIZE)
    }
}

@Composable
private fun LoadingCard() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Carousel of challenge share cards, built on the same [CardPager] as [ShareCardCarousel].
 *
 * @see ShareCardCarousel
 */
@Composable
fun ChallengeShareCarousel(cards: List<ChallengeCardItem>,
                           pagerState: PagerState, onCardTapped: (Int) -> Unit,
                           modifier: Modifier = Modifier) {

    // This mirrors ShareCardCarousel: the card count is the page count, and any index past the
    // list end shows the spinner.
    CardPager(pageCount = cards.size, state = pagerState, onPageClick = onCardTapped,
              modifier = modifier.testTag("challenge_share_view_carousel"),
              indicatorModifier = Modifier.testTag("challenge_share_view_page_indicator")) { page ->
        when (val item = cards.getOrNull(page)) {
            is ChallengeCardItem.Rendered  -> ChallengeCard(item)
            is ChallengeCardItem.Rendering -> LoadingCard()
            null                           -> LoadingCard()
        }
    }
}

/** A rendered challenge card, fitted inside the shared card frame. */
@Composable
private fun ChallengeCard(item: ChallengeCardItem.Rendered) {
    // The test tag is suffixed with the card variant's analyticsSuffix.
    Box(modifier = Modifier.fillMaxSize().testTag("challenge_share_cell_${item.card.variant.analyticsSuffix}"),
        contentAlignment = Alignment.TopStart) {
        Image(bitmap = item.bitmap.asImageBitmap(), contentDescription = null,
              modifier = Modifier.fillMaxSize().testTag("share_image"), contentScale = ContentScale.Fit)
    }
}

/**
 * The pager shared by both carousels: sizes the largest card that fits both the available width
 * (minus [CARD_HORIZONTAL_INSET]) and the available height (minus the page dots), builds a
 * horizontal pager with symmetric neighbour peeks, scales and fades the side cards, and draws the
 * page dots below.
 *
 * @see ShareCardCarousel
 * @see ChallengeShareCarousel
 */
@Composable
private fun CardPager(pageCount: Int,
                      state: PagerState,
                      onPageClick: (Int) -> Unit,
                      modifier: Modifier = Modifier,
                      indicatorModifier: Modifier = Modifier,
                      pageContent: @Composable (Int) -> Unit) {
    // BoxWithConstraints exposes maxWidth and maxHeight, which drive all of the card sizing below.
    BoxWithConstraints(modifier = modifier) {
        // The inset is the full horizontal space reserved for the peeks (half on each side).
        val cardSpacing = CARD_SPACING
        val slotAspectInverse = CARD_ASPECT_INVERSE
        val widthBound = maxWidth - CARD_HORIZONTAL_INSET
        // The vertical room for the card is what remains after the dot row and its top padding.
        val heightBound = maxHeight - DOTS_TOP_PADDING - DOT_SIZE
        // When nothing is left for the card vertically, the height limit is dropped and the width
        // bound alone decides the size.
        val heightWidth = if (heightBound > 0.dp) heightBound / slotAspectInverse else widthBound
        // Worked example in portrait, 400x700 dp: widthBound is 320 and heightBound is 678, which
        // allows a width of 381.4. The card is therefore 320 wide and 568.9 tall. In landscape,
        // 800x400 dp: widthBound is 720, heightBound is 378 and heightWidth is 212.6, so the card
        // is 212.6x378.
        val cardWidth = minOf(widthBound, heightWidth)
        val cardHeight = cardWidth * slotAspectInverse
        // The pager is `cardWidth + inset` wide so the neighbour peeks are symmetric on both sides.
        val pagerWidth = minOf(maxWidth, cardWidth + CARD_HORIZONTAL_INSET)
        // With the examples above, pagerWidth is 400 and 292.6, and sidePadding is 40 in both
        // cases, which is half the inset. The padding only shrinks when maxWidth clamps
        // pagerWidth.
        val sidePadding = ((pagerWidth - cardWidth) / 2f).coerceAtLeast(0.dp)

        Column(modifier = Modifier.width(pagerWidth).align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally) {
            HorizontalPager(state = state, modifier = Modifier.height(cardHeight),
                contentPadding = PaddingValues(horizontal = sidePadding),
                pageSpacing = cardSpacing) { page ->
                val pageOffset = (state.currentPage - page + state.currentPageOffsetFraction).absoluteValue
                    .coerceIn(0f, 1f)
                Surface(modifier = Modifier.width(cardWidth).height(cardHeight).graphicsLayer {
                    // active is 1 for the centred page and 0 for a page one or more away. For page
                    // 3 above, active is 0.3, giving scale 0.93 and alpha 0.72.
                    val active = 1f - pageOffset
                    val scale = lerp(SIDE_ITEM_SCALE, 1f, active)
                    scaleX = scale
                    scaleY = scale
                    alpha = lerp(SIDE_ITEM_ALPHA, 1f, active)
                }.clickable { onPageClick(page) },
                    shape = RoundedCornerShape(CARD_CORNER_RADIUS), color = MaterialTheme.colorScheme.surface,
                    border = BorderStroke(CARD_BORDER_WIDTH, Color.Black.copy(alpha = CARD_BORDER_ALPHA))) {
                    pageContent(page)
                }
            }

            // The dots highlight state.currentPage, so the highlighted dot follows the pager's
            // current page rather than the exact scroll fraction.
            CarouselPageDots(pageCount, state.currentPage, modifier = indicatorModifier.padding(top = DOTS_TOP_PADDING))
        }
    }
}

@Composable
private fun CarouselPageDots(pageCount: Int, currentPage: Int, modifier: Modifier = Modifier) {
    // An empty list draws no dot row at all.
    if (pageCount <= 0) return
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(DOT_SPACING),
        verticalAlignment = Alignment.CenterVertically) {
        repeat(pageCount) { index ->
            val color = if (index == currentPage) MaterialTheme.colorScheme.onSurface
            else MaterialTheme.colorScheme.onSurface.copy(alpha = UNSELECTED_DOT_ALPHA)
            // Every dot has the same size and colour role; only the current page's dot is drawn at
            // full alpha.
            Box(modifier = Modifier.size(DOT_SIZE).clip(CircleShape).background(color))
        }
    }
}

/**
 * Linear interpolation: a fraction of 0 gives start and 1 gives stop. Callers pass values clamped
 * to [0, 1], so the result stays between the two.
 */
private fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

/**
 * DOT_SIZE is also subtracted from the available height in CardPager, so changing it changes the
 * card size too.
 */
private val DOT_SIZE = 6.dp
private val DOT_SPACING = 6.dp
