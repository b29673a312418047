/*
 * Suspending task that asks the fragment's ads manager to show an ad interstitial in the host
 * activity captured at construction.
 */
package com.velvadex.android.workout

import com.velvadex.android.activity.core.HostActivity
import kotlinx.coroutines.CoroutineScope

internal class WorkoutDetailsFragmentShowAdInterstitialTask(
    private val fragment: WorkoutDetailsFragment,
    private val activity: HostActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.googleAdsManager.showAdInterstitial(activity)
    }
}
