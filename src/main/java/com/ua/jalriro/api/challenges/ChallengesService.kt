/*
 * Declares the Retrofit GET endpoints for challenges, resolved against the base URL chosen by
 * ChallengesManagerImpl. The suspend methods return decoded bodies directly, so Retrofit throws an
 * HttpException for a non-2xx response.
 */
package com.ua.jalriro.api.challenges

import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.ChallengeInterstitialResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ChallengesService {

    /**
     * The query names differ from the Kotlin parameter names. Booleans are written as true or
     * false.
     */
    @GET("v2/mobile/challenges")
    suspend fun getChallenges(
            @Query(value = "user") userId: String,
            @Query(value = "view") view: String,
            @Query(value = "page") page: Int,
            @Query(value = "timezone") timezone: String,
            @Query(value = "includeBrand") includeBrand: Boolean,
            @Query(value = "flavor") flavor: String
    ): ChallengesResponseBody

    /**
     * Retrofit URL-encodes challengeId before putting it into the path segment.
     */
    @GET("v2/mobile/challenges/{challenge_id}")
    suspend fun getChallenge(
            @Path(value = "challenge_id") challengeId: String,
            @Query(value = "user") userId: String,
            @Query(value = "timezone") timeZone: String,
            @Query(value = "isFriendChallenge") isFriendChallenge: Boolean): Challenge

    /**
     * Retrofit drops any query parameter whose value is null, so the null defaults send only user.
     */
    @GET("v2/mobile/challenges/interstitial")
    suspend fun getChallengeInterstitials(
            @Query(value = "user") userId: String,
            @Query(value = "challengeId") challengeId: String? = null,
            @Query(value = "activityType") activityTypeId: String? = null,
            @Query(value = "timezone") timezone: String? = null,
            @Query(value = "flavor") flavor: String? = null
    ): ChallengeInterstitialResponse
}
