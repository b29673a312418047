/*
 * Shows the native premium upgrade screen: a RecyclerView handed to
 * PremiumUpgradeFragmentController and a product-button area driven by
 * PremiumProductButtonsController. Its flags are isRoot, isNag, the entry point, the upgrade type
 * and the custom product id. They are read in onCreateSafe from saved state or launch arguments,
 * pushed into the button controller in onCreateViewSafe and written back in
 * onSaveInstanceStateSafe. Both controllers are registered in onStartSafe and unregistered in
 * onStopSafe. For a non-root nag, or when a custom product id is set, back and home go through
 * handledBack, which either clears the id or shows a PremiumNagDialog whose listener decides
 * whether the screen closes.
 */
package com.velvadex.android.premium.nativePremiumUpgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.analytics.AnalyticsKeys;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.premium.PremiumUpgradeFragmentController;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.rollout.RolloutManager;

import javax.inject.Inject;
import javax.inject.Provider;

public class PremiumUpgradeNativeFragment extends BaseFragment {

    /**
     * Used as the fragment tag of the nag dialog, so handledBack can find a dialog that is already
     * shown and not stack a second one.
     */
    private static final String TAG = "PremiumNagDialog";

    private boolean isRoot;
    private boolean isNag;
    /**
     * Stays null unless the bundle carries the initiate-purchase key; it is passed on unchanged to
     * the button controller and saved back.
     */
    private PremiumProductHelper.UpgradeTypes initiateUpgradeType;
    private String entryPoint;


    @Inject
    protected Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;
    @Inject
    protected Provider<PremiumNagDialog> premiumNagDialogProvider;
    @Inject
    protected PremiumUpgradeFragmentController premiumUpgradeFragmentController;
    @Inject
    protected PremiumProductButtonsController premiumUpgradeButtonsController;
    @Inject
    protected PremiumManager premiumManager;
    @Inject
    protected PremiumProductHelper productHelper;
    @Inject
    RolloutManager rolloutManager;
    @Inject
    BranchManager branchManager;
    @Inject
    PopupDataEmitter popupDataEmitter;

    @Override
    public String getAnalyticsKey() {
        return "premium_upsell_summary";
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public boolean onBackPressed() {
        // Logged on every back press before the decision below, so it is recorded even when the
        // nag dialog consumes the press.
        handlePremiumViewedAnalytics("premium_upgrade_dismissed");
        // handledBack runs only when the guard holds. With isRoot false, isNag true and no custom
        // id it shows the nag and returns true. With a custom id set, the id is cleared, false
        // comes back and the press falls through to super.
        if (((!isRoot && isNag) || productHelper.hasCustomProductItemId()) && handledBack()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // On first creation there is no saved state, so the launch arguments supply the values.
        // After recreation the saved bundle is used and the arguments are ignored.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            isRoot = savedInstanceState.getBoolean("premiumUpgradeFragment_isRoot");
            isNag = savedInstanceState.getBoolean("premiumUpgradeFragment_isNag");
            entryPoint = savedInstanceState.getString("premiumUpgradeFragment_entryPoint");
            // The containsKey checks stop an absent key from overwriting anything:
            // initiateUpgradeType stays null and the helper keeps its current custom product id.
            if (savedInstanceState.containsKey("premiumUpgradeFragment_initiateProductPurchase")) {
                initiateUpgradeType = (PremiumProductHelper.UpgradeTypes) savedInstanceState.getSerializable("premiumUpgradeFragment_initiateProductPurchase");
            }
            if (savedInstanceState.containsKey("premiumUpgradeFragment_productId")) {
                productHelper.setCustomProductId(savedInstanceState.getString("premiumUpgradeFragment_productId"));
            }
        }
    }
    private void handlePremiumViewedAnalytics(String event) {
        // With a free trial active, the event carries the trial flag and
        // AnalyticsKeys.TRIAL_DURATION; otherwise it carries false and null.
        if(rolloutManager.isFreeTrialActive()){
            analytics.trackMvpViewEvent(event, entryPoint, true, AnalyticsKeys.TRIAL_DURATION);
        }else {
            analytics.trackMvpViewEvent(event, entryPoint, false, null);
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(R.string.upgrade);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView =  inflater.inflate(R.layout.fragment_premium_upgrade_native, container, false);

        RecyclerView rv = rootView.findViewById(R.id.recyclerView);
        premiumUpgradeFragmentController.setRecyclerView(rv);

        // Relies on onCreateSafe having already set the flags, as the fragment lifecycle orders
        // it. Orange buttons and the new compliance UI are turned off here, and the buttons layout
        // is attached last.
        premiumUpgradeButtonsController.setIsRoot(isRoot)
                .setEntryPoint(entryPoint)
                .setInitiateUpgradeType(initiateUpgradeType).setUseOrangeButtons(false).setUseNewComplianceUI(false, false)
                .setProductButtonsView(rootView.findViewById(R.id.premium_product_buttons_layout));

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        // Same guard as onBackPressed, but it applies only to the home (up) item and logs no
        // dismissed event.
        if (((!isRoot && isNag) || productHelper.hasCustomProductItemId()) && (android.R.id.home == item.getItemId())) {
            if (handledBack()) {
                return true;
            }
        }
        return super.onOptionsItemSelectedSafe(item);
    }

    private boolean handledBack() {
        // A custom product id takes precedence. It is cleared and false is returned, so the caller
        // falls back to default back handling instead of showing the nag.
        if (productHelper.hasCustomProductItemId()) {
            productHelper.setCustomProductId(null);

            return false;
        }
        // A new dialog is requested from the provider only when no dialog with this tag is
        // attached. True is returned either way, so the back action is consumed.
        if (getFragmentManager().findFragmentByTag(TAG) == null) {
            PremiumNagDialog frag = premiumNagDialogProvider.get();
            frag.setPremiumNagDialogListener(new RescheduleNagListener());
            frag.show(getFragmentManager(), TAG);
        }

        return true; // we want to override the back button press
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // The custom id is read from the helper at save time, so an id cleared by handledBack
        // reaches the builder as null.
        outState.putAll(PremiumUpgradeArgBuilder.getBuilder()
                .setIsRoot(isRoot)
                .setIsNag(isNag)
                .setIniateProductPurchase(initiateUpgradeType)
                .setProductId(productHelper.getCustomProductId())
                .setEntryPoint(entryPoint)
                .build());
    }

    @Override
    public void onStartSafe() {
        // Registration pairs with the unregister calls in onStopSafe. The viewed event goes to
        // both analytics and BranchManager on every start, not only on creation.
        premiumUpgradeFragmentController.register();
        premiumUpgradeButtonsController.register();
        analytics.trackMvpUpsellEvent("premium_upgrade_viewed", entryPoint);
        branchManager.trackPremiumUpgradeViewed(getActivity(), "premium_upsell_summary", entryPoint);
    }

    @Override
    public void onStopSafe() {
        // Marks the MVP_NAG popup as finished, by its enum name, each time the screen stops,
        // before the controllers are detached.
        popupDataEmitter.updatePopupFinished(PopupSettings.PopupType.MVP_NAG.name());
        premiumUpgradeFragmentController.unregister();
        premiumUpgradeButtonsController.unregister();
    }

    /**
     * Handles the nag dialog's outcome: a plain dismissal leaves the screen open, rescheduling
     * closes it, and stopping disables further nags through PremiumManager before closing it.
     */
    protected class RescheduleNagListener implements PremiumNagDialog.PremiumNagDialogListener {
        @Override
        public void onNagDialogDismissed() {
        }

        @Override
        public void onRescheduleNag() {
            finish();
        }

        @Override
        public void onStopNag() {
            premiumManager.disableNag();
            finish();
        }
    }

}
