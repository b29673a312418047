/*
 * Shows one workout photo on a black background, picks its image source by entry kind, and passes
 * taps and pinch-zoom changes back to the caller. The outer box records its measured size, and
 * that size feeds the resolver so remote attachments get a URL sized for the cell. The inner box
 * puts tap detection and the pinchToZoom modifier over a Coil image, which shows a spinner while
 * loading and a broken-image icon on failure.
 */
package com.pelritor.workout.photos.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize

import coil.compose.SubcomposeAsyncImage

import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerEntry
import com.pelritor.workout.photos.domain.service.PhotoAttachmentUrlResolver

/**
 * Used for the spinner and the error icon so both stand out against the black cell.
 */
private val PageWhite = Color(0xFFFFFFFF)

/**
 * Single-image cell with pinch-to-zoom and tap handling.
 */
@Suppress("LongMethod")
@Composable
fun ZoomablePhotoCell(
    entry: WorkoutPhotoViewerEntry,
    resolver: PhotoAttachmentUrlResolver,
    onTap: () -> Unit,
    onPinchZoomChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The zoom state and coroutine scope are remembered so they last across recompositions, and
    // both are handed to pinchToZoom.
    val zoom = rememberPinchZoomState()
    val zoomScope = rememberCoroutineScope()
    // This starts at zero and is set by onSizeChanged, so the first layout triggers a
    // recomposition with real dimensions.
    var boxSize by remember { mutableStateOf(IntSize.Zero) }
    // Fall back to 1080px until the cell has been measured
    val width = if (boxSize.width <= 0) 1080 else boxSize.width
    // For example, before layout both values are 1080; once the cell measures 1080x2340, the
    // resolver is asked for that size instead.
    val height = if (boxSize.height <= 0) 1080 else boxSize.height
    // Only remote attachments depend on the cell size; pending URIs and prebuilt URLs are passed
    // through unchanged.
    val model: String? =
        when (entry) {
            is WorkoutPhotoViewerEntry.RemoteAttachment ->
                resolver.bestDisplayUrl(entry.attachment, width, height)
            is WorkoutPhotoViewerEntry.PendingUri -> entry.uri
            is WorkoutPhotoViewerEntry.PrebuiltUrl -> entry.url
        }
    // clipToBounds stops a zoomed image from drawing outside the cell.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(Color.Black)
                .clipToBounds()
                .onSizeChanged { boxSize = it },
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        detectTapGestures(onTap = { onTap() })
                    }.pinchToZoom(zoom, zoomScope, onPinchZoomChanged),
            contentAlignment = Alignment.Center
        ) {
            // ContentScale.Fit keeps the whole photo visible, letterboxed on black; the test tag
            // lets UI tests find the image.
            SubcomposeAsyncImage(
                model = model,
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .testTag("photo_viewer_image"),
                loading = {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = PageWhite)
                    }
                },
                error = {
                    Box(
                        Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Default.BrokenImage,
                            contentDescription = null,
                            tint = PageWhite
                        )
                    }
                },
                contentScale = ContentScale.Fit
            )
        }
    }
}
