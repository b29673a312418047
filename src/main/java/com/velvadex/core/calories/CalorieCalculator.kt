package com.velvadex.core.calories

/** Works out the calories of an activity from the user's profile and the activity's METs. */
interface CalorieCalculator {
    fun calculateCalories(distanceMeters: Double?, durationSeconds: Int?, activityType: String): Int?

    fun calculateStandardCalories(mets: Double, durationMinutes: Double, weightKilograms: Double): Int
}
