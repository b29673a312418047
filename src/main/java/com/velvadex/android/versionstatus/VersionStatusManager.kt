package com.velvadex.android.versionstatus

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.versionStatus.VersionStatus
import com.ua.jalriro.api.versionStatus.model.VersionResponseBody
import com.velvadex.android.common.MmfLogger

/**
 * Reads the app's version status from the server; a failed read gives none.
 */
class VersionStatusManager(private val versionStatus: VersionStatus) {

    suspend fun getVersionInfo(appName: String): VersionResponseBody? =
        when (val result = versionStatus.getVersionInfo(appName)) {
            is HttpResult.Success -> result.data
            is HttpResult.Failure -> {
                MmfLogger.warn(VersionStatusManager::class.java, "version status not read: ${result.error.message}")
                null
            }
        }
}
