package com.velvadex.android.workout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.R
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.map.MapController
import com.velvadex.android.map.view.MapView
import com.velvadex.android.rollout.RolloutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A workout's route on a full-screen map that the user can move and zoom, opened from the map row
 * of the workout's details. Its arguments name the workout, its route, and whether the workout's
 * own time series holds the positions to draw.
 */
@AndroidEntryPoint(BaseFragment::class)
class MapDetailsFragment : Hilt_MapDetailsFragment() {

    @Inject
    lateinit var mapController: MapController

    @Inject
    lateinit var mapDetailsController: MapDetailsController

    @Inject
    lateinit var rolloutManager: RolloutManager

    override fun getAnalyticsKey(): String = "workout_map"

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_map_details, container, false)
        mapController.setMapViewForRoute(view.findViewById<MapView>(R.id.map_view))
            .setTouchOverride(true)
            .onCreate(savedInstanceState?.getBundle(MAP_STATE_KEY))
        mapController.setGesturesEnabled(true)
        return view
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val workoutRef = args.getParcelable<WorkoutRef>(WORKOUT_REF_KEY)
        val routeRef = args.getParcelable<RouteRef>(ROUTE_REF_KEY)
        val fromTimeSeries = args.getBoolean(HAS_TIME_SERIES_LOCATIONS_KEY)
        viewLifecycleOwner.lifecycleScope.launch {
            val locations = mapDetailsController.loadLocations(workoutRef, routeRef, fromTimeSeries)
            mapController.showMapView().setRoute(locations)
        }
    }

    override fun onStartSafe() {
        mapController.register()
    }

    override fun onStopSafe() {
        mapController.unregister()
    }

    override fun onResumeSafe() {
        mapController.onResume()
    }

    override fun onPauseSafe() {
        mapController.onPause()
    }

    override fun onLowMemorySafe() {
        mapController.onLowMemory()
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        val mapState = Bundle()
        mapController.onSaveInstanceState(mapState)
        outState.putBundle(MAP_STATE_KEY, mapState)
    }

    override fun onDestroyView() {
        mapController.reset().unregister()
        mapController.onDestroy()
        super.onDestroyView()
    }

    companion object {
        private const val WORKOUT_REF_KEY = "workoutRef"
        private const val ROUTE_REF_KEY = "routeRef"
        private const val HAS_TIME_SERIES_LOCATIONS_KEY = "hasLocationDataFromTimeSeries"
        private const val MAP_STATE_KEY = "mapState"

        @JvmStatic
        fun createArgs(workoutRef: WorkoutRef?, routeRef: RouteRef?, hasLocationDataFromTimeSeries: Boolean): Bundle =
            Bundle().apply {
                putParcelable(WORKOUT_REF_KEY, workoutRef)
                putParcelable(ROUTE_REF_KEY, routeRef)
                putBoolean(HAS_TIME_SERIES_LOCATIONS_KEY, hasLocationDataFromTimeSeries)
            }
    }
}
