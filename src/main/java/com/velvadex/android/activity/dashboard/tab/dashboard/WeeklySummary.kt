/*
 * Holds one week's dashboard summary: the weekly goal and user stats it comes from, plus display
 * values such as progress, graph bars, stat rows and text totals. Only the goal and stats are
 * fixed at construction, while the other fields are mutable with defaults and are set afterwards.
 */
package com.velvadex.android.activity.dashboard.tab.dashboard

import com.velvadex.android.activity.dashboard.SummaryStatView
import com.velvadex.android.activity.goals.model.GoalActivityType
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.ui.widget.VerticalProgressView
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.user.stats.UserStats
import java.util.Date

/**
 * Every field is in the primary constructor, so equals, hashCode and copy include the mutable
 * display fields, and changing one alters equality. The text totals start as "0" instead of null.
 */
data class WeeklySummary(
        val weeklyGoal: UserGoal?,
        val stats: UserStats?,
        var percentComplete: Int = 0,
        var weekCount: Long = 0,
        var goalType: GoalType? = null,
        var goalTargetDescription: String? = null,
        var goalTitle: String? = null,
        var goalAchievedTitle: String? = null,
        var dailyGraphData: List<VerticalProgressView.BarData>? = null,
        var weeklyStatsData: List<SummaryStatView.SummaryStat>? = null,
        var maxValue: Int = 0,
        var goalActivityType: GoalActivityType? = null,
        var maxValueString: String? = null,
        var weeklyDistance: String = "0",
        var weeklyDuration: String = "0",
        var weeklyWorkouts: String = "0",
        var weeklyDistanceUnit: String? = null,
        var goalProgressValueDescription: String? = null,
        var activityTypeColor: Int = 0,
        var weekStart: Date? = null,
        var isCurrentWeek: Boolean = false,
        var goalProgressValue: Double = 0.0) : Module()
