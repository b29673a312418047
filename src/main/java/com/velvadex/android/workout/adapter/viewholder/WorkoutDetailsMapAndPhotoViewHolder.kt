package com.velvadex.android.workout.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.android.workout.adapter.WorkoutDetailHorizontalAdapter
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsHorizontalViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsMapAndPhotoViewHolderOld
import com.velvadex.android.workout.model.WorkoutDetailsMapAndPhotoModel

/**
 * The map and the workout's photos on one horizontally paged list, in the order the rollout's map
 * and photo variant picks. Works with the [WorkoutDetailHorizontalAdapter] given to setUp.
 */
class WorkoutDetailsMapAndPhotoViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsHorizontalViewHolderOld(parent, moduleHelper),
    InteractiveViewHolder {

    private var uiInteractionCallback: UiInteractionCallback? = null

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        uiInteractionCallback = interactionCallback
    }

    override fun onBind(model: Any?) {
        val mapAndPhotoModel = model as? WorkoutDetailsMapAndPhotoModel ?: return
        val data = when (moduleHelper.rolloutManager.postWorkoutMapPhotoVariant) {
            "new_map_photo_upload_var_1" -> WorkoutDetailsMapAndPhotoViewHolderOld.addDataPhotoFirst(mapAndPhotoModel)
            else -> WorkoutDetailsMapAndPhotoViewHolderOld.addDataMapFirst(mapAndPhotoModel)
        }
        // With nothing to page through, the empty-state background fills the space.
        if (data.isEmpty()) {
            binding.horizontalViewHolderConstraintLayout.setBackgroundResource(R.drawable.img_emptystate_bg)
        } else {
            binding.horizontalViewHolderConstraintLayout.setBackgroundResource(0)
        }
        // The pagination dots only show with two items or more.
        binding.recyclerIndicatorFrame.visibility = if (data.size < 2) View.GONE else View.VISIBLE

        (adapter as WorkoutDetailHorizontalAdapter).let {
            // viewPhotos goes up with the photo model of the model bound now; every other command
            // goes up as it was sent.
            it.uiInteractionCallback = object : UiInteractionCallback {
                override fun onInteraction(code: Int, command: String, obj: Any?) {
                    if (command == WorkoutDetailsFragment.VIEW_PHOTOS_COMMAND) {
                        uiInteractionCallback?.onInteraction(code, command, mapAndPhotoModel.workoutDetailsPhotoModel)
                    } else {
                        uiInteractionCallback?.onInteraction(code, command, obj)
                    }
                }
            }
            it.setData(data)
        }
    }
}
