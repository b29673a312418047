package com.velvadex.android.trainingplan

import android.content.Context
import android.content.SharedPreferences
import com.ua.zenvenix.internal.trainingplan.exercise.type.TrainingPlanExerciseType
import com.velvadex.android.dal.settings.voice.CoachingType
import java.util.Calendar

/**
 * The training plan state kept on the device: which kinds of plan the user has, the session that
 * the current workout follows (with the voice and coaching settings from before it started, to
 * restore afterwards), the workouts waiting to be paired with a session on upload, and when the
 * plan's popups may show again. One shared instance, stored in its own preferences file.
 */
class TrainingPlanSettings private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The href of the session that the current workout follows, or null outside a plan. */
    val currentSessionHRef: String?
        get() = prefs.getString(KEY_CURRENT_SESSION_HREF, null)

    fun setCurrentSessionRef(href: String?) {
        prefs.edit().putString(KEY_CURRENT_SESSION_HREF, href).apply()
    }

    /** The exercise type of the current session's first exercise (kept by its name). */
    var currentSessionType: TrainingPlanExerciseType?
        get() = prefs.getString(KEY_CURRENT_SESSION_TYPE, null)?.let { TrainingPlanExerciseType.valueOf(it) }
        set(value) = prefs.edit().putString(KEY_CURRENT_SESSION_TYPE, value?.name).apply()

    var currentSessionTitle: String?
        get() = prefs.getString(KEY_CURRENT_SESSION_TITLE, null)
        set(value) = prefs.edit().putString(KEY_CURRENT_SESSION_TITLE, value).apply()

    var currentSessionTimeMs: Long
        get() = prefs.getLong(KEY_CURRENT_SESSION_TIME, 0L)
        set(value) = prefs.edit().putLong(KEY_CURRENT_SESSION_TIME, value).apply()

    private var trainingPlanSessionSponsored: Boolean
        get() = prefs.getBoolean(KEY_SESSION_SPONSORED, false)
        set(value) = prefs.edit().putBoolean(KEY_SESSION_SPONSORED, value).apply()

    fun isTrainingPlanSessionSponsored(): Boolean = trainingPlanSessionSponsored

    fun setIsTrainingPlanSessionSponsored(sponsored: Boolean) {
        trainingPlanSessionSponsored = sponsored
    }

    /** Voice feedback as the user had it before a plan session switched it. */
    var isCurrentVoiceFeedBackOn: Boolean
        get() = prefs.getBoolean(KEY_VOICE_FEEDBACK_ON, true)
        set(value) = prefs.edit().putBoolean(KEY_VOICE_FEEDBACK_ON, value).apply()

    /** Coaching feedback as the user had it before a plan session switched it. */
    var isCurrentCoachingFeedBackOn: Boolean
        get() = prefs.getBoolean(KEY_COACHING_FEEDBACK_ON, false)
        set(value) = prefs.edit().putBoolean(KEY_COACHING_FEEDBACK_ON, value).apply()

    /** The coaching type as the user had it before a plan session switched it. */
    var currentCoachingType: CoachingType?
        get() = prefs.getString(KEY_COACHING_TYPE, null)?.let { name ->
            CoachingType.values().firstOrNull { it.name == name }
        }
        set(value) = prefs.edit().putString(KEY_COACHING_TYPE, value?.name).apply()

    var weekStartsOnSunday: Boolean
        get() = prefs.getBoolean(KEY_WEEK_STARTS_ON_SUNDAY, true)
        set(value) = prefs.edit().putBoolean(KEY_WEEK_STARTS_ON_SUNDAY, value).apply()

    @get:JvmName("hasActiveDynamicPlan")
    var hasActiveDynamicPlan: Boolean
        get() = prefs.getBoolean(KEY_HAS_DYNAMIC_PLAN, false)
        set(value) = prefs.edit().putBoolean(KEY_HAS_DYNAMIC_PLAN, value).apply()

    var recurringPlanCount: Int
        get() = prefs.getInt(KEY_RECURRING_PLAN_COUNT, 0)
        set(value) = prefs.edit().putInt(KEY_RECURRING_PLAN_COUNT, value).apply()

    fun hasActiveRecurringPlan(): Boolean = recurringPlanCount > 0

    /** A newly made recurring plan adds one to the count; false means the user has none. */
    fun setHasActiveRecurringPlan(hasPlan: Boolean) {
        recurringPlanCount = if (hasPlan) recurringPlanCount + 1 else 0
    }

    /** One recurring plan was ended. */
    fun removeRecurringPlan() {
        recurringPlanCount = (recurringPlanCount - 1).coerceAtLeast(0)
    }

    fun hasActiveTrainingPlanOfAnyType(): Boolean = hasActiveDynamicPlan || hasActiveRecurringPlan()

    /** Whether the active plans were fetched from the server since sign-in. */
    @get:JvmName("fetchedActivePlans")
    var fetchedActivePlans: Boolean
        get() = prefs.getBoolean(KEY_FETCHED_ACTIVE_PLANS, false)
        set(value) = prefs.edit().putBoolean(KEY_FETCHED_ACTIVE_PLANS, value).apply()

    var lastSessionsRefreshTimeMs: Long
        get() = prefs.getLong(KEY_LAST_SESSIONS_REFRESH, 0L)
        set(value) = prefs.edit().putLong(KEY_LAST_SESSIONS_REFRESH, value).apply()

    /** The plan's popups stay off until this time (ms since the epoch). */
    var popupsDisabledUntil: Long
        get() = prefs.getLong(KEY_POPUPS_DISABLED_UNTIL, 0L)
        set(value) = prefs.edit().putLong(KEY_POPUPS_DISABLED_UNTIL, value).apply()

    /** Turns the plan's popups off until the end of today (local time). */
    fun disablePopupsToday() {
        val endOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        popupsDisabledUntil = endOfToday.timeInMillis
    }

    /**
     * Remembers that the workout saved under [workoutLocalId] followed the session [tpSessionHRef],
     * so the session can be patched with the workout once the workout is uploaded.
     */
    fun setWorkoutLocalIdAndTpSessionRef(workoutLocalId: String?, tpSessionHRef: String?) {
        if (workoutLocalId == null) return
        prefs.edit().putString(KEY_UPLOAD_SESSION_PREFIX + workoutLocalId, tpSessionHRef).apply()
    }

    /** The session href waiting for the workout [workoutLocalId], removed as it is read. */
    fun getAndClearUploadTpSessionRef(workoutLocalId: String?): String? {
        if (workoutLocalId == null) return null
        val key = KEY_UPLOAD_SESSION_PREFIX + workoutLocalId
        val href = prefs.getString(key, null)
        if (href != null) {
            prefs.edit().remove(key).apply()
        }
        return href
    }

    /** Whether a recorded workout is waiting to be paired with the session [tpSessionHRef]. */
    fun isSessionPaired(tpSessionHRef: String?): Boolean {
        if (tpSessionHRef == null) return false
        return prefs.all.any { (key, value) ->
            key.startsWith(KEY_UPLOAD_SESSION_PREFIX) && value == tpSessionHRef
        }
    }

    companion object {
        private const val PREFS_NAME = "TRAINING_PLAN_SETTINGS"
        private const val KEY_CURRENT_SESSION_HREF = "current_session_href"
        private const val KEY_CURRENT_SESSION_TYPE = "current_session_type"
        private const val KEY_CURRENT_SESSION_TITLE = "current_session_title"
        private const val KEY_CURRENT_SESSION_TIME = "current_session_time_ms"
        private const val KEY_SESSION_SPONSORED = "current_session_sponsored"
        private const val KEY_VOICE_FEEDBACK_ON = "current_voice_feedback_on"
        private const val KEY_COACHING_FEEDBACK_ON = "current_coaching_feedback_on"
        private const val KEY_COACHING_TYPE = "current_coaching_type"
        private const val KEY_WEEK_STARTS_ON_SUNDAY = "week_starts_on_sunday"
        private const val KEY_HAS_DYNAMIC_PLAN = "has_active_dynamic_plan"
        private const val KEY_RECURRING_PLAN_COUNT = "recurring_plan_count"
        private const val KEY_FETCHED_ACTIVE_PLANS = "fetched_active_plans"
        private const val KEY_LAST_SESSIONS_REFRESH = "last_sessions_refresh_ms"
        private const val KEY_POPUPS_DISABLED_UNTIL = "popups_disabled_until"
        private const val KEY_UPLOAD_SESSION_PREFIX = "upload_tp_session_"

        @Volatile
        private var instance: TrainingPlanSettings? = null

        @JvmStatic
        fun getInstance(context: Context): TrainingPlanSettings {
            return instance ?: synchronized(this) {
                instance ?: TrainingPlanSettings(context).also { instance = it }
            }
        }
    }
}
