package com.velvadex.android.trainingplan.data

/**
 * What the user chose to do with today's training plan session (sent through
 * TrainingPlanDataEmitter.updateTrainingPlanTodayActions); VIEW opens the session.
 */
enum class TrainingPlanAction {
    VIEW
}
