/*
 * Shows the premium upgrade screen, with a feature list run by PremiumUpgradeFragmentController
 * above product buttons run by PremiumProductButtonsController. onCreateSafe restores flags stored
 * under PremiumUpgradeArgBuilder keys, and onCreateViewSafe hands the views to both controllers.
 * onStartSafe registers the controllers and logs a view, and onStopSafe unregisters them. Back and
 * up navigation either leave normally, clear a custom product id, or show a PremiumNagDialog whose
 * listener decides whether to finish.
 */
package com.velvadex.android.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.analytics.AnalyticsKeys;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.premium.PremiumProductHelper.UpgradeTypes;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.rollout.RolloutManager;

import com.velvadex.android.config.BaseFragment;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Premium upgrade UI view.
 *
 */
@AndroidEntryPoint(BaseFragment.class)
public class PremiumUpgradeFragment extends Hilt_PremiumUpgradeFragment {

    /**
     * Fragment tag for the nag dialog. handledBack uses it to detect a dialog already on screen so
     * a second one is not shown.
     */
    private static final String TAG = "PremiumNagDialog";

    private boolean isRoot;
    private boolean isNag;
    private UpgradeTypes initiateUpgradeType;
    private String entryPoint;

    @Inject
    protected PremiumUpgradeFragmentController premiumUpgradeFragmentController;

    @Inject
    protected PremiumProductButtonsController premiumUpgradeButtonsController;

    @Inject
    protected Provider<PremiumNagDialog> premiumNagDialogProvider;
    @Inject
    protected PremiumProductHelper productHelper;
    @Inject
    protected PremiumManager premiumManager;

    @Inject
    BranchManager branchManager;
    @Inject
    RolloutManager rolloutManager;
    @Inject
    PopupDataEmitter popupDataEmitter;


    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // Saved state wins over arguments. On first creation there is no saved state, so the
        // launch arguments are read instead.
        if(savedInstanceState == null){
            savedInstanceState = this.getArguments();
        }

        if(savedInstanceState != null) {
            isRoot = savedInstanceState.getBoolean(PremiumUpgradeArgBuilder.IS_ROOT);
            isNag = savedInstanceState.getBoolean(PremiumUpgradeArgBuilder.IS_NAG);
            entryPoint = savedInstanceState.getString(PremiumUpgradeArgBuilder.ENTRY_POINT);

            // A key that is absent leaves the field unchanged, but a key present with a null value
            // sets it to null.
            if(savedInstanceState.containsKey(PremiumUpgradeArgBuilder.INITIATE_PRODUCT_PURCHASE)) {
                initiateUpgradeType = (UpgradeTypes) savedInstanceState.getSerializable(PremiumUpgradeArgBuilder.INITIATE_PRODUCT_PURCHASE);
            }

            // Saved state always contains this key, even when the id was null, so after a restore
            // setCustomProductId may receive null.
            if(savedInstanceState.containsKey(PremiumUpgradeArgBuilder.PRODUCT_ID)){
                productHelper.setCustomProductId(savedInstanceState.getString(PremiumUpgradeArgBuilder.PRODUCT_ID));
            }
        }
    }

    @Override
    public void onSaveInstanceStateSafe(@NonNull Bundle outState) {
        // Writes the same keys onCreateSafe reads, so a recreated fragment gets back the same
        // flags, upgrade type, custom product id and entry point.
        Bundle savedInstanceBundle =
                PremiumUpgradeArgBuilder.getBuilder()
                .setIsRoot(isRoot)
                .setIsNag(isNag)
                .setIniateProductPurchase(initiateUpgradeType)
                .setProductId(productHelper.getCustomProductId())
                .setEntryPoint(entryPoint)
                .build();
        outState.putAll(savedInstanceBundle);
    }

    @Override
    public String getAnalyticsKey() {
        return "premium_upsell_summary";
    }

    @Override
    public View onCreateViewSafe(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //change Title
        getHostActivity().setContentTitle(R.string.upgrade);

        View view = inflater.inflate(R.layout.fragment_premium_upgrade_native, container, false);

        // Attaches the adapter, layout and divider only. The rows are added later, when
        // onStartSafe calls register.
        premiumUpgradeFragmentController.setRecyclerView((RecyclerView) view.findViewById(R.id.recyclerView));

        premiumUpgradeButtonsController.setIsRoot(isRoot)
                .setEntryPoint(entryPoint)
                .setAnalyticsKey(getAnalyticsKey())
                .setInitiateUpgradeType(initiateUpgradeType)
                .setUseOrangeButtons(false)
                .setUseNewComplianceUI(false, true)
                .setProductButtonsView(view.findViewById(R.id.premium_product_buttons_layout));

        return view;
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // For a non-nag screen without a custom product, the up button just logs a
                // dismissal and navigates normally; unlike onBackPressed, isRoot is not checked
                // here. Otherwise a true result from handledBack consumes the event, and false,
                // meaning the custom id was just cleared, falls through to default handling.
                if(!isNag && !productHelper.hasCustomProductItemId()) {
                    handlePremiumViewedAnalytics("premium_upgrade_dismissed");
                } else {
                    if(handledBack())
                        return true;
                }
                break;

        }
        return super.onOptionsItemSelectedSafe(item);
    }

    /**
     * Consume the onBackPressed to disable the back button.
     */
    @Override
    public boolean onBackPressed() {
        // Logged on every back press, including when the nag dialog is shown instead of leaving.
        handlePremiumViewedAnalytics("premium_upgrade_dismissed");

        // Example: isRoot true, isNag true and no custom id gives a normal back. With isRoot false
        // and isNag true the press goes on to handledBack.
        if((isRoot || !isNag) && !productHelper.hasCustomProductItemId()) {
            return super.onBackPressed();
        }

        if(handledBack()) {
            return true;
        }

        return super.onBackPressed();
    }

    /**
     * Returns false only after clearing a custom product id, so the caller goes back normally.
     * Otherwise it returns true and shows the nag dialog if none with TAG is attached.
     */
    private boolean handledBack() {
        if (productHelper.hasCustomProductItemId()) {
            productHelper.setCustomProductId(null);
            return false;
        } else if (getFragmentManager().findFragmentByTag(TAG) == null) {
            PremiumNagDialog premiumNagDialog = premiumNagDialogProvider.get();
            premiumNagDialog.setPremiumNagDialogListener(new RescheduleNagListener());
            premiumNagDialog.show(getFragmentManager(), TAG);
        }
        return true;
    }

    /**
     * Handles the premium nag dialog choices.
     */
    public class RescheduleNagListener implements PremiumNagDialog.PremiumNagDialogListener {

        @Override
        public void onNagDialogDismissed() {
            // do nothing
        }

        /**
         * Reschedule and stop both end the screen, and only stop calls disableNag first.
         * Dismissing the dialog leaves the fragment open.
         */
        @Override
        public void onRescheduleNag() {
            finish();
        }

        @Override
        public void onStopNag() {
            //Disable premium nag
            premiumManager.disableNag();
            finish();
        }

    }

    @Override
    public void onStartSafe() {
        premiumUpgradeFragmentController.register();
        premiumUpgradeButtonsController.register();

        handlePremiumViewedAnalytics("premium_upgrade_viewed");

        branchManager.trackPremiumUpgradeViewed(getHostActivity(), "new_user_upsell", entryPoint);
    }

    @Override
    public void onStopSafe() {
        // Unregistering clears the adapter, so the next onStartSafe refills it without duplicate
        // rows.
        popupDataEmitter.updatePopupFinished(PopupSettings.PopupType.MVP_NAG.name());

        premiumUpgradeFragmentController.unregister();
        premiumUpgradeButtonsController.unregister();
    }

    private void handlePremiumViewedAnalytics(String premiumAnalyticsViewName) {
        Integer nagFrequency = null;

        // nagFrequency stays null except for a view event from the launch interstitial; a
        // dismissal from that entry point still sends null.
        if (entryPoint.equals("interstitial_at_launch")
                && premiumAnalyticsViewName.equals("premium_upgrade_viewed")) {
            nagFrequency = premiumManager.getUpsellFrequency();
        }

        // Only the trial flag and the duration differ between the two branches: true with
        // TRIAL_DURATION, or false with null.
        if(premiumManager.isTrialEligible()){
            analytics.trackMvpViewEvent(
                    premiumAnalyticsViewName,
                    getAnalyticsKey(),
                    entryPoint,
                    true,
                    AnalyticsKeys.TRIAL_DURATION,
                    nagFrequency,
                    AnalyticsKeys.UPSELL_VERSION_ORIGINAL);
        }else{
            analytics.trackMvpViewEvent(
                    premiumAnalyticsViewName,
                    getAnalyticsKey(),
                    entryPoint,
                    false,
                    null,
                    nagFrequency,
                    AnalyticsKeys.UPSELL_VERSION_ORIGINAL);
        }
    }


}
