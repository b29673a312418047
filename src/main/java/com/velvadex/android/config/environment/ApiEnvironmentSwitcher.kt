package com.velvadex.android.config.environment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.velvadex.android.activity.core.LaunchActivity
import com.velvadex.android.activity.settings.appsettings.SettingsRepository
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.record.RecordTimer
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Switches the app between api environments from a debug control.
 *
 * Switching means signing out, saving the new key for the next launch, and restarting the app into a
 * fresh process. A workout being recorded must be finished or discarded before switching.
 */
@Singleton
class ApiEnvironmentSwitcher @Inject constructor(
    @ApplicationContext private val context: Context,
    private val uacfSdkConfig: UacfSdkConfig,
    private val userManager: UserManager,
    private val recordTimer: RecordTimer,
    private val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
    private val settingsRepository: Provider<SettingsRepository>,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Work runs on the main thread so toasts and the restart can run directly; SupervisorJob keeps
     * one failed launch from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Guards against a second switch starting while one is running; it is reset only on a failed
     * sign-out, because a success ends the process.
     */
    private var switching = false

    /** The api environment choices, by key. */
    val environmentKeys: List<String> = listOf("prod", "integ")

    val currentEnvironmentKey: String get() = uacfSdkConfig.savedApiEnvironmentKey

    /** Whether [switchTo] would proceed, i.e. no workout is being recorded. */
    val canSwitch: Boolean get() = !recordTimer.isRecordingWorkout()

    val isSignedIn: Boolean get() = userManager.hasCurrentUser()

    /**
     * Switches to [envKey], or invokes [onNotSwitched] if it is already the current environment or a
     * workout is being recorded. A switch signs out first when signed in; if that fails, [onNotSwitched]
     * is invoked, otherwise the app restarts on the new environment. Returns immediately once a switch
     * is in progress.
     */
    fun switchTo(envKey: String, onNotSwitched: () -> Unit) {
        if (switching) return

        // Also checked here, not just in the dialog, since recording can start after the
        // confirmation was shown.
        if (envKey == currentEnvironmentKey || !canSwitch) {
            onNotSwitched()
            return
        }

        switching = true
        scope.launch {
            // Only a signed-in user is signed out; otherwise the switch goes straight to saving
            // the key.
            if (userManager.hasCurrentUser()) {
                Toast.makeText(context, "Signing out and switching to $envKey…", Toast.LENGTH_SHORT).show()
                try {
                    signOut()
                } catch (e: Exception) {
                    MmfLogger.error(
                        ApiEnvironmentSwitcher::class.java,
                        "Sign out failed, staying on $currentEnvironmentKey",
                        e
                    )
                    Toast.makeText(context, "Sign out failed, staying on $currentEnvironmentKey", Toast.LENGTH_LONG).show()
                    switching = false
                    onNotSwitched()
                    return@launch
                }
            }

            // An unknown key throws IllegalArgumentException and is treated as not saved.
            val saved = try {
                uacfSdkConfig.saveApiEnvironmentKeyForNextLaunch(envKey)
            } catch (e: IllegalArgumentException) {
                MmfLogger.error(ApiEnvironmentSwitcher::class.java, "Unknown api environment $envKey", e)
                false
            }

            if (saved) {
                MmfLogger.info(ApiEnvironmentSwitcher::class.java, "Restarting into api environment $envKey")
            } else {
                MmfLogger.error(
                    ApiEnvironmentSwitcher::class.java,
                    "Could not save api environment $envKey, restarting on the saved one"
                )
            }
            // The restart happens even when saving failed, in which case the app comes back on the
            // previously saved environment.
            restartProcess()
        }
    }

    private suspend fun signOut() {
        GymWorkouts.getInstance().notifyCurrentUserLogout(context)
        settingsRepository.get().logout()
        // This sign-out step runs on the io dispatcher rather than the main thread.
        withContext(dispatcherProvider.io()) {
            fitnessSessionServiceSdk.onLogout()
        }
        // Adds a short wait after the sign-out steps before the process is ended.
        delay(500)
    }

    private fun restartProcess() {
        // Starts LaunchActivity as a new task, clearing the old one, before the process exits.
        val launchIntent = Intent.makeRestartActivityTask(ComponentName(context, LaunchActivity::class.java))
        context.startActivity(launchIntent)
        // Ends the process so the next start reads the newly saved environment key.
        Runtime.getRuntime().exit(0)
    }

    private companion object
}
