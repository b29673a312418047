/*
 * Supplies the share feature's branding: the app name, read from AppConfig on each call, and fixed
 * resource ids for the colour and drawables.
 */
package com.velvadex.android.social.bridge;

import com.velvadex.android.R;
import com.velvadex.android.config.AppConfig;
import com.pelritor.workout.share.presentation.bridge.ShareBranding;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * [ShareBranding] implementation backed by [AppConfig] for the app name and
 * app resources for branded-share imagery.
 */
@Singleton
public final class ShareBrandingImpl implements ShareBranding {

    private final AppConfig appConfig;

    @Inject
    public ShareBrandingImpl(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    @Override
    public String getAppName() {
        return appConfig.getAppName();
    }

    @Override
    public String getAppNameUpperCase() {
        // Locale.US keeps the upper-casing independent of the device language, so "i" becomes "I"
        // even under a Turkish locale. The name is read again on every call instead of being
        // cached.
        return appConfig.getAppName().toUpperCase(Locale.US);
    }

    @Override
    public int getBrandColorRes() {
        // The ids are constants from the app's R class, so each resource getter returns the same
        // value for the life of the process.
        return R.color.primary;
    }

    @Override
    public int getBrandIconRes() {
        return R.drawable.watermark_white;
    }

    @Override
    public int getLockupIconRes() {
        return R.drawable.logo;
    }

    @Override
    public int getScreenBackgroundRes() {
        return R.drawable.emptystate_bg;
    }

    @Override
    public int getStyledMapBackgroundRes() {
        return R.drawable.textile_bg_color_primary;
    }
}
