package com.velvadex.android.activity.feed.list.item.viewholder;

import android.view.View;

import androidx.annotation.Nullable;

import com.velvadex.android.activity.feed.list.item.FeedItem;

/** A tap on a card's image goes to the item; without an item it does nothing. */
public class FeedImageClickListener implements View.OnClickListener {

    @Nullable
    private final FeedItem feedItem;

    public FeedImageClickListener(@Nullable FeedItem feedItem) {
        this.feedItem = feedItem;
    }

    @Override
    public void onClick(View v) {
        if (feedItem != null) {
            feedItem.feedImageClicked();
        }
    }
}
