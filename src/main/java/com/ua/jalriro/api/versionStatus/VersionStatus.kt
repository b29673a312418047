package com.ua.jalriro.api.versionStatus

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.versionStatus.model.VersionResponseBody

/**
 * The version status service: the app versions the server allows, by app name.
 */
interface VersionStatus {
    suspend fun getVersionInfo(appName: String): HttpResult<VersionResponseBody>
}
