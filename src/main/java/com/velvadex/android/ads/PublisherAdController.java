/*
 * Builds targeted ad requests and sends them to banner, interstitial or native ad views, and
 * records per-placement analytics for each request's outcome. A public requestAd or
 * requestNativeAd call cancels any pending request, bundles the targets into an AdRequestInfo and
 * runs an AdRequestTask. The task's onExecute reads the ad unit table from a raw JSON resource,
 * applies a persisted per-screen, per-position frequency count and builds the request extras. It
 * then either starts a native load directly or leaves a request for onPostExecute to load into the
 * view. Listener subclasses wrap any listener already on the view, forward every callback to it
 * and report a final outcome when cancelAdRequest destroys the request.
 */
package com.velvadex.android.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.gson.reflect.TypeToken;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.Device;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.user.UserLocationStore;
import com.moat.analytics.mobile.und.MoatAnalytics;
import com.moat.analytics.mobile.und.MoatFactory;
import com.moat.analytics.mobile.und.MoatOptions;
import com.moat.analytics.mobile.und.WebAdTracker;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.internal.usergoal.UserGoal;
import com.ua.zenvenix.internal.usergoal.UserGoalCriteria;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.util.Convert;
import com.ua.zenvenix.workout.Workout;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PublisherAdController
{
    /**
     * Outcome labels passed to trackAdRequested together with the screen name and position;
     * failures are reported instead through convertErrorCode strings.
     */
    public static String ANALYTICS_CLICKED = "clicked";
    public static String ANALYTICS_IMPRESSION = "impression";
    public static String ANALYTICS_LOADED = "loaded";
    public static String ANALYTICS_CANCELLED = "cancelled";
    public static String ANALYTICS_FREQUENCY_LIMITED = "frequency_limited";
    public static String ANALYTICS_NO_AD_UNIT_ID = "no_ad_unit_id";

    public static String RECORD_FINISH_SCREEN_NAME = "Record_Finish";

    /**
     * Static, so it is shared by every controller instance; it becomes true only after the Moat
     * start call returns without throwing, so a failed start is retried on the next task run.
     */
    private static boolean moatSdkInitialized = false;

    /**
     * Loaded callback for the native custom template path: it fills the target ImageView from the
     * ad's first available asset and wires the click back to the same asset.
     */
    private static class MyOnCustomTemplateAdLoadedListener implements NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener
    {
        private final ImageView imageView;

        public MyOnCustomTemplateAdLoadedListener(ImageView imageView)
        {
            this.imageView = imageView;
        }

        /**
         * With a null or empty asset list the image view is left untouched and no impression is
         * recorded; otherwise the impression is recorded here as soon as the drawable is set.
         */
        @Override
        public void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad)
        {
            if ((ad.getAvailableAssetNames() != null) && (ad.getAvailableAssetNames().size() > 0))
            {
                NativeAd.Image image = ad.getImage(ad.getAvailableAssetNames().get(0));
                imageView.setImageDrawable(image.getDrawable());

                imageView.setOnClickListener(new MyOnClickListener(ad));

                ad.recordImpression();

            }
        }

        /**
         * Forwards a tap on the image view to the ad as a click on its first asset, the same asset
         * whose image was displayed.
         */
        private static class MyOnClickListener implements View.OnClickListener
        {
            private final NativeCustomTemplateAd ad;

            public MyOnClickListener(NativeCustomTemplateAd ad)
            {
                this.ad = ad;
            }

            @Override
            public void onClick(View view)
            {
                ad.performClick(ad.getAvailableAssetNames().get(0));
            }
        }
    }

    public static final String CUSTOM_TEMPLATE_ID = "YOUR_CUSTOM_TEMPLATE_ID";

    /**
     * Keys of the extras bundle sent with every request as AdMob network extras; each add* method
     * below fills only the keys it has data for.
     */
    static final String USER_ID_KEY = "user_id";
    static final String OAUTH_KEY_KEY = "oauth_key";
    static final String POSTAL_CODE_KEY = "postal_code";
    static final String LATITUDE = "lat";
    static final String LONGITUDE = "lng";
    static final String KEYWORDS_KEY = "keywords";
    static final String GENDER_KEY = "gender";
    static final String AGE_GROUP_KEY = "age_group";
    static final String BMI_KEY = "user_stat2";
    static final String GOAL_KEY = "pg";
    static final String WORKOUT_TIME_KEY = "wo_time";
    static final String WORKOUT_DISTANCE_KEY = "wo_dis";
    static final String WORKOUT_SPEED_KEY = "wo_speed";
    static final String WORKOUT_PACE_KEY = "wo_pace";
    static final String WORKOUT_HEART_RATE_KEY = "wo_hr";
    static final String WORKOUT_CALORIES_KEY = "wo_cal";
    static final String WORKOUT_TYPE_KEY = "wo_type";

    static final String GENDER_FEMALE = "female";
    static final String GENDER_MALE = "male";

    /**
     * Codes written under BMI_KEY by getBmiCode; the letters run in order of rising BMI, with "a"
     * for the lowest range.
     */
    static final String BMI_SEVERELY_UNDERWEIGHT = "b";
    static final String BMI_VERY_SEVERELY_UNDERWEIGHT = "a";
    static final String BMI_UNDERWEIGHT = "c";
    static final String BMI_NORMAL = "d";
    static final String BMI_OVERWEIGHT = "e";
    static final String BMI_OBESE_CLASS_I = "f";
    static final String BMI_OBESE_CLASS_II = "g";
    static final String BMI_OBESE_CLASS_III = "h";

    /**
     * Values written under AGE_GROUP_KEY by addUserData after bucketing the age from extractAge.
     */
    static final String AGE_UNDER_18 = "under18";
    static final String AGE_18_TO_24 = "18to24";
    static final String AGE_25_TO_34 = "25to34";
    static final String AGE_35_TO_44 = "35to44";
    static final String AGE_45_TO_54 = "45to54";
    static final String AGE_55_OVER = "55andover";

    @ForApplication
    @Inject UserManager userManager;

    @ForApplication
    @Inject ActivityTypeManager activityTypeManager;

    @Inject AnalyticsManager analyticsManager;
    @Inject LocationManager locationManager;
    @Inject UserLocationStore userLocationStore;
    @Inject PremiumManager premiumManager;
    @Inject AppStoreHelper appStoreHelper;
    @Inject AdDebugSettingManager adDebugSettingManager;
    @ForApplication
    @Inject BaseApplication appContext;
    @Inject AppConfig appConfig;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject NtpSystemTime ntpSystemTime;
    @Inject AdvertisingIdManager advertisingIdManager;

    /**
     * Parsed ad unit table, filled lazily by getDfpConfig on first use and then kept for the
     * controller's lifetime.
     */
    private AdUnitConfigurations dfpConfig;

    /**
     * The request currently owned by this controller; cancelAdRequest destroys it before a new one
     * replaces it, so at most one request's listener is live at a time.
     */
    private AdRequestInfo curAdRequestInfo;
    private AdRequestTask curAdRequestTask;

    @Inject
    public PublisherAdController() {}

    /**
     * Banner-only convenience overload; passing a null interstitial makes the task skip straight
     * to the banner branch.
     */
    public void requestAd(String screenName, AdExtras adExtras, PublisherAdView adView, AdPosition adPosition)
    {
        requestAd(screenName, adExtras, adView, adPosition, null);
    }

    /**
     * Builds an AdRequestInfo with only a native image view, so the task runs only its native
     * branch, which looks up the ad unit by adPosition. When there is no current user or showAds()
     * is false nothing happens, and any earlier request is left running.
     */
    public void requestNativeAd(String screenName, AdPosition adPosition, ImageView nativeAdView)
    {
        if (userManager.hasCurrentUser() && premiumManager.showAds())
        {
            cancelAdRequest();
            curAdRequestInfo = new AdRequestInfo(screenName, null, null, adPosition, null, nativeAdView);
            curAdRequestTask = new AdRequestTask(curAdRequestInfo);
            curAdRequestTask.execute();
        }
    }

    /**
     * Any earlier request is cancelled first so its listener reports a final outcome before the
     * new one starts. If both an interstitial and a banner view are given, the task tries the
     * interstitial first and only falls back to the banner when the interstitial is frequency
     * limited, has no unit id, or later fails to load.
     */
    public void requestAd(String screenName, AdExtras adExtras, PublisherAdView adView, AdPosition adPosition, PublisherInterstitialAd interstitialAdView)
    {
        if (userManager.hasCurrentUser() && premiumManager.showAds())
        {
            cancelAdRequest();
            curAdRequestInfo = new AdRequestInfo(screenName, adExtras, adView, adPosition, interstitialAdView, null);
            curAdRequestTask = new AdRequestTask(curAdRequestInfo);
            curAdRequestTask.execute();
        }
    }

    /**
     * Linear scan of the configured ad units; returns the first entry whose screen name and
     * position both match, or null when none do.
     */
    private AdUnitItem findAdUnitItem(String screenName, String position)
    {
        AdUnitItem ret = null;
        for (AdUnitItem adUnitItem : getDfpConfig().getAdUnitConfigurations())
        {
            if (adUnitItem.getScreenName().equals(screenName) && adUnitItem.getPosition().equals(position))
            {
                ret = adUnitItem;
                break;
            }
        }

        return ret;
    }

    /**
     * A null ad unit (no configured entry) returns false, so the caller reports it as frequency
     * limited rather than as a missing unit id.
     */
    private boolean shouldRequestAdFrequencyCheck(AdUnitItem adUnitItem)
    {
        boolean ret = false;
        if (adUnitItem == null)
        {
            return ret;
        }

        int frequency = adUnitItem.getFrequency();
        // Must run after incrementRequestAdFrequency; apply() updates the in-memory preferences at
        // once, so the count read here already includes this request.
        int requestCount = getRequestAdCount(adUnitItem.getScreenName(), adUnitItem.getPosition());
        // Counts are 1-based after this request, so with frequency 3 the ad is requested on the
        // 3rd, 6th, 9th call (stored count 3, 6, 9). A frequency of zero or less never allows a
        // request.
        if ((frequency > 0) && ((requestCount % frequency) == 0))
        {
            ret = true;
        }

        return ret;
    }

    /**
     * Counts are kept per screen and position under the key "<screenName>.<position>" in a private
     * preferences file named after this class. They are only ever incremented here, so they
     * persist across launches and keep growing.
     */
    private void incrementRequestAdFrequency(String screenName, String position)
    {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(PublisherAdController.class.getSimpleName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        int requestCount = getRequestAdCount(screenName, position);
        // The pre-increment stores the new count, so a never-seen key with 0 is written as 1 on
        // its first request.
        editor.putInt(screenName + "." + position, ++requestCount);
        editor.apply();
    }

    /**
     * Asserts a background thread, so this and incrementRequestAdFrequency must only be called
     * from the task's onExecute. It returns 0 for a key that has never been written.
     */
    private int getRequestAdCount(String screenName, String position)
    {
        Utils.assertBackgroundThread();

        SharedPreferences sharedPreferences = appContext.getSharedPreferences(PublisherAdController.class.getSimpleName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(screenName + "." + position, 0);
    }

    /**
     * The listener is destroyed before the task is cancelled, so the request's final analytics
     * event, such as cancelled or impression, is sent even when the task had not finished. Both
     * fields are cleared so a later call is a no-op.
     */
    public void cancelAdRequest()
    {
        if (curAdRequestInfo != null)
        {
            curAdRequestInfo.onDestroy();
            curAdRequestInfo = null;
        }

        if (curAdRequestTask != null)
        {
            curAdRequestTask.cancel();
            curAdRequestTask = null;
        }
    }

    /**
     * Joins a fixed network path, the app name from getAdAppName and the item's unit id with
     * slashes. A missing unit id is logged and returns null, which the task reports as
     * ANALYTICS_NO_AD_UNIT_ID.
     */
    private String buildAdUnitId(AdUnitItem adUnitItem)
    {
        String adUnitId = adUnitItem.getAdUnitId();
        if (adUnitId != null)
        {
            return "/YOUR_NETWORK_CODE/EXAMPLE_M/" + getAdAppName() + "/" + adUnitId;
        }

        MmfLogger.debug("PublisherAdController no adUnitId for" + adUnitItem.getScreenName() + " " + adUnitItem.getPosition());
        return null;
    }

    /**
     * Parses the raw dfp_ad_unit_config resource with Gson on first call and caches the result;
     * later calls return the cached object without touching the resource.
     */
    private AdUnitConfigurations getDfpConfig()
    {
        if (dfpConfig == null)
        {
            InputStream inputStream = appContext.getResources().openRawResource(R.raw.dfp_ad_unit_config);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            Type type = new TypeToken<AdUnitConfigurations>()
            {
            }.getType();
            dfpConfig = GsonFactory.getInstance().fromJson(reader, type);
        }
        return dfpConfig;
    }

    /**
     * Holds the targets of one request: a screen name, optional extras and any mix of banner,
     * interstitial and native views. The same instance is reused when an interstitial failure
     * reruns the task for the banner.
     */
    protected class AdRequestInfo
    {
        private final String screenName;
        private final AdExtras adExtras;
        private final PublisherAdView bannerAdView;
        private final AdPosition bannerAdPosition;
        private final PublisherInterstitialAd interstitialAdView;
        private final ImageView nativeAdView;

        /**
         * Set by MyInterstitialAdListener on load failure so a rerun of AdRequestTask with this
         * info skips the interstitial branch and tries the banner.
         */
        private boolean interstitialAdViewFailed = false;

        /**
         * Replaced by each task branch that issues a request; onDestroy delegates to whichever
         * listener was set last.
         */
        private MyBaseAdListener adListener;

        public AdRequestInfo(String screenName, AdExtras adExtras, PublisherAdView bannerAdView, AdPosition adPosition, PublisherInterstitialAd interstitialAdView, ImageView nativeAdView)
        {
            this.screenName = screenName;
            this.adExtras = adExtras;
            this.bannerAdView = bannerAdView;
            this.bannerAdPosition = adPosition;
            this.interstitialAdView = interstitialAdView;
            this.nativeAdView = nativeAdView;
        }

        public void onDestroy()
        {
            if (adListener != null)
            {
                adListener.onDestroy();
            }
        }
    }

    /**
     * Each run takes at most one branch to completion: interstitial, then banner, then native. A
     * branch that issues a request returns at once, so at most one of the request fields below is
     * set when onPostExecute runs.
     */
    protected class AdRequestTask extends ExecutorTask<Void, Void, Void>
    {
        /**
         * Built in onExecute and consumed in onPostExecute, which loads the ad into the matching
         * view; null means that branch was not taken.
         */
        private PublisherAdRequest interstitialAdRequest;
        private PublisherAdRequest bannerAdRequest;
        private PublisherAdRequest nativeBannerAdRequest;
        private AdRequestInfo myAdRequestInfo;

        public AdRequestTask(AdRequestInfo adRequestInfo)
        {
            myAdRequestInfo = adRequestInfo;
        }

        @Override
        protected Void onExecute(Void... params)
        {
            // Moat must be started before any ad is loaded so the tracking set up in
            // checkMoatSdkInit applies to this request.
            checkMoatSdkInit();

            // Skipped when no interstitial view was given or when this is the rerun after an
            // interstitial load failure.
            if ((myAdRequestInfo.interstitialAdView != null) && !myAdRequestInfo.interstitialAdViewFailed)
            {
                AdUnitItem adUnitItem = findAdUnitItem(myAdRequestInfo.screenName, AdPosition.INTERSTITIAL.getPosition());
                // The count is incremented before the frequency check reads it, and it is
                // incremented even when no ad unit is configured, so every call counts toward the
                // frequency.
                incrementRequestAdFrequency(myAdRequestInfo.screenName, AdPosition.INTERSTITIAL.getPosition());

                if (shouldRequestAdFrequencyCheck(adUnitItem))
                {
                    String adUnitId = buildAdUnitId(adUnitItem);
                    if (adUnitId != null)
                    {
                        // An ad unit id already set on the view is kept, so only views without one
                        // get the id built from the configuration.
                        if (TextUtils.isEmpty(myAdRequestInfo.interstitialAdView.getAdUnitId()))
                        {
                            myAdRequestInfo.interstitialAdView.setAdUnitId(adUnitId);
                        }
                        myAdRequestInfo.adListener = new MyInterstitialAdListener(myAdRequestInfo);
                        interstitialAdRequest = buildAdRequest(myAdRequestInfo.adExtras);
                        return null;
                    }
                    else
                    {
                        analyticsManager.trackAdRequested(myAdRequestInfo.screenName, AdPosition.INTERSTITIAL, ANALYTICS_NO_AD_UNIT_ID);
                    }
                }
                else
                {
                    analyticsManager.trackAdRequested(myAdRequestInfo.screenName, AdPosition.INTERSTITIAL, ANALYTICS_FREQUENCY_LIMITED);
                }
            }
            // Reached when there was no interstitial, or when it was frequency limited or had no
            // unit id, so one call can report a skipped interstitial and still request a banner.
            if (myAdRequestInfo.bannerAdView != null)
            {
                AdUnitItem adUnitItem = findAdUnitItem(myAdRequestInfo.screenName, myAdRequestInfo.bannerAdPosition.getPosition());
                incrementRequestAdFrequency(myAdRequestInfo.screenName, myAdRequestInfo.bannerAdPosition.getPosition());

                if (shouldRequestAdFrequencyCheck(adUnitItem))
                {
                    String adUnitId = buildAdUnitId(adUnitItem);
                    if (adUnitId != null)
                    {
                        if (TextUtils.isEmpty(myAdRequestInfo.bannerAdView.getAdUnitId()))
                        {
                            myAdRequestInfo.bannerAdView.setAdUnitId(adUnitId);
                        }
                        myAdRequestInfo.adListener = new MyBannerAdListener(myAdRequestInfo);
                        bannerAdRequest = buildAdRequest(myAdRequestInfo.adExtras);
                        return null;
                    }
                    else
                    {
                        analyticsManager.trackAdRequested(myAdRequestInfo.screenName, myAdRequestInfo.bannerAdPosition, ANALYTICS_NO_AD_UNIT_ID);
                    }
                }
                else
                {
                    analyticsManager.trackAdRequested(myAdRequestInfo.screenName, myAdRequestInfo.bannerAdPosition, ANALYTICS_FREQUENCY_LIMITED);
                }
            }

            // The native path has no frequency check and does not touch the request counter. It
            // looks up the unit by bannerAdPosition, which holds the adPosition given to
            // requestNativeAd.
            if (myAdRequestInfo.nativeAdView != null)
            {
                AdUnitItem adUnitItem = findAdUnitItem(myAdRequestInfo.screenName, myAdRequestInfo.bannerAdPosition.getPosition());
                String adUnitId = null;
                if (adUnitItem != null)
                {
                    adUnitId = buildAdUnitId(adUnitItem);
                }

                if (adUnitId != null)
                {
                    nativeBannerAdRequest = buildAdRequest(myAdRequestInfo.adExtras);
                    myAdRequestInfo.adListener = new MyNativeAdListener(adUnitId, myAdRequestInfo);

                    // The custom template listener fills the image view on success, while the
                    // shared adListener receives failures and hides that view.
                    AdLoader adLoader = new AdLoader.Builder(appContext, adUnitId)
                            .forCustomTemplateAd(CUSTOM_TEMPLATE_ID, new MyOnCustomTemplateAdLoadedListener(myAdRequestInfo.nativeAdView), null)
                            .withAdListener(myAdRequestInfo.adListener)
                            .withNativeAdOptions(new NativeAdOptions.Builder()
                                    .build()).build();

                    // Unlike the banner and interstitial branches, the native load is started here
                    // in onExecute rather than in onPostExecute.
                    MmfLogger.debug("PublisherAdController requesting native ad. screenName=" + myAdRequestInfo.screenName + " adPosition=" + myAdRequestInfo.bannerAdPosition + " adUnitId=" + adUnitId);
                    adLoader.loadAd(nativeBannerAdRequest);
                    return null;
                }
                else
                {
                    analyticsManager.trackAdRequested(myAdRequestInfo.screenName, myAdRequestInfo.bannerAdPosition, ANALYTICS_NO_AD_UNIT_ID);
                }
            }

            MmfLogger.debug("PublisherAdController no ad request. screenName=" + myAdRequestInfo.screenName);

            return null;
        }

        /**
         * Listeners are attached to the view only now, just before loadAd, so callbacks for this
         * request go to the listener chosen in onExecute.
         */
        @Override
        protected void onPostExecute(Void result)
        {
            if (interstitialAdRequest != null)
            {
                MmfLogger.debug("PublisherAdController requesting interstitial screenName=" + myAdRequestInfo.screenName + " adUnitId = " + myAdRequestInfo.interstitialAdView.getAdUnitId());
                myAdRequestInfo.interstitialAdView.setAdListener(myAdRequestInfo.adListener);
                myAdRequestInfo.interstitialAdView.loadAd(interstitialAdRequest);
            }
            else if (bannerAdRequest != null)
            {
                MmfLogger.debug("PublisherAdController requesting banner ad. screenName=" + myAdRequestInfo.screenName + " adPosition=" + myAdRequestInfo.bannerAdPosition + " adUnitId=" + myAdRequestInfo.bannerAdView.getAdUnitId());
                myAdRequestInfo.bannerAdView.setAdListener(myAdRequestInfo.adListener);
                myAdRequestInfo.bannerAdView.loadAd(bannerAdRequest);
            }
        }

        /**
         * Clears the controller's task reference once this task ends, so cancelAdRequest later has
         * only the request info left to destroy.
         */
        @Override
        protected void onFinally()
        {
            curAdRequestTask = null;
        }
    }

    /**
     * Tracks a banner request's outcome: a load counts as an impression, an opened ad counts as a
     * click, and a load failure is reported when it happens.
     */
    protected class MyBannerAdListener extends MyBaseAdListener
    {
        private WebAdTracker moatAdTracker;

        private boolean failed = false;
        private boolean impression = false;
        private boolean clicked = false;

        /**
         * Wraps the listener already on the banner view at construction time, so the caller's own
         * callbacks still run after this one.
         */
        public MyBannerAdListener(AdRequestInfo adRequestInfo)
        {
            super(adRequestInfo, adRequestInfo.bannerAdView.getAdListener());
        }

        /**
         * The view's parent is forced visible in case it was hidden before the ad arrived, and a
         * Moat web tracker is started on the banner view.
         */
        @Override
        public void onAdLoaded()
        {
            super.onAdLoaded();
            impression = true;

            // Make sure the ad container is shown
            View adContainer = (View) adRequestInfo.bannerAdView.getParent();
            if ((adContainer != null) && (adContainer.getVisibility() != View.VISIBLE))
            {
                adContainer.setVisibility(View.VISIBLE);
            }

            // The tracker is kept so onDestroy can stop it when the request is cancelled or
            // replaced.
            moatAdTracker = MoatFactory.create().createWebAdTracker(adRequestInfo.bannerAdView);
            moatAdTracker.startTracking();
        }

        /**
         * The failure is reported here with its converted error code; the failed flag stops
         * onDestroy from sending a second event for the same request.
         */
        @Override
        public void onAdFailedToLoad(int i)
        {
            super.onAdFailedToLoad(i);
            failed = true;
            analyticsManager.trackAdRequested(adRequestInfo.screenName, adRequestInfo.bannerAdPosition, convertErrorCode(i));

            MmfLogger.debug("PublisherAdController failed to load banner ad. adUnitId=" + adRequestInfo.bannerAdView.getAdUnitId() + " errorCode=" + convertErrorCode(i));
        }

        @Override
        public void onAdOpened()
        {
            super.onAdOpened();
            clicked = true;

            analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.MEDIA, "ad_banner_clicked", adRequestInfo.screenName);
        }

        /**
         * Sends one final event by priority: clicked, then impression, then cancelled if the ad
         * neither loaded nor failed. For example, a banner that loaded and was opened reports
         * "clicked" only, while a banner that failed reports nothing more.
         */
        @Override
        public void onDestroy()
        {
            if (moatAdTracker != null)
            {
                moatAdTracker.stopTracking();
                moatAdTracker = null;
            }

            String eventName = null;
            if (clicked)
            {
                eventName = ANALYTICS_CLICKED;
            }
            else if (impression)
            {
                eventName = ANALYTICS_IMPRESSION;
            }
            else if (!failed)
            {
                eventName = ANALYTICS_CANCELLED;
            }

            if (eventName != null)
            {
                analyticsManager.trackAdRequested(adRequestInfo.screenName, adRequestInfo.bannerAdPosition, eventName);
            }

            // Flags are reset so a second destroy of the same listener reports cancelled rather
            // than repeating the earlier outcome.
            failed = false;
            clicked = false;
            impression = false;
        }
    }

    /**
     * Tracks an interstitial request: loaded, opened (impression) and left application (click),
     * with failures reported as they happen.
     */
    protected class MyInterstitialAdListener extends MyBaseAdListener
    {
        private boolean failed = false;
        private boolean loaded = false;
        private boolean impression = false;
        private boolean clicked = false;

        public MyInterstitialAdListener(AdRequestInfo adRequestInfo)
        {
            super(adRequestInfo, adRequestInfo.interstitialAdView.getAdListener());
        }

        /**
         * The interstitial is shown as soon as it loads, so loaded without an impression means the
         * ad was loaded but not opened.
         */
        @Override
        public void onAdLoaded()
        {
            super.onAdLoaded();
            loaded = true;

            adRequestInfo.interstitialAdView.show();
        }

        /**
         * After reporting the failure, it marks the request so the interstitial branch is skipped
         * and reruns the task for the banner view when there is one.
         */
        @Override
        public void onAdFailedToLoad(int i)
        {
            super.onAdFailedToLoad(i);

            failed = true;
            analyticsManager.trackAdRequested(adRequestInfo.screenName, AdPosition.INTERSTITIAL, convertErrorCode(i));

            MmfLogger.debug("PublisherAdController failed to load interstitial ad. adUnitId=" + adRequestInfo.interstitialAdView.getAdUnitId() + " errorCode=" + convertErrorCode(i));

            adRequestInfo.interstitialAdViewFailed = true;

            // The rerun task is stored as the current task so cancelAdRequest can still cancel it.
            // Its banner branch replaces this listener in adRequestInfo, so this listener's
            // onDestroy is not called afterwards.
            if (adRequestInfo.bannerAdView != null)
            {
                curAdRequestTask = new AdRequestTask(adRequestInfo);
                curAdRequestTask.execute();
            }
        }

        /**
         * Opening the interstitial is what counts as an impression here; leaving the application
         * is what counts as a click.
         */
        @Override
        public void onAdOpened()
        {
            super.onAdOpened();

            impression = true;
            analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.MEDIA, "interstitial_ad_opened", adRequestInfo.screenName);
        }

        @Override
        public void onAdLeftApplication()
        {
            super.onAdLeftApplication();
            clicked = true;
        }

        /**
         * Sends one final event by priority: clicked, impression, loaded, then cancelled if
         * nothing happened and the load did not fail. A failed load sends nothing more, because
         * onAdFailedToLoad already reported it.
         */
        @Override
        public void onDestroy()
        {
            String eventName = null;
            if (clicked)
            {
                eventName = ANALYTICS_CLICKED;
            }
            else if (impression)
            {
                eventName = ANALYTICS_IMPRESSION;
            }
            else if (loaded)
            {
                eventName = ANALYTICS_LOADED;
            }
            else if (!failed)
            {
                eventName = ANALYTICS_CANCELLED;
            }

            if (eventName != null)
            {
                analyticsManager.trackAdRequested(adRequestInfo.screenName, AdPosition.INTERSTITIAL, eventName);
            }

            loaded = false;
            failed = false;
            clicked = false;
            impression = false;
        }

    }

    /**
     * Listener for the native template load; it wraps no caller listener and sends no final
     * analytics event.
     */
    protected class MyNativeAdListener extends MyBaseAdListener
    {
        private String adUnitId;

        public MyNativeAdListener(String adUnitId, AdRequestInfo adRequestInfo)
        {
            super(adRequestInfo, null);
            this.adUnitId = adUnitId;
        }

        @Override
        public void onAdLoaded()
        {
            super.onAdLoaded();
            if ((adRequestInfo.interstitialAdView != null) && (adRequestInfo.interstitialAdView.isLoaded()))
            {
                adRequestInfo.interstitialAdView.show();
            }
            else
            {
                MmfLogger.warn("PublisherAdController onAdLoaded() called before it was loaded. This should never happen.");
            }
        }

        /**
         * Hides the native image view when the load fails.
         */
        @Override
        public void onAdFailedToLoad(int i)
        {
            super.onAdFailedToLoad(i);

            MmfLogger.debug("PublisherAdController failed to load banner ad. adUnitId=" + adUnitId + " errorCode=" + convertErrorCode(i));

            adRequestInfo.nativeAdView.setVisibility(View.GONE);
        }

        @Override
        public void onDestroy()
        {

        }
    }

    /**
     * Forwards every AdListener callback to the listener the view held before this one was
     * attached, after running the base behaviour. Subclasses add their analytics and must
     * implement onDestroy.
     */
    protected abstract static class MyBaseAdListener extends AdListener
    {
        protected AdRequestInfo adRequestInfo;
        private AdListener wrappedAdListener;

        /**
         * A null wrapped listener is allowed; each callback below then only runs the superclass
         * behaviour.
         */
        public MyBaseAdListener(AdRequestInfo adRequestInfo, AdListener wrappedAdListener)
        {
            this.adRequestInfo = adRequestInfo;
            this.wrappedAdListener = wrappedAdListener;
        }

        @Override
        public void onAdFailedToLoad(int i)
        {
            super.onAdFailedToLoad(i);

            if (wrappedAdListener != null)
            {
                wrappedAdListener.onAdFailedToLoad(i);
            }
        }

        @Override
        public void onAdClosed()
        {
            super.onAdClosed();

            if (wrappedAdListener != null)
            {
                wrappedAdListener.onAdClosed();
            }
        }

        @Override
        public void onAdLeftApplication()
        {
            super.onAdLeftApplication();

            if (wrappedAdListener != null)
            {
                wrappedAdListener.onAdLeftApplication();
            }
        }

        @Override
        public void onAdOpened()
        {
            super.onAdOpened();

            if (wrappedAdListener != null)
            {
                wrappedAdListener.onAdOpened();
            }
        }

        @Override
        public void onAdLoaded()
        {
            super.onAdLoaded();

            if (wrappedAdListener != null)
            {
                wrappedAdListener.onAdLoaded();
            }
        }

        @Override
        public void onAdClicked()
        {
            super.onAdClicked();

            if (wrappedAdListener != null)
            {
                wrappedAdListener.onAdClicked();
            }
        }

        @Override
        public void onAdImpression()
        {
            super.onAdImpression();

            if (wrappedAdListener != null)
            {
                wrappedAdListener.onAdImpression();
            }
        }

        /**
         * Called through AdRequestInfo.onDestroy when the controller cancels or replaces a
         * request, and expected to report that request's final outcome.
         */
        public abstract void onDestroy();

    }

    /*
    Methods to build the ad request
     */

    protected PublisherAdRequest buildAdRequest(AdExtras adExtras)
    {
        // All targeting goes into one Bundle that is attached as AdMob network extras at the end.
        // User, keyword, device, advertising id and sponsor data are added on every call, while
        // the workout, goal and workout type entries depend on adExtras being non-null.
        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
        Bundle bundle = new Bundle();

        Location location = locationManager.getBestLocation();
        if (location != null)
        {
            adRequestBuilder.setLocation(location);

            // Coordinates are truncated toward zero to two decimal places: 37.7749 gives
            // floor(3777.49) = 3777, which becomes 37.77, and -122.4194 gives ceil(-12241.94) =
            // -12241, which becomes -122.41. The full location is passed separately through
            // setLocation.
            double lat = location.getLatitude() < 0 ? Math.ceil(location.getLatitude() * 100) : Math.floor(location.getLatitude() * 100);
            double lng = location.getLongitude() < 0 ? Math.ceil(location.getLongitude() * 100) : Math.floor(location.getLongitude() * 100);

            bundle.putDouble(LATITUDE, lat / 100.);
            bundle.putDouble(LONGITUDE, lng / 100.);
        }

        // Postal Code
        String postalCode = userLocationStore.getPostalCode();
        if (!TextUtils.isEmpty(postalCode))
        {
            bundle.putString(POSTAL_CODE_KEY, postalCode);
        }

        // oauth_key
        String oauthKey = premiumManager.getAdAuthKey();
        if (oauthKey != null)
        {
            bundle.putString(OAUTH_KEY_KEY, oauthKey.replace(';', ','));
        }

        if (adExtras != null)
        {
            if (adExtras.getWorkout() != null)
            {
                addWorkout(adExtras.getWorkout(), bundle);
            }

            if (adExtras.getGoal() != null)
            {
                addUserGoal(adExtras.getGoal(), bundle);
            }

            addWorkoutType(adExtras, bundle);

        }
        // These run even when adExtras is null; each one skips its keys when its data is missing.
        addUserData(adRequestBuilder, bundle);
        addKeywords(adRequestBuilder, bundle);
        addDeviceInformation(bundle);
        addAdvertisingId(bundle);
        addPremiumSponsorId(bundle);

        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);

        return adRequestBuilder.build();
    }


    /**
     * Fetches the current user and adds birthday, age bucket, gender, BMI code and user id. A
     * UaException from the fetch is logged, and only the user fields are left out of the request.
     */
    private void addUserData(PublisherAdRequest.Builder adRequestBuilder, Bundle bundle)
    {
        User user;

        try
        {
            user = userManager.fetchUser(userManager.getCurrentUserRef());

            if (user != null)
            {
                LocalDate birthDate = user.getBirthdate();
                if (birthDate != null)
                {
                    // Age
                    Calendar bDayCalendar = Calendar.getInstance();
                    // The birth date's month is passed to Calendar.set as is, and the time of day
                    // is set to midnight.
                    bDayCalendar.set(birthDate.getYear(), birthDate.getMonth(), birthDate.getDayOfMonth(), 0, 0, 0);
                    adRequestBuilder.setBirthday(bDayCalendar.getTime());
                    // Buckets are contiguous integer ranges, so every age gets a group: for
                    // example 17 maps to under18, 24 to 18to24 and 55 to 55andover.
                    int age = extractAge(birthDate);

                    String ageGroup = null;

                    if (age < 18)
                    {
                        ageGroup = AGE_UNDER_18;
                    }
                    else if ((age >= 18) && (age <= 24))
                    {
                        ageGroup = AGE_18_TO_24;
                    }
                    else if ((age >= 25) && (age <= 34))
                    {
                        ageGroup = AGE_25_TO_34;
                    }
                    else if ((age >= 35) && (age <= 44))
                    {
                        ageGroup = AGE_35_TO_44;
                    }
                    else if ((age >= 45) && (age <= 54))
                    {
                        ageGroup = AGE_45_TO_54;
                    }
                    else if (age >= 55)
                    {
                        ageGroup = AGE_55_OVER;
                    }

                    if (ageGroup != null)
                    {
                        bundle.putString(AGE_GROUP_KEY, ageGroup);
                    }
                }

                // Gender
                Gender gender = user.getGender();
                if (gender != null)
                {
                    // Only MALE and FEMALE set a value; any other Gender constant leaves both the
                    // bundle key and the builder's gender unset.
                    switch (gender)
                    {
                        case MALE:
                            bundle.putString(GENDER_KEY, GENDER_MALE);
                            adRequestBuilder.setGender(AdRequest.GENDER_MALE);
                            break;

                        case FEMALE:
                            bundle.putString(GENDER_KEY, GENDER_FEMALE);
                            adRequestBuilder.setGender(AdRequest.GENDER_FEMALE);
                            break;

                    }
                }

                // The BMI key is written only when both height and weight are positive, because
                // calculateBmi returns null otherwise.
                String bmi = calculateBmi(user.getHeight()/*meter*/, user.getWeight() /*kg*/);
                if (!TextUtils.isEmpty(bmi))
                {
                    bundle.putString(BMI_KEY, bmi);
                }

                // The user id is set whenever a user was fetched, even when every other user field
                // was missing.
                bundle.putString(USER_ID_KEY, user.getId());
            }
        }
        catch (UaException e)
        {
            MmfLogger.warn("Failed to add user data to AdRequest.", e);
        }
    }

    /**
     * The activity type currently selected for recording supplies a single keyword, added both to
     * the bundle and to the builder's keyword list; with no selection nothing is added.
     */
    private void addKeywords(PublisherAdRequest.Builder adRequestBuilder, Bundle bundle)
    {
        ActivityType activityType = activityTypeManagerHelper.getSelectedRecordActivityType();
        if(activityType != null)
        {
            String activityName = activityType.getName();
            bundle.putString(KEYWORDS_KEY, activityName);
            adRequestBuilder.addKeyword(activityName);
        }
    }

    /**
     * Each aggregate is written as a string and only when present. The active time is truncated to
     * whole units, so 1834.7 becomes "1834".
     */
    private void addWorkout(@NonNull Workout workout, Bundle bundle)
    {
        if (workout.getAggregates().getActiveTimeTotal() != null)
        {
            bundle.putString(WORKOUT_TIME_KEY, Integer.valueOf(workout.getAggregates().getActiveTimeTotal().intValue()).toString());
        }

        Double distanceTotal = workout.getAggregates().getDistanceTotal();
        if (distanceTotal != null)
        {
            bundle.putString(WORKOUT_DISTANCE_KEY, distanceTotal.toString());
        }

        if (workout.getAggregates().getSpeedAvg() != null)
        {
            bundle.putString(WORKOUT_SPEED_KEY, (Convert.meterPerSecToMilePerHour(workout.getAggregates().getSpeedAvg())/*mph*/).toString());
            // The pace value is the reciprocal of the raw average speed, so 2.5 gives "0.4". A
            // zero or negative speed writes "0.0" instead of dividing.
            bundle.putString(WORKOUT_PACE_KEY, Double.valueOf(workout.getAggregates().getSpeedAvg() > 0 ? (1 / workout.getAggregates().getSpeedAvg()) : 0.).toString());
        }

        Integer heartRateAvg = workout.getAggregates().getHeartRateAvg();
        if (heartRateAvg != null)
        {
            bundle.putString(WORKOUT_HEART_RATE_KEY, heartRateAvg.toString());
        }

        Double metabolicEnergyTotal = workout.getAggregates().getMetabolicEnergyTotal();
        if (metabolicEnergyTotal != null)
        {
            bundle.putString(WORKOUT_CALORIES_KEY, Convert.joulesToCalories(metabolicEnergyTotal).toString());
        }
    }

    /**
     * Resolves the activity type name from the workout first and otherwise from the route. A route
     * reference is rebuilt as an ActivityTypeRef from its id, and a failed fetch is logged without
     * adding the key.
     */
    private void addWorkoutType(AdExtras adExtras, Bundle bundle)
    {
        ActivityTypeRef activityTypeRef = null;
        if (adExtras.getWorkout() != null)
        {
            activityTypeRef = adExtras.getWorkout().getActivityTypeRef();
        }
        else if (adExtras.getRoute() != null)
        {
            EntityRef<ActivityType> activityTypeEntityRef = adExtras.getRoute().getActivityTypeRef();
            if (activityTypeEntityRef != null)
            {
                activityTypeRef = ActivityTypeRef.getBuilder().setActivityTypeId(activityTypeEntityRef.getId()).build();
            }
        }

        if (activityTypeRef != null)
        {
            try
            {
                ActivityType activityType = activityTypeManager.fetchActivityType(activityTypeRef);
                if (activityType != null)
                {
                    String workoutType = activityType.getName();
                    bundle.putString(WORKOUT_TYPE_KEY, workoutType);
                }
            }
            catch (UaException e)
            {
                MmfLogger.error("Failed to fetch activity type for ad.", e);
            }
        }
    }

    /**
     * Only the first criteria's first threshold entry is used; an empty criteria or threshold list
     * makes get(0) throw.
     */
    private void addUserGoal(@NonNull UserGoal userGoal, Bundle bundle)
    {
        // This is the first criteria and first threshold in user goal
        List<UserGoalCriteria> goalCriteria = userGoal.getGoalCriteria();
        UserGoalCriteria criteria = goalCriteria.get(0);
        DataField datafield = criteria.getThresholdMetrics().get(0).get(0).getDataField();
        if (datafield != null)
        {
            String goalVal = null;
            switch (datafield.getId())
            {
                case "energy_expended_sum":
                    goalVal = "cb";
                    break;
                case "steps_sum":
                    goalVal = "ste";
                    break;
                case "sessions_sum":
                    goalVal = "cw";
                    break;
                case "sessions_distance_sum":
                    goalVal = "tdis";
                    break;
                case "sessions_duration_sum":
                    goalVal = "tdur";
                    break;
            }
            // A data field id outside the five listed cases leaves GOAL_KEY unset.
            if (goalVal != null)
            {
                bundle.putString(GOAL_KEY, goalVal);
            }
        }
    }

    /**
     * Adds fixed keys for device make and model, OS name and version, default locale, carrier, app
     * version and app store name on every request.
     */
    private void addDeviceInformation(Bundle bundle)
    {
        bundle.putString("make", getDeviceManufacturer());
        bundle.putString("model", getDeviceModel());
        bundle.putString("os", "android");
        bundle.putString("os_ver", Build.VERSION.RELEASE);
        bundle.putString("locale", Locale.getDefault().toString());
        bundle.putString("carrier", getCarrier(appContext));
        bundle.putString("app_ver", appConfig.getVersionName());
        bundle.putString("app_store", appStoreHelper.getAppStoreName());
    }

    /**
     * Adds the promo_code key only when the premium manager returns a sponsor id.
     */
    private void addPremiumSponsorId(Bundle bundle)
    {
        String premiumSponsorId = premiumManager.getPremiumSponsorId();
        if (premiumSponsorId != null)
        {
            bundle.putString("promo_code", premiumSponsorId);
        }
    }

    /**
     * In test ad mode a fixed id is sent. Otherwise the real advertising id is sent if it has
     * loaded; if not, loading is started and this request goes out without a kuid, so only later
     * requests can carry it.
     */
    private void addAdvertisingId(Bundle bundle)
    {
        if (adDebugSettingManager.isUsingTestAds())
        {
            bundle.putString("kuid", "55555555-4444-3333-2222-111111111111");
        }
        else
        {
            if (advertisingIdManager.getAdvertisingId() != null)
            {
                bundle.putString("kuid", advertisingIdManager.getAdvertisingId());
            }
            else
            {
                advertisingIdManager.init();
                MmfLogger.warn("PublisherAdController advertisingId requested but has not been loaded yet. abort.");
            }
        }
    }

    /**
     * Lowercased with Locale.US so the result does not depend on the device's language.
     */
    private String getDeviceManufacturer()
    {
        return Build.MANUFACTURER.toLowerCase(Locale.US);
    }

    /**
     * Prefixes the manufacturer unless the model already starts with it: manufacturer "acme" with
     * model "x1" gives "acme x1", while model "acme x1" is kept as is.
     */
    private String getDeviceModel()
    {
        String deviceModel = Build.MODEL.toLowerCase(Locale.US);
        String deviceManuf = getDeviceManufacturer();
        if (!deviceModel.startsWith(deviceManuf))
        {
            deviceModel = deviceManuf + " " + deviceModel;
        }
        return deviceModel;
    }

    private String getCarrier(Context context)
    {
        return Device.getCarrier(context);
    }

    /**
     * Uses NTP-corrected time rather than the device clock. The year difference is reduced by one
     * when the birthday's month and day fall later in the current year than today.
     */
    private int extractAge(@NonNull LocalDate birthDate)
    {
        Calendar now = Calendar.getInstance(Locale.US);
        now.setTimeInMillis(ntpSystemTime.currentTimeMillis());

        int age = now.get(Calendar.YEAR) - birthDate.getYear();

        // If their birthday hasn't happened yet since the last trip around the sun, they
        // are one less.
        if ((birthDate.getMonth() > now.get(Calendar.MONTH)) ||
                ((birthDate.getMonth() == now.get(Calendar.MONTH)) && (birthDate.getDayOfMonth() > now.get(Calendar.DATE))))
        {
            age--;
        }

        return age;
    }

    /**
     * Computes weight divided by height squared, so 70 kg at 1.75 m gives 70 / 3.0625 ≈ 22.86,
     * which maps to BMI_NORMAL. A null or non-positive input returns null.
     */
    private String calculateBmi(Double height /*meters*/, Double weight /*kg*/)
    {
        String bmiCode = null;
        if ((height != null) && (height > 0) && (weight != null) && (weight > 0))
        {
            Double bmi = weight / Math.pow(height, 2);
            bmiCode = getBmiCode(bmi);
        }

        return bmiCode;
    }

    /**
     * The test ads name is used only when the build is not a release and test ads are enabled;
     * otherwise the configured ad app name is used.
     */
    private String getAdAppName()
    {
        if ((!appConfig.isRelease()) && adDebugSettingManager.isUsingTestAds())
        {
            return adDebugSettingManager.getTestAdsName();
        }

        return appConfig.getAdAppName();
    }

    /**
     * Starts the Moat SDK at most once per process. An exception is reported and leaves the flag
     * false, so the next request tries again.
     */
    private void checkMoatSdkInit()
    {
        if (!moatSdkInitialized)
        {
            try
            {
                MoatOptions options = new MoatOptions();
                options.loggingEnabled = appConfig.isDebug();
                // Interstitials are tracked by the SDK itself, while banners get an explicit web
                // tracker in MyBannerAdListener.
                options.autoTrackGMAInterstitials = true;
                MoatAnalytics.getInstance().start(options, appContext);

                moatSdkInitialized = true;
            }
            catch (Exception e)
            {
                MmfLogger.reportError(PublisherAdController.class, "MOAT failed to setup.", e);
            }
        }
    }

    /**
     * Maps the four known AdRequest error codes to fixed labels; any other code keeps its number,
     * so 7 becomes "error_code_unknown_7".
     */
    private static String convertErrorCode(int errorCode)
    {
        String error;
        switch (errorCode)
        {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                error = "error_code_internal_error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                error = "error_code_invalid_request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                error = "error_code_network_error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                error = "error_code_no_fill";
                break;
            default:
                error = "error_code_unknown_" + errorCode;
        }

        return error;
    }

    /**
     * Ranges are half-open, with the lower bound included. So 18.5 is normal, 25 is overweight and
     * 40 or more is obese class III.
     */
    private String getBmiCode(double bmi)
    {

        if ((0 <= bmi) && (bmi < 15))
        {
            return BMI_VERY_SEVERELY_UNDERWEIGHT;
        }
        if ((15 <= bmi) && (bmi < 16))
        {
            return BMI_SEVERELY_UNDERWEIGHT;
        }
        if ((16 <= bmi) && (bmi < 18.5))
        {
            return BMI_UNDERWEIGHT;
        }
        if ((18.5 <= bmi) && (bmi < 25))
        {
            return BMI_NORMAL;
        }
        if ((25 <= bmi) && (bmi < 30))
        {
            return BMI_OVERWEIGHT;
        }
        if ((30 <= bmi) && (bmi < 35))
        {
            return BMI_OBESE_CLASS_I;
        }

        if ((35 <= bmi) && (bmi < 40))
        {
            return BMI_OBESE_CLASS_II;
        }

        if (40 <= bmi)
        {
            return BMI_OBESE_CLASS_III;
        }

        // Reached only for a negative value or NaN; calculateBmi never produces a negative value
        // because it requires positive inputs.
        return null;
    }


}
