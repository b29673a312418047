package com.velvadex.android.workout.coaching

import com.ua.zenvenix.workout.Insight
import javax.inject.Inject

/**
 * Form coaching's view of a workout's insights: which gait data type an insight is about, and the
 * insight of one type among a workout's insights. The Kotlin form of GaitCoachingHelper for the
 * form coaching screens; its target-range calculators stay on GaitCoachingHelper.
 */
class FormCoachingHelper @Inject constructor() {

    /**
     * type is the data type id the server writes on each insight.
     */
    enum class DataType(val type: String) {
        STRIDE_LENGTH("stride_length"),
        STRIDE_CADENCE("stride_cadence"),
        CADENCE("cadence"),
    }

    companion object {
        /**
         * The first insight whose data type id is the type's, or null when there is none or the
         * list is null.
         */
        @JvmStatic
        fun getInsight(insights: List<Insight>?, dataType: DataType): Insight? =
            insights?.firstOrNull { it.dataTypeId == dataType.type }
    }
}
