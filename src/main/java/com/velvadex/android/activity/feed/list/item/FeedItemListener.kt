/*
 * Lists the callbacks a feed item uses to reach its host: prefetching ads, reporting actions,
 * opening fragment screens and launching the workout photo viewer.
 */
package com.velvadex.android.activity.feed.list.item

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.pelritor.workout.photos.presentation.WorkoutPhotoViewerLauncher
import com.velvadex.android.activity.feed.model.FeedStory

import kotlin.reflect.KClass

interface FeedItemListener {
    fun prefetchAd(adManagerAdView: AdManagerAdView)
    /**
     * The defaults let callers leave out the story, the view and the position, which falls back to
     * -1.
     */
    fun onFeedAction(action: FeedItemAction, story: FeedStory? = null, pos: Int = -1, view: View? = null)
    fun showNewScreen(cls: KClass<out Fragment>, extras: Bundle)
    fun launchPhotoViewer(input: WorkoutPhotoViewerLauncher.Input)
}
