/*
 * Holds the inflated community header row of the feed and reports commenting, liking and the
 * profile photo as turned off for it.
 */
package com.velvadex.android.activity.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvadex.android.R;

public class CommunityHeaderViewHolder extends FeedItemViewHolder {

	CommunityHeaderViewHolder(ViewGroup parent) {
		// Passing false leaves attaching the row to the caller.
		super(LayoutInflater.from(parent.getContext()).inflate(R.layout.community_header_item_view, parent, false));
	}

	@Override public boolean isCommentingEnabled() {
		return false;
	}

	@Override public boolean isLikingEnabled() {
		return false;
	}

	@Override public boolean hasProfilePhoto() {
		return false;
	}
}
