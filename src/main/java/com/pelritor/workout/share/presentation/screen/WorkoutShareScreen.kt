/*
 * Builds the workout share preview screen: a scaffold with a back button and an optional cropped
 * backdrop image, whose body switches on the view model's UI state to show a spinner, the ready
 * content, or nothing. For the ready state, an image pager fills the top of the area and an
 * options sheet slides up once from the bottom. User actions from the back button, the add-photo
 * tap and option taps go to the view model through handleEvent. Page changes and the view model's
 * UI effects are handled by two collectors, and the map effect collector is given the latest
 * GoogleMap instances reported by the route maps.
 */
package com.pelritor.workout.share.presentation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.google.android.gms.maps.GoogleMap
import com.pelritor.workout.share.presentation.R
import com.pelritor.workout.share.presentation.screen.map.ShareRouteMap
import com.pelritor.workout.share.presentation.state.WorkoutShareUiEvent
import com.pelritor.workout.share.presentation.state.WorkoutShareUiState
import com.pelritor.workout.share.presentation.viewmodel.WorkoutShareViewModel

/**
 * Fraction of the padded content height given to the pager. Together with the sheet fraction it
 * adds up to 1.03, so the sheet, composed later, draws over the pager's bottom 3%.
 */
private const val PAGER_HEIGHT_FRACTION = 0.60f
private const val SHEET_HEIGHT_FRACTION = 0.43f
/**
 * Duration in milliseconds of the sheet's one-time slide-in.
 */
private const val SHEET_SLIDE_UP_MS = 300

/* Share-screen backdrop color. */
private val ShareScreenBackdrop = Color(0xFFE3E3E3)

/**
 * The image pager + bottom options sheet, plus the side effects that
 * keep [WorkoutShareViewModel] in sync with the pager state and hand
 * it the current [GoogleMap] instances while collecting its UI effects.
 */
@Composable
private fun ReadyContent(
    ready: WorkoutShareUiState.Ready,
    model: WorkoutShareViewModel,
    brandIconRes: Int,
    mapBackgroundRes: Int,
) {
    // initialPage only applies when the state is first created, so a later ready.currentPage does
    // not move the pager; the pageCount lambda reads ready.pages.size when it is called.
    val pagerState = rememberPagerState(initialPage = ready.currentPage, pageCount = { ready.pages.size })

    /* Most recent GoogleMap instances, set from the `onMapReady`
     * callback in `ShareRouteMap`. */
    var plainMapRef by remember { mutableStateOf<GoogleMap?>(null) }
    // These are Compose state, so setting one from a map callback recomposes this function and
    // updates the rememberUpdatedState holders below.
    var styledMapRef by remember { mutableStateOf<GoogleMap?>(null) }

    // Keyed on pagerState, so the collection restarts only if a new pager state is created.
    // snapshotFlow emits the starting page and then each distinct page index the pager settles on.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect(WorkoutShareScreenPageChangeCollector(model))
    }

    // The effect below runs for as long as the model stays the same and would otherwise keep the
    // null maps it captured at launch. These holders let it read the newest instances without
    // being restarted.
    val currentPlainMap = rememberUpdatedState(plainMapRef)
    val currentStyledMap = rememberUpdatedState(styledMapRef)

    // Keyed on model, so effects are collected by one coroutine per view model instance.
    LaunchedEffect(model) {
        model.uiEffect.collect(WorkoutShareScreenEffectCollector(model, currentStyledMap, currentPlainMap))
    }

    /* Slide the sheet up on first composition (cold entry only).
     Selected-index recompositions don't reset this flag. */
    var sheetVisible by remember { mutableStateOf(false) }
    // The flag starts false and is set true after the first composition. AnimatedVisibility
    // therefore sees a change from false to true and plays the enter transition; starting at true
    // would show the sheet with no animation.
    LaunchedEffect(Unit) { sheetVisible = true }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // recordedWith is null for a null or blank source name, so "  " shows no caption.
        // onMapLoaded stores each map in the reference that matches its styled flag.
        ShareImagePager(
            pages = ready.pages,
            state = pagerState,
            stats = ready.stats,
            recordedWith = ready.garminSourceName?.takeIf { it.isNotBlank() }
                ?.let { stringResource(R.string.share_recorded_with, it) },
            brandIconRes = brandIconRes,
            onAddPhotoClick = { model.handleEvent(WorkoutShareUiEvent.OnAddPhotoClicked) },
            overlayContent = { styled, topInsetPx, bottomInsetPx ->
                ShareRouteMap(
                    points                = ready.routePoints,
                    styled                = styled,
                    generatedOverlayResId = mapBackgroundRes,
                    onMapLoaded           = { map -> if (styled) styledMapRef = map else plainMapRef = map },
                    modifier              = Modifier.fillMaxSize(),
                    topInsetPx            = topInsetPx,
                    bottomInsetPx         = bottomInsetPx,
                )
            },
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .fillMaxHeight(PAGER_HEIGHT_FRACTION),
        )

        // The offset lambda returns the full sheet height, so the sheet starts exactly one height
        // below its resting place and slides up over 300 ms.
        AnimatedVisibility(
            visible = sheetVisible,
            enter = slideInVertically(tween(SHEET_SLIDE_UP_MS, easing = FastOutSlowInEasing)) { it },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxHeight(SHEET_HEIGHT_FRACTION),
        ) {
            // options is the full list to show; activeOptions marks which of them are currently
            // enabled.
            ShareOptionsSheet(
                options = ready.options,
                activeOptions = ready.enabledOptions,
                onOptionTap = { option ->
                    model.handleEvent(WorkoutShareUiEvent.OnShareOptionClicked(option))
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Share-preview scaffold. Wires the [WorkoutShareViewModel]'s
 * [WorkoutShareViewModel.uiState] down through [ReadyContent].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WorkoutShareScreen(
    model: WorkoutShareViewModel,
    brandIconRes: Int,
    mapBackgroundRes: Int,
    sportPickerBackgroundRes: Int,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes the screen each time the view model emits a new UI state.
    val uiState by model.uiState.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.feature_workout_share_screen_title),
                        style = MaterialTheme.typography.titleLarge,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = {
                        model.handleEvent(WorkoutShareUiEvent.OnBackPressed)
                    }) {
                        // The auto-mirrored arrow flips in right-to-left layouts.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.feature_workout_share_top_bar_back_button_desc),
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                ),
            )
        },
        containerColor = ShareScreenBackdrop,
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
            /* Optional backdrop image passed in as a drawable resource
             * id; `0` means no image. ContentScale.Crop fills the
             * content area while preserving the aspect ratio. */
            if (sportPickerBackgroundRes != 0) {
                // Drawn before the state content, so the spinner or ready content paints over it.
                Image(
                    painter = painterResource(id = sportPickerBackgroundRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            // Binding to a local val allows the smart cast to Ready, which the delegated uiState
            // property cannot get.
            when (val ui = uiState) {
                WorkoutShareUiState.Loading -> {
                    // Centered by the Box's contentAlignment.
                    CircularProgressIndicator()
                }
                is WorkoutShareUiState.Ready -> {
                    // The brand icon and map background come from the caller and not from
                    // uiState, so changing them recomposes ReadyContent without any state update.
                    ReadyContent(ready = ui, model = model, brandIconRes = brandIconRes, mapBackgroundRes = mapBackgroundRes)
                }
                // On error only the backdrop and top bar are drawn, and the back button stays
                // usable.
                WorkoutShareUiState.Error -> {
                    /* nothing */
                }
            }
        }
    }
}
