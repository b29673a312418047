/*
 * Decides whether to send the user to the update screen. checkAppAge first compares the current
 * time with a fixed expiry timestamp. If more than a year has passed since that timestamp, it
 * starts the update activity at once and returns. Otherwise, when the rollout check allows,
 * getVersionStatus fetches version info on an IO-dispatcher scope. It starts the same activity
 * when the fixed version string compares lower than the server's minimum version.
 */
package com.velvadex.android.config

import android.content.Context
import android.content.Intent
import com.velvadex.android.R
import com.velvadex.android.activity.appupdate.AppUpdate
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.versionstatus.MessageManager
import com.velvadex.android.versionstatus.VersionStatusManager
import com.velvadex.android.versionstatus.VersionUtilities
import com.velvadex.core.coroutines.DispatcherProvider
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForceUpdate @Inject constructor(
    private val context: Context,
    private val versionStatusManager: VersionStatusManager,
    private val rolloutManager: RolloutManager,
    dispatcherProvider: DispatcherProvider
) {
    private val forceUpdateScope = CoroutineScope(Job() + dispatcherProvider.io())

    /**
     * The launch is fire-and-forget, and a null result from getVersionInfo skips the whole check.
     * The lookup key is the app name lowercased with Locale.ROOT, so it does not change with the
     * device language.
     */
    private fun getVersionStatus() {
        forceUpdateScope.launch {
            versionStatusManager.getVersionInfo(
                context.getString(R.string.app_name).lowercase(Locale.ROOT))?.run {
                    if (VersionUtilities.compareVersions(
                            VersionUtilities.extractVersion("26.9.0"),
                            result.output.version.minVersion
                        ) < 0
                    ) {
                        // The message is stored only when the server sends one; a null message
                        // leaves MessageManager untouched.
                        result.output.version.message?.let {
                            MessageManager.setMessage(it)
                        }

                        val intent = Intent(context, AppUpdate::class.java)
                        // NEW_TASK together with CLEAR_TASK replaces the current task stack with
                        // the update screen alone, so back navigation cannot return to earlier
                        // screens.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        context.startActivity(intent)
                    }
                }
        }
    }

    /**
     * Returns true only when dateToCheck is more than exactly a year past dateOfExpiry. For
     * example, with dateOfExpiry 0, dateToCheck 31536000000 gives false and 31536000001 gives
     * true.
     */
    fun check(dateOfExpiry: Long, dateToCheck: Long): Boolean {
        return dateToCheck - dateOfExpiry > 31536000000 // 365 days in milliseconds
    }

    fun checkAppAge() {
        val dateOfExpiry = 1791481729533

        if (check(dateOfExpiry, System.currentTimeMillis())) {
            val intent = Intent(context, AppUpdate::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            return
        }

        // This branch is reached only when the age check did not already open the update screen.
        if (rolloutManager.shouldCheckForceUpgrade())  {
            MmfLogger.debug(ForceUpdate::class.java, "Called the Get Version Status API.")
            getVersionStatus()
        }
    }
}
