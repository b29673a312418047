package com.pelritor.workout.photos.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.pelritor.workout.photos.domain.model.WorkoutPhotoEntry
import com.pelritor.workout.photos.domain.model.WorkoutPhotoListHeader
import com.pelritor.workout.photos.domain.service.PhotoAttachmentUrlResolver
import com.pelritor.workout.photos.presentation.R
import com.pelritor.workout.photos.presentation.dialog.RemovePhotoDialog
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoListUiEvent
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoListUiState
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoListViewModel
import dagger.hilt.android.EntryPointAccessors

/**
 * The photo list of a workout: a header with the workout's name, date and activity icon, then one
 * full-width cell per photo, the cover first. A cell may be pinched to zoom (the list stops
 * scrolling while it is) and, on the user's own workout, removed after a confirm dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkoutPhotoListScreen(
    viewModel: WorkoutPhotoListViewModel,
    onBack: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The resolver is a singleton binding, so it is looked up once per composition of the screen.
    val resolver = remember(context) {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            WorkoutPhotoListEntryPoint::class.java,
        ).photoAttachmentUrlResolver()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack, modifier = Modifier.testTag("photos_button_back")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { innerPadding ->
        when (val state = uiState) {
            WorkoutPhotoListUiState.Loading ->
                Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            is WorkoutPhotoListUiState.Error ->
                Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
                    Text(stringResource(state.messageResId))
                }
            is WorkoutPhotoListUiState.Ready ->
                ReadyContent(
                    state = state,
                    resolver = resolver,
                    innerPadding = innerPadding,
                    onConfirmRemove = { index -> viewModel.handleEvent(WorkoutPhotoListUiEvent.OnConfirmRemove(index)) },
                )
        }
    }
}

@Composable
private fun ReadyContent(
    state: WorkoutPhotoListUiState.Ready,
    resolver: PhotoAttachmentUrlResolver,
    innerPadding: PaddingValues,
    onConfirmRemove: (Int) -> Unit,
) {
    // The index asked to be removed, held until the dialog is confirmed or dismissed.
    var pendingRemoveIndex by rememberSaveable { mutableStateOf<Int?>(null) }
    // Set by any cell while a pinch is under way, so the list does not scroll under the fingers.
    val anyCellGestureActive = remember { mutableStateOf(false) }

    BoxWithConstraints(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
        val widthPx = with(LocalDensity.current) { maxWidth.roundToPx() }
        val items = state.entries
        val onRemove: (Int) -> Unit = { index -> pendingRemoveIndex = index }
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("photo_list"),
            userScrollEnabled = !anyCellGestureActive.value,
        ) {
            item { Header(state.header) }
            items(
                count = items.size,
                key = WorkoutPhotoListScreenPhotoRowKey(::entryKey, items),
                contentType = WorkoutPhotoListScreenPhotoRowContentType(items),
            ) { index ->
                WorkoutPhotoListScreenPhotoRowContent(
                    items = items,
                    header = state.header,
                    canRemove = state.canRemove,
                    resolver = resolver,
                    widthPx = widthPx,
                    onRemove = onRemove,
                    anyCellGestureActiveDelegate = anyCellGestureActive,
                ).invoke(this, index)
            }
        }
    }

    pendingRemoveIndex?.let { index ->
        RemovePhotoDialog(
            onConfirm = {
                pendingRemoveIndex = null
                onConfirmRemove(index)
            },
            onDismiss = { pendingRemoveIndex = null },
        )
    }
}

/** A remote photo is keyed by its image, a pending one by its URI; the index keeps twins apart. */
private fun entryKey(index: Int, entry: WorkoutPhotoEntry): Any =
    when (entry) {
        is WorkoutPhotoEntry.Remote -> "remote:$index:${entry.attachment.imageUrl?.large}"
        is WorkoutPhotoEntry.Pending -> "pending:$index:${entry.uri}"
    }

@Composable
private fun Header(header: WorkoutPhotoListHeader) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 0 means the caller had no icon for the activity type.
        if (header.activityTypeIconRes != 0) {
            Image(
                painter = painterResource(header.activityTypeIconRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )
            Spacer(Modifier.width(12.dp))
        }
        Column(verticalArrangement = Arrangement.Top) {
            Text(header.workoutName, style = MaterialTheme.typography.titleMedium, modifier = Modifier.testTag("photo_list_name"))
            Text(header.workoutDate, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * One photo of the list at the list's width: a remote photo at the size the resolver picks for
 * that width, a pending one from its local URI. The cover is marked; a removable cell has a remove
 * button.
 */
@Composable
internal fun PhotoCell(
    isCover: Boolean,
    header: WorkoutPhotoListHeader,
    item: WorkoutPhotoEntry,
    canRemove: Boolean,
    photoAttachmentUrlResolver: PhotoAttachmentUrlResolver,
    maxWidthPx: Int,
    onRemove: () -> Unit,
    onGestureActiveChange: (Boolean) -> Unit,
) {
    val model: String? = when (item) {
        is WorkoutPhotoEntry.Remote -> photoAttachmentUrlResolver.bestDisplayUrl(item.attachment, maxWidthPx, maxWidthPx)
        is WorkoutPhotoEntry.Pending -> item.uri
    }
    val zoom = rememberPinchZoomState()
    val zoomScope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .padding(vertical = 2.dp)
            .background(Color.DarkGray)
            .clipToBounds(),
    ) {
        AsyncImage(
            model = model,
            contentDescription = header.workoutName,
            modifier = Modifier
                .fillMaxSize()
                .testTag("photo_list_cell")
                .pinchToZoom(zoom, zoomScope, onGestureActiveChange),
            contentScale = ContentScale.Crop,
        )
        if (isCover) {
            Icon(
                painter = painterResource(R.drawable.ic_star_badge),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.align(Alignment.TopStart).padding(12.dp).size(24.dp),
            )
        }
        if (canRemove) {
            IconButton(
                onClick = onRemove,
                modifier = Modifier.align(Alignment.TopEnd).testTag("photo_list_remove"),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_trash_filled_black),
                    contentDescription = stringResource(R.string.workout_photos_action_remove),
                    tint = Color.White,
                )
            }
        }
    }
}
