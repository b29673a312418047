/*
 * Supplies fixed feed styling to the feed: two spinner drawable resource ids and a list background
 * color resolved through the application context.
 */
package com.velvadex.android.activity.feed.bridge

import android.content.Context
import com.velvadex.android.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedChrome
import unnamed.ResourceColors

@Singleton
class FeedChromeImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : FeedChrome {

    override val spinnerCenterRes: Int get() = R.drawable.ic_spinner_center_flavored
    override val spinnerRingRes: Int get() = R.drawable.spinner_color_blue

    /**
     * The color is read from resources on every access, not stored.
     */
    override val listBackgroundColor: Int
        get() = ResourceColors.getColor(appContext, R.color.greyBackground)
}
