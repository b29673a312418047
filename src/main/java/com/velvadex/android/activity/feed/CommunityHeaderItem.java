/*
 * A feed item that reports view type 11 and is built by injection.
 */
package com.velvadex.android.activity.feed;

import javax.inject.Inject;

public class CommunityHeaderItem extends FeedItem {

    @Inject
    CommunityHeaderItem() {}

    @Override
    public int getViewType() {
        return 11;
    }
}
