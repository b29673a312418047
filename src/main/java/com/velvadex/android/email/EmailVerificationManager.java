/*
 * Decides when to prompt an unverified user to verify their email, and launches the identity UI
 * flows for verifying or changing the email. The gate combines the cached user's verified flag
 * with two values kept in a private preferences file: the time the prompt was last shown and the
 * number of app launches since then. The launch count only rises through incrementAppLaunchCount.
 * The time and count are reset together only by showAppLaunchPopup, which stamps the time and
 * zeroes the count before opening the flow.
 */
package com.velvadex.android.email;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.ua.zenvenix.premium.user.UserManager;

import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.model.UacfUser;
import io.uacf.thumbprint.ui.config.UacfStyleFactory;
import io.uacf.thumbprint.ui.config.screen.UacfChangeEmailConfig;
import io.uacf.thumbprint.ui.config.screen.UacfEmailVerificationConfig;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl;
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope, so the graph shares one instance along with its cached preferences.
 */
@Singleton
public class EmailVerificationManager {

    /**
     * Launching-screen name sent with the change-email flow that showEmailChangeFlow opens.
     */
    public static final String USER_PROFILE = "user_profile";
    /**
     * Launching-screen name given to the change-email screen when it is reached from inside the
     * verification flow.
     */
    private static final String VERIFY_EMAIL = "verify_email";
    private static final String APP_LAUNCH = "app_launch";
    /**
     * Name of the private preferences file that holds the two keys below.
     */
    private static final String SHARED_PREFS_NAME = "EmailVerificationSettings";
    /**
     * Stores milliseconds since the epoch; a missing value reads as 0.
     */
    private static final String LAST_TIME_BLOCKER_SHOW_TIMESTAMP = "LastTimeBlockerShownTimeStamp";
    private static final String APP_LAUNCH_COUNT = "AppLaunchCount";

    @Inject
    Context context;
    @Inject
    UserManager userManager;
    @Inject
    UacfUserIdentitySdk userIdentitySdk;
    @Inject
    RolloutManager rolloutManager;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    SupportManager supportManager;

    /**
     * Loaded on first use from the injected context rather than injected itself.
     */
    SharedPreferences sharedPreferences;

    @Inject
    public EmailVerificationManager() {
    }

    /**
     * Lazy because the context field is only set after construction, by member injection.
     */
    private SharedPreferences getSharedPreferences() {
        if(sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * Stamps the time and zeroes the count before showing, so the next check must wait for both
     * thresholds again whether or not the user finishes the flow.
     */
    public void showAppLaunchPopup(Context context){
        setPopupShownTimestampToCurrentTime();
        resetAppLaunchCount();
        showEmailVerificationFlow(context, APP_LAUNCH);
    }

    /**
     * Checks whether the email verification blocker should be shown, based on the configured
     * hours between popup shows and the configured number of app launches
     */
    public boolean shouldShowAppLaunchPopup(){
        // A verified user never gets the prompt, whatever the counters say.
        if(shouldShowEmailVerificationScreen()) {
            int timeInterval = configurationManager.getEmailVerificationBlockerTimeIntervalHours();
            int appLaunchInterval = configurationManager.getEmailVerificationBlockerAppLaunchInterval();
            // A negative hour interval turns the prompt off; 0 adds no wait beyond the launch
            // count.
            if (timeInterval > -1) {
                // For example, a 24-hour interval adds 86,400,000 ms to the stored time; a stored
                // 0 (never shown or reset) passes at once.
                if ((getPopupShownTimestamp() + TimeUnit.HOURS.toMillis(timeInterval)) < System.currentTimeMillis()) {
                    // A launch interval of 0 or less also blocks the prompt; an interval of 3
                    // needs at least 3 counted launches.
                    if (appLaunchInterval > 0) {
                        return getAppLaunchCount() >= appLaunchInterval;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks if user is verified - if verified, do not show the email verification screen
     */
    public boolean shouldShowEmailVerificationScreen(){
        return !isUserVerified();
    }

    /**
     * A missing cached user or missing email data counts as unverified, so the prompt can still be
     * shown.
     */
    public boolean isUserVerified(){
        UacfUser user = userIdentitySdk.getCachedUser();
        if(user != null && user.getProfileEmails() != null) {
            return user.getProfileEmails().isEmailVerified();
        }else{
            return false;
        }
    }

    public void showEmailVerificationFlow(Context context, String launchingScreenName){
        // Both maps are keyed by screen, giving the SDK a config and a style for the verify and
        // change-email screens.
        final Map<UacfThumbprintUiSdkImpl.Screen, Object> requiredConfigs = new HashMap<>();
        final Map<UacfThumbprintUiSdkImpl.Screen, UacfStyleProvider> styles = new HashMap<>();

        UacfEmailVerificationConfig emailVerificationConfig = new UacfEmailVerificationConfig.Builder()
                .setLaunchingScreenName(launchingScreenName)
                .build();

        UacfChangeEmailConfig changeEmailConfig = new UacfChangeEmailConfig.Builder()
                .setLaunchingScreenName(VERIFY_EMAIL)
                .build();

        requiredConfigs.put(UacfThumbprintUiSdkImpl.Screen.VERIFY_EMAIL, emailVerificationConfig);
        requiredConfigs.put(UacfThumbprintUiSdkImpl.Screen.CHANGE_EMAIL, changeEmailConfig);

        // Only the verify screen gets the dedicated app bar; both screens are locked to portrait.
        UacfStyleProvider emailVerificationProvider = new UacfStyleProvider.Builder()
                .setAppBarStyle(UacfStyleFactory.AppBar.EMAIL_VERIFICATION)
                .setOrientationMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .build();

        UacfStyleProvider changeEmailProvider = new UacfStyleProvider.Builder()
                .setOrientationMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .build();

        styles.put(UacfThumbprintUiSdkImpl.Screen.VERIFY_EMAIL, emailVerificationProvider);
        styles.put(UacfThumbprintUiSdkImpl.Screen.CHANGE_EMAIL, changeEmailProvider);

        UacfThumbprintUiSdkManager.getInstance().showEmailVerificationFlow(context, requiredConfigs, styles);
    }

    /**
     * Opens change-email directly, unlike the verification flow, and styles it with the caller's
     * theme.
     */
    public void showEmailChangeFlow(Context context, int theme){
        UacfChangeEmailConfig changeEmailConfig = new UacfChangeEmailConfig.Builder()
                .setLaunchingScreenName(USER_PROFILE)
                .build();

        UacfStyleProvider changeEmailProvider = new UacfStyleProvider.Builder()
                .setOrientationMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setTheme(theme)
                .build();

        UacfThumbprintUiSdkManager.getInstance().showChangeEmailFlow(context,changeEmailProvider,changeEmailConfig);
    }

    public void incrementAppLaunchCount(){
        // A missing count reads as 0, so the first launch stores 1.
        int launchCount = getSharedPreferences().getInt(APP_LAUNCH_COUNT, 0);
        launchCount++;
        getSharedPreferences().edit().putInt(APP_LAUNCH_COUNT, launchCount).apply();
    }

    private int getAppLaunchCount(){
        return getSharedPreferences().getInt(APP_LAUNCH_COUNT, 0);
    }

    public void resetAppLaunchCount(){
        getSharedPreferences().edit().putInt(APP_LAUNCH_COUNT, 0).apply();
    }

    private long getPopupShownTimestamp(){
        return getSharedPreferences().getLong(LAST_TIME_BLOCKER_SHOW_TIMESTAMP, 0);
    }

    private void setPopupShownTimestampToCurrentTime(){
        getSharedPreferences().edit().putLong(LAST_TIME_BLOCKER_SHOW_TIMESTAMP, System.currentTimeMillis()).apply();
    }

    /**
     * Storing 0 lets the time check pass on the next shouldShowAppLaunchPopup, leaving only
     * verification and the launch count to decide.
     */
    public void resetPopupShownTimestamp(){
        getSharedPreferences().edit().putLong(LAST_TIME_BLOCKER_SHOW_TIMESTAMP, 0).apply();
    }
}
