package com.velvadex.android.activity.dashboard.viewmodel

import com.velvadex.android.activity.dashboard.tab.dashboard.WeeklyMileage
import com.velvadex.android.activity.dashboard.tab.dashboard.WeeklySummary
import com.ua.zenvenix.UaException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class DashboardTabViewModelGetWeeklySummaryFromServerClosure2x2(
    internal val weeklySummary: AtomicReference<WeeklySummary?>,
    internal val model: DashboardTabViewModel,
    internal val weeklyMileage: AtomicReference<WeeklyMileage?>,
    internal val serviceException: AtomicReference<UaException?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        weeklySummary.get()?.let {
            model.mutableWeeklySummary.value = it
        }
        weeklyMileage.get()?.let {
            model.mutableWeeklyMileage.value = it
        }
        // The connection state is reported after any available results are published, and also
        // when the exception is null.
        model.handleInternetConnection(serviceException.get())
    }
}
