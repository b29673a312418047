package com.velvadex.android.activity.goals

import com.velvadex.android.activity.goals.model.GoalActivityType
import com.velvadex.android.activity.goals.model.GoalType
import com.ua.zenvenix.datapoint.BaseDataTypes
import com.ua.zenvenix.datapoint.DataField
import com.ua.zenvenix.datapoint.DataType
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.internal.usergoal.UserGoalMetric
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

/**
 * Used to turn day counts into week counts and to wrap day-of-week offsets.
 */
private const val DAYS_IN_WEEK = 7

/**
 * Helper class for [GoalModel]s and [UserGoal]s; provides conversion between [UserGoal]s and [GoalModel]s, as well as
 * data retrieval helpers specific to [UserGoal]s.
 *
 */
object GoalModelHelper {

    /**
     * Convert from [UserGoal] to [GoalModel]
     *
     * @param goal The [UserGoal] to convert.
     *
     * @return The converted [GoalModel].
     */
    @JvmStatic
    fun goalToModel(goal: UserGoal): GoalModel {
        val activityType: GoalActivityType = getGoalActivityType(goal)
        val goalType: GoalType = GoalType.getByDataField(getDataField(goal))
        // Despite the name, this is whatever value the goal's first threshold metric holds, or 0.0
        // when there is none.
        val durationInMs: Double = getMetricValue(goal)
        val goalModel = GoalModel(activityType, goalType, durationInMs)
        goalModel.startDate = goal.startDate
        return goalModel
    }

    /**
     * Gets the [GoalType] represented by the given [goal].
     *
     * @param goal The [UserGoal] whose type is to be retrieved.
     *
     * @return The appropriate [GoalType].
     */
    @JvmStatic
    fun getGoalType(goal: UserGoal): GoalType {
        return GoalType.getByDataField(getDataField(goal))
    }

    /**
     * Gets the [GoalActivityType] represented by the given [goal]
     *
     * @param goal The [UserGoal] whose activity type is to be retrieved.
     *
     * @return The appropriate [GoalActivityType].
     */
    @JvmStatic
    fun getGoalActivityType(goal: UserGoal): GoalActivityType {
        // A goal with no criteria is treated as ANY; only the first tag decides the activity type.
        return if (!goal.goalCriteria.isNullOrEmpty()
                && goal.goalCriteria[0].tags != null
                && !goal.goalCriteria[0].tags.isEmpty()) {
            GoalActivityType.getByTag(goal.goalCriteria[0].tags[0] as String)
        } else {
            GoalActivityType.ANY
        }
    }

    /**
     * Gets the current value of the given [UserGoal]'s progress.
     *
     * @param userGoal The [UserGoal] whose progress is to be retrieved
     * @param progress Any current progress to the given [UserGoal]. Can be null.
     *
     * @return The current progress to the given [UserGoal].
     */
    @JvmStatic
    fun getGoalProgressValue(userGoal: UserGoal, progress: UserGoalProgress?): Double {
        val field = getDataField(userGoal)
        var value = 0.0

        // With no progress or no data field, progress is reported as 0.0.
        if (progress != null && field != null) {

            // Only the first progress performance is searched; the first metric matching the
            // goal's data field wins.
            val metrics: Set<UserGoalMetric> = progress.progressPerformances[0].progressMetrics
            for (metric in metrics) {
                if (metric.dataField == field) {
                    value = metric.value ?: 0.0
                    break
                }
            }
        }

        return value
    }

    /**
     * Gets the [DataField] associated with the given [UserGoal].
     *
     * @param goal The [UserGoal] whose [DataField] is to be retrieved.
     *
     * @return The appropriate [DataField], or null if none exists.
     */
    @JvmStatic
    fun getDataField(goal: UserGoal): DataField? {
        return getMetric(goal)?.dataField
    }

    /**
     * Gets the associated [UserGoalMetric] for the given [UserGoal].
     *
     * @param goal The [UserGoal] whose metric is to be retrieved.
     *
     * @return The appropriate [UserGoalMetric], or null if none exists.
     */
    @JvmStatic
    fun getMetric(goal: UserGoal?): UserGoalMetric? {
        var metric: UserGoalMetric? = null
        val goalCriteriaList = goal?.goalCriteria

        // Walks criteria[0] then thresholdMetrics[0][0]; any null or empty level yields null
        // instead of throwing.
        if (goalCriteriaList != null && !goalCriteriaList.isEmpty()) {
            val goalCriteria = goalCriteriaList[0]
            if (goalCriteria.thresholdMetrics != null &&
                    !goalCriteria.thresholdMetrics.isEmpty() &&
                    goalCriteria.thresholdMetrics[0] != null &&
                    !goalCriteria.thresholdMetrics[0].isEmpty()) {

                metric = goalCriteria.thresholdMetrics[0][0]
            }
        }
        return metric
    }

    /**
     * Gets the [DataType] associated with the given [UserGoal].
     *
     * @param goal The [UserGoal] whose [DataType] is to be retrieved.
     *
     * @return The appropriate [DataType], or null if none exists.
     */
    private fun getDataType(goal: UserGoal): DataType? {
        return getMetric(goal)?.dataType
    }

    /**
     * Gets the associated value with this goal's [UserGoalMetric] as a [Double].
     * If that value is null, a given non-null [default] will be returned instead.
     *
     * @param goal The [UserGoal] whose value is to be retrieved.
     * @param default The default value to return if the value of this goal's [UserGoalMetric] is null.
     *
     * @return This goal's [UserGoalMetric] value, or the given [default] value if that value is null.
     */
    @JvmStatic
    fun getMetricValue(goal:UserGoal, default: Double = 0.0): Double {
        var value: Double = default

        // A missing metric and a metric with a null value both fall back to the default.
        getMetric(goal)?.value?.let { metricValue->
            value = metricValue
        }

        return value
    }

    /**
     * Gets the percent complete for a given goal and progress, rounded to the nearest whole number.
     *
     * @param goal The [UserGoal] for which to get the percent complete.
     * @param progress The goal's [UserGoalProgress] at the time of measurement.
     *
     * @return The percent that the goal is complete.
     */
    @JvmStatic
    fun getPercentComplete(goal: UserGoal, progress: UserGoalProgress?): Int {
        val numerator = getGoalProgressValue(goal, progress)
        // Defaults to 1.0 so a goal with no metric value, or a stored value of 0.0, does not divide
        // by zero. E.g. 3.0 of 4.0 gives 75.
        val denominator = getMetricValue(goal, 1.0).takeIf { it != 0.0 } ?: 1.0
        return ((numerator / denominator) * 100).roundToInt()
    }

    /**
     * Gets the number of weeks since the start date of the given [UserGoal].
     *
     * @param goal The [UserGoal] to get the number of weeks for.
     *
     * @return The number of weeks elapsed since the goal's start date.
     */
    @JvmStatic
    fun getWeekCount(goal: UserGoal): Long {
        val startDate = goal.startDate
        val nowDate = Date()
        // Uses the device clock; a start date in the future makes diff negative, and integer
        // division truncates toward zero, so up to six days ahead still reports week 1.
        val diff = nowDate.time - startDate.time
        // Add 1 so the current week is included.
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) / DAYS_IN_WEEK + 1
    }

    /**
     * Gets the number of weeks between the start date of the given [UserGoal] and the given [weekEnd].
     *
     * @param goal The [UserGoal] to get the number of weeks for.
     * @param weekEnd The end of the [UserGoal]'s week.
     *
     * @return The number of weeks elapsed between the goal's start date and the given [weekEnd].
     */
    @JvmStatic
    fun getWeekCount(goal: UserGoal, weekEnd: Date): Long {
        val startDate = goal.startDate
        val diff = weekEnd.time - startDate.time
        // Don't add 1! We don't want the current week included.
        val weekCount = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) / DAYS_IN_WEEK
        // Clamps a weekEnd before the start date to zero weeks.
        return if (weekCount <= 0L) {
            0
        } else weekCount
    }

    /**
     * Informs the caller if the given [UserGoal] has already begun
     *
     * @param goal The [UserGoal] whose status as started/not started is to be retrieved.
     *
     * @return True if the goal has started, false otherwise.
     */
    @JvmStatic
    fun isStarted(goal: UserGoal) : Boolean {
        // A goal starting at this exact millisecond or later is not yet started.
        return goal.startDate.before(Date())
    }

    /**
     * Determines if the given [goal] is supported by our platform.
     *
     * @param goal The [UserGoal] whose support status is to be retrieved.
     *
     * @return True if the goal is supported, false otherwise.
     */
    @JvmStatic
    fun isSupported(goal: UserGoal): Boolean {
        val dataType = getDataType(goal)
        val dataField = getDataField(goal)
        return (dataType != null &&
                dataField != null &&
                (dataType == BaseDataTypes.TYPE_SESSIONS_SUMMARY && dataField == BaseDataTypes.FIELD_SESSIONS_SUM ||
                        dataType == BaseDataTypes.TYPE_DISTANCE_SUMMARY && dataField == BaseDataTypes.FIELD_DISTANCE_SUM ||
                        dataType == BaseDataTypes.TYPE_SESSIONS_SUMMARY && dataField == BaseDataTypes.FIELD_SESSIONS_DURATION_SUM) &&
                getGoalActivityType(goal) != null)
    }

    /**
     * Gets the number of days until the end of the week. If today is
     * the first day of the week, 7 is returned.
     *
     * @return The number of days left in the current week, including today.
     */
    @JvmStatic
    fun getDaysLeftInWeek(): Int {
        // Uses the default locale, so the first day of the week and the result depend on it.
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
        // E.g. week starting Monday (2) and today Wednesday (4): 7 - ((4 - 2 + 7) % 7) = 5 days,
        // counting today; on the first day the result is 7.
        val firstDayInWeek = cal.get(Calendar.DAY_OF_WEEK)
        // Wrap around so weeks not starting on Sunday are counted correctly
        return DAYS_IN_WEEK - ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - firstDayInWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK)
    }
}
