/*
 * Loads the details a challenge web page needs and turns them into share requests.
 * handleChallengeData either publishes the caller's values as they are or fetches the challenge
 * for the current user, then publishes the details or fires an error event. prepareShare fetches
 * again, refreshes the published details, and merges fresh and cached data into a headline and
 * share content sent as a one-shot event. Two boolean LiveData flags mark when each fetch is
 * running.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.UacfSdkConfig
import com.pelritor.workout.share.domain.model.ChallengeShareContent
import com.pelritor.workout.share.domain.model.ChallengeShareHeadline
import com.pelritor.workout.share.domain.service.SocialSharingVersionGate
import com.pelritor.workout.share.domain.usecase.BuildChallengeShareUrlUseCase
import com.pelritor.workout.share.domain.usecase.ResolveChallengeHeadlineUseCase
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.common.HttpResult
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChallengeWebDetailViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager,
    private val sdkConfig: UacfSdkConfig,
    private val appConfig: AppConfig,
    private val versionGate: SocialSharingVersionGate,
    private val resolveChallengeHeadline: ResolveChallengeHeadlineUseCase,
    private val buildChallengeShareUrl: BuildChallengeShareUrlUseCase
): BaseViewModel() {
    /**
     * Starts as null, so observers first see null until one of the two loading paths posts
     * details.
     */
    private val challengeDetailsMutableLiveData = MutableLiveData<ChallengeWebDetails?>(null)
    /**
     * Fired when the fetch fails, there is no current user, or the challenge has no URI.
     */
    private val challengeErrorNavigationEvent = SingleLiveEvent<Void>()
    private val challengeShareEvent = SingleLiveEvent<ChallengeShareRequest>()
    private val isLoadingMutableLiveData = MutableLiveData(false)
    /**
     * Read by prepareShare to skip a new request while one is flagged as running.
     */
    private val isPreparingShareMutableLiveData = MutableLiveData(false)

    /**
     * When built from caller arguments, hasParticipation and isCompleted keep their false
     * defaults, so a share resolved without a successful fetch treats the user as not joined and
     * not completed.
     */
    class ChallengeWebDetails(
        val challengeDetailUrl: String,
        val challengeTitle: String,
        val challengeShareCopy: String?,
        val joined: Boolean,
        val analyticsDetails: ChallengeAnalytics.ChallengeAnalyticsDetails,
        val challengeId: String? = null,
        val vanityUrl: String? = null,
        val shareImageUrl: String? = null,
        val hasParticipation: Boolean = false,
        val isCompleted: Boolean = false
    )

    class ChallengeShareRequest(
        val headline: ChallengeShareHeadline,
        val content: ChallengeShareContent
    )

    /**
     * The caller's values are used only if URL, title, joined and analytics are all present; share
     * copy may be null. For example, an empty title is enough to trigger a fetch by id.
     */
    fun handleChallengeData(challengeId: String, challengeDetailUrl: String? = null, challengeTitle: String? = null, challengeShareCopy: String? = null, joined: Boolean? = null, challengeAnalyticsDetails: ChallengeAnalytics.ChallengeAnalyticsDetails? = null) {
        if (challengeDetailUrl.isNullOrEmpty() || challengeTitle.isNullOrEmpty() || joined == null || challengeAnalyticsDetails == null) {
            handleChallengeId(challengeId)
        } else {
            challengeDetailsMutableLiveData.postValue(ChallengeWebDetails(challengeDetailUrl, challengeTitle, challengeShareCopy, joined, challengeAnalyticsDetails, challengeId))
        }
    }

    fun isImprovedShareEnabled(): Boolean = versionGate.isImprovedSharingEnabled()

    /**
     * If there is no current user, the response is null and handleChallengeResponse fires the
     * error event.
     */
    private fun handleChallengeId(challengeId: String) {
        viewModelScope.launch {
            isLoadingMutableLiveData.postValue(true)
            val response = userManager.getCurrentUser()?.let {
                challengesManager.getChallengeForId(challengeId, false, it)
            }
            handleChallengeResponse(response)
            isLoadingMutableLiveData.postValue(false)
        }
    }

    private fun handleChallengeResponse(response: HttpResult<Challenge>?) {
        // Any result other than Success is handled like a null response.
        val challenge = (response as? HttpResult.Success)?.data
        // The URI is required because toDetails builds the detail URL from it.
        if (challenge != null && challenge.challengeUri != null) {
            challengeDetailsMutableLiveData.postValue(toDetails(challenge))
        } else {
            challengeErrorNavigationEvent.call()
        }
    }

    /**
     * A null participation counts as not complete; otherwise the status check, goal total and
     * progress go to the use case.
     */
    private fun isComplete(participation: Challenge.BrandParticipation?): Boolean =
        participation != null && ResolveChallengeHeadlineUseCase.isParticipationComplete(
            participation.status == Challenge.BrandParticipation.Status.COMPLETED,
            participation.goalTotal,
            participation.goalProgress
        )

    /**
     * The detail URL is the challenges base URL with the URI appended as is. Both joined and
     * hasParticipation come from whether brandParticipation is present.
     */
    private fun toDetails(challenge: Challenge) = ChallengeWebDetails(
        sdkConfig.getChallengesBaseUrl() + challenge.challengeUri,
        challenge.title,
        challenge.shareCopy,
        challenge.brandParticipation != null,
        ChallengeAnalytics.ChallengeAnalyticsDetails(challenge),
        challengeId = challenge.id.toString(),
        vanityUrl = challenge.vanityUrl,
        shareImageUrl = challenge.shareImageUrl,
        hasParticipation = challenge.brandParticipation != null,
        isCompleted = isComplete(challenge.brandParticipation)
    )

    fun getChallengeDetails(): LiveData<ChallengeWebDetails?> {
        return challengeDetailsMutableLiveData
    }

    fun getChallengeErrorNavigationEvent(): SingleLiveEvent<Void> {
        return challengeErrorNavigationEvent
    }

    fun getChallengeShareEvent(): SingleLiveEvent<ChallengeShareRequest> = challengeShareEvent

    fun isLoading(): LiveData<Boolean> = isLoadingMutableLiveData

    fun isPreparingShare(): LiveData<Boolean> = isPreparingShareMutableLiveData

    fun prepareShare(challengeId: String) {
        // The flag is set by postValue inside the coroutine, so it can still read false for a
        // short time after a call.
        if (isPreparingShareMutableLiveData.value == true) return
        viewModelScope.launch {
            isPreparingShareMutableLiveData.postValue(true)
            try {
                val response = userManager.getCurrentUser()?.let {
                    challengesManager.getChallengeForId(challengeId, false, it)
                }
                val freshChallenge = (response as? HttpResult.Success)?.data
                // This is read before the fresh details are posted, and postValue applies later,
                // so it holds the earlier details.
                val current = challengeDetailsMutableLiveData.value

                // If the fetch fails, the details already published stay unchanged.
                freshChallenge?.let { challengeDetailsMutableLiveData.postValue(toDetails(it)) }

                // Fresh data wins; the cached details are only used when the fetch gave nothing
                val headline = resolveChallengeHeadline(
                    challengeJoinedParticipant = freshChallenge?.brandParticipation != null
                        || (freshChallenge == null && current?.hasParticipation == true),
                    completedAllChallengeGoalsAtStartOfWorkout = isComplete(freshChallenge?.brandParticipation)
                        || (freshChallenge == null && current?.isCompleted == true)
                )
                // Share text uses fresh copy, then cached copy, then an empty string. The link
                // uses the vanity URL if one exists, else the challenge id. Example: fresh fetch
                // null, cached vanity null gives fallback challengeId.
                val content = ChallengeShareContent(
                    text = freshChallenge?.shareCopy ?: current?.challengeShareCopy.orEmpty(),
                    linkUrl = buildChallengeShareUrl(
                        vanity = freshChallenge?.vanityUrl ?: current?.vanityUrl,
                        fallback = challengeId,
                        baseUrl = appConfig.getFullSiteUrl()
                    ),
                    shareImageUrl = freshChallenge?.shareImageUrl ?: current?.shareImageUrl
                )
                // Worked case: the fetch fails and the cached hasParticipation is true, so the
                // headline is resolved as a joined participant.
                challengeShareEvent.postValue(ChallengeShareRequest(headline, content))
            } finally {
                // Runs even if a call throws or the coroutine is cancelled, so the flag is always
                // cleared.
                isPreparingShareMutableLiveData.postValue(false)
            }
        }
    }
}
