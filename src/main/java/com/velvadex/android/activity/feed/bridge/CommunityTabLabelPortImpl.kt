/*
 * Chooses the community tab's label from the active variant of the mmr-android-tab-name-17-6
 * rollout, falling back to the community string.
 */
package com.velvadex.android.activity.feed.bridge

import android.content.Context
import com.velvadex.android.R
import com.velvadex.android.rollout.RolloutManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.CommunityTabLabelPort

@Singleton
class CommunityTabLabelPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rolloutManager: RolloutManager,
) : CommunityTabLabelPort {

    override fun getCommunityTabLabel(): String = when {
        // Variants are checked in order, so up to three rollout lookups run per call; the
        // "community" variant and no matching variant both give R.string.community.
        rolloutManager.variantNameEquals(
            "mmr-android-tab-name-17-6",
            "community",
        ) -> context.getString(R.string.community)
        rolloutManager.variantNameEquals(
            "mmr-android-tab-name-17-6",
            "explore",
        ) -> context.getString(R.string.explore)
        rolloutManager.variantNameEquals(
            "mmr-android-tab-name-17-6",
            "everyone",
        ) -> context.getString(R.string.everyone)
        else -> context.getString(R.string.community)
    }
}
