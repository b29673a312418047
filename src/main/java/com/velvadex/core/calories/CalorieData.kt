package com.velvadex.core.calories

import java.util.Date

/** The profile values the calorie rule needs; a missing value is null. */
data class UserData(
    val birthdate: Date?,
    val gender: String?,
    val heightCentimeters: Double?,
    val weightKilograms: Double?,
)

/** One point of an activity's METs-by-speed curve. */
data class MetsSpeedData(val speedMetersPerSecond: Double, val mets: Double)

/** An activity type's fixed METs value and its METs-by-speed curve, ordered by speed. */
data class ActivityTypeData(val metsValue: Double?, val metsSpeedData: List<MetsSpeedData>)

interface UserDataProvider {
    val currentUserData: UserData?
}

interface ActivityTypeDataProvider {
    fun getActivityTypeData(activityType: String): ActivityTypeData?
}
