/*
 * Pairs a training-plan action with a nullable href, emitted together.
 */
package com.velvadex.android.trainingplan.data

data class TrainingPlanTodayAction(
    val action : TrainingPlanAction,
    val href : String?
)
