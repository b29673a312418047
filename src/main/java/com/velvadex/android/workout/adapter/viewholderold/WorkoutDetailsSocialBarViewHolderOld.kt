/*
 * Inflates one of three social bar layouts, picked by the rollout manager's sharing variant when
 * the holder is created, and binds it through the module helper's shared social bar view helper.
 * The layout is fixed for the life of the holder, so a variant change only shows up in newly
 * created holders. A bind whose model is not a displayable social bar model hides the whole row.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsSocialBarModel

/**
 * The layout id is worked out inside the superclass constructor argument, before any instance
 * exists, which is why the lookup lives in the companion object.
 */
class WorkoutDetailsSocialBarViewHolderOld(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
        WorkoutDetailsViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutIdFromVariant(
                moduleHelper.rolloutManager.socialSharingVariant), parent, false), moduleHelper), InteractiveViewHolder {
    private lateinit var interactionCallback: UiInteractionCallback

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    override fun onBind(model: Any?) {
        // Only a WorkoutDetailsSocialBarModel with shouldDisplaySocial set is bound; a null model
        // or any other type collapses the row to GONE.
        if (model is WorkoutDetailsSocialBarModel && model.shouldDisplaySocial) {
            moduleHelper.workoutDetailsSocialBarViewHelper.bindView(itemView, model)
        } else {
            itemView.visibility = View.GONE
        }
    }

    companion object {

        /**
         * For example, "ios_copy" gives the expanded layout, while null or any unmatched string
         * such as "" falls through to the default social_bar layout.
         */
        fun getLayoutIdFromVariant(variant: String?): Int {
            if ("ios_copy" == variant) {
                return R.layout.workout_detail_social_bar_expanded
            } else if ("condensed_share_bar" == variant) {
                return R.layout.workout_detail_social_bar_condensed
            } else {
                return R.layout.social_bar
            }
        }
    }
}
