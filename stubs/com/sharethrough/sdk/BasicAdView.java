// Stands in for the Sharethrough SDK (com.sharethrough.sdk, not served): a view for one creative,
// inflated from the app's layout with the ids of its title, description, advertiser, thumbnail,
// opt-out icon and brand logo views.
package com.sharethrough.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class BasicAdView extends FrameLayout implements IAdView {
    private int titleViewId;
    private int descriptionViewId;
    private int advertiserViewId;
    private int thumbnailViewId;
    private int optoutViewId;
    private int brandLogoId;

    public BasicAdView(Context context) {
        super(context);
    }

    public BasicAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasicAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Inflates the layout into this view; an id of -1 means the layout has no such view. */
    public void prepareWithResourceIds(int layoutResourceId, int titleViewId, int descriptionViewId,
            int advertiserViewId, int thumbnailViewId, int optoutViewId, int brandLogoId) {
        this.titleViewId = titleViewId;
        this.descriptionViewId = descriptionViewId;
        this.advertiserViewId = advertiserViewId;
        this.thumbnailViewId = thumbnailViewId;
        this.optoutViewId = optoutViewId;
        this.brandLogoId = brandLogoId;
        LayoutInflater.from(getContext()).inflate(layoutResourceId, this, true);
    }

    private View find(int id) {
        return id == -1 ? null : findViewById(id);
    }

    public View getTitle() { return find(titleViewId); }
    public View getDescription() { return find(descriptionViewId); }
    public View getAdvertiser() { return find(advertiserViewId); }
    public View getThumbnail() { return find(thumbnailViewId); }
    public View getOptout() { return find(optoutViewId); }
    public View getBrandLogo() { return find(brandLogoId); }

    @Override
    public void adReady() {
    }
}
