package com.velvadex.android.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.ua.zenvenix.premium.user.UserManager
import java.util.concurrent.TimeUnit

/**
 * Schedules the app's background work on WorkManager; the start-up process calls it at each app
 * start. The background sync ([MmfSyncBackgroundWorker]) runs once a day for a signed-in member,
 * on the schedule of the older job service's daily sync: some 12 to 24 hours apart, on an
 * unmetered network while the device charges and is idle.
 */
class MmfWorkManager(
    private val context: Context,
    private val userManager: UserManager,
) {

    fun scheduleBackgroundSync() {
        if (!userManager.hasCurrentUser()) return
        val request = PeriodicWorkRequestBuilder<MmfSyncBackgroundWorker>(24, TimeUnit.HOURS, 12, TimeUnit.HOURS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresCharging(true)
                    .setRequiresDeviceIdle(true)
                    .build()
            )
            .build()
        // An already scheduled sync keeps its schedule.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(DAILY_SYNC_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    companion object {
        const val DAILY_SYNC_WORK = "daily_sync_job"
    }
}
