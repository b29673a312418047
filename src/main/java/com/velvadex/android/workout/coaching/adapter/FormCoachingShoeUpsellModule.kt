/*
 * Supplies the shoe-upsell card for the form-coaching screen at the SHOE_UPSELL position. Every
 * model it returns has shouldShow set to false.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingShoeUpsellCardModel

class FormCoachingShoeUpsellModule(rolloutManager: RolloutManager):
        FormCoachingModule {

    /**
     * The position is fixed when the module is created. Later calls only copy the model and reset
     * its visibility.
     */
    private var model= FormCoachingShoeUpsellCardModel(getPosition())

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.SHOE_UPSELL
    }

    override fun getModel(): FormCoachingCardModel {
        // Copying means the earlier returned model is not changed by the assignment below.
        model = model.copy()

        // The card is hidden on every call, whatever the rollout manager passed in.
        model.shouldShow = false
        return model
    }
}
