package com.velvadex.android.workout.adapter.viewholderold

import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.velvadex.android.R
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailHorizontalAdapterOld
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsMapAndPhotoModel

/**
 * Used to show both a map and photo attachments on a horizontally scrollable list.
 */
class WorkoutDetailsMapAndPhotoViewHolderOld(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsHorizontalViewHolderOld(parent, moduleHelper),
    InteractiveViewHolder {

    private var interactionCallback: UiInteractionCallback? = null

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    override fun onBind(model: Any?) {
        (model as? WorkoutDetailsMapAndPhotoModel)?.let { viewModel ->
            val data = when(moduleHelper.rolloutManager.postWorkoutMapPhotoVariant){
                        "new_map_photo_upload_var_1" -> addDataPhotoFirst(viewModel)
                        "new_map_photo_upload_var_2" -> addDataMapFirst(viewModel)
                        else -> {
                            addDataMapFirst(viewModel)
                        }
                    }
            // An empty list leaves the recycler with nothing to show, so the empty-state
            // background fills the space instead.
            if (data.isEmpty()) {
                binding.horizontalViewHolderConstraintLayout.setBackgroundResource(R.drawable.img_emptystate_bg)
            } else {
                binding.horizontalViewHolderConstraintLayout.setBackgroundResource(0)
            }

            // if there are fewer than 2 items to view, we hide the pagination dots and the map/photo indicators
            if (data.size < 2) {
                binding.recyclerIndicatorFrame.visibility = View.GONE
            } else {
                binding.recyclerIndicatorFrame.visibility = View.VISIBLE
            }

            // Assumes setUp was called with a WorkoutDetailHorizontalAdapterOld; a different
            // adapter type makes this cast throw.
            adapter.let { adapter ->
                (adapter as WorkoutDetailHorizontalAdapterOld).let {
                    it.data = data

                    // A fresh callback is installed on every bind so viewPhotos always carries the
                    // photo model of the model bound now.
                    it.uiInteractionCallback = object : UiInteractionCallback {
                        override fun onInteraction(id: Int, command: String, params: Any?) {
                            // The view photos command is captured here so we can pass along the photo model in the
                            // params field.
                            if (command == "viewPhotos") {
                                interactionCallback?.onInteraction(id, command, viewModel.workoutDetailsPhotoModel)
                            } else {
                                // Everything else goes out as it was sent in.
                                interactionCallback?.onInteraction(id, command, params)
                            }
                        }
                    }
                    // The whole data set is replaced, so a full refresh is used rather than
                    // per-item notifications.
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        @VisibleForTesting
        internal fun addDataPhotoFirst(model: WorkoutDetailsMapAndPhotoModel): List<Any> {
            val map = model.workoutDetailsMapModel
            val photo = model.workoutDetailsPhotoModel
            val photos = if (photo != null) photo.photoAttachments else null

            return mutableListOf<Any>().apply {
                // Insert the images first. This will result in an image being shown before the map.
                photos?.let { addAll(it) }

                // Only add the map if it should be shown.
                if (map != null && map.shouldShowMap) {
                    add(map)
                }
            }
        }

        @VisibleForTesting
        internal fun addDataMapFirst(model: WorkoutDetailsMapAndPhotoModel): List<Any> {
            val map = model.workoutDetailsMapModel
            val photo = model.workoutDetailsPhotoModel
            val photos = if (photo != null) photo.photoAttachments else null

            return mutableListOf<Any>().apply {
                // Only add the map if it should be shown.
                if (map != null && map.shouldShowMap) {
                    add(map)
                }

                // Insert the images last. This will result in the map being shown before images.
                photos?.let { addAll(it) }

            }
        }
    }

}
