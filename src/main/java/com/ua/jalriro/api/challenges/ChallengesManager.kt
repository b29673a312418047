package com.ua.jalriro.api.challenges

import com.ua.zenvenix.user.User
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.common.HttpResultParser

/// Manages all Challenge related API calls.
interface ChallengesManager: HttpResultParser {
    // region Challenges
    /**
     * Get a list of one or more challenges for a user and a view.
     * @param user the user for which the challenge list details will be selected from.
     * @param view the view to filter the list by.
     * @param page the page of results to fetch.
     * @param flavor the application flavor sent with the request.
     * @return an HttpResult with the list of challenges if the call was successful. Else, an HttpError if there was a failure.
     */
    suspend fun getChallengesForView(
            user: User,
            view: ChallengeView,
            page: Int,
            flavor: String,
    ): HttpResult<List<Challenge>>

    /**
     * Get a challenge for a specified ID.
     * @param challengeId the ID of the challenge.
     * @param isFriendChallenge whether the challenge is for a friend.
     * @param user the user for which the challenge list details will be selected from.
     * @return an HttpResult with the challenge if the call was successful. Else, an HttpError if there was a failure.
     */
    suspend fun getChallengeForId(
        challengeId: String,
        isFriendChallenge: Boolean,
        user: User
    ): HttpResult<Challenge>
    //endregion

    //region Interstitials
    /**
     * Get challenge interstitials based on user information.
     * @param userId the ID of the user making the call.
     * @param challengeId the ID of the challenge.
     * @param activityTypeId the activity type ID that will be used to filter the results.
     * @param timezone a timezone to use as context. (e.g. "America/New_York")
     * @param flavor the query filter for which flavor to query from.
     * @return an HttpResult with the list of challenge interstitials if the call was successful. Else, an HttpError if there was a failure.
     */
    suspend fun getChallengeInterstitials(
            userId: String,
            challengeId: String? = null,
            activityTypeId: String? = null,
            timezone: String? = null,
            flavor: String? = null)
            : HttpResult<List<ChallengeInterstitial>>
    //endregion
}
