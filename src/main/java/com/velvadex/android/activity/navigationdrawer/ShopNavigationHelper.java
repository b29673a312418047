/*
 * Sends the user to shop content from several screens. Each public goTo method picks a fixed URL
 * (the nav-drawer one by the current user's gender) and passes it to goToGearUrl. If the shop app
 * is installed, that app's launcher intent is started instead; otherwise the URL is opened with an
 * ACTION_VIEW intent. Context, PackageFeatures and UserManager are field-injected by Dagger after
 * construction, and the methods need all of them set.
 */
package com.velvadex.android.activity.navigationdrawer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PackageFeatures;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;

public class ShopNavigationHelper {

    @Inject
    Context context;

    @Inject
    PackageFeatures packageFeatures;

    @Inject
    UserManager userManager;

    private static final String ENROLLMENT_SUCCESS_REWARDS_LOCKER ="https://shop-links.example/rewards_locker_1";
    private static final String CHALLENGE_REWARDS_LOCKER ="https://shop-links.example/rewards_locker_2";

    private static final String UA_SHOP_PACKAGE = "com.ua.shop";
    private static final String APPS_AND_DEVICES_FOOTWEAR_LEARN_MORE = "https://shop.example/footwear?cid=app|pairing_interstitial|footwear";
    private static final String TRAINING_DASHBOARD_RECOVERY = "https://shop.example/footwear?cid=app|training_dashboard|footwear";

    private static final String NAV_DRAWER_BUY_GEAR_FEMALE = "https://shop.example/womens/running?cid=app|nav|womens";
    private static final String NAV_DRAWER_BUY_GEAR_MALE = "https://shop.example/mens/running?cid=app|nav|mens";

    private static final String TRAINING_DASHBOARD_ADD_GEAR = "https://shop.example/footwear?cid=app|pairing_interstitial|footwear";

    @Inject
    public ShopNavigationHelper(){
        //Dagger
    }

    public void goToNavigationMenuBuyGear() {
        goToGearUrl(getNavDrawerUrl());
    }

    /**
     * Returns "" for a missing user or gender. FEMALE maps to the women's link, and MALE or any
     * other gender value falls through the default label to the men's link.
     */
    private String getNavDrawerUrl(){

        User user = userManager.getCurrentUser();
        if (user == null || user.getGender() == null){
            return "";
        }

        switch (user.getGender()){
            case FEMALE:
                return NAV_DRAWER_BUY_GEAR_FEMALE;
            case MALE:
            default:
                return NAV_DRAWER_BUY_GEAR_MALE;

        }
    }

    public void goToAppsAndDevicesLearnMoreBuyGear(){
        goToGearUrl(APPS_AND_DEVICES_FOOTWEAR_LEARN_MORE);
    }

    public void goToEnrollmentRewardsLocker() {
        goToGearUrl(ENROLLMENT_SUCCESS_REWARDS_LOCKER);
    }

    public void goToChallengeRewardsLocker() {
        goToGearUrl(CHALLENGE_REWARDS_LOCKER);
    }

    public void goToTrainingDashboardRecoveryLearnMore() {
        goToGearUrl(TRAINING_DASHBOARD_RECOVERY);
    }

    public void goToTrainingDashboardAddGearLearnMore() {
        goToGearUrl(TRAINING_DASHBOARD_ADD_GEAR);
    }

    /**
     * With the shop app installed the URL is not used, so even the empty nav-drawer result
     * launches the app. Without it, an empty URL returns silently and any other URL is viewed in a
     * new task.
     */
    private void goToGearUrl(String buyGearUrl) {
        if (!packageFeatures.isShopAppInstalled()) {
            if (buyGearUrl.isEmpty()) {
                return;
            }
            Uri buyGearUri = Uri.parse(buyGearUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, buyGearUri);
            // Android requires this flag when startActivity is called on a Context that is not an
            // Activity, which the injected context may be.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            startShopApp();
        }
    }

    private void startShopApp(){
        try {
            Intent viewIntent =
                    context.getPackageManager().getLaunchIntentForPackage(UA_SHOP_PACKAGE);
            // getLaunchIntentForPackage returns null when the package is missing or has no
            // launcher activity; that case and any thrown exception both end in the same toast
            // plus an error log.
            if(viewIntent != null) {
                viewIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                context.startActivity(viewIntent);
            } else {
                Toast.makeText(context, R.string.uaShopLaunchFailureError,
                        Toast.LENGTH_SHORT).show();

                MmfLogger.error("manager returned null intent to start UA Shop");
            }
        } catch(Exception exp) {
            Toast.makeText(context, R.string.uaShopLaunchFailureError,
                    Toast.LENGTH_SHORT).show();

            MmfLogger.error("Ran into exception trying to start shop: ", exp);
        }

    }

}
