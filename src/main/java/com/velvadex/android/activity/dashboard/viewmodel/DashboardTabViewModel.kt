/*
 * Backs a dashboard screen that shows one week's goal summary, mileage and intensity. It loads
 * these from the goal, goal progress and user stats managers on the IO dispatcher, then posts the
 * results to LiveData on the main dispatcher. fetchDashboard loads everything for the current week
 * and resets two week anchors, summaryStartDate and intensityStartDate. fetchWeeklySummary and
 * fetchIntensity then shift only their own anchor by a day offset, so each module pages through
 * weeks independently. Every public fetch clears the no-connection flag first, and
 * handleInternetConnection sets it again from any UaException that was caught. trackAnalyticsEvent
 * maps dashboard taps to analytics calls, building labels from whatever summary or intensity is
 * currently posted.
 */
package com.velvadex.android.activity.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsAction
import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsModuleTypes
import com.velvadex.android.activity.dashboard.tab.dashboard.Intensity
import com.velvadex.android.activity.dashboard.tab.dashboard.WeeklyMileage
import com.velvadex.android.activity.dashboard.tab.dashboard.WeeklySummary
import com.velvadex.android.activity.goals.model.GoalModelHelper
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.premium.PremiumManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.internal.usergoal.UserGoalList
import com.ua.zenvenix.internal.usergoal.UserGoalListRef
import com.ua.zenvenix.internal.usergoal.UserGoalManager
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressListRef
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.stats.UserStats
import com.ua.zenvenix.user.stats.UserStatsManager
import com.ua.zenvenix.user.stats.UserStatsRef

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps no cache beyond the posted LiveData values and the two week anchors, so every fetch call
 * queries the managers again.
 */
class DashboardTabViewModel @Inject constructor(
    private val userManager: UserManager,
    private val premiumManager: PremiumManager,
    private val userStatsManager: UserStatsManager,
    private val goalProgressManager: UserGoalProgressManager,
    private val userGoalManager: UserGoalManager,
    private val analyticsManager: AnalyticsManager,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * True only after a fetch ends with a NOT_CONNECTED or TRANSIT_ERROR UaException; each public
     * fetch resets it to false before launching.
     */
    private val mutableNoInternetConnection = MutableLiveData<Boolean>()
    val noInternetConnection: LiveData<Boolean> = mutableNoInternetConnection

    /**
     * The analytics label builders read these mutable values back, so labels describe the last
     * week that was posted, not a week still loading.
     */
    val mutableIntensity = MutableLiveData<Intensity>()
    val intensityDisplay: LiveData<Intensity> = mutableIntensity

    val mutableWeeklySummary = MutableLiveData<WeeklySummary>()
    val weeklySummary: LiveData<WeeklySummary> = mutableWeeklySummary

    val mutableWeeklyMileage = MutableLiveData<WeeklyMileage>()
    val weeklyMileage: LiveData<WeeklyMileage> = mutableWeeklyMileage

    /**
     * Week anchors for the summary and intensity modules. fetchDashboard sets both to this week's
     * first day, and each later fetch moves its own anchor from where it last stood, so offsets
     * add up across calls.
     */
    private var summaryStartDate = Calendar.getInstance()
    private var intensityStartDate = Calendar.getInstance()

    private suspend fun getDashboardFromServer(favoriteGoalId: String) {
        var weeklySummary: WeeklySummary? = null
        var weeklyIntensity: Intensity? = null
        var weeklyMileage: WeeklyMileage? = null
        var error: UaException? = null

        // With an offset of 0 this only snaps today back to the first day of the current week,
        // keeping the current time of day.
        val startDate = Calendar.getInstance()
        buildStartDate(startDate)

        val endDate = Calendar.getInstance()
        endDate.time = startDate.time
        endDate.add(Calendar.DATE, 7)

        // Resetting both anchors here means paging after a full refresh starts again from the
        // current week.
        intensityStartDate.time = startDate.time
        summaryStartDate.time = startDate.time

        withContext(dispatcherProvider.io()) {
            // Summary and intensity share one try block, so a UaException from the summary fetch
            // skips the intensity fetch. If only the intensity fetch fails, the summary still gets
            // posted alongside the error flag.
            try {
                // Weekly summary
                val summary = updateWeeklySummary(favoriteGoalId, endDate, startDate)
                weeklySummary = summary
                if (summary != null) {
                    // Mileage copies the summary's goal fields, so it is posted exactly when a
                    // summary is.
                    weeklyMileage = WeeklyMileage(
                        weeklyGoal = summary.weeklyGoal,
                        stats = summary.stats,
                        goalType = summary.goalType,
                        weekStart = summary.weekStart,
                        goalActivityType = summary.goalActivityType,
                        isCurrentWeek = summary.isCurrentWeek,
                        goalProgressValue = summary.goalProgressValue
                    )
                }

                // Intensity
                val user = userManager.currentUser
                // With no current user, weeklyIntensity stays null and the previously posted
                // intensity remains on screen.
                if (user != null) {
                    val userStatsRef = UserStatsRef.getBuilder()
                        .setUser(user.ref)
                        .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.DAY)
                        .setIncludeSummaries(true)
                        .setStartDate(
                            LocalDate(
                                startDate[Calendar.YEAR],
                                startDate[Calendar.MONTH],
                                startDate[Calendar.DAY_OF_MONTH]
                            )
                        )
                        .setEndDate(
                            LocalDate(
                                endDate[Calendar.YEAR],
                                endDate[Calendar.MONTH],
                                endDate[Calendar.DAY_OF_MONTH]
                            )
                        )
                        .build()

                    val userStats = userStatsManager.fetchUserStats(userStatsRef)
                    weeklyIntensity = Intensity(
                        userStats,
                        startDate.time,
                        premiumManager.isPremiumFeatureEnabled
                    )
                }
            } catch (e: UaException) {
                error = e
            }

            // Values are posted only when non-null, so a failed fetch leaves the earlier week's
            // data in place while the connection flag is still updated.
            withContext(dispatcherProvider.main()) {
                weeklySummary?.let {
                    mutableWeeklySummary.value = it
                }
                weeklyIntensity?.let {
                    mutableIntensity.value = it
                }
                weeklyMileage?.let {
                    mutableWeeklyMileage.value = it
                }
                handleInternetConnection(error)
            }
        }
    }

    private suspend fun getWeeklySummaryFromServer(
        favoriteGoalId: String,
        daysDifferent: Int
    ) {
        withContext(dispatcherProvider.io()) {
            // Mutates the shared anchor. For example, with Sunday as first day, an anchor on
            // Sunday the 3rd and daysDifferent 7 gives Sunday the 10th, and a second call with 7
            // gives Sunday the 17th.
            buildStartDate(summaryStartDate, daysDifferent)

            // Copies are taken so updateWeeklySummary gets separate start and end instances rather
            // than the anchor itself.
            val startDate = Calendar.getInstance()
                .apply {
                    time = summaryStartDate.time
                }

            val endDate = Calendar.getInstance()
                .apply {
                    time = summaryStartDate.time
                    add(Calendar.DATE, 7)
                }

            var error: UaException? = null
            var weeklySummary: WeeklySummary? = null
            var weeklyMileage: WeeklyMileage? = null

            try {
                val summary = updateWeeklySummary(favoriteGoalId, endDate, startDate)
                weeklySummary = summary
                if (summary != null) {
                    weeklyMileage = WeeklyMileage(
                        weeklyGoal = summary.weeklyGoal,
                        stats = summary.stats,
                        goalType = summary.goalType,
                        weekStart = summary.weekStart,
                        goalActivityType = summary.goalActivityType,
                        isCurrentWeek = summary.isCurrentWeek,
                        goalProgressValue = summary.goalProgressValue
                    )
                }
            } catch (e: UaException) {
                error = e
            }

            withContext(dispatcherProvider.main()) {
                weeklySummary?.let {
                    mutableWeeklySummary.value = it
                }
                weeklyMileage?.let {
                    mutableWeeklyMileage.value = it
                }
                handleInternetConnection(error)
            }
        }
    }

    private suspend fun fetchUserStats(daysDifferent: Int) {
        withContext(dispatcherProvider.io()) {
            val user = userManager.currentUser
            buildStartDate(intensityStartDate, daysDifferent)

            val reportStartDate = Calendar.getInstance()
                .apply {
                    time = intensityStartDate.time
                }

            val reportStartLocalDate = LocalDate(
                reportStartDate[Calendar.YEAR],
                reportStartDate[Calendar.MONTH],
                reportStartDate[Calendar.DAY_OF_MONTH]
            )

            // apply returns the same Calendar, so reportEndDate and reportStartDate are one
            // object. The start LocalDate must be built before this add, or it would read the end
            // date instead.
            val reportEndDate = reportStartDate.apply {
                add(Calendar.DATE, 7)
            }

            val reportEndLocalDate = LocalDate(
                reportEndDate[Calendar.YEAR],
                reportEndDate[Calendar.MONTH],
                reportEndDate[Calendar.DAY_OF_MONTH]
            )

            var error: UaException? = null
            var userStats: UserStats? = null

            if (user != null) {
                try {
                    val ref = UserStatsRef.getBuilder()
                        .setUser(user.ref)
                        .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.DAY)
                        .setIncludeSummaries(true)
                        .setStartDate(reportStartLocalDate)
                        .setEndDate(reportEndLocalDate)
                        .build()
                    userStats = userStatsManager.fetchUserStats(ref)
                } catch (e: UaException) {
                    error = e
                }
            }

            withContext(dispatcherProvider.main()) {
                val stats = userStats
                // Unlike the summary path, an Intensity is always posted, with null stats when
                // there is no user or the fetch failed. So buildIntensityAnalyticsLabel reports
                // has_data after any intensity fetch.
                if (stats != null) {
                    mutableIntensity.value = Intensity(
                        stats,
                        intensityStartDate.time,
                        premiumManager.isPremiumFeatureEnabled
                    )
                } else {
                    mutableIntensity.value = Intensity(null, intensityStartDate.time, premiumManager.isPremiumFeatureEnabled)
                }
                handleInternetConnection(error)
            }
        }
    }

    /**
     * Moves the Calendar by daysDifferent days, then setting DAY_OF_WEEK to firstDayOfWeek snaps
     * it back to the first day of the week it landed in. For example, with Monday as first day,
     * Thursday plus -7 becomes the previous Thursday, snapped to that week's Monday. The time of
     * day is kept and the passed Calendar itself is modified.
     */
    private fun buildStartDate(startDate: Calendar, daysDifferent: Int = 0): Date {
        startDate.add(Calendar.DAY_OF_MONTH, daysDifferent)
        startDate[Calendar.DAY_OF_WEEK] = startDate.firstDayOfWeek
        return startDate.time
    }

    fun fetchDashboard(favoriteGoalId: String) {
        // Cleared on the calling thread before the coroutine starts, so a stale offline state
        // disappears at once; the launched work is tied to viewModelScope.
        mutableNoInternetConnection.value = false
        viewModelScope.launch {
            getDashboardFromServer(favoriteGoalId)
        }
    }

    fun fetchIntensity(daysDifferent: Int = 0) {
        mutableNoInternetConnection.value = false
        viewModelScope.launch {
            fetchUserStats(daysDifferent)
        }
    }

    fun fetchWeeklySummary(favoriteGoalId: String, daysDifferent: Int = 0) {
        mutableNoInternetConnection.value = false
        viewModelScope.launch {
            getWeeklySummaryFromServer(favoriteGoalId, daysDifferent)
        }
    }

    private fun handleInternetConnection(e: UaException?) {
        // && binds tighter than ||, so this is true only for a non-null exception carrying one of
        // the two codes; null or any other code clears the flag.
        val noInternetConnection = e != null && e.code == UaException.Code.NOT_CONNECTED ||
                e != null && e.code == UaException.Code.TRANSIT_ERROR
        mutableNoInternetConnection.value = noInternetConnection
    }

    /**
     * Sent as a screen_tapped generic event with a string map, unlike the other actions, which go
     * through the category overload.
     */
    private fun sendManageGoalsTappedAnalytics() {
        val dataMap = HashMap<String, String>()
        dataMap["screen_name"] = "training_dashboard"
        dataMap["tap_area"] = "manage_goals"
        analyticsManager.trackGenericEvent(
            "screen_tapped",
            dataMap
        )
    }

    /**
     * Each branch picks a category, an action string and a label. The tail sends a generic event
     * only when the flag and a category are both set; otherwise it falls back to trackView with
     * the action. For example, INTENSITY_NO_MVP, the two VIEW actions, and NEXT_WEEK or
     * PREVIOUS_WEEK with any other module type all end in trackView(analyticsAction.action).
     */
    fun trackAnalyticsEvent(analyticsAction: AnalyticsAction) {
        var analyticsLabel: String? = null
        var action = analyticsAction.action
        var analyticsEventCategory: AnalyticsManager.EventCategory? = null
        var isGenericAnalyticsEvent = false
        when (analyticsAction) {
            AnalyticsAction.NEXT_WEEK -> {
                when (analyticsAction.dashboardModuleType) {
                    AnalyticsModuleTypes.WEEKLY_SUMMARY -> {
                        action = "next_week"
                        isGenericAnalyticsEvent = true
                        analyticsEventCategory = AnalyticsManager.EventCategory.WEEKLY_SUMMARY
                        analyticsLabel = buildWeeklySummaryAnalyticsLabel()
                    }
                    AnalyticsModuleTypes.INTENSITY -> {
                        action = "next_week"
                        isGenericAnalyticsEvent = true
                        analyticsEventCategory = AnalyticsManager.EventCategory.INTENSITY
                        analyticsLabel = buildIntensityAnalyticsLabel()
                    }
                    else -> MmfLogger.debug(DashboardTabViewModel::class.java, " Exhausted When statement " + analyticsAction.toString())
                }
            }
            AnalyticsAction.PREVIOUS_WEEK -> {
                when (analyticsAction.dashboardModuleType) {
                    AnalyticsModuleTypes.WEEKLY_SUMMARY -> {
                        action = "previous_week"
                        isGenericAnalyticsEvent = true
                        analyticsEventCategory = AnalyticsManager.EventCategory.WEEKLY_SUMMARY
                        analyticsLabel = buildWeeklySummaryAnalyticsLabel()
                    }
                    AnalyticsModuleTypes.INTENSITY -> {
                        action = "previous_week"
                        isGenericAnalyticsEvent = true
                        analyticsEventCategory = AnalyticsManager.EventCategory.INTENSITY
                        analyticsLabel = buildIntensityAnalyticsLabel()
                    }
                    else -> MmfLogger.debug(DashboardTabViewModel::class.java, " Exhausted When statement " + analyticsAction.toString())
                }
            }
            AnalyticsAction.SET_GOALS -> {
                analyticsLabel = buildWeeklySummaryAnalyticsLabel()
                isGenericAnalyticsEvent = true
                analyticsEventCategory = AnalyticsManager.EventCategory.WEEKLY_SUMMARY
            }
            AnalyticsAction.CALIBRATE_HEART_RATE_ZONES -> {
                analyticsLabel = buildIntensityAnalyticsLabel()
                isGenericAnalyticsEvent = true
                analyticsEventCategory = AnalyticsManager.EventCategory.INTENSITY
            }
            AnalyticsAction.INTENSITY_NO_MVP -> {
                // do nothing
            }
            // Sends the upsell event, then also a generic event in the no-MVP category using the
            // enum's own action and a null label.
            AnalyticsAction.UPSELL -> {
                analyticsManager.trackMvpUpsellEvent(
                    "upsell_tapped", "intensity_module"
                )
                isGenericAnalyticsEvent = true
                analyticsEventCategory = AnalyticsManager.EventCategory.ATLAS_INTENSITY_NO_MVP
            }
            // Returns early so the trackView fallback below does not also fire.
            AnalyticsAction.MANAGE_GOALS -> {
                sendManageGoalsTappedAnalytics()
                return
            }
            AnalyticsAction.WEEKLY_MILEAGE_VIEW,
            AnalyticsAction.WEEKLY_SUMMARY_VIEW -> {
                // do nothing
            }
        }
        if (isGenericAnalyticsEvent && analyticsEventCategory != null) {
            analyticsManager.trackGenericEvent(
                    analyticsEventCategory,
                    action, analyticsLabel
            )
        } else {
            analyticsManager.trackView(action)
        }
    }

    /**
     * Reports only whether any Intensity has been posted, not whether it holds stats.
     */
    private fun buildIntensityAnalyticsLabel(): String {
        return if (mutableIntensity.value == null) {
            "empty"
        } else {
            "has_data"
        }
    }

    /**
     * Returns an empty string when no summary has been posted, or when the goal type matches none
     * of the three branches. A summary without a weekly goal yields no_goal no_wko_data when
     * weeklyWorkouts is the string "0", and no_goal has_wko_data for any other value.
     */
    private fun buildWeeklySummaryAnalyticsLabel(): String {
        val stringBuilder = StringBuilder()
        val value = mutableWeeklySummary.value ?: return stringBuilder.toString()
        when {
            value.weeklyGoal == null -> {
                stringBuilder.append("no_goal ")
                if (value.weeklyWorkouts == "0") {
                    stringBuilder.append("no_wko_data")
                } else {
                    stringBuilder.append("has_wko_data")
                }
            }
            value.goalType == GoalType.DISTANCE -> stringBuilder.append("goal_distance")
            value.goalType == GoalType.DURATION -> stringBuilder.append("goal_dDuration")
            value.goalType == GoalType.WORKOUTS -> stringBuilder.append("goal_number_of_wkos")
        }
        return stringBuilder.toString()
    }

    /**
     * Makes blocking manager calls and lets UaException propagate to the callers' catch blocks;
     * both callers run it on the IO dispatcher.
     */
    @Throws(UaException::class)
    private fun updateWeeklySummary(
        favoriteGoalId: String,
        endDate: Calendar,
        startDate: Calendar
    ): WeeklySummary? {
        val user = userManager.currentUser
        // Without a current user there are no goals to look at
        var goalList: UserGoalList? = null

        if (user != null) {
            val goalListRef = UserGoalListRef.getBuilder()
                    .setUserId(user.ref.id)
                    .afterEndDate(Date())
                    .build()

            // The result is cast to UserGoalList, so a different return type would throw
            // ClassCastException, which the callers do not catch. The ref filters with
            // afterEndDate set to the current moment.
            goalList = userGoalManager.fetchUserGoals(goalListRef) as UserGoalList
        }

        var weeklySummary: WeeklySummary? = null
        var goal: UserGoal? = null
        var goalProgress: UserGoalProgress? = null
        val now = Calendar.getInstance().time
        // Both comparisons are strict, so the week counts as current only when now lies strictly
        // between start and end.
        val isCurrentWeek = startDate.time < now && endDate.time > now

        // we want to use the favorite goal at this point
        if (goalList != null && !goalList.isEmpty()) {
            // The favorite goal wins if it has started by the week's end. Otherwise the first goal
            // in list order that has started by then is used, and goal stays null if none has.
            goal = goalList.all.find { goal -> goal.ref.id == favoriteGoalId && goal.startDate <= endDate.time }
            // use the current goal if the favorite goal does not exist
            if (goal == null) {
                goal = goalList.all.find { goal -> goal.startDate <= endDate.time }
            }
            goal?.let { uaGoal ->
                val goalProgressListRef = UserGoalProgressListRef.getBuilder()
                        .setGoalId(uaGoal.ref.id)
                        .setDateOverlaps(startDate.time)
                        .build()
                val goalProgressList = goalProgressManager.fetchUserGoalProgress(goalProgressListRef)
                // Only the first progress entry overlapping the week's start is used; an empty
                // list leaves progress null, and that null is passed on to GoalModelHelper.
                goalProgress = if (!goalProgressList.isEmpty()) goalProgressList[0] else null
            }
        }

        // Get the stats for this week only
        val weekStatsRef = UserStatsRef.getBuilder()
                .setUser(user?.ref)
                .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.DAY)
                .setIncludeSummaries(true)
                .setStartDate(
                        LocalDate(
                                startDate[Calendar.YEAR],
                                startDate[Calendar.MONTH],
                                startDate[Calendar.DAY_OF_MONTH]
                        )
                )
                .setEndDate(
                        LocalDate(
                                endDate[Calendar.YEAR],
                                endDate[Calendar.MONTH],
                                endDate[Calendar.DAY_OF_MONTH]
                        )
                )
                .build()

        // Stats are fetched even without a current user, in which case a null user ref is given to
        // the builder.
        val weekStats = userStatsManager.fetchUserStats(weekStatsRef)
        weeklySummary = WeeklySummary(
                goal,
                weekStats,
                isCurrentWeek = isCurrentWeek
        )
        weeklySummary.weekStart = startDate.time

        // Goal-derived fields are set only when a goal was found. percentComplete is truncated by
        // toInt, so 99.9 becomes 99.
        if (goal != null) {
            val percentComplete = GoalModelHelper.getPercentComplete(goal, goalProgress)
            weeklySummary.percentComplete = percentComplete.toInt()
            weeklySummary.weekCount =
                    GoalModelHelper.getWeekCount(goal, endDate.time)
            weeklySummary.goalType = GoalModelHelper.getGoalType(goal)
            weeklySummary.goalActivityType = GoalModelHelper.getGoalActivityType(goal)
            weeklySummary.goalProgressValue =
                    GoalModelHelper.getGoalProgressValue(goal, goalProgress)
        }
        return weeklySummary
    }
}
