/*
 * Loads featured challenges for the current user and publishes them as LiveData. Two mediators
 * derive whether the page indicator and the whole section are hidden from that list. refreshData
 * raises the loading flag, fetches in viewModelScope, then posts the list and lowers the flag. Any
 * null user or HTTP failure is logged and turned into an empty list, so the section hides instead
 * of showing an error.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppFlavorProvider
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengeView
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.common.HttpResult
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fetches the list of featured [ChallengeModel] and exposes it together with the page indicator
 * and section visibility derived from it.
 */
class FeaturedChallengeViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager,
    private val appFlavorProvider: AppFlavorProvider
) : BaseViewModel() {

    /**
     * Starts empty, which immediately makes sectionIsGone true and the page indicator invisible
     * until data arrives.
     */
    private val mutableChallenges: MutableLiveData<List<ChallengeModel>> = MutableLiveData(emptyList())
    val challenges: LiveData<List<ChallengeModel>> = mutableChallenges

    private val mediatorPageIndicatorIsInvisible: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // The indicator is only needed for several pages. With 0 or 1 challenges it is
            // invisible, and with 2 or more it shows.
            addSource(challenges) { postValue(it.size <= 1) }
        }
    val pageIndicatorIsInvisible: LiveData<Boolean> = mediatorPageIndicatorIsInvisible

    private val mediatorSectionIsGone: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // Hides the section for an empty list. This includes the empty list returned on
            // errors.
            addSource(challenges) { postValue(it.isEmpty()) }
        }
    val sectionIsGone: LiveData<Boolean> = mediatorSectionIsGone

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableLoading

    /**
     * Fetches featured [ChallengeModel] from the server in a coroutine and publishes the result.
     */
    fun refreshData() {
        // Set before launching, so observers see loading even before the coroutine starts.
        mutableLoading.postValue(true)
        viewModelScope.launch {
            val list = fetchChallenges()
            // The list is posted before loading is cleared. Both are posted values, so observers
            // get them in this order on the main thread.
            mutableChallenges.postValue(list)
            mutableLoading.postValue(false)
        }
    }

    private suspend fun fetchChallenges(): List<ChallengeModel> {
        // With no signed-in user, nothing is requested and an empty list is returned.
        val user = userManager.currentUser ?: run {
            MmfLogger.error(
                FeaturedChallengeViewModel::class.java,
                "Current user is null"
            )
            return emptyList()
        }
        val challengeView = ChallengeView.Featured()
        when (val response = challengesManager.getChallengesForView(
            user,
            challengeView,
            1,
            appFlavorProvider.challengeListFlavor
        )) {
            is HttpResult.Failure -> {
                MmfLogger.error(
                    FeaturedChallengeViewModel::class.java,
                    "Error fetching featured challenges",
                    response.error
                )
                return emptyList()
            }
            is HttpResult.Success -> {
                val data = response.data
                // Each item of the successful response becomes one ChallengeModel, keeping the
                // server's order.
                return data.map { ChallengeModel(it) }
            }
        }
    }
}
