package com.velvadex.android.workout.adapter.viewholder

import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.workout.adapter.WorkoutDetailsMediaHost
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsMapAndPhotoModel
import unnamed.ModuleViewHolder
import unnamed.inflaterFor

/**
 * List slot for the workout-details media: on bind it moves the shared [WorkoutDetailsMediaHost]
 * view into this item and binds the model into it.
 */
internal class WorkoutDetailsMediaSlotViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
    ModuleViewHolder(
        itemView = parent.inflaterFor(moduleHelper).inflate(R.layout.workout_detail_media_slot, parent, false),
        moduleHelper = moduleHelper,
    ) {

    override fun onBind(model: Any?) {
        val host = moduleHelper.mediaHost
        // Without a host, or with another model type, the slot is left empty.
        if (host == null || model !is WorkoutDetailsMapAndPhotoModel) return
        val slot = itemView as ViewGroup

        // In the list slot the media shares the screen with the list, so it never fills a pane.
        host.attachTo(slot, fillsPane = false)
        host.bind(model)
    }
}
