/*
 * Performs loyalty operations (enrollment status, zip code check, enrollment, waiting list)
 * against an authenticated Retrofit client. Each method builds a LoyaltyService for the provider's
 * current base URL, makes one suspend call, and hands the response to parseHttpResponse to get an
 * HttpResult. No state is kept between calls, so the methods can run in any order.
 */
package com.ua.jalriro.api.loyalty

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.model.EnrollmentRequest
import com.ua.jalriro.api.loyalty.model.EnrollmentResponse
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse
import com.ua.jalriro.api.loyalty.model.WaitingListRequest
import com.ua.jalriro.api.loyalty.model.WaitingListResponse
import com.ua.jalriro.api.loyalty.model.ZipcodeCheckRequest
import com.ua.jalriro.api.loyalty.model.ZipcodeCheckResponse
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.UrlBuilderProvider

class LoyaltyManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider
) : LoyaltyManager {
    override suspend fun checkIsEnrolledActiveUser(userId: String): HttpResult<LoyaltyStatusResponse> {
        // The service is rebuilt on each call and baseUrl is read again each time, so a changed
        // base URL takes effect on the next request.
        val loyaltyService = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(LoyaltyService::class.java)
        return parseHttpResponse {
            // The second element of the Pair is null here, as in every method of this class.
            Pair(loyaltyService.getLoyaltyEnrollmentStatus(userId), null)
        }
    }

    override suspend fun checkZipCode(request: ZipcodeCheckRequest): HttpResult<ZipcodeCheckResponse> {
        val loyaltyService = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(LoyaltyService::class.java)
        return parseHttpResponse {
            Pair(loyaltyService.zipcodeCheck(request), null)
        }
    }

    override suspend fun enrollPilotLoyaltyProgram(request: EnrollmentRequest): HttpResult<EnrollmentResponse> {
        val loyaltyService = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(LoyaltyService::class.java)
        return parseHttpResponse {
            Pair(loyaltyService.getEnrollmentStatus(request), null)
        }
    }

    override suspend fun joinWaitingList(request: WaitingListRequest): HttpResult<WaitingListResponse> {
        val loyaltyService = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(LoyaltyService::class.java)
        return parseHttpResponse {
            Pair(loyaltyService.joinWaitingList(request), null)
        }
    }
}
