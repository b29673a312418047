package com.velvadex.android.activity.trainingplan.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilder
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilderImpl
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringBuilder
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the custom plan's activity type, distance and duration while the member picks them, and
 * fills the plan's and its workout's builders from them for the schedule screen.
 */
class TrainingPlanCustomActivityViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val userManager: UserManager,
    trainingPlanRecurringManager: TrainingPlanRecurringManager
) : BaseViewModel() {

    private val mutableActivityTypeName = MutableLiveData<String>()
    val activityTypeName: LiveData<String> = mutableActivityTypeName

    val tpBuilder: TrainingPlanRecurringBuilder = trainingPlanRecurringManager.builder
    val exerciseBuilder: TrainingPlanExerciseBuilder = TrainingPlanExerciseBuilderImpl()

    private var selectedActivityType: ActivityType? = null
    private var initialized = false

    var isImperial = true
        private set

    /** In meters; initialize sets the default from the member's units. */
    var customPlanDistance = 0.0
        private set

    /** In seconds: 1 h 25 min until the member picks one. */
    var customPlanDuration = 5100L
        private set

    /**
     * Once per view model (the screen calls it each time its view is made): the default distance
     * in the member's units (5 miles, or 8 km), and the activity type the member records with,
     * unless one was picked meanwhile.
     */
    fun initialize() {
        if (initialized) {
            return
        }
        initialized = true
        isImperial = userManager.currentUser.displayMeasurementSystem == MeasurementSystem.IMPERIAL
        customPlanDistance = if (isImperial) Utils.milesToMeters(5.0) else DEFAULT_DISTANCE_METRIC
        viewModelScope.launch {
            val recordActivityType = withContext(dispatcherProvider.io()) {
                activityTypeManagerHelper.selectedRecordActivityType
            }
            if (recordActivityType != null && selectedActivityType == null) {
                setSelectedActivityType(recordActivityType)
            }
        }
    }

    /** A null type (nothing picked) keeps the one there was. */
    fun setSelectedActivityType(activityType: ActivityType?) {
        if (activityType == null) {
            return
        }
        selectedActivityType = activityType
        mutableActivityTypeName.value = activityTypeManagerHelper.getNameLocale(activityType)
    }

    fun setCustomPlanDistance(distance: Double) {
        customPlanDistance = distance
    }

    fun setCustomPlanDuration(duration: Long) {
        customPlanDuration = duration
    }

    /** The plan is a recurring one under the title; its workout is of the type, distance and duration picked. */
    fun setTrainingPlanAttributes(title: String) {
        tpBuilder.setType(TrainingPlanType.RECURRING)
        tpBuilder.setName(title)
        selectedActivityType?.let { exerciseBuilder.setActivityType(it.ref.href) }
        exerciseBuilder.setDistanceTotal(customPlanDistance)
        exerciseBuilder.setDurationTotal(customPlanDuration.toDouble())
    }

    companion object {
        private const val DEFAULT_DISTANCE_METRIC = 8000.0
    }
}
