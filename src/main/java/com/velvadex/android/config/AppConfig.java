package com.velvadex.android.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.velvadex.android.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The build's configuration: which app flavour this is (its activity type), its name and version,
 * and the web addresses and keys it is given. Version and debug state come from the installed
 * package; the rest from the app's configuration resources.
 */
@Singleton
public class AppConfig {

    /** The flavour of the app: the kind of activity it is made for. */
    public enum AppType {
        RUN, RIDE, WALK, HIKE, FITNESS
    }

    private final Context context;

    @Inject
    public AppConfig(@ApplicationContext Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public AppType getAppType() {
        return AppType.valueOf(context.getString(R.string.app_config_app_type));
    }

    public String getAppName() {
        return context.getString(R.string.app_name);
    }

    public String getProductName() {
        return context.getString(R.string.app_config_product_name);
    }

    public String getBrandName() {
        return context.getString(R.string.app_config_brand_name);
    }

    public String getAdAppName() {
        return context.getString(R.string.app_config_ad_app_name);
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    public boolean isDebug() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isBeta() {
        return context.getResources().getBoolean(R.bool.app_config_is_beta);
    }

    public boolean isRelease() {
        return !isDebug() && !isBeta();
    }

    public boolean isPlusApp() {
        return context.getResources().getBoolean(R.bool.app_config_is_plus_app);
    }

    public boolean isMvpEnabled() {
        return context.getResources().getBoolean(R.bool.app_config_mvp_enabled);
    }

    public String getFullSiteUrl() {
        return context.getString(R.string.app_config_full_site_url);
    }

    public String getPasswordResetUrl() {
        return context.getString(R.string.app_config_password_reset_url);
    }

    public String getBrandLink() {
        return context.getString(R.string.app_config_brand_link);
    }

    public String getBuyGearUrl() {
        return context.getString(R.string.app_config_buy_gear_url);
    }

    public String getZapposShopUrl() {
        return context.getString(R.string.app_config_zappos_shop_url);
    }

    public String getVersionStatusUrl() {
        return context.getString(R.string.app_config_version_status_url);
    }

    public String getSupportEmailAddress() {
        return context.getString(R.string.app_config_support_email);
    }

    public String getFileProviderKey() {
        return context.getPackageName() + ".fileprovider";
    }

    public String getComscorePublisherId() {
        return context.getString(R.string.app_config_comscore_publisher_id);
    }

    public String getAppsFlyerDevKey() {
        return context.getString(R.string.app_config_appsflyer_dev_key);
    }

    public String getAmplitudeKey(boolean isProd) {
        return context.getString(isProd ? R.string.app_config_amplitude_key_prod : R.string.app_config_amplitude_key_integ);
    }

    /**
     * The store page of the app named by its package (this app when empty): the store app's own
     * uri when the store is installed, else its web address.
     */
    public String getPlayStoreUriOrUrl(String appPackage, boolean hasGooglePlayStore) {
        String id = appPackage == null || appPackage.isEmpty() ? context.getPackageName() : appPackage;
        return hasGooglePlayStore
                ? "market://details?id=" + id
                : "https://play.google.com/store/apps/details?id=" + id;
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
