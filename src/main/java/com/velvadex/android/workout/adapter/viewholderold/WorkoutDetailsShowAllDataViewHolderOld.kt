/*
 * Shows a button that opens the workout analysis screen, or hides the whole item. The model's
 * shouldShowViewMoreDataButton has three states. When it is null, the choice is made from the
 * line-graph configs of the workout's time series and the item is bound again. When it is true,
 * the button is shown with colors chosen by isUaProductEquipped. When it is false, the item is
 * hidden. The decision is written back into the model, so later binds of the same model skip the
 * graph check.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutAnalysisFragmentOld
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsShowAllDataModel
import com.ua.zenvenix.workout.WorkoutRef

class WorkoutDetailsShowAllDataViewHolderOld(
        parent: ViewGroup,
        moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_show_all_data_view_old, parent, false), moduleHelper), InteractiveViewHolder {
    /**
     * Because this is lateinit, a button tap before setUiInteractionCallback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactionCallback: UiInteractionCallback
    private val showAllDataButton: Button = itemView.findViewById(R.id.showAllData)


    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    override fun onBind(data: Any?) {
        // Other data returns without touching the views, so a reused holder keeps its previous
        // state.
        if (data !is WorkoutDetailsShowAllDataModel) return


        val shouldShowButton = data.shouldShowViewMoreDataButton
        // A null value means the choice has not been made yet.
        if (shouldShowButton == null) {
            showLineGraph(data)
        } else if (shouldShowButton) {
            showAllDataButton.visibility = View.VISIBLE
            showAllDataButton.setOnClickListener(MyShowAllDataButtonClickListener(data))
            // The flag picks the matching pair of text color and ripple background, so both always
            // change together.
            if (data.isUaProductEquipped) {
                showAllDataButton.setTextColor(ContextCompat.getColor(itemView.context, R.color.splits_pace_with_shoe))
                showAllDataButton.background = ContextCompat.getDrawable(itemView.context, R.drawable.show_data_with_shoe_ripple)
            } else {
                showAllDataButton.setTextColor(ContextCompat.getColor(itemView.context, R.color.splits_pace_no_shoe))
                showAllDataButton.background = ContextCompat.getDrawable(itemView.context, R.drawable.show_data_no_shoe_ripple)
            }
        } else {
            // Hides the whole item, not just the button.
            hideView(itemView)
        }

    }

    // Decides whether the button is shown from the graph configs, then binds again
    private fun showLineGraph(model: WorkoutDetailsShowAllDataModel) {
        // A workout with no time series can never show the button.
        if (model.workout.timeSeriesData != null) {
            val lineGraphDisplay = moduleHelper.lineGraphHelper.getConfigs(model.workout.timeSeriesData)
            // At least one config is needed. A null or empty config list gives false.
            model.shouldShowViewMoreDataButton = lineGraphDisplay != null && lineGraphDisplay.size >= 1
        } else {
            model.shouldShowViewMoreDataButton = false
        }

        // This recursion ends after one level because the flag is now non-null, so the second
        // onBind takes the true or false branch.
        onBind(model)
    }


    private inner class MyShowAllDataButtonClickListener(private val model: WorkoutDetailsShowAllDataModel) : View.OnClickListener {

        override fun onClick(v: View) {
            interactionCallback.onInteraction(adapterPosition, "launchFragment",
                FragmentLaunchParams(WorkoutAnalysisFragmentOld::class.java, WorkoutAnalysisFragmentOld.createArgs(model.workout.ref as WorkoutRef, model.workout.referenceKey).also {
                    WorkoutAnalysisFragmentOld.addStartingChartType(it, 6)
                }))
        }
    }
}
