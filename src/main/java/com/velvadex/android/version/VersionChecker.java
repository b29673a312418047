package com.velvadex.android.version;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.settings.version.AnnouncementData;
import com.velvadex.android.dal.settings.version.VersionData;
import com.velvadex.android.dal.settings.version.VersionStatusData;
import com.velvadex.android.dal.settings.version.VersionStatusManager;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.android.config.scope.ForApplication;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * this class checks to see if the version of the app is "okay" <br />
 * with our list of versions:<br />
 * <br />
 * 1) is the version being used not even allowed? (show alert, take them to
 * store to upgrade, disallow usage) 2) is the version being used "valid" but a
 * later version is "preferred"? (show info and suggest they upgrade, allow
 * usage) 3) is there any "announcement" that needs to be presented to the user?
 * 4) all is good.<br />
 * <br />
 * the version information is fetched from the configured version status URL,
 * which can be replaced by a stored URL override.<br />
 * <br/>
 * the check runs at most 3x a day; the preferred version nag is repeated at
 * most once a week.
 */
public class VersionChecker {
    private static final String PREF_NAME = "versionChecker";
    private static final String PREF_URL_OVERRIDE = "urlOverride";

    private static final String PREF_LAST_STATUS_CHECK = "lastCheck";
    private static final String PREF_LAST_VERSION_UPDATE_DATE = "versionUpdateDate";
    private static final String PREF_LAST_VERSION_NAG_DATE = "versionNagDate";
    private static final String PREF_LAST_ANNOUNCEMENT_UPDATE_DATE = "announcementUpdateDate";

    // we only want to check 3x a day
    public static final long RECHECK_DURATION_MS = 8 * 60 * 60 * 1000; // = 8 hrs
    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms; still under the int maximum of 2,147,483,647, so
     * the int product does not overflow.
     */
    public static final long RENAG_DURATION_MS = 7 * 24 * 60 * 60 * 1000; // = 1 week

    /**
     * In-memory copy of the last persisted check time; zero means not yet loaded or never checked.
     */
    private long lastChecked = 0;

    @ForApplication
    @Inject
    BaseApplication context;

    @Inject
    AppStoreHelper appStoreHelper;

    @Inject
    AppConfig appConfig;

    @Inject
    VersionStatusManager versionStatusManager;

    @Inject
    NtpSystemTime ntpSystemTime;

    @Inject
    DispatcherProvider dispatcherProvider;

    /**
     * Created on the thread that constructs this object; the show* methods post through it so
     * dialogs and toasts run on that thread's looper, not the worker.
     */
    private Handler uiHandler = new Handler();

    /**
     * do the version checking in an async task
     */
    private class MyVersionCheckTask extends CoroutineTask<Void, Void> {
        private HostActivity hostActivity;
        private long now;

        public MyVersionCheckTask(HostActivity hostActivity, long now) {
            super(dispatcherProvider);
            this.hostActivity = hostActivity;
            this.now = now;
        }

        @Override
        @Nullable
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {
            try {
                checkVersionBlocking(hostActivity, now);
            } catch (Exception e) {
                MmfLogger.error(VersionChecker.class, "Exception during VersionCheckTask. abort.", e);
            }
            return null;
        }

        @Override
        public void onSuccess(@Nullable Void output) {
            clear();
        }

        @Override
        public void onError(@NotNull Exception exception) {
            clear();
        }
    }

    @Inject
    public VersionChecker() {
    }

    /**
     * check the version state of the app, in an asynchronous way
     */
    public void checkVersion(HostActivity hostActivity) {
        // An empty configured URL disables checking entirely, even if a URL override is stored.
        if (appConfig.getVersionStatusUrl().length() == 0) {
            MmfLogger.debug("version status skipped. empty versionStatusUrl.");
            return;
        }

        // Time comes from the NTP clock, so changing the device clock does not move the 8-hour
        // gate or the weekly nag.
        long now = ntpSystemTime.currentTimeMillis();
        boolean shouldCheck = false;

        // lastChecked is only set by checkVersionBlocking, so repeated calls before the first task
        // finishes can each start a task.
        if (lastChecked == 0) {
            shouldCheck = true;
        } else if (lastChecked + RECHECK_DURATION_MS <= now) {
            shouldCheck = true;
        }

        if (shouldCheck) {
            new MyVersionCheckTask(hostActivity, now).execute();
        }
    }

    private void checkVersionBlocking(HostActivity hostActivity, long now) {
        SharedPreferences prefs = getPreferences();

        // Reloaded from preferences on every run, so a check persisted by an earlier process still
        // holds off this one even though the in-memory value started at zero.
        lastChecked = prefs.getLong(PREF_LAST_STATUS_CHECK, 0);

        // Same gate as in checkVersion, repeated against the persisted time; zero means no check
        // was ever saved, so the first run always fetches.
        if (lastChecked == 0 || (lastChecked + RECHECK_DURATION_MS <= now)) {
            // check to see if there's a url override we should use instead
            String versionStatusUrl = prefs.getString(PREF_URL_OVERRIDE, null);

            if (versionStatusUrl == null) {
                versionStatusUrl = appConfig.getVersionStatusUrl();
            }

            MyVersionStatusDataCallback myVersionStatusDataCallback = new MyVersionStatusDataCallback(
                    hostActivity, now);
            versionStatusManager.getVersionData(versionStatusUrl,
                    myVersionStatusDataCallback);
        }
    }

    private class MyVersionStatusDataCallback implements
            VersionStatusManager.VersionStatusDataCallback {
        private HostActivity hostActivity;
        private long now;

        public MyVersionStatusDataCallback(HostActivity hostActivity, long now) {
            this.hostActivity = hostActivity;
            this.now = now;
        }

        @Override
        public void onDataReceived(VersionStatusData versionStatusData) {
            // A null payload writes nothing, so the last-check time is not saved and the next call
            // fetches again.
            if (versionStatusData == null) {
                // bail!
                return;
            }

            try {
                // if the activity is finishing, then we should just stop
                // processing
                if (hostActivity.isFinishing()) {
                    return;
                }

                SharedPreferences prefs = getPreferences();
                SharedPreferences.Editor editor = prefs.edit();

                // save and persist when we checked, so that we don't check too
                // often.
                editor.putLong(PREF_LAST_STATUS_CHECK, now);

                // the rest of this is just checking to see if the current
                // version is up to snuff.

                VersionData versionData = versionStatusData.getVersion();

                if (versionData != null) {
                    if (!isExcluded(versionData)) {
                        Version currentVersion = new Version(
                                appConfig.getVersionName());
                        Version minVersion = new Version(
                                versionData.getMinVersion());
                        Version preferredVersion = new Version(
                                versionData.getPreferredVersion());

                        // Dev builds skip both the minimum and preferred version checks, but
                        // announcements below still run.
                        if (currentVersion.isDev()) {
                            MmfLogger.warn("version status check skipped: version is dev");
                        } else if (currentVersion.compareTo(minVersion) < 0) {
                            MmfLogger.warn("version status check failed: min version");
                            showMinVersionAlert(hostActivity,
                                    versionData.getStoreUrl());
                        } else {
                            long lastVersionUpdateDate = prefs.getLong(
                                    PREF_LAST_VERSION_UPDATE_DATE, 0);
                            long currentVersionUpdateDate = versionData
                                    .getUpdateDate().getTime();

                            // get the last time we showed the pref version
                            long lastVersionNagDate = prefs.getLong(
                                    PREF_LAST_VERSION_NAG_DATE, 0);

                            // Nag only when behind the preferred version and one of: never nagged,
                            // the server's update date is newer than the one last seen, or a week
                            // has passed since the last nag. Example: nagged at day 0 with no
                            // server change, the next nag is allowed from day 7.
                            if (currentVersion.compareTo(preferredVersion) < 0
                                    && (lastVersionUpdateDate == 0
                                    || currentVersionUpdateDate > lastVersionUpdateDate
                                    || lastVersionNagDate == 0 || lastVersionNagDate
                                    + RENAG_DURATION_MS <= now)) {

                                MmfLogger.warn("version status check failed: pref version");
                                String preferredMessage = findLocalizedString(versionData
                                        .getPreferredMessages());
                                showPreferredVersionModal(hostActivity,
                                        preferredMessage,
                                        versionData.getStoreUrl());

                                // Remembering the server's update date means a later change on the
                                // server triggers a nag immediately, without waiting the week.
                                editor.putLong(PREF_LAST_VERSION_UPDATE_DATE,
                                        currentVersionUpdateDate);
                                editor.putLong(PREF_LAST_VERSION_NAG_DATE, now);
                            } else {
                                MmfLogger.debug("version status check passed: pref version or nagged and update date");
                            }
                        }
                    } else {
                        MmfLogger.warn("version status check passed: platform or device is excluded");
                    }
                } else {
                    MmfLogger.debug("version status check skipped: no version data given");
                }

                // checking to see if there are any announcements to display.

                AnnouncementData announcementData = versionStatusData.getAnnouncement();

                if (announcementData != null) {
                    String frequency = announcementData.getFrequency();
                    // A missing frequency means "always", so the announcement is shown on every
                    // check.
                    if (frequency == null) {
                        frequency = "always";
                    } else {
                        frequency = frequency.toLowerCase(Locale.US);
                    }

                    String type = announcementData.getDisplayType();
                    // A missing or unrecognised display type falls through to a plain alert.
                    if (type == null) {
                        type = "alert";
                    }

                    long lastAnnouncementUpdateDate = prefs.getLong(
                            PREF_LAST_ANNOUNCEMENT_UPDATE_DATE, 0);
                    long currentAnnouncementUpdateDate = announcementData
                            .getUpdateDate().getTime();

                    // With any frequency other than "always", an announcement is shown once per
                    // server update date; equal or older dates are skipped.
                    if (lastAnnouncementUpdateDate >= currentAnnouncementUpdateDate
                            && !frequency.equals("always")) {
                        MmfLogger.debug("version status announcement skipped: unchanged");
                    } else {

                        String announcementMessage = findLocalizedString(announcementData
                                .getMessages());

                        // For "modal" the message is treated as a URL and loaded into a web view;
                        // toast and alert show it as text.
                        if (type.equalsIgnoreCase("toast")) {
                            showToast(announcementMessage);
                        } else if (type.equalsIgnoreCase("modal")) {
                            showAnnouncementModal(hostActivity,
                                    announcementMessage);
                        } else {
                            showAlert(hostActivity, announcementMessage);
                        }

                        // update the last update date, so that new logins don't
                        // get bothered

                        editor.putLong(PREF_LAST_ANNOUNCEMENT_UPDATE_DATE,
                                announcementData.getUpdateDate().getTime());
                    }
                } else {
                    MmfLogger.debug("version status announcement skipped: no announcement data given");
                }

                editor.apply();
            } catch (Exception e) {
                MmfLogger.error("version status check exception. abort.", e);
            }
        }

        @Override
        public void onDataError(int resultCode) {
            MmfLogger.error("version status check skipped: unable to retrieve data. response="
                    + resultCode);
        }
    }

    /**
     * returns the stored override for the version status URL, or null if none is set
     */
    public String getVersionStatusUrlOverride() {
        return getPreferences().getString(PREF_URL_OVERRIDE, null);
    }

    /**
     * sets the URL used to check for version data; an empty value removes the
     * override.
     */
    public void setVersionStatusUrlOverride(String versionStatusUrl) {
        SharedPreferences.Editor editor = getPreferences().edit();

        // Null or empty clears the override, so checks fall back to the configured URL.
        if (Utils.isEmpty(versionStatusUrl)) {
            editor.remove(PREF_URL_OVERRIDE);
        } else {
            editor.putString(PREF_URL_OVERRIDE, versionStatusUrl);
        }

        editor.apply();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private String getString(int resource) {
        return context.getString(resource);
    }

    private String getString(int resource, Object... formatArgs) {
        return context.getString(resource, formatArgs);
    }

    private String createStoreUrl() {
        return appStoreHelper.getAppStoreUrl();
    }

    /**
     * Excluded when the OS release string or the device model matches any listed entry, ignoring
     * case; null lists exclude nothing.
     */
    private static boolean isExcluded(VersionData versionData) {
        String platform = Build.VERSION.RELEASE;
        String device = Build.MODEL;

        boolean excluded = false;

        // first we loop through platforms
        if (versionData.getExcludedPlatforms() != null) {
            for (String excludedPlatform : versionData.getExcludedPlatforms()) {
                if (platform.equalsIgnoreCase(excludedPlatform)) {
                    excluded = true;
                    break;
                }
            }
        }

        // now look for a device match

        if (versionData.getExcludeDevices() != null) {
            for (String excludedDevice : versionData.getExcludeDevices()) {
                if (device.equalsIgnoreCase(excludedDevice)) {
                    excluded = true;
                    break;
                }
            }
        }

        return excluded;
    }

    /**
     * Lookup order: language plus country joined with an underscore, then language alone, then the
     * "default" key; returns null if none match. Keys are compared ignoring case. Example:
     * language "en" with country "GB" tries "en_GB", then "en".
     */
    private static String findLocalizedString(Map<String, String> strings) {
        String result = null;

        Locale currentLocale = Locale.getDefault();

        // check language combined with the locale country.
        if (currentLocale.getLanguage().length() != 0
                && currentLocale.getCountry().length() != 0) {

            String target = currentLocale.getLanguage() + "_"
                    + currentLocale.getCountry();

            for (Map.Entry<String, String> entry : strings.entrySet()) {
                if (target.equalsIgnoreCase(entry.getKey())) {
                    result = entry.getValue();
                    break;
                }
            }
        }

        // check language only.

        if (result == null && currentLocale.getLanguage().length() != 0) {

            String target = currentLocale.getLanguage();

            for (Map.Entry<String, String> entry : strings.entrySet()) {
                if (target.equalsIgnoreCase(entry.getKey())) {
                    result = entry.getValue();
                    break;
                }
            }
        }

        // still missing? just grab the default value

        if (result == null) {
            result = strings.get("default");
        }

        return result;
    }

    private class MyWebViewClient extends WebViewClient {
        private ProgressBar progressBar;

        public MyWebViewClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        /**
         * Every link is sent to an outside activity instead of loading inside the dialog. Started
         * from the application context, so it runs outside any activity task.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse(url));
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(myIntent);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void showAlert(final HostActivity hostActivity,
                           final String message) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        hostActivity);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.ok, null);
                // The host decides whether the dialog shows now or when it next resumes, so a
                // posted dialog is not lost while the screen is paused.
                hostActivity.showDialogNowOrOnResume(builder.create());
            }
        });
    }

    /**
     * show a toast with this message which you can use to alert the user to a
     * new announcement that you would like them to read.
     */
    private void showToast(final String message) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * this will show a modal dialog loading this url which you can use to
     * alert the user to a new announcement that you would like them to read.
     */
    private void showAnnouncementModal(final HostActivity hostActivity,
                                       final String url) {

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = (LayoutInflater) hostActivity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.versioncheck_dialog, null);
                ProgressBar progressBar = (ProgressBar) view
                        .findViewById(com.velvadex.android2.R.id.progressBar);
                WebView webview = (WebView) view.findViewById(R.id.webview);
                webview.getSettings().setJavaScriptEnabled(true);
                webview.setWebViewClient(new MyWebViewClient(progressBar));
                webview.loadUrl(url);

                AlertDialog.Builder builder = new AlertDialog.Builder(
                        hostActivity);
                builder.setView(view);
                builder.setPositiveButton(getString(R.string.ok),
                        null);

                hostActivity.showDialogNowOrOnResume(builder.create());
            }
        });
    }

    /**
     * shows a modal dialog that tells the user that their app version is so out
     * of date, that just moving forward without the upgrade is out of the
     * question. we take them to the store url (or the app store url from
     * appStoreHelper if none is given). upon dismissal (back or otherwise), we
     * finish the activity.
     */
    private void showMinVersionAlert(final HostActivity hostActivity,
                                     final String storeUrl) {

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null store URL from the server falls back to the store helper's URL.
                final String url = (storeUrl == null) ? createStoreUrl()
                        : storeUrl;

                AlertDialog.Builder builder = new AlertDialog.Builder(
                        hostActivity);
                builder.setMessage(getString(R.string.unsupportedVersion,
                        appConfig.getVersionName(), appConfig.getAppName(), appConfig.getSupportEmailAddress()));
                // Both accepting and cancelling open the store and finish the activity, so the
                // user cannot continue on an unsupported version.
                builder.setPositiveButton(getString(R.string.upgradeNow), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent myIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        hostActivity.startActivity(myIntent);
                        hostActivity.finish();
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Intent myIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        hostActivity.startActivity(myIntent);
                        hostActivity.finish();
                    }
                });

                hostActivity.showDialogNowOrOnResume(builder.create());
            }
        });
    }

    /**
     * shows a modal dialog that tells the user that their app version is out of
     * date. upgrading takes them to the store url (or the app store url from
     * appStoreHelper if none is given).
     */
    private void showPreferredVersionModal(final HostActivity hostActivity,
                                           final String message, final String storeUrl) {

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                final String url = (storeUrl == null) ? createStoreUrl()
                        : storeUrl;

                LayoutInflater layoutInflater = (LayoutInflater) hostActivity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = layoutInflater.inflate(R.layout.versioncheck_dialog, null);
                ProgressBar progressBar = (ProgressBar) view
                        .findViewById(com.velvadex.android2.R.id.progressBar);
                WebView webview = (WebView) view.findViewById(R.id.webview);
                webview.getSettings().setJavaScriptEnabled(true);
                webview.setWebViewClient(new MyWebViewClient(progressBar));
                // The preferred-version message is loaded as a URL, not shown as text.
                webview.loadUrl(message);

                AlertDialog.Builder builder = new AlertDialog.Builder(
                        hostActivity);
                builder.setView(view);
                builder.setNegativeButton(getString(R.string.upgradeLater),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton(getString(R.string.upgradeNow),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Intent myIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(url));
                                // Unlike the minimum-version alert, upgrading here leaves the
                                // activity running.
                                hostActivity.startActivity(myIntent);
                            }
                        });

                hostActivity.showDialogNowOrOnResume(builder.create());
            }
        });
    }
}
