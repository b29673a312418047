package com.velvadex.android.workout.coaching.model

import android.os.Parcelable
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody
import com.ua.zenvenix.workout.Insight
import com.ua.zenvenix.workout.WorkoutAggregates
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper.EligibilityStatus
import com.velvadex.android.workout.coaching.FormCoachingHelper
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * What the form coaching screen is opened with: the workout, the insight it coaches on and the
 * user's eligibility, passed in its arguments under "model_key". insightData, the server's
 * analysis, is fetched by the screen and is not parcelled.
 */
@Parcelize
data class FormCoachingScreenModel(
    var workoutId: String?,
    var workoutInsight: Insight,
    var workoutAggregates: WorkoutAggregates,
    var eligibilityStatus: EligibilityStatus?,
    var insightDataType: FormCoachingHelper.DataType = FormCoachingHelper.DataType.STRIDE_CADENCE,
    var workoutDate: Date? = null,
    var workoutTitle: String? = null,
    var source: String = "",
) : Parcelable {
    @IgnoredOnParcel
    var insightData: GaitCoachingResponseBody? = null

    /**
     * The properties sent with the form coaching denied event when the details' coaching banner
     * stays hidden; none are sent while this is empty.
     */
    @IgnoredOnParcel
    var ineligibilityTrackingProperties: HashMap<String, Any?> = hashMapOf()
}
