/*
 * Provides the model for a conversion card on the workout details screen. Title, button text and
 * image are filled in only when the attribution helper accepts this workout, activity type, user
 * and premium state. A dismissal is kept only in this instance's field, so the card stays hidden
 * for as long as the module lives.
 */
package com.velvadex.android.workout.adapter.module

import com.velvadex.android.R
import com.velvadex.android.configuration.ConfigurationManager
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsHovrConversionModel
import com.velvadex.android.workout.model.WorkoutDetailsModel
import javax.inject.Inject

class WorkoutDetailsHovrConversionModule @Inject constructor(
        private val moduleParams: WorkoutDetailsModuleParams,
        private val workoutAttributionHelper: WorkoutAttributionHelper,
        private val configurationManager: ConfigurationManager,
        private val premiumManager: PremiumManager
) : WorkoutDetailsModule {
    /**
     * Starts as false, so shouldShow follows the helper until the card is dismissed. Only a
     * dismissal sets it to true.
     */
    private var dismissed = false

    override fun getPosition(): WorkoutDetailsModulePosition {
        return WorkoutDetailsModulePosition.HOVR_CONVERSION
    }

    override fun getModel(): WorkoutDetailsModel {
        // When the helper declines, the model keeps whatever values its own constructor gives,
        // apart from position and isCurrentUser.
        return WorkoutDetailsHovrConversionModel(position, moduleParams.isCurrentUser).apply {
            if (workoutAttributionHelper.shouldShowWorkoutDetailHovrConversion(
                            moduleParams.workout,
                            moduleParams.activityType,
                            moduleParams.isCurrentUser,
                            premiumManager.isPremiumFeatureEnabled
                    )) {
                // orEmpty turns a missing configuration value into an empty string instead of
                // null.
                title = configurationManager.hovrConversionHeader.orEmpty()
                buttonText = configurationManager.hovrConversionCta.orEmpty()
                shouldShow = !dismissed
                hovrConversionShoeImageResource = R.drawable.ss21_hovr_shoe
            }
        }
    }

    /**
     * Only "dismissHovrConversion" has an effect. No callback is called, so the hidden state first
     * shows up in the next getModel result.
     */
    override fun onInteraction(className: String, obj: Any?, callback: WorkoutDetailsDataUpdateCallback) {
        when(className) {
            "dismissHovrConversion" -> {
                dismissed = true
            }
        }
    }

    override fun clear() {
        // noop
    }
}
