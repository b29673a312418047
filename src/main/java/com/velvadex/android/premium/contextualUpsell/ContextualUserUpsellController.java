/*
 * Drives the upsell screen's views. The host fragment passes in its text views, buttons,
 * purchase-buttons panel and overlay through chained setters, and then register fills the texts
 * for the chosen feature. Tapping the free-trial button switches to the plan view by showing the
 * purchase panel and a dimmed overlay and hiding the trial button; hideMvpPlans reverses this, and
 * isMvpPlansShowing records which view is up. The dismiss button and the overlay both trigger the
 * host activity's back handling. Every setter must run before register, since updateUI writes to
 * the text views.
 */
package com.velvadex.android.premium.contextualUpsell;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForActivity;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import javax.inject.Inject;

/**
 * A utility class to set up the UI for specific types of user upsell strategies.
 */
public class ContextualUserUpsellController extends BaseController {

    /**
     * These view fields are package-visible for tests and stay null until their setters run.
     */
    @VisibleForTesting
    protected TextView headlineText;
    @VisibleForTesting
    protected TextView bodyText;
    @VisibleForTesting
    protected TextView subText;
    @VisibleForTesting
    protected ImageView dismissButton;
    @VisibleForTesting
    protected Button freeTrialButton;
    @VisibleForTesting
    protected View premiumPurchaseButtonsView;
    @VisibleForTesting
    protected View overlay;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    @ForActivity
    Context context;

    //the type of feature, we're trying to upsell for
    private ContextualUpsellFeature contextualUpsellFeature;
    /**
     * Entry point sent with the free_trial_tapped analytics event.
     */
    private String entryPoint;

    /**
     * True between showMvpPlans and hideMvpPlans; starts false.
     */
    private boolean isMvpPlansShowing;


    @Inject
    public ContextualUserUpsellController() {
    }

    /**
     * Only fills the texts; the click listeners are attached by the setters.
     */
    @Override
    public BaseController register() {
        updateUI();
        return this;
    }

    /**
     * Sets up the UI to show content for the given upsell campaign
     */
    private void updateUI() {
        // A missing feature is logged, and the text views are left unchanged.
        if (contextualUpsellFeature == null) {
            MmfLogger.error(ContextualUserUpsellController.class, "ContextualUpsellFeature was never set before registering.");
            return;
        }
        // Only TRAINING_PLANS sets text; LIVE_TRACKING and HEART_RATE_ZONES match no case and
        // leave the texts unchanged.
        switch (contextualUpsellFeature) {
            case TRAINING_PLANS:
                headlineText.setText(R.string.your_goal_your_plan);
                bodyText.setText(R.string.upgrade_to_mvp_to_try_your_personalized_training_plan_for_free_for_14_days);
                subText.setText(R.string.lose_weight_set_a_pr_or_cross_another_finish_line);
                break;
        }
    }

    public ContextualUserUpsellController setHeadlineText(TextView headlineText) {
        this.headlineText = headlineText;
        return this;
    }

    public ContextualUserUpsellController setBodyText(TextView bodyText) {
        this.bodyText = bodyText;
        return this;
    }

    public ContextualUserUpsellController setSubText(TextView subText) {
        this.subText = subText;
        return this;
    }

    /**
     * The listener is attached here, so passing a null button throws NullPointerException.
     */
    public ContextualUserUpsellController setDismissButton(ImageView dismissButton) {
        this.dismissButton = dismissButton;
        this.dismissButton.setOnClickListener(new MyDismissListener());
        return this;
    }

    public ContextualUserUpsellController setFreeTrialButton(Button freeTrialButton) {
        this.freeTrialButton = freeTrialButton;
        this.freeTrialButton.setOnClickListener(new MyFreeTrialListener());
        return this;
    }

    public ContextualUserUpsellController setPremiumPurchaseButtonsView(View premiumPurchaseButtonsView) {
        this.premiumPurchaseButtonsView = premiumPurchaseButtonsView;
        return this;
    }

    /**
     * As with the dismiss button, a tap on the overlay triggers the host activity's back handling
     * when the context is a HostActivity, and passing a null view throws NullPointerException.
     */
    public ContextualUserUpsellController setOverlay(View overlay) {
        this.overlay = overlay;
        this.overlay.setOnClickListener(v -> {
            if (context instanceof HostActivity) {
                ((HostActivity) context).onBackPressed();
            }
        });
        return this;
    }

    public ContextualUserUpsellController setContextualUpsellFeature(ContextualUpsellFeature contextualUpsellFeature) {
        this.contextualUpsellFeature = contextualUpsellFeature;
        return this;
    }

    public ContextualUserUpsellController setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
        return this;
    }

    /**
     * Used for {@link ContextualUserUpsellFragment#onBackPressed()} to know
     * if we should go to the previous screen or only go back to showing the upgrade button
     * @return true if mvp plans are being shown. False otherwise
     */
    boolean isMvpPlansShowing() {
        return isMvpPlansShowing;
    }

    /**
     * Logs the switch and tracks free_trial_tapped with the entry point and rollout variant before
     * changing views. INVISIBLE keeps the trial button's layout space while it is hidden.
     */
    void showMvpPlans() {
        MmfLogger.info(ContextualUserUpsellController.class, "Showing MVP subscription plans");
        analyticsManager.trackMvpUpsellEvent("free_trial_tapped",
                entryPoint, rolloutManager.getTrainingPlanUserUpsellVariant());
        premiumPurchaseButtonsView.setVisibility(View.VISIBLE);
        showOverlay(true);
        freeTrialButton.setVisibility(View.INVISIBLE);
        isMvpPlansShowing = true;
    }

    /**
     * Tracks no analytics; GONE takes the purchase panel out of the layout entirely.
     */
    void hideMvpPlans() {
        MmfLogger.info(ContextualUserUpsellController.class, "Hiding MVP subscription plans");
        premiumPurchaseButtonsView.setVisibility(View.GONE);
        showOverlay(false);
        freeTrialButton.setVisibility(View.VISIBLE);
        isMvpPlansShowing = false;
    }

    /**
     * The overlay visibility changes on every Android version, but the status bar color changes
     * only on Android M (API 23) and later, and only when the context is a HostActivity.
     */
    private void showOverlay(boolean shouldShow) {
        if (shouldShow) {
            overlay.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context instanceof HostActivity) {
                    ((HostActivity) context).getWindow()
                            .setStatusBarColor(ContextCompat.getColor(context, R.color.transparentDim));
                }
            }
        } else {
            overlay.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context instanceof HostActivity) {
                    ((HostActivity) context).getWindow()
                            .setStatusBarColor(ContextCompat.getColor(context, R.color.lightStatusBar));
                }
            }
        }
    }

    /**
     * Leaves listeners and state in place; nothing is released.
     */
    @Override
    public BaseController unregister() {
        return this;
    }

    /**
     * Installed by setDismissButton; does nothing when the context is not a HostActivity.
     */
    private class MyDismissListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (context instanceof HostActivity) {
                ((HostActivity) context).onBackPressed();
            }
        }
    }

    /**
     * Installed by setFreeTrialButton; each tap opens the plan view through showMvpPlans.
     */
    private class MyFreeTrialListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            showMvpPlans();
        }
    }
}
