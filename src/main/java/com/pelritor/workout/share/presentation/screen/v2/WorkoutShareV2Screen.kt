package com.pelritor.workout.share.presentation.screen.v2

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import com.pelritor.workout.share.domain.model.ShareImageBackground
import com.pelritor.workout.share.domain.model.ShareImageVariant
import com.pelritor.workout.share.presentation.state.ShareAction
import com.pelritor.workout.share.presentation.state.ShareCardItem
import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiEffect
import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiEvent
import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiState
import com.pelritor.workout.share.presentation.viewmodel.WorkoutShareV2ViewModel
import com.fennora.baselayer.R
import kotlinx.coroutines.flow.distinctUntilChanged

private const val DISABLED_ALPHA = 0.5f
private val BUTTON_HEIGHT = 50.dp
/** Gap between the share card carousel and the Share button. */
private val BUTTON_TOP_PADDING = 16.dp
internal val BUTTON_TEXT_SIZE = 22.sp
internal val BUTTON_KERNING = 1.sp
private val BUTTON_CORNER_RADIUS = 4.dp
private val BUTTON_BACKGROUND = Color.Black
private val BUTTON_FOREGROUND = Color.White
internal val BUTTON_LABEL_INSET = 12.dp
/**
 * Card height per unit of width, about 1.778 for a 9:16 card.
 */
private const val CARD_ASPECT_INVERSE = 16f / 9f

internal val BarlowBold = FontFamily(
    Font(R.font.barlow_bold, FontWeight.Bold),
)

/**
 * The V2 share screen: a carousel of share cards plus a single "Share" button.
 *
 * In portrait the back button sits in a top app bar; in landscape the bar is hidden and the back button
 * floats at the top start of the content instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkoutShareV2Screen(model: WorkoutShareV2ViewModel, modifier: Modifier = Modifier) {
    val state by model.uiState.collectAsState()
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    Scaffold(
        modifier = modifier,
        topBar = {
            // In landscape the top app bar is suppressed; the back button floats over the content instead.
            if (!isLandscape) TopAppBar(
                title = WorkoutShareV2ScreenComposables.emptyContent,
                navigationIcon = { BackButton(model) }
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            when (val uiState = state) {
                WorkoutShareV2UiState.Loading -> CircularProgressIndicator()
                is WorkoutShareV2UiState.Ready -> ReadyContent(uiState, model)
                // Nothing is shown on error, but the back button stays available in both
                // orientations.
                WorkoutShareV2UiState.Error -> Unit
            }
            // Placed after the content so it is drawn above it.
            if (isLandscape) BackButton(model, modifier = Modifier.align(Alignment.TopStart))
        }
    }
}

@Composable
private fun ReadyContent(ready: WorkoutShareV2UiState.Ready, model: WorkoutShareV2ViewModel) {
    // initialPage is read only when the pager state is first created. The page count lambda
    // re-reads the current card list.
    val pagerState = rememberPagerState(initialPage = ready.currentIndex) { ready.cards.size }
    // Reports each newly selected page to the view model.
    LaunchedEffect(pagerState) {
        // The first emission is the starting page, so the initial selection is reported too.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect(WorkoutShareV2ScreenPageChangeCollector(model))
    }
    // Collects one-off UI effects from the view model.
    val addPhotoPulse = remember { mutableIntStateOf(0) }
    // Restarts collection if either the pager state or the model changes.
    LaunchedEffect(pagerState, model) {
        // A scroll suspends until it finishes, so later effects wait until then; the pulse is a
        // counter rather than a flag, so repeated requests each produce a new value.
        model.uiEffect.collect(WorkoutShareV2ScreenEffectCollector(pagerState, addPhotoPulse))
    }
    // Orientation is read again here, so this layout switches on configuration change
    // independently of the scaffold.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // The portrait Share button is given this same width.
        val cardWidth = maxWidth - CARD_HORIZONTAL_INSET
        // The captures are emitted before the carousel, so the carousel is drawn on top of them.
        // The list empties once no map card is still Rendering.
        val mapVariants = pendingMapVariants(ready.cards)
        if (mapVariants.isNotEmpty()) {
            // Map renders for the variants still waiting for a snapshot, each sized like a 9:16 card.
            val density = LocalDensity.current
            val captureWidth = with(density) {
                // Capture width is the largest 9:16 box that fits the constraints, capped at
                // 1434.2858 px. For example, 1080 × 2400 px gives min(1080, 2400 × 9 / 16 = 1350)
                // = 1080 px wide and 1920 px tall.
                minOf(SHARE_MAP_CAPTURE_TARGET_WIDTH_PX, minOf(maxWidth.toPx(), maxHeight.toPx() * 9f / 16f)).toDp()
            }
            for (variant in mapVariants) {
                // Keying by variant keeps each capture's state with its own variant when others
                // leave the pending list.
                key(variant) {
                    // requiredSize ignores the parent's constraints, so the capture keeps its
                    // exact 9:16 size even when that overflows the screen.
                    Box(modifier = Modifier.requiredSize(captureWidth, CARD_ASPECT_INVERSE * captureWidth)) {
                        ShareCardMapCapture(
                            ready.routePoints,
                            variant.background == ShareImageBackground.SATELLITE_MAP,
                            { bitmap, points ->
                                model.handleEvent(WorkoutShareV2UiEvent.OnMapSnapshotReady(variant, bitmap, points))
                            },
                            { model.handleEvent(WorkoutShareV2UiEvent.OnMapSnapshotFailed(variant)) }
                        )
                    }
                }
            }
        }
        if (isLandscape) {
            // Landscape: the carousel and the Share button side by side.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = LANDSCAPE_EDGE_INSET),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShareCardCarousel(
                    ready.cards,
                    pagerState,
                    { index -> model.handleEvent(WorkoutShareV2UiEvent.OnCardTapped(index)) },
                    addPhotoPulse.intValue,
                    Modifier.fillMaxHeight()
                )
                // The only spacing between the carousel and the button in landscape.
                Spacer(modifier = Modifier.width(LANDSCAPE_PANE_GAP))
                ShareActionButton(
                    ready = ready,
                    onClick = { model.handleEvent(WorkoutShareV2UiEvent.OnShareClicked) },
                    modifier = Modifier.widthIn(min = LANDSCAPE_BUTTON_MIN_WIDTH)
                )
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ShareCardCarousel(
                    ready.cards,
                    pagerState,
                    { index -> model.handleEvent(WorkoutShareV2UiEvent.OnCardTapped(index)) },
                    addPhotoPulse.intValue,
                    Modifier.fillMaxWidth()
                )
                ShareActionButton(
                    ready = ready,
                    onClick = { model.handleEvent(WorkoutShareV2UiEvent.OnShareClicked) },
                    // Match the carousel's card width so the button lines up with the card.
                    modifier = Modifier.padding(top = BUTTON_TOP_PADDING).width(cardWidth)
                )
            }
        }
    }
}

/**
 * The variants of cards that are still rendering and have a map background, i.e. those that still need a
 * map snapshot.
 */
fun pendingMapVariants(cards: List<ShareCardItem>): List<ShareImageVariant> =
    cards.filterIsInstance<ShareCardItem.Rendering>().map { it.variant }
        .filter { it.background.isMap }

@Composable
private fun BackButton(model: WorkoutShareV2ViewModel, modifier: Modifier = Modifier) {
    IconButton(
        onClick = { model.handleEvent(WorkoutShareV2UiEvent.OnBackPressed) },
        modifier = modifier
    ) {
        WorkoutShareV2ScreenComposables.backIcon()
    }
}

/**
 * The single "Share" button. Disabled while no share action is available or a share is in progress, and
 * dimmed unless the action is [ShareAction.SHARE]. Black with a white label in both enabled and disabled
 * states.
 */
@Composable
private fun ShareActionButton(
    ready: WorkoutShareV2UiState.Ready,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .height(BUTTON_HEIGHT)
            .alpha(if (ready.shareAction == ShareAction.SHARE) 1f else DISABLED_ALPHA)
            .testTag("share_button"),
        // Also disabled while a share is already in progress.
        enabled = ready.shareAction != ShareAction.UNAVAILABLE && !ready.sharingInProgress,
        shape = RoundedCornerShape(BUTTON_CORNER_RADIUS),
        colors = ButtonDefaults.buttonColors(
            containerColor = BUTTON_BACKGROUND,
            contentColor = BUTTON_FOREGROUND,
            disabledContainerColor = BUTTON_BACKGROUND,
            disabledContentColor = BUTTON_FOREGROUND
        ),
        contentPadding = PaddingValues(0.dp),
        content = WorkoutShareV2ScreenComposables.shareButtonLabel,
    )
}
