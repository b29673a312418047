/*
 * Shows the contextual upsell screen. createArgs packs an entry point and a feature into a Bundle,
 * and onCreateViewSafe reads them back, inflates the layout and wires its views into the
 * product-buttons controller and the upsell controller. onStartSafe tracks the viewed event and
 * registers both controllers, and onStopSafe unregisters them. A back press exits once premium is
 * enabled. Otherwise it closes the plan view first, and only when no plans are showing does it
 * track a dismissal and defer to the base class.
 */
package com.velvadex.android.premium.contextualUpsell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import javax.inject.Inject;

public class ContextualUserUpsellFragment extends BaseFragment {

    /**
     * Bundle keys shared by createArgs and onCreateViewSafe; changing one stops arguments written
     * with the old key from being read.
     */
    private static final String CONTEXTUAL_UPSELL_FEATURE = "upsellFeature";
    private static final String ENTRY_POINT = "entryPoint";

    @Inject
    PremiumProductButtonsController premiumProductButtonsController;

    @Inject
    ContextualUserUpsellController contextualUserUpsellController;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    PremiumManager premiumManager;

    //we want to know the feature that is being promoted to apply strings accordingly in the UI
    private ContextualUpsellFeature contextualUpsellFeature;

    private String entryPoint;

    @Override
    public String getAnalyticsKey() {
        // Uses the rollout variant as the analytics key; the same value is sent with the viewed
        // event.
        return rolloutManager.getTrainingPlanUserUpsellVariant();
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    public static Bundle createArgs(String entryPoint, ContextualUpsellFeature contextualUpsellFeature) {
        Bundle args = new Bundle();
        args.putString(ENTRY_POINT, entryPoint);
        // The enum is stored as Serializable and cast back to ContextualUpsellFeature when read; a
        // null feature is stored and read back as null.
        args.putSerializable(CONTEXTUAL_UPSELL_FEATURE, contextualUpsellFeature);
        return args;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //don't show appbar in upsell
        getHostActivity().setShowAppbar(false);
        View layout = inflater.inflate(R.layout.fragment_contextual_upsell, container, false);
        // Without arguments both fields stay null, so the upsell controller logs an error on
        // register and sets no text.
        if (getArguments() != null) {
            //we have the args that were passed in
            entryPoint = getArguments().getString(ENTRY_POINT);
            contextualUpsellFeature = (ContextualUpsellFeature) getArguments().getSerializable(CONTEXTUAL_UPSELL_FEATURE);
        } else {
            MmfLogger.error(ContextualUserUpsellFragment.class, "args were null. This shouldn't be allowed");
        }

        //set the premium product buttons that hold the state of a product
        premiumProductButtonsController.setProductButtonsView(layout.findViewById(R.id.premium_product_buttons_layout))
                .setEntryPoint(entryPoint)
                .setUseNewUpsellUI(true)
                .setUseOrangeButtons(true);

        //initialize all the UI for the upsell
        contextualUserUpsellController.setHeadlineText((TextView) layout.findViewById(R.id.headline_text))
                .setBodyText((TextView) layout.findViewById(R.id.body_text))
                .setSubText((TextView) layout.findViewById(R.id.sub_text))
                .setDismissButton((ImageView) layout.findViewById(R.id.dismiss_button))
                .setFreeTrialButton((Button) layout.findViewById(R.id.free_trial_button))
                .setPremiumPurchaseButtonsView(layout.findViewById(R.id.premium_product_buttons_layout))
                .setOverlay(layout.findViewById(R.id.overlay))
                .setContextualUpsellFeature(contextualUpsellFeature)
                .setEntryPoint(entryPoint);

        // The same purchase-buttons panel goes to both controllers: one fills its product buttons
        // and the upsell controller toggles its visibility.
        return layout;
    }

    @Override
    public void onStartSafe() {
        analytics.trackMvpUpsellEvent("premium_upgrade_viewed",
                entryPoint,
                rolloutManager.getTrainingPlanUserUpsellVariant());

        // register fills the upsell text on each start, using the views set in onCreateViewSafe.
        contextualUserUpsellController.register();
        premiumProductButtonsController.register();
    }

    @Override
    public void onStopSafe() {
        contextualUserUpsellController.unregister();
        premiumProductButtonsController.unregister();
    }

    @Override
    public boolean onBackPressed() {
        // Checked first, so a completed purchase leaves the screen even while plans are showing.
        if (premiumManager.isPremiumFeatureEnabled()) {
            //the user has purchased and this feature has been enabled. Let's get out of Upsell
            finish();
            return true;
        } else if (contextualUserUpsellController.isMvpPlansShowing()) {
            //if plans are being shown, we will just "back" out of them and show the upgrade button again
            contextualUserUpsellController.hideMvpPlans();
            // Returning true marks the back press as handled, so the screen stays open.
            return true;
        } else {
            // This tracking call sends no rollout variant, unlike the viewed and free-trial
            // events.
            analytics.trackMvpUpsellEvent("upsell_dismissed", entryPoint);
            return super.onBackPressed();
        }
    }

    @Override
    public boolean isShoeConnectionStateGradientBarRequired() {
        // Hides the shoe connection gradient bar on this screen.
        return false;
    }
}
