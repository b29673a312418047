/*
 * Provides a clickable carousel tile that inflates a subclass's layout and sends the user out
 * through the subclass's Intent. Both the whole view and its shop_now_button start the activity.
 * The analytics event fires only if the launch did not throw ActivityNotFoundException.
 */
package com.velvadex.android.activity.feed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;

import javax.inject.Inject;

public abstract class ProductCarouselShopNowItemView extends LinearLayout {
    /**
     * Left null by the constructor and set afterwards by the injectors, so trackEvent must not run
     * before injection.
     */
    @Inject AnalyticsManager analyticsManager;

    public ProductCarouselShopNowItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Called from the base constructor before any subclass constructor body runs.
        // Implementations must return a value that does not depend on subclass instance state.
        View v = inflater.inflate(getLayoutResId(), this, true);
        this.setOnClickListener(new OnShopNowClickListener());
        // The inflated layout must contain shop_now_button, otherwise findViewById returns null
        // and the constructor throws.
        v.findViewById(R.id.shop_now_button).setOnClickListener(new OnShopNowClickListener());
    }

    protected abstract int getLayoutResId();

    protected abstract Intent getIntent();

    protected abstract void trackEvent();

    private class OnShopNowClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            // If no activity can handle the Intent, the click is silently ignored and no event is
            // tracked.
            try {
                getContext().startActivity(getIntent());
            } catch (ActivityNotFoundException e) {
                return;
            }
            trackEvent();
        }
    }
}
