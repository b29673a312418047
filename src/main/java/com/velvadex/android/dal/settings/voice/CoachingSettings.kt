/*
 * Holds one coaching configuration, which is a settings row through SettingsRoomEntity and can be
 * passed around as Serializable. Every property has a default, so the no-argument constructor
 * gives a complete configuration. The secondary constructor starts from those defaults and
 * replaces only the values that a DBCoachingSettings record actually holds. toString turns part of
 * the state into a multi-line text for logging.
 */
package com.velvadex.android.dal.settings.voice

import com.velvadex.android.common.Utils
import com.velvadex.android.dal.settings.SettingsRoomEntity
import java.io.Serializable

/**
 * Defaults for duration and intervals are in seconds: a goal of 30 * 60 = 1800 s, a 300 s warmup,
 * 180 s on and 180 s off repeated 3 times, then a 300 s cooldown. Distances are stored in meters
 * and speed in meters per second, converted by Utils from miles and minutes per mile.
 */
class CoachingSettings(

    var type: CoachingType = CoachingType.INTERVAL_DURATION,

    var goalDistanceMeters: Double = Utils.milesToMeters(3.0),

    var goalDurationSec: Int = 30 * 60,

    var intervalWarmupSec: Int = 5 * 60,

    var intervalOnSec: Int = 3 * 60,

    var intervalOffSec: Int = 3 * 60,

    var frequencySec: Int = 60,

    var frequencyMeters: Double = Utils.milesToMeters(0.25),

    var goalSpeedMetersPerSecond: Double =
            Utils.secondsPerMeterToMetersPerSecond(Utils.minPerMileToSecondsPerMeter(10.0)),

    var intervalRepetitions: Int = 3,

    var intervalCooldownSec: Int = 5 * 60,

    var audioType: AudioType = AudioType.TTS,

    var calorieCoachingGoal: Double = 400.0,

    var heartRateZoneCoachingGoal: Int = 4,

    var goalTrainingPlanFrequencySec: Int = 300,

    var isGoalTrainingPlanEnableShortHalfwayMark: Boolean = false,

    var isGoalTrainingPlanEnableHalfwayMark: Boolean = false,

    var isGoalTrainingPlanEnableShortRemainingDuration: Boolean = true,

    var isGoalTrainingPlanEnableRemainingDuration: Boolean = true,

    var isGoalTrainingPlanEnableShortSplitPace: Boolean = true,

    var isGoalTrainingPlanEnableSplitPace: Boolean = true,

    var isGoalTrainingPlanEnableShortHeartRate: Boolean = false,

    var isGoalTrainingPlanEnableHeartRate: Boolean = false,

    var isGoalTrainingPlanEnableTotalDistance: Boolean = false,

    var isGoalTrainingPlanEnableTotalDuration: Boolean = false,

    var isGoalTrainingPlanEnableIntervalDistance: Boolean = false

) : SettingsRoomEntity(), Serializable {

    // Calling this() first sets every property to its default, so any field that is null in
    // dbSettings keeps its default rather than staying unset.
    constructor(dbSettings: DBCoachingSettings) : this() {
        // The id and the create and update dates belong to the SettingsRoomEntity base, so they
        // are copied here and not through the primary constructor.
        id = dbSettings.id
        createDate = dbSettings.createDate
        updateDate = dbSettings.updateDate

        dbSettings.type?.let { type = it }
        dbSettings.goalDistanceMeters?.let { goalDistanceMeters = it.toDouble() }
        dbSettings.goalDurationSec?.let { goalDurationSec = it.toInt() }
        dbSettings.intervalWarmupSec?.let { intervalWarmupSec = it.toInt() }
        dbSettings.intervalOnSec?.let { intervalOnSec = it.toInt() }
        dbSettings.intervalOffSec?.let { intervalOffSec = it.toInt() }
        dbSettings.frequencySec?.let { frequencySec = it.toInt() }
        dbSettings.frequencyMeters?.let { frequencyMeters = it.toDouble() }
        dbSettings.goalSpeedMetersPerSecond?.let { goalSpeedMetersPerSecond = it.toDouble() }
        dbSettings.intervalRepetitions?.let { intervalRepetitions = it.toInt() }
        dbSettings.intervalCooldownSec?.let { intervalCooldownSec = it.toInt() }
        dbSettings.audioType?.let { audioType = it }
        dbSettings.calorieCoachingGoal?.let { calorieCoachingGoal = it.toDouble() }
        dbSettings.heartRateZoneCoachingGoal?.let { heartRateZoneCoachingGoal = it.toInt() }
        dbSettings.goalTrainingPlanFrequencySec?.let { goalTrainingPlanFrequencySec = it.toInt() }
        // Each halfway, remaining-duration, split-pace and heart-rate option has a normal flag and
        // a short flag. Each flag is copied on its own, so a record can set one of the pair and
        // leave the other at its default.
        dbSettings.isGoalTrainingPlanEnableHalfwayMark?.let { isGoalTrainingPlanEnableHalfwayMark = it }
        dbSettings.isGoalTrainingPlanEnableShortHalfwayMark?.let {
            isGoalTrainingPlanEnableShortHalfwayMark = it
        }
        dbSettings.isGoalTrainingPlanEnableRemainingDuration?.let {
            isGoalTrainingPlanEnableRemainingDuration = it
        }
        dbSettings.isGoalTrainingPlanEnableShortRemainingDuration?.let {
            isGoalTrainingPlanEnableShortRemainingDuration = it
        }
        dbSettings.isGoalTrainingPlanEnableSplitPace?.let { isGoalTrainingPlanEnableSplitPace = it }
        dbSettings.isGoalTrainingPlanEnableShortSplitPace?.let {
            isGoalTrainingPlanEnableShortSplitPace = it
        }
        dbSettings.isGoalTrainingPlanEnableHeartRate?.let { isGoalTrainingPlanEnableHeartRate = it }
        dbSettings.isGoalTrainingPlanEnableShortHeartRate?.let {
            isGoalTrainingPlanEnableShortHeartRate = it
        }
        dbSettings.isGoalTrainingPlanEnableTotalDuration?.let { isGoalTrainingPlanEnableTotalDuration = it }
        dbSettings.isGoalTrainingPlanEnableTotalDistance?.let { isGoalTrainingPlanEnableTotalDistance = it }
        dbSettings.isGoalTrainingPlanEnableIntervalDistance?.let { isGoalTrainingPlanEnableIntervalDistance = it }

    }

    // The output leaves out the id, the dates, goalTrainingPlanFrequencySec and all the
    // goal-training-plan flags. Some labels also differ from the property names, such as
    // goalDurationSeconds for goalDurationSec.
    override fun toString(): String {
        val logString = "CoachingSettings \n"

        val logString1 = "type = ${type.name} \n" +
                "goalDistanceMeters = $goalDistanceMeters \n" +
                "goalDurationSeconds = $goalDurationSec \n" +
                "goalSpeedMetersPerSeconds = $goalSpeedMetersPerSecond \n" +
                "intervalWarmupSeconds = $intervalWarmupSec \n" +
                "intervalOnSec = $intervalOnSec \n" +
                "intervalOffSec = $intervalOffSec \n" +
                "intervalRepetitions = $intervalRepetitions \n" +
                "intervalCooldownSeconds = $intervalCooldownSec \n" +
                "audioType = ${audioType.name} \n"

        val logString2 = "frequencySeconds = $frequencySec \n" +
                "frequencyMeters = $frequencyMeters \n" +
                "calorieCoachingGoal = $calorieCoachingGoal \n" +
                "heartRateZoneCoachingGoal = $heartRateZoneCoachingGoal \n"

        // The result is the header, then the goal and interval lines, then the frequency and
        // goal-value lines. Each line ends with a space and a newline.
        return logString + logString1 + logString2
    }
}
