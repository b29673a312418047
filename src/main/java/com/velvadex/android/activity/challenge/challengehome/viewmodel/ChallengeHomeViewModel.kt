package com.velvadex.android.activity.challenge.challengehome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.common.HttpResult
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Coordinates the loading state, refresh event and history/friend margin for the challenge home
 * screen, from flags reported by each section.
 */
class ChallengeHomeViewModel @Inject constructor(
  val challengesManager: ChallengesManager,
  val userManager: UserManager,
  val youVsYearChallengeManager: YouVsYearChallengeManager
) : BaseViewModel() {

  /**
   * Starts true so the screen shows as loading until the sections report their own state.
   */
  private val mutableScreenIsLoading = MutableLiveData<Boolean>(true)
  val screenIsLoading: LiveData<Boolean> = mutableScreenIsLoading

  private val mutableRefreshEvent = MutableLiveData<Boolean>(false)
  val refreshEvent: LiveData<Boolean> = mutableRefreshEvent

  private var activeSectionIsLoading = false
  private var exploreSectionIsLoading = false
  private var featuredSectionIsLoading = false

  private val exploreSectionIsGone = MutableLiveData<Boolean>(true)
  private val myChallengeSectionIsGone = MutableLiveData<Boolean>(true)

  val historyFriendLayoutSectionMargin: LiveData<HistoryFriendMarginSize> =
    MediatorLiveData<HistoryFriendMarginSize>().apply {
      // The margin is ZERO only when both the explore and my-challenges sections are gone; if
      // either is shown it is LARGE. Each source reads the other's current value, so the result
      // does not depend on which one changed last.
      addSource(exploreSectionIsGone) { sectionIsGone ->
        value =
          if (sectionIsGone && myChallengeSectionIsGone.value == true) HistoryFriendMarginSize.ZERO
          else HistoryFriendMarginSize.LARGE
      }

      addSource(myChallengeSectionIsGone) { sectionIsGone ->
        value =
          if (sectionIsGone && exploreSectionIsGone.value == true) HistoryFriendMarginSize.ZERO
          else HistoryFriendMarginSize.LARGE
      }
    }

  /*
  * Whether to refresh the history to show new data when the fragment starts. Normally this is true,
  * but during certain interactions (ex: clicking into the friend challenges screen), this is false so that
  * the refresh event is skipped once when the user navigates back to the fragment (upon dismissal of the
  * fragment we are navigating to).
  */
  private var shouldRefreshOnStart = true

  @Inject
  lateinit var loyaltyStorage: LoyaltyStorage

  private val mutableChallengeNavigationEvent = MutableLiveData<Boolean>()
  val challengeNavigationEvent: LiveData<Boolean> = mutableChallengeNavigationEvent

  /**
   * Reads whether the loyalty screens lead back to the challenge screen, and hands it on through
   * challengeNavigationEvent.
   */
  fun getChallengeNavigationValue() {
    viewModelScope.launch {
      mutableChallengeNavigationEvent.postValue(loyaltyStorage.getChallengeNavigationValue())
    }
  }

  private fun checkYouVsTheYearJoinedStatus() {
    // This function should only be executed if the user has not yet been enrolled in the challenge.
    if (!youVsYearChallengeManager.isEnrolledInChallenge()) {
      // Once enrollment is stored locally, this network check is never made again.
      viewModelScope.launch {
        val result = userManager.currentUser?.let {
          challengesManager.getChallengeForId("1516", false, it)
        }
        // A missing current user or any non-success result leaves this null, which counts as not
        // joined below.
        val challenge = (result as? HttpResult.Success)?.data as? Challenge

        // When there is no challenge object retrieved, we can assume the user hasn't joined the challenge.
        val hasJoined = challenge?.hasJoined ?: false
        if (hasJoined) {
          // Save locally so that we don't need to make this call in the future.
          youVsYearChallengeManager.setIsEnrolledInChallenge()
        }
      }
    }
  }

  private fun updateScreenIsLoading() {
    // postValue lets the setters be called from any thread. The screen stays loading while any one
    // of the three sections is still loading.
    mutableScreenIsLoading.postValue(
      exploreSectionIsLoading || activeSectionIsLoading || featuredSectionIsLoading
    )
  }

  fun handleFragmentStart() {
    if (shouldRefreshOnStart) {
      // Refresh and the enrollment check run only on starts that follow no suppressing click.
      mutableRefreshEvent.postValue(true)
      checkYouVsTheYearJoinedStatus()
    }
    else {
      // Skip this refresh once; the next start refreshes again.
      shouldRefreshOnStart = true
    }
  }

  fun handleFriendChallengesClick() {
    // Makes the next handleFragmentStart skip its refresh once, on return from the friend
    // challenges screen.
    shouldRefreshOnStart = false
  }

  fun handleViewHistoryClick() {
    // Makes the next handleFragmentStart skip its refresh once, on return from the history screen.
    shouldRefreshOnStart = false
  }

  fun setExploreSectionIsGone(isGone: Boolean) = exploreSectionIsGone.postValue(isGone)

  fun setExploreSectionIsLoading(exploreSectionIsLoading: Boolean) {
    this.exploreSectionIsLoading = exploreSectionIsLoading
    updateScreenIsLoading()
  }

  fun setFeaturedIsLoading(featuredSectionIsLoading: Boolean) {
    this.featuredSectionIsLoading = featuredSectionIsLoading
    updateScreenIsLoading()
  }

  fun setMyChallengesSectionIsGone(isGone: Boolean) = myChallengeSectionIsGone.postValue(isGone)

  fun setMyChallengesSectionIsLoading(activeSectionIsLoading: Boolean) {
    this.activeSectionIsLoading = activeSectionIsLoading
    updateScreenIsLoading()
  }

  enum class HistoryFriendMarginSize {
    LARGE, ZERO
  }

}
