/*
 * Converts values Room cannot store directly into column types and back. Dates become
 * epoch-millisecond longs, and five enum types become their constant names as strings. Each type
 * has one converter for writing and one for reading, and Room picks them by matching parameter and
 * return types, so each pair must stay exact inverses.
 */
package com.velvadex.android.dal

import androidx.room.TypeConverter

import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.dal.settings.voice.AudioType
import com.velvadex.android.dal.settings.voice.CoachingType
import com.velvadex.android.dal.settings.voice.FeedbackType
import com.velvadex.android.dal.workouts.PendingWorkoutSource

import java.util.Date

/**
 * Type converters for Room database
 */
class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // A null column stays null instead of becoming the epoch instant.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun audioTypeToString(value: AudioType?): String? {
        // This stores the declared constant name, so renaming a constant changes what is written
        // and no longer matches rows already stored.
        return value?.name
    }

    @TypeConverter
    fun coachingTypeToString(value: CoachingType?): String? {
        return value?.name
    }

    @TypeConverter
    fun feedbackTypeToString(value: FeedbackType?): String? {
        return value?.name
    }

    @TypeConverter
    fun pendingWorkoutSourceToString(value: PendingWorkoutSource?): String? {
        return value?.name
    }

    @TypeConverter
    fun workoutPrivacyToString(value: WorkoutPrivacy?): String? {
        return value?.name
    }

    @TypeConverter
    fun stringToAudioType(value: String?): AudioType? {
        // The enum type for enumValueOrNull is inferred from the declared return type, so each
        // reader differs only in its signature.
        return enumValueOrNull(value)
    }

    @TypeConverter
    fun stringToCoachingType(value: String?): CoachingType? {
        return enumValueOrNull(value)
    }

    @TypeConverter
    fun stringToFeedbackType(value: String?): FeedbackType? {
        return enumValueOrNull(value)
    }

    @TypeConverter
    fun stringToPendingWorkoutSource(value: String?): PendingWorkoutSource? {
        return enumValueOrNull(value)
    }

    @TypeConverter
    fun stringToWorkoutPrivacy(value: String?): WorkoutPrivacy? {
        return enumValueOrNull(value)
    }
}
