/*
 * Shows a workout route on a map inside a square card, with up to three stat views underneath. The
 * card runs the MapView lifecycle itself and asks for the GoogleMap asynchronously. A route passed
 * to showRoute is kept in pendingPath and drawn as soon as a map exists: right away, when the map
 * becomes ready, or again after a size change. Drawing clears the map, adds a polyline with start
 * and finish markers, and fits the camera to the route bounds once the map has loaded.
 */
package com.velvadex.android.activity.feed.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.velvadex.android.R
import com.velvadex.android.common.Utils
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.widget.ComposerStatView
import com.pelritor.mapping.domain.model.MapPath

/**
 * Feed card that renders a workout's route on a [MapView], with up to three stat views.
 */
class FeedMapCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private companion object {
        @Volatile
        var startIcon: BitmapDescriptor? = null

        @Volatile
        var finishIcon: BitmapDescriptor? = null
    }

    private val mapView: MapView
    private val statViews: List<ComposerStatView>
    /**
     * This is null until getMapAsync delivers the map and again after destroyMap, so every draw
     * path checks it first.
     */
    private var googleMap: GoogleMap? = null

    /** Route to draw once the map is ready. */
    private var pendingPath: MapPath? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.feed_map_card, this, true)
        mapView = findViewById(R.id.feedMapView)
        statViews = listOf(
            findViewById(R.id.composer_stat_1),
            findViewById(R.id.composer_stat_2),
            findViewById(R.id.composer_stat_3)
        )

        // Drive the MapView lifecycle directly from the card.
        mapView.onCreate(null)
        mapView.onResume()
        // The callback can arrive after showRoute, so onMapReady draws whatever pendingPath holds
        // at that point.
        mapView.getMapAsync { map -> googleMap = map; onMapReady(map) }

        // Stat text is drawn in white.
        val statColor = ContextCompat.getColor(context, R.color.white)
        statViews.forEach { statView ->
            statView.updateColor(statColor, statColor)
            // Forwarding the click makes a tap on any stat count as a tap on the whole card.
            statView.setOnClickListener { performClick() }
        }
    }

    fun bindStats(stats: List<ComposerStatModel>) {
        // Each slot takes the stat at its own index, so with two stats the third view is hidden
        // and any stats past three are ignored.
        statViews.forEachIndexed { index, statView ->
            val stat = stats.getOrNull(index)
            statView.visibility = if (stat != null) VISIBLE else GONE
            stat?.let { statView.setStat(it, true) }
        }
    }

    fun clearRoute() {
        googleMap?.clear()
        // Clearing pendingPath stops a later map-ready callback or resize from redrawing the old
        // route.
        pendingPath = null
    }

    fun destroyMap() {
        googleMap?.clear()
        googleMap = null
        pendingPath = null
        // Nothing here calls getMapAsync again, so a route shown after this stays pending and is
        // never drawn.
        mapView.onDestroy()
    }

    // Square card: the height is set to the measured width.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Forcing an EXACTLY height equal to the width makes a card 300 px wide also 300 px tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY))
    }

    // Redraw the pending route once the view has a non-zero size that changed.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a real change to a non-empty size redraws, so a layout pass at the same size does
        // not rebuild the route.
        if (w > 0 && h > 0 && (oldw != w || oldh != h)) {
            googleMap?.let { map -> pendingPath?.let { draw(map, it) } }
        }
    }

    fun lowMemory() {
        mapView.onLowMemory()
    }

    fun showRoute(path: MapPath) {
        pendingPath = path
        googleMap?.let { draw(it, path) }
    }

    private fun draw(map: GoogleMap, path: MapPath) {
        map.clear()
        val points = path.coordinates.map { LatLng(it.latitude, it.longitude) }
        // An empty path or a single point leaves a blank map with no line, no markers and no
        // camera move.
        if (points.size < 2) return

        map.addPolyline(
            PolylineOptions()
                .addAll(points)
                .color(-1076031215)
                .width(12f)
        )
        addMarker(map, points.first(), startMarkerIcon())
        addMarker(map, points.last(), finishMarkerIcon())

        // Without bounds the camera stays where it was.
        val bounds = path.bounds ?: return
        val latLngBounds = LatLngBounds(
            LatLng(bounds.southWest.latitude, bounds.southWest.longitude),
            LatLng(bounds.northEast.latitude, bounds.northEast.longitude)
        )
        val padding = Utils.calculateDpiPixels(context, 33)
        // The camera is fitted only after the map loads and the view has a size; if the view is
        // still zero-sized, the camera is not moved.
        map.setOnMapLoadedCallback { fitBoundsWhenSized(map, latLngBounds, padding) }
    }

    private fun fitBoundsWhenSized(map: GoogleMap, bounds: LatLngBounds, padding: Int) {
        if (width > 0 && height > 0) map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    private fun addMarker(map: GoogleMap, point: LatLng, icon: BitmapDescriptor?) {
        // An anchor of 0.5, 0.5 centres the icon on the point rather than placing it like a pin
        // tip.
        map.addMarker(
            MarkerOptions()
                .position(point)
                .anchor(0.5f, 0.5f)
                .icon(icon)
        )
    }

    /** Map gestures are disabled; taps on the map or its markers click the card. */
    private fun onMapReady(map: GoogleMap) {
        map.uiSettings.setAllGesturesEnabled(false)
        map.setOnMapClickListener { performClick() }
        // Returning true consumes the click, so the map's default marker handling does not run.
        map.setOnMarkerClickListener { performClick(); true }
        pendingPath?.let { draw(map, it) }
    }

    private fun startMarkerIcon(): BitmapDescriptor? {
        // A null result from a missing drawable is not kept, so the next call tries again.
        startIcon = startIcon ?: markerIcon(R.drawable.ic_start_marker)
        return startIcon
    }

    private fun finishMarkerIcon(): BitmapDescriptor? {
        finishIcon = finishIcon ?: markerIcon(R.drawable.ic_finish_marker)
        return finishIcon
    }

    /** Rasterizes a drawable resource into a marker icon; null when the drawable is missing. */
    private fun markerIcon(@DrawableRes resId: Int): BitmapDescriptor? =
        ContextCompat.getDrawable(context, resId)?.let { BitmapDescriptorFactory.fromBitmap(it.toBitmap()) }
}
