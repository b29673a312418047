package com.pelritor.workout.share.presentation.screen.map

import android.graphics.Point
import android.util.TypedValue
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GroundOverlay
import com.google.maps.android.compose.GroundOverlayPosition
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Polyline
import com.pelritor.workout.share.domain.model.GeoPoint
import com.pelritor.workout.share.presentation.R

/** Width of the route line. */
private val RouteLineWidthDp = 2.dp

/** Width of the shadow drawn behind the route line on the styled map. */
private val RouteShadowWidthDp = 3.dp

/**
 * Black at alpha 0x40, which is about 25% opacity, used for the route shadow.
 */
private const val POLYLINE_SHADOW = 0x40000000

/** Margin kept between the route and the map edges when fitting the camera. */
private val RouteBoundsMarginDp = 33.dp

/** Inset reserved around the map content for Google's attribution. */
private val AttributionInsetDp = 8.dp

/**
 * Map with gestures disabled that shows the route [points] and fits the camera to the route
 * bounds once the map has been sized.
 *
 * @param styled Whether to apply the JSON map style resource, the generated overlay and the
 * white route line with shadow.
 * @param generatedOverlayResId Drawable laid over the visible map area when styled, or 0 for none.
 * @param onMapLoaded Called with the underlying [GoogleMap].
 */
@Composable
fun ShareRouteMap(
    points: List<GeoPoint>,
    styled: Boolean,
    generatedOverlayResId: Int,
    onMapLoaded: (GoogleMap) -> Unit,
    modifier: Modifier = Modifier,
    topInsetPx: Int = 0,
    bottomInsetPx: Int = 0,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val mapMarginPx = with(density) { RouteBoundsMarginDp.toPx() }.toInt()
    val lineWidthPx = with(density) { RouteLineWidthDp.toPx() }
    val attributionInsetPx = with(density) { AttributionInsetDp.toPx() }.toInt()
    // The content padding already applies the attribution inset, so only the rest of the margin
    // goes to the bounds fit. For example, 33dp minus 8dp leaves 25dp, clamped at zero.
    val boundsPaddingPx = (mapMarginPx - attributionInsetPx).coerceAtLeast(0)
    val shadowWidthPx = with(density) { RouteShadowWidthDp.toPx() }
    // The attribution inset is added on top of the caller's bottom inset so that Google's
    // attribution sits above the inset area.
    val bottomPaddingPx = bottomInsetPx + attributionInsetPx
    // The top padding takes the larger of the route margin and the caller's inset, so an inset
    // smaller than the margin never brings the route closer to the edge.
    val topPaddingPx = maxOf(mapMarginPx, topInsetPx)

    // Content padding keeps the route and Google's attribution clear of the insets.
    val mapPadding = PaddingValues(
        AttributionInsetDp,
        with(density) { topPaddingPx.toDp() },
        AttributionInsetDp,
        with(density) { bottomPaddingPx.toDp() },
    )
    val latLngs = remember(points) { points.map { LatLng(it.latitude, it.longitude) } }
    // Reset to null when the points or the style change, so an overlay is not placed over a stale
    // area before the camera has been fitted again.
    var fullMapBounds by remember(points, styled) { mutableStateOf<LatLngBounds?>(null) }
    // The camera state is saved, so a restored camera position survives configuration change,
    // while the fitted flag resets and fits it again.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState() }
    var canvasSize by remember { mutableStateOf(IntSize.Zero) }
    // Latched once the camera has been fitted to the route.
    var fitted by remember(points, topPaddingPx, bottomPaddingPx) { mutableStateOf(false) }
    LaunchedEffect(latLngs, canvasSize, fitted, topPaddingPx, bottomPaddingPx) {
        // Fitting needs a measured canvas and at least two points; with zero or one point the
        // bounds would be empty or a single spot. A zero-sized map would also fail the bounds
        // update, so this waits until onSizeChanged reports a real size.
        if (fitted || latLngs.size < 2 || canvasSize.width <= 0 || canvasSize.height <= 0) return@LaunchedEffect
        cameraPositionState.move(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.builder().apply { latLngs.forEach { include(it) } }.build(),
                boundsPaddingPx,
            ),
        )
        // Latching stops later recompositions from re-fitting the camera. The key on the fitted
        // state resets it when the points or vertical padding change, which runs the fit again.
        fitted = true
    }

    val properties = remember(styled) {
        MapProperties(
            mapStyleOptions = if (styled) {
                // The style is loaded only once for each styled value, because the enclosing
                // remember is keyed on styled.
                MapStyleOptions.loadRawResourceStyle(context, R.raw.share_map_style)
            } else {
                null
            },
        )
    }
    // These settings are remembered without keys because they never change. All gestures are off,
    // so the camera only moves through the fit above.
    val uiSettings = remember {
        MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = false,
        )
    }
    // Theme route color, falling back to a fixed red when the attribute is not set.
    val routeColor = remember(context) {
        val value = TypedValue()
        // The final argument, true, resolves references, so value.data holds the final color
        // rather than a resource reference.
        if (context.theme.resolveAttribute(com.fennora.baselayer.R.attr.baselayer_ua, value, true)) {
            Color(value.data)
        } else {
            Color(0xFFDC0019)
        }
    }

    GoogleMap(
        modifier = modifier.onSizeChanged { size ->
            canvasSize = size
        },
        cameraPositionState = cameraPositionState,
        properties = properties,
        uiSettings = uiSettings,
        contentPadding = mapPadding,
    ) {
        // Records the visible map area once the camera is fitted, for the generated overlay.
        MapEffect(fitted, canvasSize, styled) { map ->
            if (styled && fitted && canvasSize.width > 0 && canvasSize.height > 0) {
                val projection = map.projection
                // The screen corners (0,0) and (width,height) are mapped to coordinates so the
                // overlay covers the whole canvas. This gives correct bounds only while rotation
                // and tilt are off, as uiSettings keeps them.
                fullMapBounds = LatLngBounds.builder()
                    .include(projection.fromScreenLocation(Point(0, 0)))
                    .include(projection.fromScreenLocation(Point(canvasSize.width, canvasSize.height)))
                    .build()
            }
        }
        if (styled && generatedOverlayResId != 0 && latLngs.size >= 2) {
            // No overlay is drawn until MapEffect has stored the visible bounds.
            fullMapBounds?.let { bounds ->
                GroundOverlay(
                    position = GroundOverlayPosition.create(bounds),
                    image = BitmapDescriptorFactory.fromResource(generatedOverlayResId),
                )
            }
        }

        if (latLngs.size >= 2) {
            if (styled) {
                // The shadow is wider than the white line and has a lower zIndex, so it shows as
                // an outline on both sides. For example, 3dp against 2dp leaves about 0.5dp on
                // each side.
                Polyline(
                    points = latLngs,
                    color = Color(POLYLINE_SHADOW),
                    width = shadowWidthPx,
                    zIndex = 1f,
                )
                Polyline(
                    points = latLngs,
                    color = Color.White,
                    width = lineWidthPx,
                    zIndex = 2f,
                )
            } else {
                Polyline(
                    points = latLngs,
                    color = routeColor,
                    width = lineWidthPx,
                    zIndex = 2f,
                )
            }
        }
        // Hands the loaded map to the caller.
        MapEffect(Unit) { map -> onMapLoaded(map) }
    }
}
