/*
 * A carousel tile that opens the store website with an ACTION_VIEW Intent and records the click
 * under the label website.
 */
package com.velvadex.android.activity.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.scope.ForFragment;

import javax.inject.Inject;

public class ProductCarouselUaWebsiteItemView extends ProductCarouselShopNowItemView {
    /**
     * Parsed into a Uri on every click. If no browser or other activity handles it, the click is
     * ignored and nothing is tracked.
     */
    private static final String UA_SITE = "http://www.store.example";

    @Inject
    public ProductCarouselUaWebsiteItemView(@ForFragment Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        // Returns a constant, because the base constructor calls this method before this class's
        // constructor body runs.
        return R.layout.product_carousel_website_item;
    }

    @Override
    protected Intent getIntent() {
        return new Intent(Intent.ACTION_VIEW).setData(Uri.parse(UA_SITE));
    }

    @Override
    protected void trackEvent() {
        // The label website distinguishes these events from the shop tile's shop_app events within
        // the PRODUCT_CAROUSEL category.
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.PRODUCT_CAROUSEL, "see_more_button_selected", "website");
    }
}
