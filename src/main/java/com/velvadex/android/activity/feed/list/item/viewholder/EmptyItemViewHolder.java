/*
 * Placeholder feed item backed by a bare View, with profile photo, commenting and liking all
 * reported as disabled.
 */
package com.velvadex.android.activity.feed.list.item.viewholder;

import android.view.View;
import android.view.ViewGroup;

/**
 * Empty feed item view holder
 */
public class EmptyItemViewHolder extends FeedItemViewHolder {

    public EmptyItemViewHolder(ViewGroup parent) {
        super(new View(parent.getContext()));
    }

    @Override
    public boolean hasProfilePhoto() {
        return false;
    }

    @Override
    public boolean isCommentingEnabled() {
        return false;
    }

    @Override
    public boolean isLikingEnabled() {
        return false;
    }
}
