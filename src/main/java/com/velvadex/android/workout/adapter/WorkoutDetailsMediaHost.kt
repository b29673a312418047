package com.velvadex.android.workout.adapter

import android.view.ViewGroup
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsMapAndPhotoViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsMapAndPhotoModel
import unnamed.UiInteractionCallback

/**
 * Hosts one [WorkoutDetailsMapAndPhotoViewHolder] for the workout-details media (map and photos)
 * and moves its view into whichever container it is attached to.
 */
internal class WorkoutDetailsMediaHost(
    inflationParent: ViewGroup,
    moduleHelper: WorkoutDetailsModuleHelper,
    uiInteractionCallback: UiInteractionCallback,
) {
    /** The media holder, set up with the horizontal photo adapter. */
    private val holder = WorkoutDetailsMapAndPhotoViewHolder(inflationParent, moduleHelper).apply {
        // The holder is built once, so one view instance moves between containers rather than
        // being reinflated.
        setUp(WorkoutDetailHorizontalAdapter(moduleHelper))
        this.uiInteractionCallback = uiInteractionCallback
    }

    /**
     * Null until the first bind, so the first model is always bound.
     */
    private var boundModel: WorkoutDetailsMapAndPhotoModel? = null

    /**
     * Moves the holder's view into [container] unless it is already there, then applies [fillsPane].
     */
    fun attachTo(container: ViewGroup, fillsPane: Boolean) {
        val view = holder.itemView
        // A view can have only one parent; it must be removed from the old container before
        // addView, or addView throws.
        if (view.parent !== container) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
        }
        // Runs even when the view did not move, so the sizing follows each call's fillsPane.
        holder.setFillsPane(fillsPane)
    }

    /**
     * Binds the media [model] into the holder, skipping a model equal to the one bound last.
     */
    fun bind(model: WorkoutDetailsMapAndPhotoModel) {
        // Relies on the model's equals; an equal model skips rebinding the map and photos.
        if (model == boundModel) return
        boundModel = model

        holder.onBind(model)
    }
}
