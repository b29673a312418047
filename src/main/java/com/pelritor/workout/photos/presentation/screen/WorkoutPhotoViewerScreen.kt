package com.pelritor.workout.photos.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerHeader
import com.pelritor.workout.photos.domain.service.PhotoAttachmentUrlResolver
import com.pelritor.workout.photos.presentation.R
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoViewerUiEvent
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoViewerUiState
import com.ua.zenvenix.activitystory.ActivityStory

/**
 * The full-screen photo viewer: one photo a page in a horizontal pager, a tap on a photo shows or
 * hides the chrome (close button, the workout's header, the delete action of an editable viewer
 * and the host's social bar). The pager stops paging while a photo is pinched.
 */
@Composable
fun WorkoutPhotoViewerScreen(
    uiState: WorkoutPhotoViewerUiState,
    resolver: PhotoAttachmentUrlResolver,
    onEvent: (WorkoutPhotoViewerUiEvent) -> Unit,
    socialBar: @Composable (ActivityStory, Modifier) -> Unit,
) {
    when (uiState) {
        WorkoutPhotoViewerUiState.Loading ->
            Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
        is WorkoutPhotoViewerUiState.Ready -> ReadyContent(uiState, resolver, onEvent, socialBar)
    }
}

@Composable
private fun ReadyContent(
    state: WorkoutPhotoViewerUiState.Ready,
    resolver: PhotoAttachmentUrlResolver,
    onEvent: (WorkoutPhotoViewerUiEvent) -> Unit,
    socialBar: @Composable (ActivityStory, Modifier) -> Unit,
) {
    val pagerState = rememberPagerState(initialPage = state.currentIndex) { state.entries.size }
    // Set while a photo is pinched, so a two-finger zoom does not page.
    val anyCellGestureActive = remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // The settled page goes to the view model, which clamps it and tracks the swipe.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }
                .collect(WorkoutPhotoViewerScreenPageChangeCollector(onEvent))
        }
        // A delete shortens the list: the pager follows the index the view model kept.
        LaunchedEffect(state.currentIndex, state.entries.size) {
            if (pagerState.currentPage != state.currentIndex) {
                pagerState.scrollToPage(state.currentIndex)
            }
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().testTag("photo_viewer_pager"),
            userScrollEnabled = !anyCellGestureActive.value,
        ) { page ->
            ZoomablePhotoCell(
                entry = state.entries[page],
                resolver = resolver,
                onTap = { onEvent(WorkoutPhotoViewerUiEvent.OnPhotoTap) },
                onPinchZoomChanged = AnyCellGestureActiveSetter(anyCellGestureActive),
            )
        }

        if (state.chromeVisible) {
            Row(
                modifier = Modifier.fillMaxWidth().align(Alignment.TopStart).padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = { onEvent(WorkoutPhotoViewerUiEvent.OnCloseTap) },
                    modifier = Modifier.testTag("photo_viewer_close"),
                ) {
                    Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
                }
                val header = state.header
                if (state.headerReady && header != null) {
                    Header(header, Modifier.weight(1f))
                } else {
                    Spacer(Modifier.weight(1f))
                }
                if (state.entries.size > 1) {
                    Text(
                        text = "${state.currentIndex + 1}/${state.entries.size}",
                        color = Color.White,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(horizontal = 8.dp).testTag("photo_viewer_position"),
                    )
                }
                if (state.editable) {
                    IconButton(
                        onClick = { onEvent(WorkoutPhotoViewerUiEvent.OnDeleteTap) },
                        modifier = Modifier.testTag("photo_viewer_delete"),
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_trash_filled_black),
                            contentDescription = stringResource(R.string.workout_photos_action_remove),
                            tint = Color.White,
                        )
                    }
                }
            }
            val story = state.activityStory
            if (state.showLikeComment && story != null) {
                socialBar(story, Modifier.fillMaxWidth().align(Alignment.BottomCenter))
            }
        }
    }
}

@Composable
private fun Header(header: WorkoutPhotoViewerHeader, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // 0 means the caller had no icon for the activity type.
        if (header.activityTypeIconRes != 0) {
            Image(
                painter = painterResource(header.activityTypeIconRes),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
            )
            Spacer(Modifier.width(8.dp))
        }
        Column {
            Text(
                header.displayName,
                color = Color.White,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.testTag("photo_viewer_name"),
            )
            Text(header.displayDate, color = Color.White, style = MaterialTheme.typography.bodySmall)
        }
    }
}
