package com.velvadex.android.workout.adapter.module

import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsSplitsSettingsModel

/**
 * The row naming the splits' interval. Shown with the splits; a premium user may change the
 * interval, and the row follows each change.
 */
class WorkoutDetailsSplitsSettingsModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    private var splitInterval: SplitInterval = moduleParams.workoutDetailsRepository.getSavedSplitInterval()

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SPLITS_SETTINGS

    override fun getModel(): WorkoutDetailsModel = WorkoutDetailsSplitsSettingsModel(
        position = position,
        shouldDisplay = moduleParams.splits.isNotEmpty(),
        isPremium = moduleParams.workoutDetailsRepository.premiumManager.isPremiumFeatureEnabled(),
        splitsInterval = splitInterval,
    )

    override fun onInteraction(className: String, obj: Any?, callback: WorkoutDetailsDataUpdateCallback) {
        if (className == UPDATE_SPLIT_INTERVAL && obj is SplitInterval) {
            splitInterval = obj
            callback.onDataUpdated(position.value, model)
        }
    }

    companion object {
        const val UPDATE_SPLIT_INTERVAL = "updateSplitInterval"
    }
}
