/*
 * Bundles the inputs a form-coaching module needs to build its card: screen model, insight config
 * and response data, the data type, the user's first name and the rollout manager.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.model.FormCoachingScreenModel
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody
import com.ua.jalriro.api.workout.model.InsightConfig

/**
 * Both availability flags default to false, so a caller that omits them gets false.
 */
data class FormCoachingModuleParams (
    var formCoachingScreenModel: FormCoachingScreenModel,
    var insightConfig: InsightConfig,
    var insightData: GaitCoachingResponseBody,
    var insightDataType: FormCoachingHelper.DataType,
    var firstName: String,
    var rolloutManager: RolloutManager,
    var isStrideLengthAvailable:Boolean = false,
    var isCadenceDataAvailable: Boolean = false
)
