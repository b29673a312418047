/*
 * Backs the screen where a user sets up a friend challenge. It keeps one
 * CreateFriendChallengeModel in mutableModel. Each handler changes that object's fields in place,
 * then posts the same instance again, so every MediatorLiveData built from it recomputes its icon,
 * text or flag. Click handlers only fire SingleLiveEvent navigation events. The start handler goes
 * on only when a name and at least one invitee are present, and it copies the name into the model.
 * The repeat toggle feeds back into the model through a flow that is collected in init.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import android.app.Application
import android.text.format.DateFormat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeType
import com.velvadex.android.activity.challenge.groupchallengecreate.model.Duration
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitytype.ActivityType
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class FriendChallengeCreateViewModel @Inject constructor(
        @BaseApplicationQualifier application: BaseApplication,
        val analyticsManager: AnalyticsManager,
        private val activityTypeHelper: ActivityTypeManagerHelper,
        val dispatcherProvider: DispatcherProvider
) : AndroidViewModel(application) {

    private val dayFormat = Utils.getLocalizedDateFormat("MMMM d, yyyy")

    private val monthFormat = Utils.getLocalizedDateFormat("MMMM yyyy")

    /**
     * The model object is changed in place, so observers hear about a change only when updateModel
     * posts it again.
     */
    private val mutableModel = MutableLiveData(CreateFriendChallengeModel())
    val model: LiveData<CreateFriendChallengeModel>
        get() = mutableModel

    val challengeName = MutableLiveData("")

    val challengeHeaderImageRes = MediatorLiveData<Int>().apply {
        addSource(mutableModel) {
            value = when (it.challengeType) {
                ChallengeType.DISTANCE -> R.drawable.friend_challenge_most_distance_medium_icon
                ChallengeType.CALORIES -> R.drawable.friend_challenge_most_calories_medium_icon
                ChallengeType.WORKOUT_TIME -> R.drawable.friend_challenge_most_workout_time_medium_icon
                ChallengeType.WORKOUTS, ChallengeType.STEPS -> R.drawable.friend_challenge_most_workouts_medium_icon
            }
        }
    }

    val challengeTypeText = MediatorLiveData<String?>().apply {
        addSource(model) { value = it.challengeType.getString(application) }
    }

    val activityTypeText = MediatorLiveData<String>().apply {
        addSource(model) {
            // A null activity type means the challenge accepts any activity.
            value = if (it.activityType == null) {
                application.getString(R.string.friend_challenge_any_activity_type_text)
            } else {
                activityTypeHelper.getNameLocale(it.activityType)
            }
        }
    }

    val durationText = MediatorLiveData<String?>().apply {
        addSource(model) { value = it.duration.getString(application) }
    }

    val isRepeating = MutableLiveData(false)

    /**
     * A CUSTOM duration turns the repeat toggle off, because repeating only applies to DAY, MONTH
     * and other fixed durations.
     */
    val isRepeatingEnabled = MediatorLiveData<Boolean>().apply {
        addSource(model) { value = it.duration != Duration.CUSTOM }
    }

    val dateTitle = MediatorLiveData<String>().apply {
        addSource(model) {
            value = if (it.duration == Duration.DAY) {
                application.getString(R.string.date)
            } else {
                application.getString(R.string.dates)
            }
        }
    }

    val dateText = MediatorLiveData<String>().apply {
        addSource(model) {
            // A non-recurring DAY or MONTH shows only its start date. A recurring MONTH shows a
            // start-to-end range of months. Every other case falls to the else branch, including a
            // recurring DAY, and shows a start-to-end range of days.
            value = when {
                it.duration == Duration.DAY && !it.isRecurring -> DateFormat.format(dayFormat, it.startDate).toString()
                it.duration == Duration.MONTH && !it.isRecurring -> DateFormat.format(monthFormat, it.startDate).toString()
                it.duration == Duration.MONTH -> "${DateFormat.format(monthFormat, it.startDate)} - ${DateFormat.format(monthFormat, it.endDate)}"
                else -> "${DateFormat.format(dayFormat, it.startDate)} - ${DateFormat.format(dayFormat, it.endDate)}"
            }
        }
    }

    /**
     * inviteCount is used twice: once to pick the plural form and once as the number placed into
     * the format.
     */
    val friendsCountText = MediatorLiveData<String>().apply {
        addSource(model) {
            value = application.resources.getQuantityString(
                    R.plurals.friend_challenge_review_summary_invited_format,
                    it.inviteCount,
                    it.inviteCount
            )
        }
    }

    fun handleFriendsSelectionUpdated() {
        updateModel()
    }

    /**
     * Both sources are needed because either the name or the invitee list can change. A blank name
     * or an empty invitee list gives false.
     */
    val isNextButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(model) { value = !challengeName.value.isNullOrEmpty() && it.invitedUserIds.isNotEmpty() }
        addSource(challengeName) { value = !it.isNullOrEmpty() && !model.value?.invitedUserIds.isNullOrEmpty() }
    }

    val selectWorkoutTypeNavigationEvent = SingleLiveEvent<Void>()
    fun handleWorkoutTypeClick() {
        selectWorkoutTypeNavigationEvent.call()
    }

    val selectActivityTypeNavigationEvent = SingleLiveEvent<Void>()
    fun handleActivityTypeClick() {
        selectActivityTypeNavigationEvent.call()
    }

    val selectDurationNavigationEvent = SingleLiveEvent<Void>()
    fun handleDurationClick() {
        selectDurationNavigationEvent.call()
    }

    val selectDateNavigationEvent = SingleLiveEvent<Void>()
    fun handleDateClick() {
        selectDateNavigationEvent.call()
    }

    val selectFriendsNavigationEvent = SingleLiveEvent<Void>()
    fun handleSelectFriendsClick() {
        selectFriendsNavigationEvent.call()
    }

    val reviewChallengeNavigationEvent = SingleLiveEvent<Void>()
    fun handleStartChallengeClick() {
        // This reads the mediator's cached value. If the mediator has no active observer, its
        // sources are never added, the value stays null, and the click does nothing.
        if (isNextButtonEnabled.value == true) {
            analyticsManager.trackGenericEvent(
                    AnalyticsManager.EventCategory.FRIEND_CHALLENGES,
                    "submit_challenge_settings",
                    null
            )

            // The name is written into the shared model without posting it again. The review step
            // reads it from the same object.
            model.value?.name = challengeName.value
            reviewChallengeNavigationEvent.call()
        }
    }

    /**
     * Posts the current model again so every derived value recomputes when the fragment starts.
     */
    fun handleFragmentStart() {
        updateModel()
    }

    fun handleWorkoutTypeSelected(type: ChallengeType) {
        mutableModel.value?.challengeType = type
        updateModel()
    }

    fun handleActivityTypeSelected(type: ActivityType) {
        mutableModel.value?.activityType = type
        updateModel()
    }

    /**
     * This does not call updateModel itself. Posting isRepeating wakes the collector in init,
     * which sets isRecurring and posts the model. For example, choosing CUSTOM posts false, which
     * clears isRecurring.
     */
    fun handleDurationSelected(duration: Duration) {
        mutableModel.value?.duration = duration
        isRepeating.postValue(duration != Duration.CUSTOM && mutableModel.value?.isRecurring == true)
    }

    /**
     * Posting is asynchronous, but model.value is the same object, so the analytics label below
     * already sees the new dates. The label uses the device's short date format.
     */
    fun handleDatesUpdated() {
        updateModel()
        model.value?.let {
            analyticsManager.trackGenericEvent(
                    AnalyticsManager.EventCategory.FRIEND_CHALLENGES,
                    "select_challenge_dates",
                    "${DateFormat.getDateFormat(getApplication<Application>()).format(it.startDate)} - ${DateFormat.getDateFormat(getApplication<Application>()).format(it.endDate)}"
            )
        }
    }

    init {
        // Keeps the model's recurring flag in sync with the repeat toggle
        viewModelScope.launch {
            // asFlow also emits the toggle's current value when collection starts, so the model's
            // isRecurring starts out as false.
            isRepeating.asFlow()
                    .flowOn(dispatcherProvider.default())
                    .collect {
                        // A null toggle value is treated as not repeating.
                        mutableModel.value?.isRecurring = it ?: false
                        updateModel()
                    }
        }
    }

    /**
     * postValue hands the value to the main thread. Several posts made before it runs merge into
     * one update, which carries the same model instance.
     */
    private fun updateModel() {
        mutableModel.postValue(mutableModel.value)
    }
}
