package com.velvadex.android.workout.coaching.adapter

import android.content.Context
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController
import com.velvadex.android.workout.coaching.GaitCoachingCalculatorController
import com.velvadex.android.workout.coaching.GaitCoachingHelper

/**
 * What the form coaching cards' view holders bind with: the screen's context, formats and graph
 * controllers, which the screen hands the adapter's helper before its list is shown.
 */
class FormCoachingModuleHelper {
    lateinit var context: Context
    lateinit var gaitCoachingHelper: GaitCoachingHelper
    lateinit var formCoachingManager: FormCoachingManager
    lateinit var formCoachingTargetRangeGraphController: FormCoachingTargetRangeGraphController
    lateinit var formCoachingProgressGraphController: FormCoachingProgressGraphController
    lateinit var gaitCoachingCalculatorController: GaitCoachingCalculatorController
    lateinit var strideLengthFormat: StrideLengthFormat
    lateinit var cadenceFormat: CadenceFormat
    lateinit var dateTimeFormat: DateTimeFormat

    /**
     * The text with the member's first name in place of its name placeholder.
     */
    fun formatDescriptionWithFirstName(message: String, firstName: String): String =
        gaitCoachingHelper.formatDescriptionWithFirstName(message, firstName)
}
