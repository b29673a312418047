/*
 * Forwards training-plan events from a TrainingPlanDataEmitter to every registered
 * TrainingPlanDataListener. setupListeners starts one collector per stream directly in the
 * consumer's scope.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import com.velvadex.core.ext.launchAndConsumeNullable
import com.ua.zenvenix.internal.sponsorship.SponsorCampaign

class TrainingPlanConsumer(
    provider: DispatcherProvider,
    private val trainingPlanDataEmitter: TrainingPlanDataEmitter,
) : DataConsumer<TrainingPlanDataListener>(provider) {

    override fun setupListeners() {
        trainingPlanDataEmitter.sessionWithWorkoutCompleted.launchAndConsume(scope) {
            // A false value is dropped, so listeners are told only when the flag is true.
            if (it) {
                listeners.forEach { it.patchedSessionWithCompleteWorkoutReceived() }
            }
        }

        // Null is forwarded rather than filtered out, so listeners must handle a missing campaign.
        trainingPlanDataEmitter.sponsorCampaign.launchAndConsumeNullable(scope) { campaign: SponsorCampaign? ->
            listeners.forEach { listener -> listener.sponsorCampaignReceived(campaign) }
        }
    }

}
