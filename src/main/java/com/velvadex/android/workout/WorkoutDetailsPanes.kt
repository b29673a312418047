package com.velvadex.android.workout

import android.view.View
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentWorkoutDetailBinding
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsMapAndPhotoModel
import com.ua.zenvenix.workout.WorkoutImpl
import kotlin.math.roundToInt
import unnamed.ConstraintEditor

/**
 * Lays out the workout-details screen either as a single column or as two panes, with the media
 * beside the list.
 */
internal object WorkoutDetailsPanes {

    /**
     * Moves the media container, list, social bar and footer ad between the single-column and the
     * two-pane layout. In two-pane mode the pane guideline sits [mediaPaneWidthPx] from the start edge.
     */
    fun apply(binding: FragmentWorkoutDetailBinding, twoPane: Boolean, mediaPaneWidthPx: Int) {
        val containerList = R.id.workout_details_container_list
        val containerMedia = R.id.workout_details_container_media
        val dividerPanes = R.id.workout_details_divider_panes
        val guidelinePanes = R.id.workout_details_guideline_panes
        val socialBarContainer = R.id.social_bar_container
        val footerAdContainer = R.id.footer_ad_container

        // Sides: 3 top, 4 bottom, 6 start, 7 end; id 0 is the parent.
        val constraints = ConstraintEditor()
        // Starts from the root's current constraints, so anything not touched below keeps its
        // state.
        constraints.copyFrom(binding.root)
        constraints.getConstraint(footerAdContainer).layout.width = 0
        // The footer ad spans from the parent start in both layouts; only its end side changes.
        constraints.connect(footerAdContainer, 6, 0, 6)

        if (twoPane) {
            // guideBegin alone positions the guideline; guideEnd and guidePercent are unset (-1)
            // so they do not compete with it.
            constraints.getConstraint(guidelinePanes).layout.guideBegin = mediaPaneWidthPx
            constraints.getConstraint(guidelinePanes).layout.guideEnd = -1
            constraints.getConstraint(guidelinePanes).layout.guidePercent = -1f

            constraints.connect(containerMedia, 6, 0, 6)
            constraints.connect(containerMedia, 7, guidelinePanes, 6)
            constraints.connect(containerMedia, 3, 0, 3)
            // The media column stops above the footer ad, which sits under it and the list.
            constraints.connect(containerMedia, 4, footerAdContainer, 3)

            constraints.connect(containerList, 6, guidelinePanes, 7)
            constraints.connect(socialBarContainer, 6, guidelinePanes, 7)
            // In two-pane mode the social bar reaches the parent bottom; in one column it sits on
            // top of the footer ad.
            constraints.connect(socialBarContainer, 4, 0, 4)
            constraints.connect(footerAdContainer, 7, guidelinePanes, 6)

            constraints.getConstraint(containerMedia).display.visibility = View.VISIBLE
            constraints.getConstraint(dividerPanes).display.visibility = View.VISIBLE
        } else {
            constraints.connect(containerList, 6, 0, 6)
            constraints.connect(socialBarContainer, 6, 0, 6)
            constraints.connect(socialBarContainer, 4, footerAdContainer, 3)
            constraints.connect(footerAdContainer, 7, 0, 7)

            // Hiding the media container and divider with GONE lets the list take the full width.
            constraints.getConstraint(containerMedia).display.visibility = View.GONE
            constraints.getConstraint(dividerPanes).display.visibility = View.GONE
        }

        // Nothing is laid out differently until the edited set is applied back to the root.
        constraints.applyTo(binding.root)
    }

    /** Whether the media pane has anything to show: a map, or photos that were not deleted. */
    fun hasPaneMedia(
        model: WorkoutDetailsMapAndPhotoModel?,
        moduleHelper: WorkoutDetailsModuleHelper,
    ): Boolean {
        if (model == null) return false
        val mapModel = model.workoutDetailsMapModel
        if (mapModel != null && mapModel.shouldShowMap) return true

        val photoModel = model.workoutDetailsPhotoModel ?: return false
        // Assumes the photo model holds a WorkoutImpl; any other type throws ClassCastException.
        val workoutId = (photoModel.workout as WorkoutImpl).ref?.id
        // A workout whose photos were deleted shows no photos, even if attachments or pending uris
        // remain.
        if (moduleHelper.workoutPhotoDeleteHelper.isWorkoutWithPhotosDeleted(workoutId)) return false
        return photoModel.photoAttachments.isNotEmpty() || photoModel.pendingLocalUris.isNotEmpty()
    }

    /** Media pane width: 45% of [screenWidthDp], at least 336dp. */
    fun mediaPaneWidthDp(screenWidthDp: Int): Int = maxOf(
        (screenWidthDp * 0.45f)
            .roundToInt(),
        336
    )
}
