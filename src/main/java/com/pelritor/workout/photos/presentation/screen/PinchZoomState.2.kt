package com.pelritor.workout.photos.presentation.screen

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Remembered without keys, so one state lives for as long as this call site stays in the
 * composition.
 */
@Composable
internal fun rememberPinchZoomState(): PinchZoomState = remember { PinchZoomState() }

/**
 * Gesture handling is applied before the graphics layer in the chain.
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
        // Held across gestures so that a new touch can stop a spring-back still running from the
        // previous one.
        var springBackJob: Job? = null
        awaitEachGesture {
            // Unconsumed is not required, so a down already taken by a child or parent still
            // starts tracking here.
            awaitFirstDown(requireUnconsumed = false)
            // Cancelling runs the finally block below, which clears isZoomActive while the new
            // gesture may set it again.
            springBackJob?.cancel()
            var gestureActive = false
            while (true) {
                // The Initial pass sees events before children do, so consuming them here hides a
                // two-finger gesture from children.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                val pressedCount = event.changes.count { it.pressed }
                val down = event.changes.any { it.pressed }
                // A single pointer is left unconsumed and never moves the state, so one-finger
                // scrolling keeps working.
                if (pressedCount >= 2) {
                    // The active flags and callback fire once per gesture, on the first event with
                    // two or more pointers.
                    if (!gestureActive) {
                        gestureActive = true
                        state.isGestureActive = true
                        state.isZoomActive = true
                        onGestureActiveChange(true)
                    }
                    val zoom = event.calculateZoom()
                    val pan = event.calculatePan()
                    val centroid = event.calculateCentroid(useCurrent = true)
                    // Consumed only while two or more pointers are down.
                    event.changes.forEach { it.consume() }
                    state.applyGesture(centroid, pan, zoom)
                }
                // The loop runs until every pointer is up, even after the count drops below two.
                if (!down) break
            }
            if (gestureActive) {
                state.isGestureActive = false
                onGestureActiveChange(false)
                // Launched in the caller's scope rather than the gesture scope, so spring-back can
                // outlive this gesture block.
                springBackJob = scope.launch {
                    try {
                        state.springBack()
                    } finally {
                        // Runs on normal finish and on cancel alike, so zoom is never left marked
                        // active.
                        state.isZoomActive = false
                    }
                }
            }
        }
    }

internal fun Modifier.pinchToZoomGraphics(state: PinchZoomState): Modifier = this.graphicsLayer { applyZoomLayer(state, this) }

/**
 * The pivot is the top-left corner, which the translation values from applyGesture are measured
 * against.
 */
internal fun applyZoomLayer(state: PinchZoomState, scope: GraphicsLayerScope) { scope.scaleX = state.scale; scope.scaleY = state.scale; scope.translationX = state.translationX; scope.translationY = state.translationY; scope.transformOrigin = TransformOrigin(pivotFractionX = 0f, pivotFractionY = 0f) }
