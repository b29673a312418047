/*
 * Fetches a user's premium status by building an authenticated Retrofit client for the current
 * environment's premium-status URL on each call, creating the service from it, and wrapping the
 * outcome in an HttpResult.
 */
package com.ua.jalriro.api.premiumStatus

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.common.HttpResultParser
import com.ua.jalriro.api.premiumStatus.model.PremiumStatusModel
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.util.ServerApiUrlBuilder

class PremiumStatusManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilder: ServerApiUrlBuilder,
) : PremiumStatusManager, HttpResultParser {

    override suspend fun getPremiumStatus(
        domainUserId: String
    ): HttpResult<PremiumStatusModel> {
        val retrofit = retrofitClient.getClient(
            urlBuilder.getPremiumStatusServiceUrlForCurrentEnvironment()
        )
        val service: PremiumStatusService = retrofit.create(PremiumStatusService::class.java)

        // Passing null as the pair's second element means a success carries no pagination, and
        // cancellation is rethrown rather than wrapped as a Failure.
        return parseHttpResponse {
            service.getPremiumStatus(domainUserId = domainUserId) to null
        }
    }

}
