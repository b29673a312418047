package com.ua.jalriro.api.versionStatus

import com.ua.jalriro.api.versionStatus.model.VersionResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The version status endpoint, under the version status service's base URL: the status of one app
 * by its name. A suspend call returns the parsed body and throws on an error status.
 */
internal interface VersionStatusService {
    @GET("{appName}")
    suspend fun getVersionInfo(@Path("appName") appName: String): VersionResponseBody
}
