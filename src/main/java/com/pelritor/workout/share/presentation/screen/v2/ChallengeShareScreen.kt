/*
 * Shows a share screen driven by ChallengeShareViewModel. It collects the model's uiState and
 * shows a spinner while loading, nothing on error, and a card carousel with a share button when
 * ready. Cancel sits in the top bar in portrait and floats in the top-end corner in landscape. In
 * the ready state, two effects tie the pager to the model: page changes go to a
 * ChallengeShareScreenPageChangeCollector built from the model, and the model's uiEffect stream
 * goes to a ChallengeShareScreenEffectCollector built from the pager state. Each user action
 * reaches the model as a ChallengeShareUiEvent through handleEvent.
 */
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelritor.workout.share.presentation.state.ChallengeShareUiEvent
import com.pelritor.workout.share.presentation.state.ChallengeShareUiState
import com.pelritor.workout.share.presentation.viewmodel.ChallengeShareViewModel

import kotlinx.coroutines.flow.distinctUntilChanged

private val CHALLENGE_BUTTON_HEIGHT: Dp = 50.dp
private val CHALLENGE_BUTTON_CORNER_RADIUS: Dp = 4.dp
private val CHALLENGE_BUTTON_TOP_PADDING: Dp = 16.dp
/**
 * The disabled button colors match the enabled ones, so this alpha is the only visual sign that
 * sharing is unavailable.
 */
private const val CHALLENGE_DISABLED_ALPHA: Float = 0.5f
internal val CHALLENGE_BUTTON_TEXT_SIZE = 22.sp
internal val CHALLENGE_BUTTON_KERNING = 1.sp
internal val CHALLENGE_BUTTON_LABEL_INSET: Dp = 12.dp
internal val ChallengeBarlowBold: FontFamily = FontFamily(
    Font(com.fennora.baselayer.R.font.barlow_bold, FontWeight.Bold),
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChallengeShareScreen(
    model: ChallengeShareViewModel,
    modifier: Modifier = Modifier,
) {
    // Each new state emitted by the model recomposes the screen, so the when below always reflects
    // the latest value.
    val uiState by model.uiState.collectAsState()
    // Reading LocalConfiguration makes the layout recompose when the device rotates, which
    // switches where Cancel is placed.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    Scaffold(
        modifier = modifier,
        topBar = {
            if (!isLandscape) {
                // Shown only in portrait. In landscape the topBar slot emits nothing, so the
                // content keeps the full height.
                TopAppBar(
                    title = { Text("Share your goal", color = Color.White) },
                    actions = { CancelButton(model) },
                )
            }
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // Binding uiState to a local val lets the Ready branch smart-cast and pass the typed
            // state on.
            when (val state = uiState) {
                ChallengeShareUiState.Loading -> {
                    CircularProgressIndicator()
                }

                ChallengeShareUiState.Error -> {
                    // Nothing is shown for the error state.
                }

                is ChallengeShareUiState.Ready -> {
                    ReadyContent(state = state, model = model)
                }
            }

            // Drawn after the state content inside the same Box, so it sits on top of the carousel
            // in the corner.
            if (isLandscape) {
                CancelButton(model, Modifier.align(Alignment.TopEnd))
            }
        }
    }
}

@Composable
private fun ReadyContent(
    state: ChallengeShareUiState.Ready,
    model: ChallengeShareViewModel,
) {
    // initialPage is used only when the pager state is first created. Later changes to
    // currentIndex do not move the pager here; that happens through the uiEffect collector below.
    val pagerState = rememberPagerState(
        initialPage = state.currentIndex,
        pageCount = { state.cards.size },
    )

    // Keyed only on pagerState, so the collection survives recompositions. snapshotFlow emits the
    // current page first and then each change, and distinctUntilChanged drops repeats. For
    // example, swiping from page 1 and settling on page 2 reaches the model as a single 2.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect(ChallengeShareScreenPageChangeCollector(model))
    }

    // Keyed on both pagerState and model, so a new model or a new pager restarts the collection
    // with the matching pair.
    LaunchedEffect(pagerState, model) {
        model.uiEffect.collect(ChallengeShareScreenEffectCollector(pagerState))
    }

    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Provides maxWidth, which the portrait branch needs to size the button against the carousel.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Portrait button spans the carousel's inset cell width.
        // Landscape: share button sits to the right of the carousel, the pane is centered horizontally as a single unit.
        if (isLandscape) {
            // The edge padding keeps the carousel and button off the screen edges.
            // Arrangement.Center keeps the pair centered as one group.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = LANDSCAPE_EDGE_INSET),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ChallengeShareCarousel(
                    cards = state.cards,
                    pagerState = pagerState,
                    onCardTapped = { index -> model.handleEvent(ChallengeShareUiEvent.OnCardTapped(index)) },
                    modifier = Modifier.fillMaxHeight(),
                )
                Spacer(Modifier.width(LANDSCAPE_PANE_GAP))
                ChallengeShareActionButton(
                    enabled = state.canShare,
                    onClick = { model.handleEvent(ChallengeShareUiEvent.OnShareClicked) },
                    modifier = Modifier.widthIn(min = LANDSCAPE_BUTTON_MIN_WIDTH),
                )
            }
        } else {
            // The button width follows the measured width, so it lines up with the carousel's
            // inset cells. For example, 400.dp minus an inset of 48.dp gives a 352.dp button.
            val buttonWidth = maxWidth - CARD_HORIZONTAL_INSET
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                ChallengeShareCarousel(
                    cards = state.cards,
                    pagerState = pagerState,
                    onCardTapped = { index -> model.handleEvent(ChallengeShareUiEvent.OnCardTapped(index)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                // The top padding separates the button from the carousel, since the Column centers
                // both with no other spacing.
                ChallengeShareActionButton(
                    enabled = state.canShare,
                    onClick = { model.handleEvent(ChallengeShareUiEvent.OnShareClicked) },
                    modifier = Modifier
                        .padding(top = CHALLENGE_BUTTON_TOP_PADDING)
                        .width(buttonWidth),
                )
            }
        }
    }
}

@Composable
private fun CancelButton(
    model: ChallengeShareViewModel,
    modifier: Modifier = Modifier,
) {
    // The test tag lets UI tests find Cancel in either orientation, because the same composable is
    // used in both.
    IconButton(
        modifier = modifier.testTag("challenge_share_button_cancel"),
        onClick = { model.handleEvent(ChallengeShareUiEvent.OnBackPressed) },
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Cancel",
            tint = Color.White,
        )
    }
}

@Composable
private fun ChallengeShareActionButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The small corner radius gives a nearly square button instead of Material's default pill
    // shape.
    val shape = RoundedCornerShape(CHALLENGE_BUTTON_CORNER_RADIUS)
    // Setting the disabled colors equal to the enabled ones stops Material from applying its own
    // disabled tint, leaving the dimming to the alpha modifier alone.
    val colors = ButtonDefaults.buttonColors(
        containerColor = Color.Black,
        contentColor = Color.White,
        disabledContainerColor = Color.Black,
        disabledContentColor = Color.White,
    )
    // The height is fixed at 50.dp and the contentPadding is zero, so the label is centered in the
    // whole button area without the default padding.
    Button(
        modifier = modifier
            .height(CHALLENGE_BUTTON_HEIGHT)
            .alpha(if (enabled) 1f else CHALLENGE_DISABLED_ALPHA)
            .testTag("challenge_share_button_share"),
        enabled = enabled,
        onClick = onClick,
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(0.dp),
    ) {
        // The color is set explicitly, so the label stays white whether or not the button is
        // enabled.
        Text(text = "Share", color = Color.White)
    }
}
