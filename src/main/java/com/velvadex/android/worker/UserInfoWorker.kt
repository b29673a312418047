package com.velvadex.android.worker

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.user.UserHeightWeightStorage
import com.velvadex.android.user.UserPreferredLanguageHelper
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.user.UserManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.Locale

/**
 * Sends what the member entered on this device to their profile: the height and weight kept in
 * UserHeightWeightStorage (only those marked updated) and the preferred language of the device's
 * locale. Queued with a network constraint by the height and weight dialog; retried while the
 * update fails.
 */
@HiltWorker
class UserInfoWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val userManager: UserManager,
    private val userHeightWeightStorage: UserHeightWeightStorage,
    private val userPreferredLanguageHelper: UserPreferredLanguageHelper
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Signed out: there is no profile to update, and the values stay stored for the next one.
        val user = userManager.currentUser ?: return@withContext Result.success()
        if (userHeightWeightStorage.isHeightUpdated) {
            user.height = userHeightWeightStorage.height
        }
        if (userHeightWeightStorage.isWeightUpdated) {
            user.weight = userHeightWeightStorage.weight
        }
        userPreferredLanguageHelper.findPreferredLanguage(Locale.getDefault())?.let {
            user.preferredLanguage = it
        }
        try {
            userManager.updateUser(user)
            userHeightWeightStorage.clearUpdatedFlags()
            Result.success()
        } catch (e: UaException) {
            MmfLogger.error(UserInfoWorker::class.java, "user info update failed", e)
            Result.retry()
        }
    }
}
