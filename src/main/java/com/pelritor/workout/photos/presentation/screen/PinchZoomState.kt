package com.pelritor.workout.photos.presentation.screen

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Transform state for a pinch-zoom viewer: uniform [scale] plus a
 * [translationX]/[translationY] pan.
 */
internal class PinchZoomState(initialScale: Float = 1f, initialOffset: Offset = Offset.Zero) {
    /**
     * Only this class writes the transform, through applyGesture and springBack.
     */
    var scale by mutableFloatStateOf(initialScale)
        private set
    var translationX by mutableFloatStateOf(initialOffset.x)
        private set
    var translationY by mutableFloatStateOf(initialOffset.y)
        private set

    /** Whether a gesture is in progress; set by the host. */
    var gestureActive by mutableStateOf(false)

    /** Whether the content is zoomed; set by the host. */
    var zoomActive by mutableStateOf(false)

    /**
     * Applies one gesture update, scaling (clamped to [MIN_SCALE]..[MAX_SCALE]) then
     * panning the content ([panChange]) so the point under [centroid] stays under the fingers.
     */
    fun applyGesture(centroid: Offset, panChange: Offset, zoomChange: Float) {
        val currentScale = scale
        val newScale = (currentScale * zoomChange).coerceIn(MIN_SCALE, MAX_SCALE)
        // The ratio uses the clamped scale, so at a limit it is 1 and only the pan applies. For
        // example, scale 2 with zoomChange 3 gives 6, clamped to 4, so the ratio is 2. The current
        // scale must be non-zero, or this divides by zero.
        val ratio = newScale / currentScale
        // Keep the content point under the fingers fixed while scaling, then pan it.
        val newTranslationX = centroid.x + (translationX - centroid.x) * ratio + panChange.x
        val newTranslationY = centroid.y + (translationY - centroid.y) * ratio + panChange.y
        scale = newScale
        translationX = newTranslationX
        translationY = newTranslationY
    }

    /** Animates back to the resting transform (unit scale, no translation). */
    suspend fun springBack() {
        val returnSpec = tween<Float>(durationMillis = RETURN_DURATION_MS, easing = FastOutSlowInEasing)
        // All three animations run in parallel, and this returns only after all have finished.
        // Cancelling the caller cancels all three, leaving the transform wherever they stopped.
        coroutineScope {
            launch { animate(scale, 1f, animationSpec = returnSpec) { value, _ -> scale = value } }
            launch { animate(translationX, 0f, animationSpec = returnSpec) { value, _ -> translationX = value } }
            launch { animate(translationY, 0f, animationSpec = returnSpec) { value, _ -> translationY = value } }
        }
    }

    companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
        private const val RETURN_DURATION_MS = 200
    }
}
