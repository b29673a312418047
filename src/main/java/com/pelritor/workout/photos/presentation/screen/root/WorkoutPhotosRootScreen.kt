/*
 * Compose UI for the workout photos editor. The root composable renders the view model's state as
 * a loading spinner, an error message or the ready editor inside a Scaffold with a back button and
 * a snackbar host. One-shot effects go to an effect collector that shares the screen's snackbar
 * host state and context. Every user action in the ready editor becomes a WorkoutPhotosUiEvent
 * passed through a single handler. The tab row measures each label at layout time so its underline
 * can match the selected label.
 */
package com.pelritor.workout.photos.presentation.screen.root

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelritor.workout.photos.presentation.R
import com.pelritor.workout.photos.presentation.dialog.AddPhotosBottomSheet
import com.pelritor.workout.photos.presentation.dialog.RemovePhotoDialog
import com.pelritor.workout.photos.presentation.screen.photos.SelectPhotosScreen
import com.pelritor.workout.photos.presentation.screen.stats.SelectStatsScreen
import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiEvent
import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiState
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotosViewModel
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Root screen for workout photos. It:
 *
 * * collects one-shot UI effects from the view model into the snackbar host
 * * shows a loading box, an error box or the ready content
 * * forwards UI events back into the view model
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkoutPhotosRootScreen(
    viewModel: WorkoutPhotosViewModel,
    appName: String,
    brandIconResourceId: Int,
    @StringRes titleRes: Int,
    onBack: () -> Unit,
) {
    // Collection is lifecycle-aware: it pauses while the lifecycle is below STARTED, and each new
    // emission recomposes the screen with the latest state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so the effect collector and the SnackbarHost below keep one shared host state
    // across recompositions; a fresh instance would leave queued snackbars with a host nobody
    // displays.
    val snackbar = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Keyed on the view model, so effect collection starts when the screen enters composition,
    // restarts only if a different view model is passed, and is cancelled when the screen leaves
    // composition.
    LaunchedEffect(viewModel) {
        viewModel.uiEffect.collect(WorkoutPhotosRootScreenEffectCollector(snackbar, context))
    }

    // Each state branch applies the Scaffold's innerPadding itself, so its content starts below
    // the top bar. In the Ready branch the event handler is remembered against the view model, so
    // one instance is reused across recompositions and a new one is built only for a new view
    // model.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(titleRes)) },
                navigationIcon = {
                    IconButton(
                        onClick = onBack,
                        modifier = Modifier.testTag("photos_button_back"),
                    ) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbar) },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { innerPadding ->
        when (val state = uiState) {
            // uiState is a delegated property, so it is bound to a local val; that lets the Error
            // and Ready branches be smart-cast. Loading is matched by equality and the other two
            // by type.
            WorkoutPhotosUiState.Loading -> LoadingBox(innerPadding)
            is WorkoutPhotosUiState.Error -> ErrorBox(state, innerPadding)
            is WorkoutPhotosUiState.Ready ->
                ReadyContent(
                    ready = state,
                    appName = appName,
                    brandIconResourceId = brandIconResourceId,
                    onEvent = remember(viewModel) { WorkoutPhotosRootScreenEventHandler(viewModel) },
                    innerPadding = innerPadding,
                )
        }
    }
}

/**
 * Shows the error's string resource centred in the padded area and offers no action; leaving this
 * state is up to the view model.
 */
@Composable
private fun ErrorBox(
    state: WorkoutPhotosUiState.Error,
    innerPadding: PaddingValues,
) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(stringResource(state.messageResId))
    }
}

/**
 * Indeterminate spinner centred in the area left by the Scaffold padding, shown until the state
 * moves on.
 */
@Composable
private fun LoadingBox(innerPadding: PaddingValues) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * The tab row and the active sub-screen fill a column. The add sheet and the remove dialog are
 * later children of the Box. They are driven only by state flags, and their dismiss callbacks send
 * events instead of hiding anything locally.
 */
@Composable
private fun ReadyContent(
    ready: WorkoutPhotosUiState.Ready,
    appName: String,
    brandIconResourceId: Int,
    onEvent: (WorkoutPhotosUiEvent) -> Unit,
    innerPadding: PaddingValues,
) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WorkoutPhotosTabs(
                tab = ready.selectedTab,
                onTabSelected = { onEvent(WorkoutPhotosUiEvent.OnTabSelected(it)) },
            )
            // Each sub-screen gets weight(1f), so it takes all the column height left below the
            // tab row.
            when (ready.selectedTab) {
                WorkoutPhotosUiState.Ready.Tab.Photos ->
                    SelectPhotosScreen(
                        selection = ready.selection,
                        stats = ready.composerStats,
                        selectedIndex = ready.selectedPhotoIndex,
                        makeCoverEnabled = ready.isMakeCoverEnabled,
                        brandingText = appName,
                        brandIconRes = brandIconResourceId,
                        onThumbClick = { index -> onEvent(WorkoutPhotosUiEvent.OnPhotoTapped(index)) },
                        onAddClick = { onEvent(WorkoutPhotosUiEvent.OnAddPhotoClicked) },
                        onMakeCover = { onEvent(WorkoutPhotosUiEvent.OnMakeCoverClicked) },
                        onRemove = { onEvent(WorkoutPhotosUiEvent.OnRemoveClicked) },
                        onExport = { onEvent(WorkoutPhotosUiEvent.OnExportClicked) },
                        modifier = Modifier.weight(1f),
                    )
                // The Stats tab shares the same selection and composer stats as the Photos tab,
                // plus the list of available stats and the selected composer slot.
                WorkoutPhotosUiState.Ready.Tab.Stats ->
                    SelectStatsScreen(
                        selection = ready.selection,
                        stats = ready.composerStats,
                        availableStats = ready.availableStats,
                        selectedIndex = ready.selectedStatSlot,
                        onSelectedIndexChange = { slot ->
                            slot?.let { onEvent(WorkoutPhotosUiEvent.OnComposerStatSlotSelected(it)) }
                        },
                        onStatTapped = { stat ->
                            onEvent(WorkoutPhotosUiEvent.OnAvailableStatTapped(stat))
                        },
                        modifier = Modifier.weight(1f),
                    )
            }
        }

        // The sheet stays up only while the view model keeps showAddSheet set. Choosing camera,
        // gallery or dismissing each sends a separate event.
        if (ready.showAddSheet) {
            AddPhotosBottomSheet(
                onCameraClick = { onEvent(WorkoutPhotosUiEvent.OnTakePhotoChosen) },
                onGalleryClick = { onEvent(WorkoutPhotosUiEvent.OnPickFromLibraryChosen) },
                onDismissRequest = { onEvent(WorkoutPhotosUiEvent.OnAddPhotosDismissed) },
            )
        }

        // Both confirm and cancel go through the view model, which is expected to clear
        // showRemoveDialog; until it does, the dialog stays composed.
        if (ready.showRemoveDialog) {
            RemovePhotoDialog(
                onConfirm = { onEvent(WorkoutPhotosUiEvent.OnRemoveConfirmed) },
                onDismiss = { onEvent(WorkoutPhotosUiEvent.OnRemoveCancelled) },
            )
        }
    }
}

/**
 * Editor tab row (Photos / Stats); the underline follows the measured position
 * and width of the selected label.
 */
@Composable
private fun WorkoutPhotosTabs(
    tab: WorkoutPhotosUiState.Ready.Tab,
    onTabSelected: (WorkoutPhotosUiState.Ready.Tab) -> Unit,
) {
    // Pixel left offset and width of each label, relative to the label row. They start at zero and
    // are filled in by each label's layout callback, which writes state and so recomposes the tab
    // row.
    var photosTextLeftPx by remember { mutableIntStateOf(0) }
    var photosTextWidthPx by remember { mutableIntStateOf(0) }
    var statsTextLeftPx by remember { mutableIntStateOf(0) }
    var statsTextWidthPx by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Labels sit 24dp apart. At density 2, a Photos label 80px wide reports left 0 and
            // width 80, and a Stats label 60px wide then reports left 128 (80 + 48) and width 60.
            Row(
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top,
            ) {
                TabLabel(
                    text = stringResource(R.string.workout_photos_tab_photos).uppercase(Locale.ROOT),
                    selected = tab == WorkoutPhotosUiState.Ready.Tab.Photos,
                    onClick = { onTabSelected(WorkoutPhotosUiState.Ready.Tab.Photos) },
                    testTag = "photos_tab_photos",
                    onRowLeft = { left, width ->
                        photosTextLeftPx = left
                        photosTextWidthPx = width
                    },
                )
                TabLabel(
                    text = stringResource(R.string.workout_photos_tab_stats).uppercase(Locale.ROOT),
                    selected = tab == WorkoutPhotosUiState.Ready.Tab.Stats,
                    onClick = { onTabSelected(WorkoutPhotosUiState.Ready.Tab.Stats) },
                    testTag = "photos_tab_stats",
                    onRowLeft = { left, width ->
                        statsTextLeftPx = left
                        statsTextWidthPx = width
                    },
                )
            }

            // The underline takes the measured pair of the selected tab. With the example above,
            // selecting Stats gives start 128f and width 60f, which become 64dp and 30dp at
            // density 2.
            val (indicatorStart, indicatorWidth) =
                when (tab) {
                    WorkoutPhotosUiState.Ready.Tab.Photos ->
                        Pair(photosTextLeftPx.toFloat(), photosTextWidthPx.toFloat())
                    WorkoutPhotosUiState.Ready.Tab.Stats ->
                        Pair(statsTextLeftPx.toFloat(), statsTextWidthPx.toFloat())
                }
            // Before the first layout the width is still zero, so no underline is drawn on the
            // first frame; it appears once measurement has updated the state.
            if (indicatorWidth > 0f) {
                // The Row and the underline share the Box's padded origin, so the Row-relative
                // offsets line up. BottomStart puts the 3dp bar at the Box's bottom, which is
                // inside the labels' 10dp bottom padding.
                Box(
                    modifier =
                        Modifier
                            .offset(x = with(density) { indicatorStart.toDp() })
                            .width(with(density) { indicatorWidth.toDp() })
                            .height(3.dp)
                            .align(Alignment.BottomStart)
                            .background(MaterialTheme.colorScheme.primary),
                )
            }
        }
        // A faint full-width rule, at 20% of the outline colour, sits 6dp below the tab row.
        HorizontalDivider(
            modifier = Modifier.padding(top = 6.dp),
            color = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f),
        )
    }
}

/**
 * Clickable tab label that reports its horizontal position and width to the caller after every
 * layout pass.
 */
@Composable
private fun TabLabel(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    testTag: String,
    onRowLeft: (Int, Int) -> Unit,
) {
    Text(
        text = text,
        modifier =
            Modifier
                .padding(top = 8.dp, bottom = 10.dp)
                .testTag(testTag)
                .clickable(onClick = onClick)
                .onGloballyPositioned { coords ->
                    val bounds = coords.boundsInParent()
                    // Only vertical padding comes before this callback, so the reported width is
                    // the label's horizontal extent. The left edge is a float rounded to whole
                    // pixels, for example 127.6 becomes 128.
                    onRowLeft(bounds.left.roundToInt(), coords.size.width)
                },
        color =
            if (selected) {
                // Every label is bold, so colour alone marks the selected tab: onBackground when
                // selected, onSurfaceVariant otherwise.
                MaterialTheme.colorScheme.onBackground
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            },
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium,
    )
}
