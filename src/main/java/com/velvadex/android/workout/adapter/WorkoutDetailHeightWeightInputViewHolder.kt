package com.velvadex.android.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.HeightWeightInputDialog
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsHeightWeightModel

/**
 * Asks for the user's height and weight, which form coaching needs for its ranges. A tap opens the
 * height and weight dialog; once values are entered, the row's module is told so it can show the
 * completed state. Hidden while the model asks for neither state.
 */
class WorkoutDetailHeightWeightInputViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.height_weight_input_banner, parent, false),
        moduleHelper),
    InteractiveViewHolder {

    private var uiInteractionCallback: UiInteractionCallback? = null

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        uiInteractionCallback = interactionCallback
    }

    override fun onBind(model: Any?) {
        if (model !is WorkoutDetailsHeightWeightModel || !(model.shouldShowHeightWeightInput || model.shouldShowCompletedState)) {
            hideView(itemView)
            return
        }
        if (model.shouldShowHeightWeightInput) {
            itemView.setOnClickListener { showHeightWeightInputDialog(model) }
        } else {
            itemView.setOnClickListener(null)
        }
        showView(itemView)
    }

    private fun showHeightWeightInputDialog(model: WorkoutDetailsHeightWeightModel) {
        val dialog = HeightWeightInputDialog.newInstance(HeightWeightInputDialog.EntryPoint.WorkoutDetails)
        dialog.setDialogListener(object : HeightWeightInputDialog.DialogListener {
            override fun onResult(height: Double, weight: Double) {
                uiInteractionCallback?.onInteraction(model.position.value, HEIGHT_WEIGHT_ENTERED_COMMAND, null)
            }

            override fun onNoResult() {}
        })
        uiInteractionCallback?.onInteraction(
            model.position.value,
            com.velvadex.android.workout.WorkoutDetailsFragment.LAUNCH_DIALOG_COMMAND,
            com.velvadex.android.workout.DialogLaunchParams(dialog, HeightWeightInputDialog.HEIGHT_WEIGHT_DIALOG_TAG),
        )
    }

    companion object {
        const val HEIGHT_WEIGHT_ENTERED_COMMAND = "heightWeightEntered"
    }
}
