/*
 * Carries the data behind the weekly mileage dashboard module. It takes the weekly goal and stats
 * it is built from, and its mutable fields hold display strings, graph bars, summary stats and
 * progress values set afterwards.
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
 * Only weeklyGoal and stats lack defaults. Every var is a primary-constructor property, so equals,
 * hashCode and copy cover all of them. weeklyDistance and weeklyDuration start as "0" rather than
 * null.
 */
data class WeeklyMileage(
    val weeklyGoal: UserGoal?,
    val stats: UserStats?,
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
    var weeklyDistanceUnit: String? = null,
    var goalProgressValueDescription: String? = null,
    var activityTypeColor: Int = 0,
    var weekStart: Date? = null,
    var isCurrentWeek: Boolean = false,
    var goalProgressValue: Double = 0.0
) : Module() {

}
