/*
 * Abstract FrameLayout that inflates a subclass-supplied content view and, when a styled attribute
 * allows, stacks a flame-icon overlay above it to catch clicks. Styled attributes decide whether
 * the title shows, whether the overlay exists and whether a sponsorship can enable the feature.
 * setUp stores the click listener and calls updateView, which hides the overlay when the feature
 * is enabled and otherwise logs an impression. While attached, the overlay is registered on the
 * event bus so premium status changes re-run updateView; overlay clicks pass the subclass's dialog
 * type to the listener and log the click.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumStatusChangedEvent;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * A button with a flame icon overlay for non mvp users
 */
public abstract class MvpButtonOverlay extends FrameLayout {

    @Inject
    protected PremiumManager premiumManager;

    @Inject
    protected SponsorshipManager sponsorshipManager;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected AppConfig appConfig;

    @Inject
    protected AnalyticsManager analyticsManager;

    @Inject
    protected EcommManager ecommManager;

    /**
     * Read from styled attribute index 0 in the constructor, default false.
     */
    private final boolean canBeEnabledBySponsorship;
    /**
     * Applied in onAttachedToWindow, not in the constructor.
     */
    private int titleVisibility = View.VISIBLE;
    /**
     * Set during construction, before the subclass's own field initializers run, so a getType
     * override must not rely on subclass fields.
     */
    private PremiumUpgradeDialog.DialogType type = getType();

    private OnOverlayClickListener onOverlayClickListener;

    /**
     * Null when the overlay attribute is false; each use checks for null.
     */
    private View overlay;
    private View contentView;

    public MvpButtonOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Inflated with no parent, then added with match-parent params so it fills this layout
        // beneath any overlay.
        contentView = inflate(context, getContentViewId(), null);
        addView(contentView, layoutParams);

        // Attributes are read by index: 0 sponsorship, 1 title shown, 2 overlay allowed, with
        // defaults false, true and true.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MvpButtonOverlay, 0, 0);
        boolean distanceButtonShown = array.getBoolean(1, true);
        boolean allowedToShowOverlay = array.getBoolean(2, true);
        canBeEnabledBySponsorship = array.getBoolean(0, false);
        // The typed array must not be used after recycling.
        array.recycle();

        if(!distanceButtonShown) {
            titleVisibility = View.GONE;
        }

        if(allowedToShowOverlay) {
            overlay = new MvpOverlay(getContext(), this);
            overlay.setOnClickListener(new OverlayClickListener());
            // Added after the content view, so it draws above it and receives touches first.
            addView(overlay, layoutParams);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // eventBus is null until member injection runs; registration is skipped then.
        if(eventBus != null && overlay != null) {
            // The overlay, not this view, is the subscriber, so its handlePremiumPurchase receives
            // PremiumStatusChangedEvent.
            eventBus.register(overlay);
        }
        setTitleVisibility(titleVisibility);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(eventBus != null && overlay != null) {
            eventBus.unregister(overlay);
        }
    }

    /**
     * Enabled if sponsorship is allowed and the sponsor campaign says so, or if premium is
     * enabled; e.g. with sponsorship false and premium off, the overlay is visible and one
     * impression is logged.
     */
    protected void updateView() {
        boolean isFeatureEnabled = false;
        if(canBeEnabledBySponsorship) {
            isFeatureEnabled = sponsorshipManager.shouldFeatureBeEnabledForSponsorCampaign();
        }
        isFeatureEnabled = isFeatureEnabled || premiumManager.isPremiumFeatureEnabled();
        if(overlay != null) {
            overlay.setVisibility(isFeatureEnabled ? GONE : VISIBLE);
        }
        if (!isFeatureEnabled) {
            // Logs on each call with the feature disabled, including every premium status event.
            ecommManager.impression(MvpButtonOverlay.class.getName(), type.name());
        }
    }

    protected View getContentView() {
        return contentView;
    }

    /**
     * Set up view and listener for this button
     * @param listener called when the overlay is clicked
     */
    public void setUp(OnOverlayClickListener listener) {
        onOverlayClickListener = listener;
        updateView();
    }

    /**
     * Routes clicks to the content view, keeping them apart from the overlay's own listener.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        contentView.setOnClickListener(onClickListener);
    }

    protected abstract int getContentViewId();
    protected abstract void setTitleVisibility(int visibility);
    protected abstract PremiumUpgradeDialog.DialogType getType();

    /**
     * View with flame image in the bottom right corner
     */
    private class MvpOverlay extends RelativeLayout {

        private MvpButtonOverlay button;

        public MvpOverlay(Context context, MvpButtonOverlay button) {
            super(context);
            this.button = button;

            ImageView flame = new ImageView(context);
            flame.setImageResource(R.drawable.mvp_flame);
            flame.setBackgroundColor(Color.TRANSPARENT);

            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            addView(flame, layoutParams);
        }

        /**
         * Only called while the overlay is registered, between attach and detach.
         */
        @Subscribe
        public void handlePremiumPurchase(PremiumStatusChangedEvent event) {
            if(button != null) {
                button.updateView();
            }
            //hide overlay when premium is enabled
            setVisibility(premiumManager.isPremiumFeatureEnabled() ? GONE : VISIBLE);
        }
    }

    public interface OnOverlayClickListener {
        void onOverlayClick(PremiumUpgradeDialog.DialogType type);
    }

    protected class OverlayClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            // Without a listener from setUp, clicks are ignored and nothing is logged.
            if (onOverlayClickListener != null) {
                onOverlayClickListener.onOverlayClick(type);
                ecommManager.click(type.name());
                analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "mpv_promo_click", type.name());
            }
        }
    }
}
