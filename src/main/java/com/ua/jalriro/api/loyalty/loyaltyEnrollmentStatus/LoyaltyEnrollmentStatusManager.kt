/*
 * Contract for looking up a user's loyalty enrollment status as a nullable Retrofit response.
 */
package com.ua.jalriro.api.loyalty.loyaltyEnrollmentStatus

import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse
import java.io.IOException
import retrofit2.Response

interface LoyaltyEnrollmentStatusManager {
    /**
     * Lets Java callers see IOException as a checked exception.
     */
    @Throws(IOException::class)
    fun checkIsEnrolled(userId: String): Response<LoyaltyStatusResponse>?
}
