/*
 * Renders an invisible Google map of a route, snapshots it, and returns the bitmap with each route
 * point's position as a fraction of the map's width and height. The map writes its measured size
 * into shared state. That size, the points and the mode key a camera-fit MapEffect and a capture
 * LaunchedEffect, which waits for a map reference, loaded tiles and a positive size. In satellite
 * mode the capture effect polls snapshots until imagery is detected or a deadline passes;
 * otherwise one snapshot is published. A captured flag limits the capture effect to one onCaptured
 * or onFailed call while points and mode stay the same.
 */
package com.pelritor.workout.share.presentation.screen.v2

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.core.graphics.scale
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.rememberCameraPositionState
import com.pelritor.workout.share.domain.model.GeoPoint
import com.pelritor.workout.share.domain.model.NormalizedPoint
import com.pelritor.workout.share.domain.usecase.DetectSatelliteImageryUseCase
import com.pelritor.workout.share.presentation.R
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

private const val CARD_ROUTE_SQUARE_PX = 502f

const val ROUTE_BOX_WIDTH_RATIO = 0.35f

const val SHARE_MAP_CAPTURE_TARGET_WIDTH_PX = 1434.2858f

private const val SATELLITE_FIRST_PROBE_MS = 400L
private const val SATELLITE_PROBE_INTERVAL_MS = 500L
/**
 * Counted from just before the first probe delay, so the first snapshot comes about 400 ms in and
 * the timeout includes that wait.
 */
private const val SATELLITE_IMAGERY_TIMEOUT_MS = 6_000L

/**
 * 在不可见（alpha = 0）的 `GoogleMap` 里拍 snapshot，并把路线点投影成相对地图尺寸的
 * 0..1 坐标后回调 [onCaptured]。[satellite] = true 时先等待 [SATELLITE_FIRST_PROBE_MS]，
 * 再反复拍照，直到 [DetectSatelliteImageryUseCase] 在 64×64 降采样图上确认卫星瓦片；
 * 超过 [SATELLITE_IMAGERY_TIMEOUT_MS] 则 `onFailed`。Normal 在首次 `snapshot` 完成即回调。
 * 少于两个点时直接 `onFailed`。
 */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun ShareCardMapCapture(
    points: List<GeoPoint>,
    satellite: Boolean,
    onCaptured: (Bitmap, List<NormalizedPoint>) -> Unit,
    onFailed: () -> Unit,
    @Suppress("ModifierParameter") modifier: Modifier = Modifier,
) {
    // Recomputed only when the points list changes, and its identity keys every remember and
    // effect below.
    val latLngs = remember(points) {
        points.map { p -> LatLng(p.latitude, p.longitude) }
    }
    val cameraPositionState = rememberCameraPositionState()

    // Starts at IntSize.Zero, and the capture effect does nothing until both dimensions are
    // positive.
    val viewSize = remember { mutableStateOf(IntSize.Zero) }
    // Keyed on size too, so a resize resets the fit state along with new points.
    val cameraFitted = remember(latLngs, viewSize.value) { mutableStateOf(false) }
    // 一旦成功或失败即置 true，之后的 effect 重跑都会直接返回。
    val captured = remember(latLngs, satellite) { mutableStateOf(false) }
    // Both are only handed to ShareCardMapCaptureFitCameraEffect here, and the capture effect
    // waits on both.
    val mapRef = remember { mutableStateOf<GoogleMap?>(null) }
    val tilesLoaded = remember(satellite, latLngs) { mutableStateOf(false) }

    // With fewer than two points no map is composed; the failure is reported from an effect, once
    // per points and mode, not during composition.
    if (latLngs.size < 2) {
        LaunchedEffect(latLngs, satellite) { onFailed() }
        return
    }

    val context = LocalContext.current
    val mapProperties = remember(satellite, context) {
        MapProperties(
            isMyLocationEnabled = false,
            mapType = if (satellite) MapType.SATELLITE else MapType.NORMAL,
            mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                context,
                R.raw.share_card_map_style,
            ),
        )
    }
    val mapUiSettings = remember {
        // Snapshot 不需要控件与手势。
        MapUiSettings(
            zoomControlsEnabled = false,
            zoomGesturesEnabled = false,
            scrollGesturesEnabled = false,
            tiltGesturesEnabled = false,
            rotationGesturesEnabled = false,
            indoorLevelPickerEnabled = false,
            compassEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
        )
    }

    // alpha(0f) hides the map but keeps it laid out, so onSizeChanged still fires and snapshot has
    // pixels to capture.
    GoogleMap(
        modifier = modifier.fillMaxSize().onSizeChanged { viewSize.value = it }.alpha(0f),
        cameraPositionState = cameraPositionState,
        uiSettings = mapUiSettings,
        properties = mapProperties,
    ) {
        MapEffect(
            key1 = latLngs,
            key2 = satellite,
            key3 = viewSize.value,
            ShareCardMapCaptureFitCameraEffect(
                mapRef,
                viewSize,
                cameraFitted,
                latLngs,
                cameraPositionState,
                onFailed,
                captured,
                tilesLoaded,
            ),
        )
    }

    val detectSatelliteImagery = remember { DetectSatelliteImageryUseCase() }
    // Any key change cancels the running coroutine, which cancels a pending awaitSnapshot, and
    // starts the checks again.
    LaunchedEffect(tilesLoaded.value, mapRef.value, viewSize.value, satellite) {
        val map = mapRef.value ?: return@LaunchedEffect
        // Without the captured guard a rerun after success would call the callbacks a second time.
        if (!tilesLoaded.value || captured.value) return@LaunchedEffect
        if (viewSize.value.width <= 0 || viewSize.value.height <= 0) return@LaunchedEffect

        fun fail() {
            captured.value = true
            onFailed()
        }

        fun publish(bitmap: Bitmap) {
            captured.value = true
            // The projection is read after the snapshot, and gestures are off, so the points line
            // up with the captured frame. Example: a 1000×800 view with a point at screen (250,
            // 400) gives (0.25, 0.5).
            val mapProjection = map.projection
            onCaptured(
                bitmap,
                latLngs.map { ll ->
                    val screen = mapProjection.toScreenLocation(ll)
                    NormalizedPoint(
                        x = screen.x.toFloat() / viewSize.value.width,
                        y = screen.y.toFloat() / viewSize.value.height,
                    )
                },
            )
        }

        if (satellite) {
            val deadline = SystemClock.elapsedRealtime() + SATELLITE_IMAGERY_TIMEOUT_MS
            delay(SATELLITE_FIRST_PROBE_MS)
            // If snapshots return instantly, probes happen at 400, 900 … 5900 ms. The 13th, at
            // 6400 ms, is the first to fail past the deadline, so up to 13 snapshots are taken.
            while (!captured.value) {
                val bitmap = awaitSnapshot(map)
                if (bitmap == null) {
                    fail()
                    return@LaunchedEffect
                }
                // The 64, 64 arguments must match the sample size s in sampleArgb.
                if (detectSatelliteImagery(sampleArgb(bitmap), 64, 64)) {
                    publish(bitmap)
                    return@LaunchedEffect
                }
                // 瓦片尚未就绪：丢弃这张图，稍后重拍。
                bitmap.recycle()
                // The deadline is only checked after a rejected frame, so a slow snapshot can
                // overrun it by one probe.
                if (SystemClock.elapsedRealtime() >= deadline) {
                    fail()
                    return@LaunchedEffect
                }
                delay(SATELLITE_PROBE_INTERVAL_MS)
            }
        } else {
            val bitmap = awaitSnapshot(map)
            if (bitmap == null) fail() else publish(bitmap)
        }
    }
}

/** 等待 `GoogleMap.snapshot` 回调；SDK 可能回传 null。 */
private suspend fun awaitSnapshot(map: GoogleMap): Bitmap? = suspendCancellableCoroutine { cont ->
    map.snapshot { bitmap -> if (cont.isActive) cont.resume(bitmap) }
}

// 把 [bitmap] 缩到 64×64，读出 ARGB 像素数组供卫星瓦片检测使用。
private fun sampleArgb(bitmap: Bitmap): IntArray {
    val s = 64
    val scaled = bitmap.scale(s, s)
    val pixels = IntArray(s * s)
    scaled.getPixels(pixels, 0, s, 0, 0, s, s)
    // scale can return the same bitmap when it is already 64×64, and recycling it then would
    // destroy the caller's image.
    if (scaled !== bitmap) scaled.recycle()
    return pixels
}
