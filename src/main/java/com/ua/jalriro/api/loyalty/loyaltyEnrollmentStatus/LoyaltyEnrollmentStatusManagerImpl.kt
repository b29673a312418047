package com.ua.jalriro.api.loyalty.loyaltyEnrollmentStatus

import com.ua.jalriro.api.loyalty.LoyaltyService
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.UrlBuilderProvider
import java.io.IOException
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import retrofit2.Response

class LoyaltyEnrollmentStatusManagerImpl(
        private val retrofitClient: AuthenticatedRetrofitClient,
        private val urlBuilderProvider: UrlBuilderProvider
): LoyaltyEnrollmentStatusManager {

    @Throws(IOException::class)
    override fun checkIsEnrolled(userId: String): Response<LoyaltyStatusResponse>? {
        // A new service is built on every call, so a changed base URL takes effect on the next
        // check.
        val loyaltyService = retrofitClient
                .getClient(urlBuilderProvider.getBaseUrl())
                .create(LoyaltyService::class.java)
        // Blocks the calling thread until the suspending call ends, so never invoke this from the
        // main thread; network failures surface as IOException, a non-success status as its
        // response.
        return try {
            runBlocking { Response.success(loyaltyService.getLoyaltyEnrollmentStatus(userId)) }
        } catch (e: HttpException) {
            @Suppress("UNCHECKED_CAST")
            e.response() as Response<LoyaltyStatusResponse>?
        }
    }

}
