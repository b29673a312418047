/*
 * Wraps one Ad Manager banner view as a feed entry. prefetchAd creates the view and passes it to
 * the item listener. initViewHolder later moves that same view into the holder's container, or
 * removes the item when no ad came back and none is loading. prefetchAd has to run first, because
 * reading the lateinit adView before it is set throws.
 */
package com.velvadex.android.activity.feed.list.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.record.finish.GoogleAdsManager
import javax.inject.Inject

class AdItem @Inject constructor() : FeedItem() {

    @Inject
    lateinit var googleAdsManager: GoogleAdsManager

    private lateinit var adView: AdManagerAdView

    fun prefetchAd() {
        adView = AdManagerAdView(context)
        feedItemListener?.prefetchAd(adView)
        adView.adListener = AdViewListener()
    }

    override fun getViewType(): Int {
        return 4
    }

    override fun initViewHolder(baseViewHolder: FeedItemViewHolder) {
        super.initViewHolder(baseViewHolder)
        // Drop the item when no ad was received and none is on its way
        if (adView.responseInfo == null && !adView.isLoading) {
            removeItem()
            return
        }
        (adView.parent as? ViewGroup)?.removeView(adView)
        adView.adListener = AdViewListener()
        val viewHolder = baseViewHolder as ViewHolder
        viewHolder.populateAd(adView)
    }

    inner class AdViewListener : AdListener()

    class ViewHolder(parent: ViewGroup) :
        FeedItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_ad_story, parent, false)
        ) {
        private val adViewContainer: FrameLayout = itemView.findViewById(R.id.adViewContainer)

        fun populateAd(adView: AdManagerAdView) {
            // Empties the recycled container so that only this ad view remains in it.
            adViewContainer.removeAllViews()
            adViewContainer.addView(adView)
        }
    }
}
