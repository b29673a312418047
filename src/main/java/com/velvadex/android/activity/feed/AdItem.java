/*
 * Feed entry that shows a Sharethrough sponsored ad inside a RecyclerView. initViewHolder stores
 * the holder, then asks the injected Sharethrough instance to put the creative for this item's
 * position into the holder's BasicAdView. If an ad exists at that position, the row is shown at
 * full width with wrap-content height; otherwise it collapses to zero height. The nested
 * ViewHolder builds the ad view from the list_ad_item layout and turns off profile photo, liking
 * and commenting. The nested BasicAdView hides its progress bar once the ad is ready.
 */
package com.velvadex.android.activity.feed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.sharethrough.sdk.Sharethrough;

import javax.inject.Inject;

public class AdItem extends FeedItem {
    @Inject
    Sharethrough sharethrough;

    @Override
    public int getViewType() {
        return 4;
    }

    @Override
    public void initViewHolder(FeedItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        // The cast requires the holder's item view to be the nested BasicAdView, as
        // AdItem.ViewHolder builds it; any other item view throws ClassCastException.
        sharethrough.putCreativeIntoAdView((BasicAdView)viewHolder.getItemView(), position);
        prepareViewHolderLayout(viewHolder.getItemView(), position);
    }

    private void prepareViewHolderLayout(View itemView, int position) {
        if(sharethrough.isAdAtPosition(position)) {
            itemView.setVisibility(View.VISIBLE);
            // New layout params are set in both branches, so a recycled row that was collapsed
            // earlier gets its wrap-content height back.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A zero height combined with GONE leaves no gap in the list where no ad is available.
            params.height = 0;
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(params);
        }
    }

    public static class ViewHolder extends FeedItemViewHolder {

        public ViewHolder(ViewGroup viewGroup) {
            // These resource ids must all exist inside list_ad_item for the Sharethrough view to
            // bind its title, advertiser, thumbnail, opt-out icon and brand logo.
            super(new BasicAdView(viewGroup.getContext(),
                    R.layout.list_ad_item,
                    R.id.title,
                    R.id.advertiser,
                    R.id.thumbnail,
                    R.id.optout_icon,
                    R.id.brand_logo));
        }

        @Override
        public boolean hasProfilePhoto() {
            return false;
        }

        @Override
        public boolean isLikingEnabled() {
            return false;
        }

        @Override
        public boolean isCommentingEnabled() {
            return false;
        }
    }

    public static class BasicAdView extends com.sharethrough.sdk.BasicAdView {

        private BasicAdView(Context context, int layoutResourceId, int titleViewId, int advertiserViewId, int thumbnailViewId, int optoutViewId, int brandLogoId) {
            this(context, null);

            // The third id slot gets -1 instead of a resource id, so no layout view is bound
            // there.
            prepareWithResourceIds(layoutResourceId, titleViewId, -1, advertiserViewId, thumbnailViewId, optoutViewId, brandLogoId);
            prepareViews();
        }

        private BasicAdView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        private BasicAdView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        public void adReady() {
            super.adReady();
            findViewById(R.id.progress_bar).setVisibility(View.GONE);
        }

        private void prepareViews() {
            // Only with exactly two children is the first hidden and the second shown; any other
            // child count leaves visibility unchanged.
            if (this.getChildCount() == 2) {
                this.getChildAt(0).setVisibility(View.GONE);
                this.getChildAt(1).setVisibility(View.VISIBLE);
            }
        }
    }
}
