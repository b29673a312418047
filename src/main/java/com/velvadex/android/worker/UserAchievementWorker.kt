/*
 * Background job that syncs the current user's achievements through the achievements SDK, keyed by
 * the user's uacfId. A missing user, a missing uacfId or a UacfApiException from the sync each end
 * the run as Result.failure. Otherwise it logs completion and returns success.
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
 * Its constructor takes injected dependencies beyond context and parameters, so it must be built
 * through its factory.
 */
internal class UserAchievementWorker(private val context: Context,
                                     private val params: WorkerParameters,
                                     internal var userManager: UserManager,
                                     internal var uacfAchievementsSdk: UacfAchievementsSdk) :
        Worker(context, params) {

    override fun doWork(): Result {
        MmfLogger.info(UserAchievementWorker::class.java, "UserAchievementWorker running")

        // check if there is a current user and uacfId
        if (userManager.currentUser != null && userManager.currentUser.uacfId != null) {
            try {
                uacfAchievementsSdk.syncUserAchievements(userManager.currentUser.uacfId)
            } catch (e: UacfApiException) {
                MmfLogger.error(UserAchievementWorker::class.java, "Error syncing userAchievements", e)
                return Result.failure()
            }
        } else {
            // This one warning covers both a null user and a user without a uacfId.
            MmfLogger.warn(UserAchievementWorker::class.java,
                    "No user found. Unable to sync User Achievements.")
            return Result.failure()
        }
        MmfLogger.info(UserAchievementWorker::class.java,"UserAchievementWorker finished")
        return Result.success()

    }

    interface Factory: ChildWorkerFactory
}
