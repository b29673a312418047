/*
 * Background job that refreshes achievement collections through the achievements SDK, but only
 * when the user manager reports a current user. WorkManager calls doWork on a background thread. A
 * missing user or a UacfApiException ends the run as Result.failure; otherwise the run is logged
 * as finished and returns success.
 */
package com.velvadex.android.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.premium.user.UserManager
import com.fennora.achievements.sdk.UacfAchievementsSdk
import io.uacf.core.api.UacfApiException

/**
 * Because the constructor takes injected dependencies beyond context and parameters, instances
 * must come from a factory rather than WorkManager's default reflective creation.
 */
internal class AchievementWorker(private val context: Context,
                                 private val params: WorkerParameters,
                                 internal val uacfAchievementsSdk: UacfAchievementsSdk,
                                 internal val userManager: UserManager) :
        Worker(context, params) {

    override fun doWork(): Result {
        MmfLogger.info(AchievementWorker::class.java, "AchievementWorker running")

        if (userManager.hasCurrentUser()) {
            try {
                uacfAchievementsSdk.getCollections(true)
                MmfLogger.info(AchievementWorker::class.java, "AchievementWorker running")
            } catch (e: UacfApiException) {
                MmfLogger.error(AchievementWorker::class.java, "Error fetching achievement collections", e)
                return Result.failure()
            }

        } else {
            // With no current user, nothing is fetched and no log line explains the failure.
            return Result.failure()
        }

        MmfLogger.info(AchievementWorker::class.java, "AchievementWorker finished")
        return Result.success()
    }


    interface Factory: ChildWorkerFactory

}
