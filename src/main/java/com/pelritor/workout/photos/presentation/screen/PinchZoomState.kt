/*
 * Implements pinch-to-zoom for Compose content. A pointer-input loop turns two-finger events into
 * scale and translation updates on a shared PinchZoomState, and a graphics layer reads that state
 * to draw the content transformed. When the fingers lift after a pinch, the state animates back to
 * unit scale and zero offset in a scope the caller supplies. Flags on the state and a callback
 * tell the host while a gesture or zoom is in progress.
 */
package com.pelritor.workout.photos.presentation.screen

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Transform state for a pinch-zoom viewer: uniform [scale] plus a
 * [translationX]/[translationY] pan.
 */
internal class PinchZoomState(initialScale: Float = 1f, initialOffset: Offset = Offset.Zero) {
    /**
     * Changed only by applyGesture, which clamps to 1..4, and by springBack; the initial value is
     * not clamped.
     */
    var scale by mutableFloatStateOf(initialScale)
        private set
    /**
     * Offset of the content's top-left corner in layout pixels, because the layer pivots at (0,
     * 0).
     */
    var translationX by mutableFloatStateOf(initialOffset.x)
        private set
    var translationY by mutableFloatStateOf(initialOffset.y)
        private set

    /** Whether a gesture is in progress; set by the host. */
    var isGestureActive by mutableStateOf(false)

    /** Whether the content is zoomed; set by the host. */
    var isZoomActive by mutableStateOf(false)

    /**
     * Applies one gesture update, scaling (clamped to [MIN_SCALE]..[MAX_SCALE]) then
     * panning the content ([panChange]) so the point under [centroid] stays under the fingers.
     */
    fun applyGesture(centroid: Offset, panChange: Offset, zoomChange: Float) {
        val currentScale = scale
        val newScale = (currentScale * zoomChange).coerceIn(MIN_SCALE, MAX_SCALE)
        // Example: scale 1, zoomChange 2, centroid (100, 100), translation 0 and no pan give
        // newScale 2, ratio 2 and translationX = 100 + (0 − 100) × 2 = −100. The content point at
        // 100 is then drawn at −100 + 100 × 2 = 100, still under the fingers. At scale 4 with
        // zoomChange 1.5, ratio is 1, so only the pan applies.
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
        // The three animations run in parallel. coroutineScope returns only after all of them end,
        // and cancelling the caller stops each one at its current value.
        val returnSpec = tween<Float>(durationMillis = RETURN_DURATION_MS, easing = FastOutSlowInEasing)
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

@Composable
internal fun rememberPinchZoomState(): PinchZoomState = remember { PinchZoomState() }

/**
 * The gesture modifier comes before the graphics layer, so pointer positions are in untransformed
 * layout space, which is what applyGesture expects.
 */
@Suppress("CyclomaticComplexMethod", "LoopWithTooManyJumpStatements")
internal fun Modifier.pinchToZoom(
    state: PinchZoomState,
    scope: CoroutineScope,
    onGestureActiveChange: (Boolean) -> Unit,
): Modifier = pinchToZoomGestures(state, scope, onGestureActiveChange).pinchToZoomGraphics(state)

/**
 * Applies two-finger pinch and pan gestures to [state]; once such a gesture ends, the state springs
 * back in [scope] and zoom is marked inactive when that finishes or is cancelled.
 */
@Suppress("CyclomaticComplexMethod", "LoopWithTooManyJumpStatements", "LongMethod")
internal fun Modifier.pinchToZoomGestures(state: PinchZoomState, scope: CoroutineScope, onGestureActiveChange: (Boolean) -> Unit): Modifier =
    this.pointerInput(Unit) {
        // Kept across gestures so a new touch can cancel a running spring-back. Its finally block
        // then clears isZoomActive while scale stays mid-animation.
        var springBackJob: Job? = null
        awaitEachGesture {
            // A down that another handler already consumed still starts a gesture.
            awaitFirstDown(requireUnconsumed = false)
            springBackJob?.cancel()
            var gestureActive = false
            while (true) {
                // The Initial pass sees events before child handlers do, so consuming them here
                // hides the pinch from children.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                // With one finger nothing is applied or consumed, so single-finger drags pass
                // through untouched.
                val pressedCount = event.changes.count { it.pressed }
                val down = event.changes.any { it.pressed }
                if (pressedCount >= 2) {
                    if (!gestureActive) {
                        gestureActive = true
                        state.isGestureActive = true
                        state.isZoomActive = true
                        onGestureActiveChange(true)
                    }
                    val zoom = event.calculateZoom()
                    val pan = event.calculatePan()
                    val centroid = event.calculateCentroid(useCurrent = true)
                    event.changes.forEach { it.consume() }
                    state.applyGesture(centroid, pan, zoom)
                }
                // The loop ends once every pointer is up, including gestures that never had two
                // fingers.
                if (!down) break
            }
            // Single-finger gestures leave the flags unchanged and start no spring-back.
            if (gestureActive) {
                state.isGestureActive = false
                onGestureActiveChange(false)
                // Launched in the external scope rather than the pointer coroutine. The finally
                // block resets isZoomActive whether the animation finishes or is cancelled.
                springBackJob = scope.launch {
                    try {
                        state.springBack()
                    } finally {
                        state.isZoomActive = false
                    }
                }
            }
        }
    }

internal fun Modifier.pinchToZoomGraphics(state: PinchZoomState): Modifier = this.graphicsLayer { applyZoomLayer(state, this) }

/**
 * A top-left pivot makes the drawn position equal to translation + point × scale, matching the
 * formula in applyGesture.
 */
internal fun applyZoomLayer(state: PinchZoomState, scope: GraphicsLayerScope) { scope.scaleX = state.scale; scope.scaleY = state.scale; scope.translationX = state.translationX; scope.translationY = state.translationY; scope.transformOrigin = TransformOrigin(pivotFractionX = 0f, pivotFractionY = 0f) }
