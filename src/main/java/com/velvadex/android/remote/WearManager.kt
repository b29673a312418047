package com.velvadex.android.remote

/**
 * Field names for the values sent to the watch. Renaming one breaks any reader still expecting the
 * old string.
 */
private const val ACTIVITY_ID_KEY = "activity_id"
private const val TITLE_KEY = "title"
private const val ACTIVITY_NAME_KEY = "activity_name"
private const val DATE_TIME_KEY = "date_time"
private const val ACTIVITY_BIKE_KEY = "activity_bike"
private const val ACTIVITY_RUN_KEY = "activity_run"
private const val ACTIVITY_WALK_KEY = "activity_walk"
private const val DISTANCE_KEY = "distance"
private const val CALORIES_KEY = "calories"
private const val DURATION_KEY = "duration"
private const val PACE_KEY = "pace"
private const val PACE_AVG_KEY = "pace_avg"
private const val PACE_MAX_KEY = "pace_max"
private const val SPEED_AVG_KEY = "speed_avg"
private const val ACTIVITY_SPEED_KEY = "activity_speed"
private const val ACTIVITY_DISTANCE_KEY = "activity_distance"
private const val CADENCE_KEY = "cadence"
private const val STEPS_KEY = "steps"
private const val HR_ZONE_KEY = "hr_zone"
private const val HR_AVG_KEY = "hr_avg"
private const val HR_MAX_KEY = "hr_max"

/**
 * Each path keeps the leading slash. Every kind of data gets its own path, so a reader tells them
 * apart by path alone.
 */
private const val SUMMARY_PATH = "/summary"
private const val ACTIVITY_PATH = "/activity_type"
private const val STATE_PATH = "/state"
private const val CALORIES_PATH = "/calories"
private const val DISTANCE_PATH = "/distance"
private const val DURATION_PATH = "/duration"
private const val PACE_PATH = "/pace"
private const val HR_ZONE_PATH = "/hr_zone"
private const val PREF_PATH = "/pref"
/**
 * State names sent as plain strings. They must match the receiver's spelling exactly, since a
 * changed value is not recognized.
 */
private const val NOT_LOGGED_IN = "NOT_LOGGED_IN"
private const val RECORDING = "RECORDING"
private const val DISCARDED = "DISCARDED"
private const val SAVED = "SAVED"
private const val NOT_RECORDING = "NOT_RECORDING"
private const val RECORDING_PAUSED = "RECORDING_PAUSED"
private const val RECORDING_RESUMED = "RECORDING_RESUMED"
