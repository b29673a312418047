/*
 * Loads the activity types a new challenge can use from ChallengesRepository on the view model's
 * coroutine scope and publishes them through challengeActivities. Each call to
 * fetchChallengeActivities cancels the earlier load before it starts a new one.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList
import javax.inject.Inject

class CreateChallengeViewModel @Inject constructor(
        private val challengesRepository: ChallengesRepository
) : BaseViewModel() {

    private var challengeActivitiesJob: Job? = null
    private val mutableChallengeActivities = MutableLiveData<ArrayList<ActivityType>>()

    val challengeActivities: LiveData<ArrayList<ActivityType>> = mutableChallengeActivities

    /**
     * Cancels the previous job before launching, so an earlier request does not keep running
     * alongside the new one.
     */
    fun fetchChallengeActivities() {
        cancelFetchChallengeActivities()
        challengeActivitiesJob = viewModelScope.launch {
            try {
                val types = challengesRepository.getChallengeActivityTypes()
                mutableChallengeActivities.value = types
            } catch (e: UaException) {
                // On UaException the error is only logged, so challengeActivities keeps its
                // previous value, or stays unset if nothing has loaded yet.
                MmfLogger.error(
                        CreateChallengeViewModel::class.java,
                        "Exception while fetch challenge activity types.",
                        e
                )
            }
        }
    }

    fun cancelFetchChallengeActivities() {
        challengeActivitiesJob?.cancel()
    }
}
