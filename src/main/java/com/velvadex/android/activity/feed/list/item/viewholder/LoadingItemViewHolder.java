/*
 * Inflates the loading-footer layout as a feed row whose holder turns off liking and commenting
 * and reports no profile photo.
 */
package com.velvadex.android.activity.feed.list.item.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvadex.android.R;

public class LoadingItemViewHolder extends FeedItemViewHolder {

    public LoadingItemViewHolder(ViewGroup parent) {
        // The layout is inflated against the parent but not attached to it, so the list can add
        // the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_footer, parent, false));
    }

    @Override
    public boolean isLikingEnabled() {
        return false;
    }

    @Override
    public boolean isCommentingEnabled() {
        return false;
    }

    @Override
    public boolean hasProfilePhoto() {
        return false;
    }
}
