package com.velvadex.android.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import javax.inject.Inject;

/**
 * What the device's installed packages offer: a battery saver settings screen, the Play Store,
 * the shop app.
 */
public class PackageFeatures {

    private static final String PLAY_STORE_PACKAGE = "com.android.vending";
    private static final String SHOP_PACKAGE = "com.ua.shop";

    private final Context context;

    @Inject
    public PackageFeatures(Context context) {
        this.context = context;
    }

    /** Whether a screen answers the battery saver settings action. */
    public boolean hasBatterySaverSettings() {
        Intent intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public boolean hasGooglePlayStoreInstalled() {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isShopAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo(SHOP_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
