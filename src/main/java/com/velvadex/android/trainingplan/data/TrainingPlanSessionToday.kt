/*
 * Holds a nullable title and session reference for today's training-plan session.
 */
package com.velvadex.android.trainingplan.data

data class TrainingPlanSessionToday(
    val title: String?,
    val sessionRef: String?)
