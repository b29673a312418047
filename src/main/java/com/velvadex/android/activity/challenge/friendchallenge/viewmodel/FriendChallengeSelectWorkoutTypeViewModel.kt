/*
 * Holds the workout-type choice for a friend challenge and turns it into per-option check
 * visibility for a picker screen. The current type lives in one private MutableLiveData; each of
 * the four visibility mediators derives its flag from it, and each has a fixed title string
 * resolved at construction. A caller first seeds the choice from a CreateFriendChallengeModel,
 * then each option handler posts a new type and fires dismissEvent.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeType
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import javax.inject.Inject

class FriendChallengeSelectWorkoutTypeViewModel @Inject constructor(
    @BaseApplicationQualifier application: BaseApplication
) : AndroidViewModel(application) {

    private val mutableSelectedWorkoutType = MutableLiveData<ChallengeType>()
    /**
     * Exposed read-only so only this ViewModel's handlers can change the selection.
     */
    val selectedWorkoutType : LiveData<ChallengeType> = mutableSelectedWorkoutType

    val dismissEvent: SingleLiveEvent<Void?>

    val mostWorkoutsTitleText: String
    /**
     * True hides the check: it is true for every type except WORKOUTS, so if DISTANCE is chosen
     * this emits true while the distance flag emits false. It has no value until a type is posted
     * and the mediator is observed.
     */
    val isMostWorkoutsCheckInvisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selectedWorkoutType) {workoutType -> value = workoutType != ChallengeType.WORKOUTS }
    }

    val mostDistanceTitleText: String
    val isMostDistanceCheckInvisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selectedWorkoutType) {workoutType -> value = workoutType != ChallengeType.DISTANCE }
    }

    val mostCaloriesTitleText: String
    val isMostCaloriesCheckInvisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selectedWorkoutType) {workoutType -> value = workoutType != ChallengeType.CALORIES }
    }

    val mostTimeTitleText: String
    val isMostTimeCheckInvisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selectedWorkoutType) {workoutType -> value = workoutType != ChallengeType.WORKOUT_TIME }
    }

    init {
        dismissEvent = SingleLiveEvent()

        // Titles are looked up once from the application context and stay fixed for this
        // ViewModel's lifetime.
        mostWorkoutsTitleText = ChallengeType.WORKOUTS.getString(application)
        mostDistanceTitleText = ChallengeType.DISTANCE.getString(application)
        mostCaloriesTitleText = ChallengeType.CALORIES.getString(application)
        mostTimeTitleText = ChallengeType.WORKOUT_TIME.getString(application)
    }

    fun handleCreateFriendChallengeModel(createFriendChallengeModel: CreateFriendChallengeModel) {
        // postValue allows calls off the main thread; observers get the type only on a later
        // main-thread pass.
        mutableSelectedWorkoutType.postValue(createFriendChallengeModel.challengeType)
    }

    fun handleMostWorkoutSelected() {
        // The selection is recorded before dismissEvent fires, so the screen can close once the
        // choice is made.
        mutableSelectedWorkoutType.postValue(ChallengeType.WORKOUTS)
        dismissEvent.call()
    }

    fun handleMostDistanceSelected() {
        mutableSelectedWorkoutType.postValue(ChallengeType.DISTANCE)
        dismissEvent.call()
    }

    fun handleMostCaloriesSelected() {
        mutableSelectedWorkoutType.postValue(ChallengeType.CALORIES)
        dismissEvent.call()
    }

    fun handleMostTimeSelected() {
        mutableSelectedWorkoutType.postValue(ChallengeType.WORKOUT_TIME)
        dismissEvent.call()
    }
}
