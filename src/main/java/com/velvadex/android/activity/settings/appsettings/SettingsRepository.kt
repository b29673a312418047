package com.velvadex.android.activity.settings.appsettings

import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The app settings' repository. Its sign-out is the settings screen's: device auto-connect is
 * stopped first, so no device reconnects meanwhile, then the pending workouts are discarded and the
 * member is signed out.
 */
class SettingsRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val pendingWorkoutManager: PendingWorkoutManager,
    private val deviceManagerWrapper: DeviceManagerWrapper,
    private val authenticationManager: AuthenticationManager,
) {

    suspend fun logout() = withContext(dispatcherProvider.io()) {
        deviceManagerWrapper.cancelAutoDetectAndAutoConnect()
        pendingWorkoutManager.deleteAllPendingWorkouts()
        authenticationManager.onLogout()
    }
}
