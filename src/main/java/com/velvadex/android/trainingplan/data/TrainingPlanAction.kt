package com.velvadex.android.trainingplan.data

/**
 * What the user chose on the popup for today's training plan session.
 */
enum class TrainingPlanAction {
    VIEW,
    DISMISS
}
