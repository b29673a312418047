package com.velvadex.android.activity.feed.bridge

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.record.finish.GoogleAdsManager
import unnamed.FeedAd

/**
 * [FeedAd] backed by Google Ad Manager. Holds a single [AdManagerAdView], created together
 * with this object and exposed as [view]. The ad request is issued at most once, on the
 * first [load] call.
 *
 * When the load fails, [failed] flips to `true`.
 */
private class GoogleFeedAd(
    private val context: Context,
    private val googleAdsManager: GoogleAdsManager,
    private val analytics: AnalyticsManager,
) : FeedAd {

    /**
     * The view is built with this object, so it exists before any load and must be released
     * through dispose.
     */
    private val adView: AdManagerAdView = AdManagerAdView(context).apply {
        adListener = Listener()
        adUnitId = context.getString(R.string.activity_feed_ad_unit_id)
        setAdSize(
            AdSize(
                context.resources.getInteger(R.integer.feed_ad_width),
                context.resources.getInteger(R.integer.feed_ad_height),
            )
        )
    }

    // Compose state, so that reading `failed` during composition recomposes once the load fails.
    private val failedState = androidx.compose.runtime.mutableStateOf(false)

    override val view: View get() = adView
    override val failed: Boolean get() = failedState.value

    private var requested = false
    /**
     * Only the most recent position is kept; later load calls update it even though no new request
     * is sent.
     */
    private var position = -1

    override suspend fun load(position: Int) {
        this.position = position
        // Repeated loads for the same ad reuse the first request instead of issuing another.
        if (requested) return
        requested = true
        googleAdsManager.getActivityFeedAd(adView)
    }

    override fun dispose() {
        // Detach from any parent before destroying.
        (adView.parent as? ViewGroup)?.removeView(adView)
        adView.destroy()
    }

    private fun setFailed(isFailed: Boolean) {
        failedState.value = isFailed
    }

    inner class Listener : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            // Hide the ad; the feed continues without it.
            setFailed(true)
        }
    }
}
