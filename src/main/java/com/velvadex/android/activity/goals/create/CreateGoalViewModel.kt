/*
 * Holds the goal being edited and the create request behind the create-goal screen. initModel must
 * run first: it fills in defaults and then posts the model. Each update method mutates that one
 * GoalModel, logs an analytics event and posts it again on modelUpdated. createGoal sends the
 * model to GoalsRepository in a coroutine and reports true or false on goalCreated. Targets are
 * stored as a workout count, meters or seconds depending on goal type.
 */
package com.velvadex.android.activity.goals.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.goals.GoalsRepository
import com.velvadex.android.activity.goals.model.GoalActivityType
import com.velvadex.android.activity.goals.model.GoalModel
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.config.AppConfig

import javax.inject.Inject

import kotlinx.coroutines.launch

class CreateGoalViewModel @Inject constructor(
        private val goalsRepository: GoalsRepository,
        private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Assigned only in initModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var model: GoalModel

    private var useImperialForDistance: Boolean = false

    /**
     * Holds true or false after a create attempt, or null once the fragment has handled the
     * result.
     */
    private val mutableGoalCreated = MutableLiveData<Boolean>()
    val goalCreated: LiveData<Boolean> = mutableGoalCreated

    /**
     * The same mutable GoalModel instance is posted on every change.
     */
    private val mutableModelUpdated = MutableLiveData<GoalModel>()
    val modelUpdated: LiveData<GoalModel> = mutableModelUpdated

    fun clearGoalCreated() {
        // postValue delivers the value on the main thread at a later point, not immediately.
        mutableGoalCreated.postValue(null)
    }

    fun createGoal() {
        viewModelScope.launch {
            try {
                // Logged before the repository call, so the submit event is recorded even when
                // creation fails.
                analyticsManager.trackGenericEvent(
                        AnalyticsManager.EventCategory.GOAL,
                        "goal_create_submit",
                        model.goalType.dateField.id
                )

                // Any exception thrown here is caught below and reported as false.
                goalsRepository.createUserGoal(model)
                mutableGoalCreated.postValue(true)
            } catch (e: Exception) {
                MmfLogger.error(CreateGoalViewModel::class.java, "Error creating user goal", e)
                mutableGoalCreated.postValue(false)
            }
        }
    }

    /**
     * Accepts the caller's model as is, or builds a new one; a null start date or a target of
     * exactly 0.0 counts as unset and gets a default.
     */
    fun initModel(maybeModel: GoalModel?, appType: AppConfig.AppType, useImperial: Boolean) {
        // If no model was passed in, create a new one
        val model = maybeModel ?: GoalModel().apply {
            // Set default activity type based on app type
            goalActivityType = when (appType) {
                AppConfig.AppType.RUN -> GoalActivityType.RUN
                AppConfig.AppType.RIDE -> GoalActivityType.RIDE
                AppConfig.AppType.WALK -> GoalActivityType.WALK
                else -> GoalActivityType.ANY
            }
        }

        this.model = model
        // Must be set before setDefaultTargetForType below, which reads it to choose miles or
        // kilometres.
        this.useImperialForDistance = useImperial

        if (this.model.startDate == null) {
            this.model.applyDefaultStartDate()
        }

        if (this.model.goalTarget == 0.0) {
            setDefaultTargetForType()
        }

        mutableModelUpdated.postValue(this.model)
    }

    fun updateActivityType(type: GoalActivityType) {
        // Choosing the current type again logs nothing and posts nothing.
        if (model.goalActivityType != type) {
            model.goalActivityType = type

            analyticsManager.trackGenericEvent(
                    AnalyticsManager.EventCategory.GOAL,
                    "goal_create_edit_activity",
                    type.activityTypeTag
            )

            mutableModelUpdated.postValue(model)
        }
    }

    fun updateGoalType(type: GoalType) {
        if (model.goalType != type) {
            model.goalType = type

            analyticsManager.trackGenericEvent(
                    AnalyticsManager.EventCategory.GOAL,
                    "goal_create_edit_type",
                    model.goalType.dateField.id
            )

            // The old target is replaced because its unit depends on the type; a 5000-meter
            // distance would otherwise become 5000 workouts.
            setDefaultTargetForType()
            mutableModelUpdated.postValue(model)
        }
    }

    fun updateGoalTarget(targetValue: Double?) {
        // Null, zero and negative values are ignored with no post, so the form keeps its previous
        // target.
        if (targetValue != null && targetValue > 0) {
            model.goalTarget = targetValue

            analyticsManager.trackGenericEvent(
                    AnalyticsManager.EventCategory.GOAL,
                    "goal_create_edit_target",
                    targetValue.toString()
            )

            mutableModelUpdated.postValue(model)
        }
    }

    /**
     * Always posts, even when the start week is unchanged.
     */
    fun updateStartsThisWeek(thisWeek: Boolean) {
        model.applyStartsThisWeek(thisWeek)

        analyticsManager.trackGenericEvent(
                AnalyticsManager.EventCategory.GOAL,
                "goal_create_edit_start",
                if (thisWeek) "This Week" else "Next Week"
        )

        mutableModelUpdated.postValue(model)
    }

    /**
     * Distance defaults to one mile or one kilometre, both converted to meters.
     */
    private fun setDefaultTargetForType() {
        when(model.goalType) {
            GoalType.WORKOUTS -> {
                model.goalTarget = 1.0
            }

            GoalType.DISTANCE -> {
                if (useImperialForDistance) {
                    model.goalTarget = Utils.milesToMeters(1f).toDouble()
                } else {
                    model.goalTarget = Utils.kmToMeters(1f).toDouble()
                }
            }

            GoalType.DURATION -> {
                // one hour, in seconds
                model.goalTarget = 3600.0
            }
        }
    }
}
