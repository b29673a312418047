package com.velvadex.android.social.bridge

import com.velvadex.android.rollout.RolloutManager
import com.pelritor.workout.share.domain.service.SocialSharingVersionGate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-side [SocialSharingVersionGate]. Improved sharing is enabled when the
 * `mmf-and-social-sharing-version` rollout resolves to its `v3` variant
 * through [RolloutManager].
 */
@Singleton
class SocialSharingVersionGateImpl @Inject constructor(
    private val rolloutManager: RolloutManager,
) : SocialSharingVersionGate {
    /**
     * Any other variant, including none, keeps improved sharing off.
     */
    override fun isImprovedSharingEnabled(): Boolean =
        rolloutManager.getVariant("mmf-and-social-sharing-version") == "v3"
}
