/*
 * Suspending task that collects the fragment's challenge interstitial flow, passing each emission
 * to a new collector, until the flow completes or is cancelled.
 */
package com.velvadex.android.workout

import kotlinx.coroutines.CoroutineScope

internal class WorkoutDetailsFragmentChallengeInterstitialTask(
    private val fragment: WorkoutDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.challengeInterstitialManager.challengeInterstitialFlow
            .collect(ChallengeInterstitialFlowCollector(fragment))
    }
}
