package com.velvadex.android.map

import android.app.Activity
import android.location.Location
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin
import com.velvadex.android.map.view.google.GoogleMapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The workout map job: the controller puts a workout's route on its map view, whose route plugin
 * takes the points in order and fits the camera to the area holding all of them; a click on the
 * map reaches the screen only while it is registered; a reset forgets the route.
 */
@RunWith(RobolectricTestRunner::class)
class MapControllerTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val routePlugin = GoogleMapRoutePlugin()
    private lateinit var controller: MapController
    private lateinit var mapView: GoogleMapView

    @Before
    fun setUp() {
        controller = MapController()
        MapController_MembersInjector.injectContext(controller, context)
        MapController_MembersInjector.injectGoogleMapRoutePlugin(controller, routePlugin)
        MapController_MembersInjector.injectGoogleMapCameraPlugin(controller, GoogleMapCameraPlugin())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        mapView = GoogleMapView(activity)
        activity.setContentView(mapView)
        // The Google map itself is not created (onCreate): under Robolectric there are no Play
        // services to draw it, and the route and camera fit are worked out before it draws.
        controller.setMapViewForRoute(mapView).setTouchOverride(false)
        ShadowLooper.idleMainLooper()
    }

    private fun location(latitude: Double, longitude: Double) =
        Location("gps").apply { this.latitude = latitude; this.longitude = longitude }

    @Test
    fun theRouteIsDrawnInOrderAndTheCameraFitsAllOfIt() {
        val route = listOf(location(47.60, -122.33), location(47.62, -122.35), location(47.61, -122.30))

        controller.showMapView().setRoute(route)
        ShadowLooper.idleMainLooper()

        assertEquals(View.VISIBLE, mapView.visibility)
        assertEquals(
            listOf(LatLng(47.60, -122.33), LatLng(47.62, -122.35), LatLng(47.61, -122.30)),
            routePlugin.routePoints,
        )
        val bounds = routePlugin.routeBounds!!
        assertEquals(LatLng(47.60, -122.35), bounds.southwest)
        assertEquals(LatLng(47.62, -122.30), bounds.northeast)
    }

    @Test
    fun aResetOrARecycledRowForgetsTheRoute() {
        controller.setRoute(listOf(location(1.0, 2.0), location(3.0, 4.0)))
        ShadowLooper.idleMainLooper()

        controller.reset()

        assertEquals(emptyList<Location>(), controller.route)
        assertNull(routePlugin.routeBounds)

        controller.setRoute(listOf(location(1.0, 2.0), location(3.0, 4.0)))
        ShadowLooper.idleMainLooper()
        controller.onRecycled()
        assertNull(routePlugin.routeBounds)
    }

    @Test
    fun mapClicksReachTheListenerOnlyWhileRegistered() {
        var clicks = 0
        controller.setMapOnClickListener(object : MapController.OnMapClickedListener {
            override fun onMapClicked() {
                clicks++
            }
        })
        val callbackField = com.velvadex.android.map.view.MapView::class.java.getDeclaredField("callback")
        callbackField.isAccessible = true

        controller.register()
        (callbackField.get(mapView) as com.velvadex.android.map.view.MapView.Callback).onMapClicked(1.0, 2.0)
        controller.unregister()

        assertEquals(1, clicks)
        assertNull(callbackField.get(mapView))
    }
}
