/*
 * Holds one persisted set of voice-coaching options as nullable, individually defaulted
 * properties, stored through SettingsRoomEntity and Serializable. It is built either from the
 * defaults or, through the secondary constructor, by copying every value from a CoachingSettings
 * in declaration order.
 */
package com.velvadex.android.dal.settings.voice

import com.velvadex.android.common.Utils
import com.velvadex.android.dal.settings.SettingsRoomEntity
import java.io.Serializable

/**
 * Because every parameter has a default, DBCoachingSettings() builds a complete default record.
 * The distance and pace defaults are computed through Utils conversions each time an instance is
 * created. As a data class, equals, hashCode, toString and copy cover only these 26
 * primary-constructor properties, not any state inherited from SettingsRoomEntity.
 */
data class DBCoachingSettings(
        var type: CoachingType? = CoachingType.INTERVAL_DURATION,
        var goalDistanceMeters: Double? = Utils.milesToMeters(3.0),
        var goalDurationSec: Int? = 1800,
        var intervalWarmupSec: Int? = 300,
        var intervalOnSec: Int? = 180,
        var intervalOffSec: Int? = 180,
        var frequencySec: Int? = 60,
        var frequencyMeters: Double? = Utils.milesToMeters(0.25),
        var goalSpeedMetersPerSecond: Double? = Utils.secondsPerMeterToMetersPerSecond(Utils.minPerMileToSecondsPerMeter(10.0)),
        var intervalRepetitions: Int? = 3,
        var intervalCooldownSec: Int? = 300,
        var audioType: AudioType? = AudioType.TTS,
        var calorieCoachingGoal: Double? = 400.0,
        var heartRateZoneCoachingGoal: Int? = 4,

        // Training plan goal audio coaching settings
        var goalTrainingPlanFrequencySec: Int? = 300,
        var isGoalTrainingPlanEnableShortHalfwayMark: Boolean? = false,
        var isGoalTrainingPlanEnableHalfwayMark: Boolean? = false,
        var isGoalTrainingPlanEnableShortRemainingDuration: Boolean? = true,
        var isGoalTrainingPlanEnableRemainingDuration: Boolean? = true,
        var isGoalTrainingPlanEnableShortSplitPace: Boolean? = true,
        var isGoalTrainingPlanEnableSplitPace: Boolean? = true,
        var isGoalTrainingPlanEnableShortHeartRate: Boolean? = false,
        var isGoalTrainingPlanEnableHeartRate: Boolean? = false,
        var isGoalTrainingPlanEnableTotalDistance: Boolean? = false,
        var isGoalTrainingPlanEnableTotalDuration: Boolean? = false,
        var isGoalTrainingPlanEnableIntervalDistance: Boolean? = false
) : SettingsRoomEntity(), Serializable {

    // The arguments are positional, so their order must match the primary constructor exactly.
    // Neighbouring values of the same type, such as the Int second counts or the Boolean flags,
    // would swap silently without a compile error. A null in settings is stored as null, because
    // an explicit argument replaces the default.
    constructor(settings: CoachingSettings) : this(
            settings.type,
            settings.goalDistanceMeters,
            settings.goalDurationSec,
            settings.intervalWarmupSec,
            settings.intervalOnSec,
            settings.intervalOffSec,
            settings.frequencySec,
            settings.frequencyMeters,
            settings.goalSpeedMetersPerSecond,
            settings.intervalRepetitions,
            settings.intervalCooldownSec,
            settings.audioType,
            settings.calorieCoachingGoal,
            settings.heartRateZoneCoachingGoal,
            settings.goalTrainingPlanFrequencySec,
            settings.isGoalTrainingPlanEnableShortHalfwayMark,
            settings.isGoalTrainingPlanEnableHalfwayMark,
            settings.isGoalTrainingPlanEnableShortRemainingDuration,
            settings.isGoalTrainingPlanEnableRemainingDuration,
            settings.isGoalTrainingPlanEnableShortSplitPace,
            settings.isGoalTrainingPlanEnableSplitPace,
            settings.isGoalTrainingPlanEnableShortHeartRate,
            settings.isGoalTrainingPlanEnableHeartRate,
            settings.isGoalTrainingPlanEnableTotalDistance,
            settings.isGoalTrainingPlanEnableTotalDuration,
            settings.isGoalTrainingPlanEnableIntervalDistance
    )
}
