/*
 * Feed ad factory: a singleton that holds only the application context and two managers and builds
 * a new GoogleFeedAd for each request.
 */
package com.velvadex.android.activity.feed.bridge

import android.content.Context
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.record.finish.GoogleAdsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedAd
import unnamed.FeedAdProvider

/**
 * Hands out a [GoogleFeedAd]; holds only the singletons, creating a fresh ad per [createAd].
 */
@Singleton
class FeedAdProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val googleAdsManager: GoogleAdsManager,
    private val analytics: AnalyticsManager,
) : FeedAdProvider {

    /**
     * Each call constructs a separate GoogleFeedAd from the same three injected dependencies.
     */
    override fun createAd(): FeedAd = GoogleFeedAd(context, googleAdsManager, analytics)
}
