/*
 * A carousel tile that opens an external app through a custom-scheme deep link and records the
 * click under the label shop_app.
 */
package com.velvadex.android.activity.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.scope.ForFragment;

import javax.inject.Inject;

public class ProductCarouselUaShopItemView extends ProductCarouselShopNowItemView {
    /**
     * This value is parsed by Uri.parse on every click. If no installed app handles this scheme,
     * the base class swallows the failure.
     */
    private static final String UA_DEEPLINK = "uashop://app/tab_bar/explore";

    @Inject
    public ProductCarouselUaShopItemView(@ForFragment Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        // Returns a constant, as the base constructor requires, because it is called before this
        // class's constructor body.
        return R.layout.product_carousel_shop_item;
    }

    @Override
    protected Intent getIntent() {
        return new Intent(Intent.ACTION_VIEW).setData(Uri.parse(UA_DEEPLINK));
    }

    @Override
    protected void trackEvent() {
        // The third argument separates this tile's clicks from the website tile's clicks, which
        // use the label website.
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.PRODUCT_CAROUSEL, "see_more_button_selected", "shop_app");
    }
}
