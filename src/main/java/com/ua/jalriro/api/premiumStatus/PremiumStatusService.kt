package com.ua.jalriro.api.premiumStatus

import com.ua.jalriro.api.premiumStatus.model.PremiumStatusModel
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The premium status service: a member's subscription status, by their domain user id. A suspend
 * call returns the parsed body and throws on an error status. (The path is chosen here: no file
 * gives it.)
 */
internal interface PremiumStatusService {
    @GET("premium_status/{domainUserId}")
    suspend fun getPremiumStatus(@Path("domainUserId") domainUserId: String): PremiumStatusModel
}
