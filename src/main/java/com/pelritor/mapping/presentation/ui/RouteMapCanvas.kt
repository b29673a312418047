/*
 * Draws a route on a Google Map in Compose. The path's coordinates are turned into LatLng points
 * once per path and drawn as a polyline, and start and finish markers get icons that are loaded
 * once per context. On each new path the camera first centres on the first coordinate at zoom 14.
 * Once onSizeChanged reports a non-zero map size, the camera then fits the path bounds, with dp
 * padding converted to pixels. The interactive flag switches gestures and the compass on or off
 * together.
 */
package com.pelritor.mapping.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import com.pelritor.mapping.domain.model.MapCoordinate
import com.pelritor.mapping.domain.model.MapMarkerKind
import com.pelritor.mapping.domain.model.MapRouteRenderSpec
import com.pelritor.mapping.presentation.R
import com.pelritor.mapping.presentation.ui.internal.BitmapDescriptorFactoryExtKt.bitmapDescriptorFromResource

/**
 * Композиция [GoogleMap]: полилиния маршрута и маркеры старта/финиша.
 *
 * [interactive] включает жесты и компас карты; клик по карте вызывает [onClick].
 */
@Composable
fun RouteMapCanvas(
    spec: MapRouteRenderSpec,
    modifier: Modifier = Modifier,
    interactive: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // newLatLngBounds takes its padding in whole pixels, so the dp value is converted and
    // truncated; for example, 33dp at density 2.0 gives 66px.
    val boundsPaddingPx = with(LocalDensity.current) { RouteBoundsPaddingDp.toPx() }.toInt()

    // The icons are keyed on context, so a different context reloads the drawables; otherwise each
    // descriptor is built once.
    val startIcon = remember(context) {
        bitmapDescriptorFromResource(context, R.drawable.ic_route_map_start_marker)
    }
    val finishIcon = remember(context) {
        bitmapDescriptorFromResource(context, R.drawable.ic_route_map_finish_marker)
    }
    // CameraPositionState.Saver lets the camera position survive activity recreation through saved
    // instance state.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
    }

    // The size starts at zero, so the bounds effect below does nothing until the map has been laid
    // out.
    var mapSize by remember { mutableStateOf(IntSize.Zero) }

    // Перепривязка latLng-массива только когда меняется сам maps-path.
    val polylinePoints = remember(spec.path) {
        spec.path.coordinates.map(MapCoordinate::toLatLng)
    }

    // При смене маршрута сразу ставим камеру на первую точку (до fit-а bounds, см. ниже).
    LaunchedEffect(spec.path) {
        spec.path.firstOrNull?.let { firstCoordinate ->
            cameraPositionState.position = CameraPosition.fromLatLngZoom(firstCoordinate.toLatLng(), 14f)
        }
    }

    // Вписываем bounds маршрута в viewport. `hasFitBounds` гарантирует один
    // CameraUpdateFactory.newLatLngBounds на каждый новый путь, а не на каждый ресайз.
    var hasFitBounds by remember(spec.path) { mutableStateOf(false) }
    // mapSize is a key, so the effect runs again after the first layout. Setting hasFitBounds to
    // true also relaunches the effect, which then returns at once.
    LaunchedEffect(spec.path, mapSize, hasFitBounds) {
        if (hasFitBounds) return@LaunchedEffect

        val bounds = spec.path.bounds ?: return@LaunchedEffect
        // A bounds update without explicit dimensions needs a measured map, so the fit waits until
        // both sides are positive.
        if (mapSize.width <= 0 || mapSize.height <= 0) return@LaunchedEffect

        val latLngBounds = LatLngBounds(bounds.southWest.toLatLng(), bounds.northEast.toLatLng())
        cameraPositionState.move(
            CameraUpdateFactory.newLatLngBounds(latLngBounds, boundsPaddingPx),
        )
        // After this, resizes for the same path no longer refit, so the user's pans and zooms are
        // kept until the path changes.
        hasFitBounds = true
    }

    val mapUiSettings = remember(interactive) {
        MapUiSettings(
            compassEnabled = interactive,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = interactive,
            scrollGesturesEnabled = interactive,
            tiltGesturesEnabled = interactive,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = interactive,
        )
    }
    val mapProperties = remember { MapProperties(isMyLocationEnabled = false) }
    // The adapter ignores the tapped LatLng. A null onClick stays null, so the map gets no click
    // handler.
    val onMapClickLatLng = remember(onClick) {
        onClick?.let { call -> { _: com.google.android.gms.maps.model.LatLng -> call() } }
    }

    GoogleMap(
        modifier = modifier.onSizeChanged { mapSize = it },
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = mapUiSettings,
        onMapClick = onMapClickLatLng,
    ) {
        // A single point cannot form a line, so the polyline needs at least two points; the
        // markers are drawn either way.
        if (polylinePoints.size >= 2) {
            Polyline(
                points = polylinePoints,
                color = RouteStrokeColor,
                width = RouteStrokeWidthPx,
            )
        }

        spec.markers.forEach { marker ->
            val icon = when (marker.kind) {
                MapMarkerKind.START -> startIcon
                MapMarkerKind.FINISH -> finishIcon
            }
            Marker(
                state = MarkerState(position = marker.position.toLatLng()),
                anchor = MarkerAnchorCenter,
                icon = icon,
            )
        }
    }
}

private const val RouteStrokeWidthPx = 12f
/**
 * The colour is packed ARGB, and the leading BF alpha byte makes the stroke partly transparent.
 */
private val RouteStrokeColor = Color(0xBFDD1111)
private val RouteBoundsPaddingDp = 33.dp
/**
 * Anchoring at the icon centre puts the middle of the icon on the coordinate, instead of the
 * library's default bottom-centre anchor.
 */
private val MarkerAnchorCenter = Offset(0.5f, 0.5f)

/**
 * Copies latitude and longitude into the Maps LatLng type.
 */
private fun MapCoordinate.toLatLng(): LatLng = LatLng(latitude, longitude)
