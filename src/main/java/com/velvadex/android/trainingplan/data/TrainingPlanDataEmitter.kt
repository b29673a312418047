/*
 * Hands training-plan updates from producers to observers through four hot shared flows, each
 * exposed read-only while its mutable side stays private. Three update methods launch the emit on
 * a background scope, so callers return at once; the action update instead suspends its caller.
 * The flows keep no replay, so subscribers see only values emitted after they start collecting,
 * and a value emitted with no subscriber is lost.
 */
package com.velvadex.android.trainingplan.data

import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.internal.sponsorship.SponsorCampaign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TrainingPlanDataEmitter(dispatchers: DispatcherProvider) {

    /**
     * Its own Job means the emits launched here are not cancelled when a caller's coroutine is.
     */
    private val trainingPlanScope = CoroutineScope(Job() + dispatchers.io())

    private val mutableTrainingPlanSessionToday = MutableSharedFlow<TrainingPlanSessionToday>()
    val trainingPlanSessionToday = mutableTrainingPlanSessionToday.asSharedFlow()

    private val mutableTrainingPlanTodayAction = MutableSharedFlow<TrainingPlanTodayAction>()
    val trainingPlanTodayAction = mutableTrainingPlanTodayAction.asSharedFlow()

    private val mutableSessionWithWorkoutCompleted = MutableSharedFlow<Boolean>()
    val sessionWithWorkoutCompleted = mutableSessionWithWorkoutCompleted.asSharedFlow()

    private val mutableSponsorCampaign = MutableSharedFlow<SponsorCampaign>()
    val sponsorCampaign = mutableSponsorCampaign.asSharedFlow()

    fun updatePatchSessionWithWorkoutCompleted(completed: Boolean) {
        trainingPlanScope.launch {
            mutableSessionWithWorkoutCompleted.emit(completed)
        }
    }

    fun updateSponsorCampaign(sponsorCampaign: SponsorCampaign) {
        trainingPlanScope.launch {
            mutableSponsorCampaign.emit(sponsorCampaign)
        }
    }

    fun updateTrainingPlanSessionToday(title: String?, sessionRef: String?) {
        trainingPlanScope.launch {
            mutableTrainingPlanSessionToday.emit(
                TrainingPlanSessionToday(
                    title,
                    sessionRef
                )
            )
        }
    }

    /**
     * Emits in the caller's coroutine rather than the scope, so with no buffer configured it
     * suspends until every current subscriber has received the action.
     */
    suspend fun updateTrainingPlanTodayActions(action: TrainingPlanAction, href: String?) {
        mutableTrainingPlanTodayAction.emit(TrainingPlanTodayAction(action, href))
    }
}
