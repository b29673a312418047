/*
 * Shows each challenge interstitial from the manager's flow as a modal on the owning fragment, at
 * most one at a time. A challenge is skipped if the manager reports its id as already displayed,
 * or if a fragment tagged "challenge_interstitial_2" is already attached to the child fragment
 * manager.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class to collect V2 challenge interstitial flow from ChallengeInterstitialManager.
 */
internal class ChallengeInterstitialFlowCollector(
    private val owner: WorkoutDetailsFragment,
) : FlowCollector<ChallengeInterstitial> {
    /**
     * Collects V2 challenge interstitial flow from ChallengeInterstitialManager.
     */
    override suspend fun emit(value: ChallengeInterstitial) {
        MmfLogger.info(WorkoutDetailsFragment::class.java, "Received V2 challenge ${value.id} from flow")
        // The id check runs first, so a challenge shown before is dropped even when no modal is
        // open.
        if (owner.challengeInterstitialManager.isChallengeAlreadyDisplayed(value.id)) {
            MmfLogger.info(WorkoutDetailsFragment::class.java, "V2 Challenge ${value.id} already displayed, skipping")
            return
        }
        val modal =
            owner.childFragmentManager.findFragmentByTag("challenge_interstitial_2")
        // Null means no interstitial modal is attached, so showing one cannot stack a duplicate.
        if (modal == null) {
            MmfLogger.info(WorkoutDetailsFragment::class.java, "Displaying V2 challenge ${value.id} modal")
            owner.showChallengeInterstitialModal(value)
        } else {
            MmfLogger.info(WorkoutDetailsFragment::class.java, "V2 Challenge modal already showing, skipping duplicate display")
        }
    }
}
