package com.ua.jalriro.api.loyalty.loyaltyEnrollmentStatus

import com.ua.jalriro.api.loyalty.LoyaltyService
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.UrlBuilderProvider
import java.io.IOException
import retrofit2.Response

class LoyaltyEnrollmentStatusManagerImpl(
        private val retrofitClient: AuthenticatedRetrofitClient,
        private val urlBuilderProvider: UrlBuilderProvider
): LoyaltyEnrollmentStatusManager {

    @Throws(IOException::class)
    override fun checkIsEnrolled(userId: String): Response<LoyaltyStatusResponse> {
        // A new service is built on every call, so a changed base URL takes effect on the next
        // check.
        val loyaltyService = retrofitClient
                .getClient(urlBuilderProvider.getBaseUrl())
                .create(LoyaltyService::class.java)
        // Runs the call synchronously on the calling thread, so never invoke this from the main
        // thread; network failures surface as IOException.
        return loyaltyService.getLoyaltyEnrollmentStatus(userId).execute()
    }

}
