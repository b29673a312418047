package com.velvadex.android.device;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.dalnelia.DeviceLog;
import com.ua.oss.org.apache.http.util.TextUtils;

import java.util.Collections;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages displaying an alert dialog when the app's version
 * running is lower than the value specified in the client configuration.
 *
 * Also has debugging functions for displaying current version and setting
 * version for testing.
 */
@Singleton
public class VersionManager {

    private static final String TAG = VersionManager.class.getSimpleName();
    private static final String VERSION_PREF = "versionPref";
    private BaseApplication context;
    private SharedPreferences versionPrefs;
    private ConfigurationManager configurationManager;
    private AppConfig appConfig;
    private PackageFeatures packageFeatures;
    private String debugAppVersion;

    /**
     * The number of components in a semantic versioning string
     */
    private static final int SEMANTIC_VERSIONING_LENGTH = 3;

    @Inject
    public VersionManager(@BaseApplicationQualifier BaseApplication context, ConfigurationManager configurationManager, AppConfig appConfig, PackageFeatures packageFeatures) {
        this.context = context;
        this.configurationManager = configurationManager;
        this.appConfig = appConfig;
        this.packageFeatures = packageFeatures;
        // A debug version saved earlier is reloaded, so it survives app restarts until it is
        // cleared.
        debugAppVersion = getAppPref().getString(VERSION_PREF, null);
    }

    /**
     * Get SharedPreferences for this class
     * @return SharedPreferences for this class
     */
    private SharedPreferences getAppPref() {
        if (versionPrefs == null) {
            // The preferences are created lazily on first use and then reused.
            versionPrefs = context.getSharedPreferences(VERSION_PREF, Context.MODE_PRIVATE);
        }
        return versionPrefs;
    }

    /**
     * Returns the debug version of the app if one is set, otherwise the abbreviated build version
     * @return The app version used for comparisons
     */
    private String getAppVersion() {
        // A debug version, once set, replaces the build version in every comparison.
        if (isVersionDebugEnabled()) {
            return debugAppVersion;
        } else {
            // Any "_" suffix is stripped so only the dotted part is compared.
            return VersionUtil.getAbbreviatedVersionString("26.9.0");
        }
    }

    /**
     * Returns if version debugging is enabled (i.e. if there is a
     * debug version set)
     * @return true if version debugging is enabled, false otherwise
     */
    private boolean isVersionDebugEnabled() {
        return debugAppVersion != null;
    }

    /**
     * Launches an activity to take users to the correct version of the Play Store regardless of mobile or tablet
     * @param activity the current activity of the alert dialog
     */
    private void launchPlayStore(Activity activity) {
        String deepLinkUrl = appConfig.getPlayStoreUriOrUrl("", packageFeatures.hasGooglePlayStoreInstalled());

        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)));
    }

    /**
     * Clear the debug app version.
     */
    public void clearDebugAppVersion() {
        debugAppVersion = null;
        // The field and the stored preference are both cleared, so the build version is used
        // again, including after a restart.
        getAppPref().edit().remove(VERSION_PREF).apply();
    }

    /**
     * Creates an alert dialog to be displayed for your atlas device when the user's app is behind
     * the version in the configuration file. It gives the user an action to update to the latest
     * version via the Play Store and an action to exit the dialog.
     *
     * @param activity used for displaying the alert dialog
     */
    public AlertDialog createVersionDialog(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.ua_devices_atlas_app_version_update_alert_title)
                .setMessage(R.string.ua_devices_atlas_app_version_update_alert_body)
                .setPositiveButton(R.string.ua_devices_atlas_app_version_update_alert_update, (dialogInterface, i) -> {
                    // The dialog is dismissed before leaving for the store.
                    dialogInterface.dismiss();
                    launchPlayStore(activity);

                    AtlasAnalyticsUtil.getPayload("update_version_tapped")
                            .addProperty("screen_name", "version_block")
                            .addProperty("app_version", "26.9.0");
                    AtlasAnalyticsUtil.sendPayload("update_version_tapped");
                })
                .setNegativeButton(R.string.ua_devices_atlas_app_version_update_alert_exit, (dialogInterface, i) -> {
                    dialogInterface.dismiss();

                    AtlasAnalyticsUtil.getPayload("dismissed")
                            .addProperty("screen_name", "version_block");
                    AtlasAnalyticsUtil.sendPayload("dismissed");
                }).create();
    }

    /**
     * Returns the debug version of the app
     * @return The debug app version
     */
    public String getDebugAppVersion() {
        return debugAppVersion;
    }

    /**
     * Returns whether the current app version is equal to or exceeds the version number in the client configuration file
     * @return true if the device's version matches the client configuration file's version, false otherwise
     */
    public boolean hasCurrentAppVersion() {
        final String configVersion = configurationManager.getConfigCurrentAppVersion();
        final String currentVersion = getAppVersion();
        final int comparison;
        try {
            // A result of zero or more means the current version is at least the configured one.
            comparison = AtlasFotaUtil.compareVersions(currentVersion, configVersion);
        } catch (IllegalArgumentException exception) {
            // Build version was invalid so just return true to prevent user from being blocked.
            DeviceLog.error(Collections.singletonList(LogTags.VALIDATION), TAG, exception, "invalid build version: %s", currentVersion);

            // Invalid versions return true, so the update dialog is never shown for an unparsable
            // version.
            return true;
        }

        return comparison >= 0;
    }

    /**
     * Returns whether the version number of the app is equal to or exceeds the minimum footwear executable version
     * @return true if the app is sufficient to use footwear, false otherwise
     */
    public boolean hasMinimumFootwearVersion() {
        final String configVersion = configurationManager.getMinimumFootwearVersion();
        final String currentVersion = getAppVersion();
        final int comparison;
        try {
            comparison = AtlasFotaUtil.compareVersions(currentVersion, configVersion);
        } catch (IllegalArgumentException exception) {
            // Build version was invalid so just return true to prevent user from being blocked.
            DeviceLog.error(Collections.singletonList(LogTags.VALIDATION), TAG, exception, "invalid build version: %s", currentVersion);

            // Same rule as hasCurrentAppVersion: an unparsable version does not block footwear
            // use.
            return true;
        }
        return comparison >= 0;
    }

    /**
     * Sets an arbitrary version for the version alert to trigger off of for testing
     * @param version Version to set as the current app version
     * @return true if set a valid value is set, otherwise false is returned
     */
    public boolean setDebugAppVersion(String version) {
        // A null or empty input is rejected and leaves the stored value unchanged.
        if (TextUtils.isEmpty(version)) {
            return false;
        }

        // The version must have three dot-separated components, each made only of digits.
        String[] dotSeparatedValues = version.split("\\.");

        if (dotSeparatedValues.length != SEMANTIC_VERSIONING_LENGTH) {
            return false;
        }

        final String digits = "^[0-9]+$";
        Pattern digitsPattern = Pattern.compile(digits);
        for (String value : dotSeparatedValues) {
           // Every part must contain only ASCII digits. Any other character rejects the whole
           // input.
           if (digitsPattern.matcher(value).matches()) {
               continue;
           } else {
               return false;
           }
        }

        SharedPreferences.Editor edit = getAppPref().edit();
        // The field and the preference are updated together, so the current session and later
        // restarts see the same value.
        debugAppVersion = version;
        edit.putString(VERSION_PREF, version).apply();

        return true;
    }
}
