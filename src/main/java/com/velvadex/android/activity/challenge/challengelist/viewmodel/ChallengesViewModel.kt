/*
 * Fetches brand challenge lists for each requested type from the repository and publishes each
 * list, paired with any UaException, through LiveData. In the same coroutine, after the fetches, a
 * pending brandChallengeId is looked up in the joined and available lists. On a match, the code
 * builds a web URL from the builder's base URL, the challenge's endpoint and an optional
 * campaignId, then posts it as a WebChallenge. Set brandChallengeId and campaignId before calling
 * fetchChallenges, or they are not used in that run.
 */
package com.velvadex.android.activity.challenge.challengelist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.challenge.ChallengeType
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.CustomUrlBuilder
import com.ua.zenvenix.UaException

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Fills in base URL, challenge endpoint and campaign id, in that order, so the id becomes a query
 * parameter.
 */
private const val CAMPAIGN_ID_URL_FORMAT = "%s%s?campaignId=%s"

private const val NULL_CAMPAIGN_ID_FORMAT = "%s%s"

class ChallengesViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository,
    private val customUrlBuilder: CustomUrlBuilder
) : BaseViewModel() {

    private val mutableJoinedChallengesLiveData = MutableLiveData<ChallengesData>()
    val joinedChallenges: LiveData<ChallengesData> = mutableJoinedChallengesLiveData

    private val mutableAvailableChallengesLiveData = MutableLiveData<ChallengesData>()
    val availableChallenges: LiveData<ChallengesData> = mutableAvailableChallengesLiveData

    private val mutableWebChallenge = MutableLiveData<WebChallenge>()
    val webChallenge: LiveData<WebChallenge> = mutableWebChallenge

    /**
     * Cleared only when a matching challenge is found, so an id that matches nothing stays pending
     * for the next fetch.
     */
    var brandChallengeId : String? = null
    var campaignId : String? = null

    /**
     * Fetches the types one after another; a type other than AVAILABLE or JOINED is fetched but
     * its result is dropped, and a repeated type overwrites the earlier value.
     */
    fun fetchChallenges(vararg types: ChallengeType) {
        viewModelScope.launch {
            for (t in types) {
                var error: UaException? = null
                val result = try {
                    challengesRepository.fetchBrandChallengeList(t)
                }
                catch (ex: UaException) {
                    // Only UaException is caught; the list becomes null and the error is published
                    // with it, while any other exception ends the coroutine.
                    error = ex
                    null
                }

                when (t) { ChallengeType.AVAILABLE ->
                        mutableAvailableChallengesLiveData.value = ChallengesData(result, error)
                    ChallengeType.JOINED ->
                        mutableJoinedChallengesLiveData.value = ChallengesData(result, error)
                    else -> {}
                }
            }

            // Turn a pending brand challenge id into a web challenge to open
            if (!brandChallengeId.isNullOrEmpty()) {
                // The values were set synchronously above, so they hold this run's results, or
                // earlier values for types not requested this time.
                val joinedChallengeList = joinedChallenges.value?.challenges?.all.orEmpty()
                val availableChallengeList = availableChallenges.value?.challenges?.all.orEmpty()
                val challengeList = joinedChallengeList + availableChallengeList
                // A challenge present in both lists is found in the joined part first and counts
                // as joined.
                val joined = findChallenge(joinedChallengeList, brandChallengeId) != null

                findChallenge(challengeList, brandChallengeId)?.let { challenge ->
                    brandChallengeId = null
                    // A null campaignId falls back to the two-part format with no query string.
                    val url = campaignId?.let { String.format(CAMPAIGN_ID_URL_FORMAT, customUrlBuilder.challengesWebUrl, challenge.webEndpoint, campaignId) }
                        ?: String.format(NULL_CAMPAIGN_ID_FORMAT, customUrlBuilder.challengesWebUrl, challenge.webEndpoint)
                    mutableWebChallenge.postValue(WebChallenge(url, challenge.name, joined))
                }
            }
        }
    }

    fun clearWebChallenge() {
        mutableWebChallenge.postValue(null)
    }

    /**
     * Scans in order and returns the first challenge whose ref id equals id, or null if none does.
     */
    private fun findChallenge(challengeList: List<com.ua.zenvenix.internal.brandchallenge.BrandChallenge>, id: String?) : com.ua.zenvenix.internal.brandchallenge.BrandChallenge? {
        challengeList.forEach {
            if (id == it.ref.id) {
                return it
            }
        }
        return null
    }
}
