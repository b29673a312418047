package com.velvadex.android.activity.goals.model

import android.text.format.DateUtils
import com.ua.zenvenix.datapoint.BaseDataTypes
import com.ua.zenvenix.datapoint.DataField
import com.ua.zenvenix.datapoint.DataType
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.internal.usergoal.UserGoalMetric
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress
import java.util.Date
import kotlin.jvm.JvmStatic

object GoalModelHelper {

    // region Static Methods

    /**
     * Actual goal values

     * @param goal goal to get dataField from
     * *
     * @return dataField from criteria
     */
    @JvmStatic
    fun getDataField(goal: UserGoal): DataField? {
        val metric = getMetric(goal)
        return metric?.dataField
    }


    /**
     * Actual goal values

     * @param goal goal to get dataType from
     * *
     * @return dataType from criteria
     */
    private fun getDataType(goal: UserGoal): DataType? {
        val metric = getMetric(goal)
        return metric?.dataType
    }

    /**
     * Determines activity based on possible tags in goal

     * @param goal - Goal
     * *
     * @return Activity type
     */
    @JvmStatic
    fun getGoalActivityType(goal: UserGoal): GoalActivityType? {
        var goalActivity: GoalActivityType? = GoalActivityType.ANY
        // A goal with no criteria is treated as ANY; only the first tag of the first criterion
        // decides the activity type.
        if (!goal.goalCriteria.isNullOrEmpty() && goal.goalCriteria[0].tags != null
                && !goal.goalCriteria[0].tags.isEmpty()) {
            val goalTag = goal.goalCriteria[0].tags[0] as String
            goalActivity = GoalActivityType.getByTag(goalTag)
        }
        return goalActivity
    }

    @JvmStatic
    fun getGoalProgressValue(goal: UserGoal, goalProgress: UserGoalProgress?): Double {
        val dataField = getDataField(goal)
        if (goalProgress != null && dataField != null) {
            // Only the first progress performance is searched; an empty list throws.
            for (metric in goalProgress.progressPerformances[0].progressMetrics) {
                if (metric.dataField == dataField) {
                    val value = metric.value
                    // A matching metric with no value counts as zero progress rather than falling
                    // through to later metrics.
                    return value ?: 0.0
                }
            }
        }
        return 0.0
    }

    @JvmStatic
    fun getGoalType(goal: UserGoal): GoalType {
        return GoalType.getByDataField(getDataField(goal))
    }

    @JvmStatic
    fun getMetric(goal: UserGoal?): UserGoalMetric? {
        if (goal != null && goal.goalCriteria != null && !goal.goalCriteria.isEmpty()) {
            val goalCriterion = goal.goalCriteria[0]

            // this will dig down to the first threshold value and return its metric
            if (goalCriterion.thresholdMetrics != null && !goalCriterion.thresholdMetrics.isEmpty() && goalCriterion.thresholdMetrics[0] != null && !goalCriterion.thresholdMetrics[0].isEmpty()) {
                return goalCriterion.thresholdMetrics[0][0]
            }
        }
        return null
    }

    @JvmStatic
    fun getMetricValue(goal: UserGoal, defaultValue: Double = 0.0): Double {
        val metric = getMetric(goal)
        if (metric != null) {
            val value = metric.value
            if (value != null) {
                return value
            }
        }
        return defaultValue
    }

    @JvmStatic
    fun getPercentComplete(goal: UserGoal?, goalProgress: UserGoalProgress?): Double {
        return if (goal == null) {
            0.0
        } else getGoalProgressValue(goal, goalProgress) /
                (getMetricValue(goal, 1.0).takeIf { it != 0.0 } ?: 1.0) * 100

    }

    /**

     * @return 1-based week count, 1 = goal is in first week since start
     */
    @JvmStatic
    fun getWeekCount(goal: UserGoal?): Long {
        return if (goal == null) {
            0
        } else {
            val now = Date()
            val start = goal.startDate
            (now.time - start.time) / DateUtils.DAY_IN_MILLIS / 7 + 1

        }
    }

    /**
     * @return number of whole weeks from the goal start to [dateOfIndex], never negative
     */
    @JvmStatic
    fun getWeekCount(goal: UserGoal, dateOfIndex: Date): Long {
        val startDate = goal.startDate
        // Integer division truncates toward zero, so a date just before the start gives 0 rather
        // than -1.
        val weekCount = (dateOfIndex.time - startDate.time) / DateUtils.DAY_IN_MILLIS / 7
        // Dates a week or more before the start would give a negative count; they are clamped to
        // 0.
        return if (weekCount > 0) weekCount else 0
    }


    @JvmStatic
    fun goalToModel(goal: UserGoal): GoalModel {
        val type = getGoalActivityType(goal)
        val goalType = GoalType.getByDataField(getDataField(goal))
        val target = getMetricValue(goal)
        val model = GoalModel(type, goalType, target)
        model.startDate = goal.startDate
        // A goal with no start date is treated as not starting this week.
        model.startsThisWeek = goal.startDate?.let { GoalWeek.isInCurrentWeek(it) } ?: false
        return model
    }

    @JvmStatic
    fun isStarted(goal: UserGoal?): Boolean {
        // A goal with no start date, or a start date in the future, is not started.
        return goal?.startDate?.before(Date()) ?: false
    }

    /**
     * Type of goals we support in this view depends on types that are supported in goal details

     * @param goal - Goal
     * *
     * @return if supported
     */
    @JvmStatic
    fun isSupported(goal: UserGoal): Boolean {
        val dataType = getDataType(goal)
        val dataField = getDataField(goal)
        return dataType != null && dataField != null &&
                (dataType == BaseDataTypes.TYPE_SESSIONS_SUMMARY && dataField == BaseDataTypes.FIELD_SESSIONS_SUM ||
                        dataType == BaseDataTypes.TYPE_DISTANCE_SUMMARY && dataField == BaseDataTypes.FIELD_DISTANCE_SUM ||
                        dataType == BaseDataTypes.TYPE_SESSIONS_SUMMARY && dataField == BaseDataTypes.FIELD_SESSIONS_DURATION_SUM) &&
                getGoalActivityType(goal) != null
    }

    // endregion

}
