package com.ua.jalriro.api.versionStatus

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.common.HttpResultParser
import com.ua.jalriro.api.retrofit.UnauthenticatedRetrofitClient
import com.ua.jalriro.api.UrlBuilderProvider
import com.ua.jalriro.api.versionStatus.model.VersionResponseBody

/**
 * Version status implementation class that houses the network calls to the version status api
 *
 * @property retrofitClient the unauthenticated retrofit client
 * @property urlBuilderProvider the provider that contains the urls for the server api's
 */
internal class VersionStatusImpl(
    private val retrofitClient: UnauthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider
) : VersionStatus, HttpResultParser {

    /**
     * Builds a new service from the client on every call; the trailing "/" is appended because the
     * base URL from the provider is used as a Retrofit base URL, which must end in a slash.
     */
    override suspend fun getVersionInfo(appName: String): HttpResult<VersionResponseBody> {
        val versionStatusService: VersionStatusService = retrofitClient.getClient(
                urlBuilderProvider.versionStatusUrl + "/"
        ).create(VersionStatusService::class.java)
        // The null second element of the pair is passed to the parser alongside the response.
        return parseHttpResponse {
            Pair(versionStatusService.getVersionInfo(appName), null)
        }
    }
}
