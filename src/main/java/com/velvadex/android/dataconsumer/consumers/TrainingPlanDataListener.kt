package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataListener
import com.ua.zenvenix.internal.sponsorship.SponsorCampaign

/**
 * Told when the training plan session that a finished workout completes has been patched on the
 * server, and when a sponsor campaign is received (null for none).
 */
interface TrainingPlanDataListener : DataListener {
    fun patchedSessionWithCompleteWorkoutReceived()

    fun sponsorCampaignReceived(sponsorCampaign: SponsorCampaign?)
}
