package com.velvadex.android.activity.dashboard.viewmodel

import com.velvadex.android.activity.dashboard.tab.dashboard.Intensity
import com.ua.zenvenix.UaException
import com.ua.zenvenix.user.stats.UserStats
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class DashboardTabViewModelFetchUserStatsClosure2x1(
    internal val model: DashboardTabViewModel,
    internal val exception: AtomicReference<UaException?>,
    internal val userStats: AtomicReference<UserStats?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The connection state is reported on every run, even when the fetch failed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.handleInternetConnection(exception.get())

        // Intensity is published only when no exception was stored, so a failed fetch leaves the
        // previous value in place.
        if (exception.get() == null) {
            model.mutableIntensity.value =
                Intensity(
                    userStats.get(),
                    model.intensityStartDate.getTime(),
                    model.premiumManager.isPremiumFeatureEnabled
                )
        }
    }
}
