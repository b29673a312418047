/*
 * Shows a dashboard as a list of modules (weekly summary, weekly mileage, intensity and a
 * no-internet notice) in a RecyclerView driven by the injected ModuleRecyclerAdapter. The view
 * model's LiveData feeds the update methods, which fill display strings and graph data on the
 * received model objects through GoalHelper and WeeklySummaryHelper, then pass them to the adapter
 * keyed by DashboardModuleType. The view and adapter are built in onCreateViewSafe;
 * onActivityCreatedSafe then starts the first fetch and attaches observers. Pull-to-refresh and
 * the adapter's reload callbacks both lead back to view-model fetches that use the favorite goal
 * id.
 */
package com.velvadex.android.activity.dashboard.tab.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper
import com.velvadex.android.activity.dashboard.tab.adapter.DashboardReloadInterface
import com.velvadex.android.activity.dashboard.tab.adapter.ModuleRecyclerAdapter
import com.velvadex.android.activity.dashboard.viewmodel.DashboardTabViewModel
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.goals.GoalHelper
import com.velvadex.android.activity.goals.model.GoalActivityType
import com.velvadex.android.activity.goals.model.GoalModelHelper
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.config.BaseFragment
import com.ua.zenvenix.internal.usergoal.UserGoal
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so they are set before
 * onCreateViewSafe reads moduleAdapter.
 */
@AndroidEntryPoint(BaseFragment::class)
class DashboardTabFragment : Hilt_DashboardTabFragment(), DashboardReloadInterface {

    /**
     * viewModels() scopes the view model to this fragment, so fetched data survives configuration
     * changes.
     */
    private val viewModel: DashboardTabViewModel by viewModels()

    /**
     * Both views are nullable because they are only assigned in onCreateViewSafe.
     */
    private var moduleList: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    @Inject
    lateinit var moduleAdapter: ModuleRecyclerAdapter

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var goalHelper: GoalHelper

    @Inject
    lateinit var weeklySummaryHelper: WeeklySummaryHelper

    /**
     * Fills the mileage model in place and then always hands it to the adapter, even when no stats
     * arrived. Goal strings are built only when both the user goal and the goal type are present.
     */
    private fun updateWeeklyMileage(weeklyMileage: WeeklyMileage) {
        val goal = weeklyMileage.goalType
        val userGoal = weeklyMileage.weeklyGoal
        if (userGoal != null && goal != null) {
            weeklyMileage.goalTitle = goalHelper.buildGoalTitleString(userGoal, goal)
            weeklyMileage.goalAchievedTitle = goalHelper.buildGoalAchievedString(userGoal, goal)
            weeklyMileage.goalProgressValueDescription = goalHelper.buildProgressValueString(goal, weeklyMileage.goalProgressValue)
        }

        val goalWeeklySummary = weeklyMileage.stats
        if (goalWeeklySummary != null) {
            var maxDistance: Double = 0.0
            val activityType = weeklyMileage.goalActivityType
            // A specific activity type scales the graph by that type alone; null or ANY takes the
            // all-types path, which also needs the week start.
            if (activityType != null && activityType != GoalActivityType.ANY) {
                maxDistance = weeklySummaryHelper.getMaxDistance(goalWeeklySummary.stats, goal, activityType)
            } else { // all activity types
                // With no weekStart the calendar stays at the current time.
                val startOfWeek = Calendar.getInstance()
                val weekStart = weeklyMileage.weekStart
                if (weekStart != null) {
                    startOfWeek.time = weekStart
                }
                maxDistance = weeklySummaryHelper.getMaxDistanceAll(goalWeeklySummary.stats, startOfWeek)
            }

            weeklyMileage.maxValueString = weeklySummaryHelper.getStatMaxValueString(maxDistance)
            // toInt truncates, so a maximum of 12.7 becomes 12 while the string keeps the helper's
            // formatting.
            weeklyMileage.maxValue = maxDistance.toInt()

            val startOfWeek = Calendar.getInstance()
            val weekStart = weeklyMileage.weekStart
            if (weekStart != null) {
                startOfWeek.time = weekStart
            }
            weeklyMileage.dailyGraphData = weeklySummaryHelper.getDailyStats(goalWeeklySummary, startOfWeek, goal, activityType)
            weeklyMileage.weeklyStatsData = weeklySummaryHelper.getWeeklyStats(goalWeeklySummary, goal, activityType)

            // With an empty stats list the distance and duration totals are not set, so their
            // earlier values are kept.
            if (goalWeeklySummary.stats.size > 0) {
                weeklyMileage.weeklyDistance = weeklySummaryHelper.getTotalDistanceString(goalWeeklySummary.stats)
                weeklyMileage.weeklyDuration = weeklySummaryHelper.getTotalDurationString(goalWeeklySummary.stats)
            }

            weeklyMileage.weeklyDistanceUnit = weeklySummaryHelper.weeklyDistanceUnit
        }

        moduleAdapter.update(DashboardModuleType.WEEKLY_MILEAGE, weeklyMileage)
    }

    /**
     * Unlike the mileage module, the target description and activity color need only the user
     * goal, and the goal strings additionally need the goal type.
     */
    private fun updateWeeklySummary(weeklySummary: WeeklySummary) {
        val goal = weeklySummary.goalType
        val userGoal = weeklySummary.weeklyGoal
        if (userGoal != null) {
            weeklySummary.goalTargetDescription = getGoalDescription(userGoal)
            weeklySummary.activityTypeColor = goalHelper.getActivityTypeColor(userGoal)
            if (goal != null) {
                weeklySummary.goalTitle = goalHelper.buildGoalTitleString(userGoal, goal)
                weeklySummary.goalAchievedTitle = goalHelper.buildGoalAchievedString(userGoal, goal)
                weeklySummary.goalProgressValueDescription = goalHelper.buildProgressValueString(goal, weeklySummary.goalProgressValue)
            }
        }

        val goalWeeklySummary = weeklySummary.stats
        if (goalWeeklySummary != null) {
            val activityType = weeklySummary.goalActivityType
            // Always uses the per-type maximum, even when the activity type is null or ANY, unlike
            // updateWeeklyMileage.
            val maxDistance = weeklySummaryHelper.getMaxDistance(
                goalWeeklySummary.stats, goal, activityType)
            weeklySummary.maxValueString = weeklySummaryHelper.getStatMaxValueString(maxDistance)
            weeklySummary.maxValue = maxDistance.toInt()

            val startOfWeek = Calendar.getInstance()
            val weekStart = weeklySummary.weekStart
            if (weekStart != null) {
                startOfWeek.time = weekStart
            }
            weeklySummary.dailyGraphData = weeklySummaryHelper.getDailyStats(goalWeeklySummary, startOfWeek, goal, activityType)
            weeklySummary.weeklyStatsData = weeklySummaryHelper.getWeeklyStats(goalWeeklySummary, goal, activityType)

            if (goalWeeklySummary.stats.size > 0) {
                weeklySummary.weeklyDistance = weeklySummaryHelper.getTotalDistanceString(goalWeeklySummary.stats)
                weeklySummary.weeklyDuration = weeklySummaryHelper.getTotalDurationString(goalWeeklySummary.stats)
                // The summary module also shows a workout count, which the mileage module does
                // not.
                weeklySummary.weeklyWorkouts = weeklySummaryHelper.getTotalWorkoutsString(goalWeeklySummary.stats)
            }

            weeklySummary.weeklyDistanceUnit = weeklySummaryHelper.getWeeklyDistanceUnit()
        }

        moduleAdapter.update(DashboardModuleType.WEEKLY_SUMMARY, weeklySummary)
    }

    /**
     * When offline every module is cleared so only the no-internet module remains; when back
     * online only that module is removed.
     */
    private fun updateNoInternetState(noInternet: Boolean) {
        if (noInternet) {
            moduleAdapter.clear()
            moduleAdapter.update(DashboardModuleType.NO_INTERNET)
        } else {
            moduleAdapter.remove(DashboardModuleType.NO_INTERNET)
        }
    }

    private fun updateIntensity(intensityDisplay: Intensity?) {
        moduleAdapter.update(DashboardModuleType.INTENSITY, intensityDisplay)
    }

    /**
     * Builds the target line for the summary card. WORKOUTS and DURATION truncate the metric to
     * Int, so a target of 3.0 workouts gives 3, and any other goal type gives "-".
     */
    private fun getGoalDescription(goal: UserGoal): String {
        val target = GoalModelHelper.getMetricValue(goal)
        return when (GoalModelHelper.getGoalType(goal)) {
            GoalType.WORKOUTS -> getString(R.string.goal_workouts_progress_complete, target.toInt())
            GoalType.DISTANCE -> getString(R.string.goal_distance_progress_complete, distanceFormat.formatLongWithCompleteLabel(target))
            GoalType.DURATION -> getString(R.string.goal_duration_progress_complete, durationFormat.formatHourMinute(target.toInt(), false))
            else -> "-"
        }
    }

    /**
     * Observers are bound to the fragment's view lifecycle, not its own lifecycle. They are
     * registered after the first fetch is started, so LiveData delivers the latest value once they
     * attach.
     */
    private fun initializeObservers() {
        viewModel.noInternetConnection.observe(viewLifecycleOwner, Observer {
            updateNoInternetState(it)
        })
        viewModel.intensityDisplay.observe(viewLifecycleOwner, Observer {
            updateIntensity(it)
        })
        viewModel.weeklyMileage.observe(viewLifecycleOwner, Observer {
            updateWeeklyMileage(it)
        })
        viewModel.weeklySummary.observe(viewLifecycleOwner, Observer {
            updateWeeklySummary(it)
        })
    }

    /**
     * This screen reports no analytics key.
     */
    override fun getAnalyticsKey(): Nothing? {
        return null
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        // The fetch starts before the observers attach; they then receive the latest value, as the
        // comment on initializeObservers notes.
        viewModel.fetchDashboard(goalHelper.getFavoriteGoalId())
        // viewLifecycleOwner is only valid once the view exists, so this has to run after
        // onCreateViewSafe.
        initializeObservers()
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_training_dashboard, container, false)

        swipeRefreshLayout = rootView.findViewById<SwipeRefreshLayout>(R.id.training_dashboard_refresh_layout).apply {
            // A refresh calls update with no data on the two weekly modules before refetching the
            // whole dashboard.
            setOnRefreshListener {
                moduleAdapter.update(DashboardModuleType.WEEKLY_SUMMARY)
                moduleAdapter.update(DashboardModuleType.WEEKLY_MILEAGE)
                viewModel.fetchDashboard(goalHelper.getFavoriteGoalId())
                // The spinner is stopped at once instead of waiting for the fetch to finish.
                swipeRefreshLayout?.isRefreshing = false
            }
        }

        val layoutManager = LinearLayoutManager(context)
        moduleList = rootView.findViewById<RecyclerView>(R.id.training_dashboard_list).apply {
            setLayoutManager(layoutManager)
            // Tells RecyclerView that adapter changes do not change the list's own size.
            setHasFixedSize(true)
            setAdapter(moduleAdapter)
        }

        // The adapter gets this fragment as its reload callback, and all three data modules are
        // passed to update with no data until the view model delivers values.
        moduleAdapter.apply {
            setReloadInterface(this@DashboardTabFragment)
            update(DashboardModuleType.WEEKLY_SUMMARY)
            update(DashboardModuleType.WEEKLY_MILEAGE)
            update(DashboardModuleType.INTENSITY)
        }
        return rootView
    }

    override fun onResumeSafe() {
        super.onResumeSafe()

        // On every resume the host's FAB is hidden and toolbar scrolling is enabled; both calls
        // are skipped when hostActivity is null.
        hostActivity?.getFab()?.hide()
        hostActivity?.setToolbarScrollBehaviour(true)
    }

    /**
     * Called by the adapter. SUMMARY and INTENSITY fetch the week at thisWeeksOffset, while
     * DASHBOARD ignores the offset and refetches everything for the favorite goal.
     */
    override fun reload(reloads: DashboardReloads, thisWeeksOffset: Int) {
        when (reloads) {
            DashboardReloads.SUMMARY -> viewModel.fetchWeeklySummary(goalHelper.getFavoriteGoalId(), thisWeeksOffset)
            DashboardReloads.INTENSITY -> viewModel.fetchIntensity(thisWeeksOffset)
            DashboardReloads.DASHBOARD -> viewModel.fetchDashboard(goalHelper.getFavoriteGoalId())
        }
    }

    override fun trackEvent(action: AnalyticsAction) {
        // Analytics actions from the modules are forwarded to the view model.
        viewModel.trackAnalyticsEvent(action)
    }
}
