package com.velvadex.android.activity.dashboard.viewmodel

import com.velvadex.android.activity.dashboard.tab.dashboard.Intensity
import com.velvadex.android.activity.dashboard.tab.dashboard.WeeklyMileage
import com.velvadex.android.activity.dashboard.tab.dashboard.WeeklySummary
import com.ua.zenvenix.UaException
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class DashboardTabViewModelGetDashboardFromServerClosure2(
    internal val weeklySummary: AtomicReference<WeeklySummary?>,
    internal val model: DashboardTabViewModel,
    internal val favoriteGoalId: String?,
    internal val weekEnd: Calendar?,
    internal val weekStart: Calendar?,
    internal val intensity: AtomicReference<Intensity?>,
    internal val serviceException: AtomicReference<UaException?>,
    internal val weeklyMileage: AtomicReference<WeeklyMileage?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Both week bounds must be non-null here; a null throws a NullPointerException, which
            // the UaException catch does not handle.
            weeklySummary.set(model.updateWeeklySummary(favoriteGoalId, weekEnd!!, weekStart!!))

            // initialize Intensity with weeklySummary data
            val currentWeekStart = Calendar.getInstance()
            // Moves today back or forward to the locale's first day of the week in the current
            // week, keeping the time of day; for example, with Sunday as first day, a Wednesday
            // becomes the preceding Sunday.
            currentWeekStart.set(Calendar.DAY_OF_WEEK, currentWeekStart.firstDayOfWeek)
            intensity.set(
                Intensity(
                    weeklySummary.get()?.stats,
                    currentWeekStart.time,
                    model.premiumManager.isPremiumFeatureEnabled
                )
            )

            // Weekly mileage is built only from a non-null summary, copying its goal and progress
            // fields.
            weeklySummary.get()?.let {
                weeklyMileage.set(
                    WeeklyMileage(
                        weeklyGoal = it.weeklyGoal,
                        stats = it.stats,
                        goalType = it.goalType,
                        weekStart = it.weekStart,
                        goalActivityType = it.goalActivityType,
                        isCurrentWeek = it.isCurrentWeek,
                        goalProgressValue = it.goalProgressValue
                    )
                )
            }
        } catch (e: UaException) {
            // A service failure is stored rather than rethrown so that the main-thread step below
            // still runs and reports it.
            serviceException.set(e)
        }

        // LiveData values are set on the main dispatcher; only results that are non-null are
        // published, so earlier values survive a failure.
        withContext(model.dispatcherProvider.main()) {
            model.handleInternetConnection(serviceException.get())
            weeklySummary.get()?.let { model.mutableWeeklySummary.value = it }
            intensity.get()?.let { model.mutableIntensity.value = it }
            weeklyMileage.get()?.let { model.mutableWeeklyMileage.value = it }
        }
    }
}
