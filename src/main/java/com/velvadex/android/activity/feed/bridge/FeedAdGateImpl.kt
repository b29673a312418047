/*
 * Feed ad gate that reports whether feed ads should show, decided entirely by GoogleAdsManager.
 */
package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.record.finish.GoogleAdsManager
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedAdGate

/** Delegates to [GoogleAdsManager]. */
@Singleton
class FeedAdGateImpl @Inject constructor(
    private val googleAdsManager: GoogleAdsManager,
) : FeedAdGate {

    /**
     * Evaluated on every call; nothing is cached here.
     */
    override fun getAdsEnabled(): Boolean = googleAdsManager.shouldShowFeedGoogleAd()
}
