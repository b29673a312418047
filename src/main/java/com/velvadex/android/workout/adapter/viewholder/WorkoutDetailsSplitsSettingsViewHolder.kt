package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ua.zenvenix.MeasurementSystem
import com.velvadex.android.R
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.workout.DialogLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsSplitsSettingsModel

/**
 * The row above the splits charts that names the split interval they use. A premium user taps it
 * to pick another interval; anyone else is offered premium instead. Hidden unless the model asks
 * for it; redesign picks the current layout over the older one.
 */
class WorkoutDetailsSplitsSettingsViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper, redesign: Boolean = false) :
    WorkoutDetailsViewHolder(
        LayoutInflater.from(parent.context).inflate(
            if (redesign) R.layout.splits_graph_settings else R.layout.splits_graph_settings_old, parent, false),
        moduleHelper),
    InteractiveViewHolder {

    private val settingIcon: ImageView = itemView.requireViewById<ImageView>(R.id.settingIcon)
    private val splitsText: TextView = itemView.requireViewById<TextView>(R.id.splitsText)
    private var uiInteractionCallback: UiInteractionCallback? = null

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        uiInteractionCallback = interactionCallback
    }

    override fun onBind(model: Any?) {
        if (model !is WorkoutDetailsSplitsSettingsModel || !model.shouldDisplay) {
            hideView(itemView)
            return
        }
        val measurementSystem = if (moduleHelper.distanceFormat.useImperialForDistance()) {
            MeasurementSystem.IMPERIAL
        } else {
            MeasurementSystem.METRIC
        }
        splitsText.text = model.splitsInterval.getDisplayString(itemView.context, measurementSystem)
        itemView.setOnClickListener { onSettingsTapped(model) }
        settingIcon.setOnClickListener { onSettingsTapped(model) }
        showView(itemView)
    }

    private fun onSettingsTapped(model: WorkoutDetailsSplitsSettingsModel) {
        if (model.isPremium) {
            uiInteractionCallback?.onInteraction(
                model.position.value,
                WorkoutDetailsFragment.LAUNCH_DIALOG_COMMAND,
                DialogLaunchParams(dialog = moduleHelper.splitsPickerDialogProvider.get(), tag = "SplitsPickerDialog"),
            )
        } else {
            val args = PremiumUpgradeArgBuilder.getBuilder()
                .setIsRoot(false)
                .setIsNag(false)
                .setEntryPoint("workout_details_splits")
                .build()
            uiInteractionCallback?.onInteraction(model.position.value, WorkoutDetailsFragment.LAUNCH_PREMIUM_UPSELL_COMMAND, args)
        }
    }
}
