/*
 * Shows a workout's route on a map inside a list item and reports a tap on the map so a map
 * details screen can be opened. The map view is handed to the controller once, at construction,
 * with the module's saved map state. Each bind then either shows the route of a map model or hides
 * the map. Recycling is forwarded to the controller. A tap reads the last bound model and the
 * interaction callback, so the callback must be set before the user can tap the map.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.map.MapController
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.MapDetailsFragment
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsMapModel

class WorkoutDetailsMapViewHolderOld(
        parent: ViewGroup,
        moduleHelper: WorkoutDetailsModuleHelper)
    : WorkoutDetailsViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.workout_detail_map_old, parent, false), moduleHelper), InteractiveViewHolder {


    /**
     * Set only when a map model is bound, so binding other data keeps the previous model for the
     * click listener.
     */
    private var workoutDetailsMapModel: WorkoutDetailsMapModel? = null
    /**
     * Because this is lateinit, a map tap before setUiInteractionCallback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interactionCallback: UiInteractionCallback
    private val mapController: MapController = moduleHelper.mapController


    /**
     * Runs once per holder, not per bind: it attaches the map view, turns the touch override off
     * and restores the module's map state.
     */
    init {
        mapController.setMapViewForRoute(itemView.findViewById(R.id.map_view))
            .setTouchOverride(false)
            .onCreate(moduleHelper.mapState)
    }

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    override fun onBind(data: Any?) {
        if (data is WorkoutDetailsMapModel) {
            workoutDetailsMapModel = data
            // The controller's onBind is called for every map model before the map is shown or
            // hidden.
            mapController.onBind()

            if (data.shouldShowMap) {
                mapController.showMapView()
                    .setRoute(data.locations)
                    .setMapOnClickListener(MyMapClickListener())
            } else {
                mapController.hideMapView()
            }
        } else {
            mapController.hideMapView()
        }
    }

    override fun onRecycled() {
        mapController.onRecycled()
    }

    inner class MyMapClickListener : MapController.OnMapClickedListener {
        override fun onMapClicked() {
            // If no map model has been bound yet, the tap does nothing.
            workoutDetailsMapModel?.let {
                // Reports this item's adapter position under the "launchFragment" key, with the
                // fragment class and arguments built from the model's workout ref, route ref and
                // time-series flag.
                interactionCallback.onInteraction(adapterPosition, "launchFragment",
                    FragmentLaunchParams(
                        MapDetailsFragment::class.java,
                        MapDetailsFragment.createArgs(it.workoutRef, it.routeRef, it.hasLocationDataFromTimeSeries)
                    )
                )
            }
        }
    }
}
