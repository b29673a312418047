/*
 * Supplies the feed's empty-state and no-connection content as drawable ids and strings from app
 * resources. The image ids are fixed when the singleton is built, while each text getter reads its
 * string again on every access.
 */
package com.velvadex.android.activity.feed.bridge

import android.content.Context
import com.velvadex.android.R
import com.velvadex.android.config.AppConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedEmptyStateBranding

@Singleton
class FeedEmptyStateBrandingImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appConfig: AppConfig
) : FeedEmptyStateBranding {

    override val emptyFeedImageRes: Int = R.drawable.empty_friends_feed

    override val emptyFeedTitle: String
        get() = context.getString(R.string.feed_empty_activity)

    override val emptyFeedBody: String
        get() = String.format(context.getString(R.string.empty_friends_feed), appConfig.appName)

    override val emptyFeedActionLabel: String
        get() = context.getString(R.string.add_friends)

    override val noConnectionImageRes: Int = R.drawable.empty_icon_connection

    override val noConnectionTitle: String
        get() = context.getString(R.string.empty_no_connection_main)

    override val noConnectionBody: String
        get() = context.getString(R.string.empty_no_connection_info)
}
