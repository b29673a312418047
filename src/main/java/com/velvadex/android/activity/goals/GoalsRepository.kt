/*
 * Creates, lists and reads the progress of the current user's goals through the injected goal,
 * progress and user managers. Each call runs its manager work on the IO dispatcher inside
 * withContext, so callers may suspend from the main thread. createUserGoal turns a GoalModel into
 * a threshold metric, wraps it in criteria and then in a weekly private goal, and
 * fetchUserGoalProgress takes the resulting UserGoal to look up its progress at the present
 * moment.
 */
package com.velvadex.android.activity.goals

import com.velvadex.android.activity.goals.model.GoalModel
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.Operator
import com.ua.zenvenix.datapoint.BaseDataTypes.FIELD_DISTANCE_SUM
import com.ua.zenvenix.datapoint.BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM
import com.ua.zenvenix.datapoint.BaseDataTypes.FIELD_SESSIONS_DURATION_SUM
import com.ua.zenvenix.datapoint.BaseDataTypes.FIELD_SESSIONS_SUM
import com.ua.zenvenix.datapoint.BaseDataTypes.TYPE_DISTANCE_SUMMARY
import com.ua.zenvenix.datapoint.BaseDataTypes.TYPE_ENERGY_EXPENDED_SUMMARY
import com.ua.zenvenix.datapoint.BaseDataTypes.TYPE_SESSIONS_SUMMARY
import com.ua.zenvenix.internal.Period
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.internal.usergoal.UserGoalCriteriaBuilder
import com.ua.zenvenix.internal.usergoal.UserGoalListRef
import com.ua.zenvenix.internal.usergoal.UserGoalManager
import com.ua.zenvenix.internal.usergoal.UserGoalThresholdMetricBuilder
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressListRef
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.privacy.PrivacyHelper

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.withContext

class GoalsRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userGoalManager: UserGoalManager,
    private val userManager: UserManager,
    val userGoalProgressManager: UserGoalProgressManager
) {

    /**
     * Exceptions from the manager calls leave through withContext and reach the caller, and the
     * annotation declares them for Java callers; a null result is whatever createUserGoal on the
     * manager returns.
     */
    @Throws(Exception::class)
    suspend fun createUserGoal(model: GoalModel): UserGoal? =
        withContext(dispatcherProvider.io()) {

            // The three builders are filled in the order threshold, criteria, goal, because each
            // later build consumes the product of the earlier one.
            val thresholdMetricBuilder: UserGoalThresholdMetricBuilder = userGoalManager.thresholdMetricBuilder
            val builder = userGoalManager.builder
            val criteriaBuilder = userGoalManager.getCriteriaBuilder() ;
            // The goal counts as met once the goal type's data field reaches the target or more:
            // with a goalTarget of 10, a value of 10 satisfies it and 9 does not.
            thresholdMetricBuilder.setDataTypeField(model.goalType.dateType, model.goalType.dateField).setOperator(Operator.GREATER_THAN_EQUAL).setValue(model.goalTarget)

            // Without an activity type tag no tag is added, so the criteria carry only the data
            // fields and the threshold.
            if(model.goalActivityType.activityTypeTag != null) {
                criteriaBuilder.addTag(model.goalActivityType.activityTypeTag)
            }
            
            // Every branch includes the same four summary fields and differs only in order, with
            // the goal's own metric listed first; a new GoalType needs its own branch here.
            when(model.goalType) {
                GoalType.WORKOUTS -> {
                    criteriaBuilder.includeDataFieldType(
                        TYPE_SESSIONS_SUMMARY,
                        FIELD_SESSIONS_SUM
                    );

                    criteriaBuilder.includeDataFieldType(
                        TYPE_DISTANCE_SUMMARY,
                        FIELD_DISTANCE_SUM
                    );

                    criteriaBuilder.includeDataFieldType(
                        TYPE_SESSIONS_SUMMARY,
                        FIELD_SESSIONS_DURATION_SUM
                    );

                    criteriaBuilder.includeDataFieldType(
                        TYPE_ENERGY_EXPENDED_SUMMARY,
                        FIELD_ENERGY_EXPENDED_SUM,
                    );
                }
                GoalType.DISTANCE -> {
                    criteriaBuilder.includeDataFieldType(
                        TYPE_DISTANCE_SUMMARY,
                        FIELD_DISTANCE_SUM
                    );

                    criteriaBuilder.includeDataFieldType(
                        TYPE_SESSIONS_SUMMARY,
                        FIELD_SESSIONS_SUM
                    );

                    criteriaBuilder.includeDataFieldType(
                        TYPE_SESSIONS_SUMMARY,
                        FIELD_SESSIONS_DURATION_SUM
                    );

                    criteriaBuilder.includeDataFieldType(
                        TYPE_ENERGY_EXPENDED_SUMMARY,
                        FIELD_ENERGY_EXPENDED_SUM,
                    );
                }
                GoalType.DURATION -> {
                    criteriaBuilder.includeDataFieldType(
                        TYPE_SESSIONS_SUMMARY,
                        FIELD_SESSIONS_DURATION_SUM
                    );
                    criteriaBuilder.includeDataFieldType(
                        TYPE_SESSIONS_SUMMARY,
                        FIELD_SESSIONS_SUM
                    );

                    criteriaBuilder.includeDataFieldType(
                        TYPE_DISTANCE_SUMMARY,
                        FIELD_DISTANCE_SUM
                    );

                    criteriaBuilder.includeDataFieldType(
                        TYPE_ENERGY_EXPENDED_SUMMARY,
                        FIELD_ENERGY_EXPENDED_SUM,
                    );
                }
            }
            

            // The threshold metric is built only after its field, operator and value were set
            // above, and is joined to the criteria with AND.
            criteriaBuilder.addThreshold(thresholdMetricBuilder.build(), UserGoalCriteriaBuilder.Operation.AND)

            criteriaBuilder.setScope("sessions");

            // Goals are always created with a one-week period and private privacy, whatever the
            // model holds.
            builder.setPeriod(Period.ONE_WEEK)
            builder.setPrivacy(PrivacyHelper.getPrivacy(Privacy.Level.PRIVATE))
            builder.setStartDate(model.startDate)
            // The criteria are built here, after every includeDataFieldType, tag and threshold
            // call, so all of them end up in the goal.
            builder.addCriteria(criteriaBuilder.build())
            builder.setUser(userManager.currentUser)

            userGoalManager.createUserGoal(builder.build())
        }

    /**
     * Progress is looked up by the goal's ref id and limited to records whose dates overlap the
     * current instant; when several match, only the first one is returned.
     */
    suspend fun fetchUserGoalProgress(goal: UserGoal): UserGoalProgress?  =
        withContext(dispatcherProvider.io()){
            val progressBuilder: UserGoalProgressListRef.Builder = UserGoalProgressListRef.getBuilder()
                .setGoalId(goal.ref.id)
                .setDateOverlaps(Date())

            // An empty progress list, a null list or a null result all yield null.
            userGoalProgressManager.fetchUserGoalProgress(progressBuilder.build())?.all?.firstOrNull()
        }


    /**
     * Lists the goals of the current user ref, filtered with afterEndDate at the time of the call;
     * the result may be null, as returned by the manager.
     */
    suspend fun fetchUserGoals(): EntityList<UserGoal>? =
        withContext(dispatcherProvider.io()) {
            val builder: UserGoalListRef.Builder = UserGoalListRef.getBuilder()
                .setUserId(userManager.currentUserRef.id)
                .afterEndDate(Date())

            userGoalManager.fetchUserGoals(builder.build())
        }

}
