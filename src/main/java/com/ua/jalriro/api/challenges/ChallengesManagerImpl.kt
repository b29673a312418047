/*
 * Implements each challenge call the same way: it builds a ChallengesService for the provider's
 * current base URL, calls one endpoint inside parseHttpResponse, and returns a pair of payload and
 * pagination. parseHttpResponse turns that pair into an HttpResult. Only the list-of-challenges
 * call has pagination to pass on; the other two pass null in its place.
 */
package com.ua.jalriro.api.challenges

import com.ua.zenvenix.user.User
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.UrlBuilderProvider

/// Implementation for ChallengesManager
class ChallengesManagerImpl(private val retrofitClient: AuthenticatedRetrofitClient,
                            private val urlBuilderProvider: UrlBuilderProvider) : ChallengesManager {
    override suspend fun getChallengesForView(user: User, view: ChallengeView, page: Int, flavor: String): HttpResult<List<Challenge>> {
        // The base URL is read and the service created again on every call, so a change to
        // urlBuilderProvider.baseUrl takes effect on the next request.
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl).create(ChallengesService::class.java)
        return parseHttpResponse {
            // The user id comes from user.ref.id and the timezone from the user. The sealed view
            // supplies both the view string and the brand flag, for example Featured(false) sends
            // view=featured and includeBrand=false.
            val pageResult = service.getChallenges(
                    userId = user.ref.id,
                    view = view.rawValue,
                    page = page,
                    timezone = user.timeZone,
                    flavor = flavor,
                    includeBrand = view.includesBrandChallenges
            )
            // The pair's second slot carries the server's pagination so callers can request the
            // following page.
            pageResult.challenges to pageResult.pagination
        }
    }

    override suspend fun getChallengeForId(challengeId: String, isFriendChallenge: Boolean, user: User): HttpResult<Challenge> {
        val service = retrofitClient.getClient((urlBuilderProvider.baseUrl)).create(ChallengesService::class.java)
        return parseHttpResponse {
            // A single challenge has no paging, so null fills the pagination slot of the pair.
            service.getChallenge(
                    challengeId = challengeId,
                    userId = user.ref.id,
                    timeZone = user.timeZone,
                    isFriendChallenge = isFriendChallenge
            ) to null
        }
    }

    override suspend fun getChallengeInterstitials(
        userId: String,
        challengeId: String?,
        activityTypeId: String?,
        timezone: String?,
        flavor: String?
    ): HttpResult<List<ChallengeInterstitial>> {
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl).create(ChallengesService::class.java)
        return parseHttpResponse {
            // Every optional argument is forwarded as is; a null here leaves that filter out of
            // the request.
            val interstitialChallengeResponse = service.getChallengeInterstitials(
                    userId = userId,
                    challengeId = challengeId,
                    activityTypeId = activityTypeId,
                    timezone = timezone,
                    flavor = flavor,
            )
            // Only the challenge list from the response body is returned, and there is no
            // pagination.
            interstitialChallengeResponse.challenges to null
        }
    }
}
