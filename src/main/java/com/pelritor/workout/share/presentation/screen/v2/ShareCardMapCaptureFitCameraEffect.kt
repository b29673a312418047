/*
 * Fits the map camera once so that every route point lies inside a square box sized from the view
 * width, then sets a map-loaded callback that raises the tilesLoaded flag for a later capture.
 * Each call records the map and waits for a measured view size. The fitted, captured and
 * tilesLoaded flags are shared with the caller.
 */
package com.pelritor.workout.share.presentation.screen.v2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState

import kotlinx.coroutines.CoroutineScope

import kotlin.math.roundToInt

@Suppress("LongParameterList")
internal class ShareCardMapCaptureFitCameraEffect(
    private val mapRef: MutableState<GoogleMap?>,
    private val viewSize: MutableState<IntSize>,
    private val fitted: MutableState<Boolean>,
    private val latLngs: List<LatLng>,
    private val cameraPositionState: CameraPositionState,
    private val onFailed: () -> Unit,
    private val captured: MutableState<Boolean>,
    private val tilesLoaded: MutableState<Boolean>,
) : suspend (CoroutineScope, GoogleMap) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, map: GoogleMap) {
        mapRef.value = map
        val size = viewSize.value
        // Nothing is fitted until the view has been measured, because the box side comes from its
        // width.
        if (size.width <= 0 || size.height <= 0) return
        if (!fitted.value) {
            val boundsBuilder = LatLngBounds.builder()
            latLngs.forEach(boundsBuilder::include)
            val bounds = boundsBuilder.build()
            // The box side is the view width times ROUTE_BOX_WIDTH_RATIO, rounded and kept at 1
            // pixel or more so the size stays valid.
            val padding = (size.width * ROUTE_BOX_WIDTH_RATIO).roundToInt().coerceAtLeast(1)
            try {
                cameraPositionState.move(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        padding, // width
                        padding, // height
                        0, // padding
                    ),
                )
                fitted.value = true
            } catch (e: Throwable) {
                // On failure fitted stays false, so a later call tries the fit again.
                onFailed()
            }
        }
        if (fitted.value && !captured.value) {
            // Marks the tiles as loaded once the map has finished rendering.
            map.setOnMapLoadedCallback { tilesLoaded.value = true }
        }
    }
}
