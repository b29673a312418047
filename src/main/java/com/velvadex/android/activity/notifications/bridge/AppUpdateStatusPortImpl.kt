package com.velvadex.android.activity.notifications.bridge

import com.velvadex.android.device.VersionManager

import javax.inject.Inject

import unnamed.AppUpdateStatusPort

/**
 * Provides the inbox with whether an app update is available.
 */
class AppUpdateStatusPortImpl @Inject constructor(
    private val versionManager: VersionManager,
) : AppUpdateStatusPort {
    /**
     * Reports an update whenever the installed version is not the current one, so a failed version
     * check also reads as "update available".
     */
    override fun isUpdateAvailable(): Boolean = !versionManager.hasCurrentAppVersion()
}
