package com.velvadex.android.rollout;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Central registry of rollout feature keys and their valid variants. */
public final class RolloutVariantKeys {
  /**
   * Single shared instance. The constructor is private, so nothing else can make another.
   */
  public static final RolloutVariantKeys INSTANCE = new RolloutVariantKeys();

  /**
   * This flag is fixed at declaration and nothing in this class reads it.
   */
  public static final int $stable = 8;

  private RolloutVariantKeys() {}

  /**
   * Every list in SUPPORTED_ROLLOUT_VARIANTS starts with CONTROL, so each key in the registry
   * accepts the control variant.
   */
  public static final String CONTROL = "control";
  public static final String ENABLED = "enabled";

  /** Community activity feed tab name experiment. */
  public static final String COMMUNITY_FEED_TAB = "mmr-android-tab-name-17-6";
  /**
   * These three values together with CONTROL make up the only accepted variants for
   * COMMUNITY_FEED_TAB.
   */
  public static final String COMMUNITY_FEED_COMMUNITY = "community";
  public static final String COMMUNITY_FEED_EXPLORE = "explore";
  public static final String COMMUNITY_FEED_EVERYONE = "everyone";

  /** MapMyRun Gym workout visibility by locale. */
  public static final String GYM_WORKOUTS_ENGLISH_ONLY = "mmf-and-gym-wkos-en-only";
  /**
   * ENABLED_V1 is shared by GYM_WORKOUTS_DEMO_VIDEOS, GYM_WORKOUTS_ENGLISH_ONLY and
   * GYM_WORKOUTS_RECOMMENDED_ROUTINES_REDESIGN. Changing its value affects all three keys.
   */
  public static final String ENABLED_V1 = "enabled-v1";

  /** MapMyRun routine redesign experiment. */
  public static final String GYM_WORKOUTS_RECOMMENDED_ROUTINES_REDESIGN =
    "mmr-droid-explore-routines-redesign";

  /** MVP 14-day free trial experiment. */
  public static final String MVP_FREE_TRIAL = "mmf-and-mvp-free14-trial-17-4";
  /**
   * The variant value "14_days_free" uses underscores, unlike the hyphenated feature key it
   * belongs to. Both strings are matched exactly.
   */
  public static final String MVP_FREE_TRIAL_ENABLED = "14_days_free";

  /** MMF FOTA Server-Driven firmware check rollout. */
  public static final String FOTA_SERVER_ROLLOUT = "mmf-and-fota-server";

  /** MMF Gait Coaching for All Samsung experiment. */
  public static final String GAIT_COACHING_FOR_ALL_SAMSUNG_ROLLOUT =
    "mmf-and-gait-coaching-for-all-samsung";
  /**
   * This is the only non-control variant listed for GAIT_COACHING_FOR_ALL_SAMSUNG_ROLLOUT.
   */
  public static final String GAIT_COACHING_FOR_ALL_SAMSUNG_GAIT_COACHING_SHOWN =
    "gait_coaching_shown";

  /** MMF Disable Auto Pause experiment. */
  public static final String DISABLE_AUTO_PAUSE = "mmf-and-disable-auto-pause";
  /**
   * This is the only non-control variant listed for DISABLE_AUTO_PAUSE.
   */
  public static final String DISABLE_AUTO_PAUSE_DISABLED = "auto_pause_disabled";

  /** Full-screen ads post workout interstitial. */
  public static final String MMF_ADS_POST_WORKOUT_INTERSTITIAL = "mmf-and-ads-post-workout-interstitial";

  /** Ads in activity feed. */
  public static final String MMF_ADS_FEED = "mmf-and-ads-feed-300x250";

  /** Gym workout exercise demo videos. */
  public static final String GYM_WORKOUTS_DEMO_VIDEOS = "mmf-and-exercise-videos";

  /** Gym workout bottom nav rollout. */
  public static final String GYM_BOTTOM_NAV_ROLLOUT = "mmf-gym-bottom-test";
  /**
   * This is the only non-control variant listed for GYM_BOTTOM_NAV_ROLLOUT.
   */
  public static final String GYM_ROUTINE_NAV_BAR_ENABLED = "gym-routine-nav-enabled";

  /** RTFC activity type update. */
  public static final String RTFC_ACTIVITY_TYPE_UPDATE = "mmf-and-rtfc-activity-type-update";
  /**
   * This is the only non-control variant listed for RTFC_ACTIVITY_TYPE_UPDATE.
   */
  public static final String ACTIVITY_RESTRICTION = "activity_restriction";

  /** Forced app upgrade check. */
  public static final String FORCE_UPGRADE_CHECK = "mmf-and-forced-upgrade-check";

  /** Feature key if the enabled featured challenge should take priority or not. */
  public static final String FEATURED_CHALLENGE_PRIORITY = "mmf-and-featured-challenge-priority";
  /**
   * FEATURED_CHALLENGE_PRIORITY accepts three variants: CONTROL, this one, and FLAVOR.
   */
  public static final String FEATURED_CHALLENGE_PRIORITY_GLOBAL = "global";

  /** Feed filtering experiment. */
  public static final String FEED_FILTERING = "mmf-and-feed-filtering";
  /**
   * FEED_FILTERING accepts CONTROL, "none" and FLAVOR. Note that "none" is a real variant value
   * here, not a missing one.
   */
  public static final String FEED_FILTERING_NONE = "none";

  /** Flavor variant. */
  public static final String FLAVOR = "flavor";


  /** Training plan workout routines. **/
  public static final String TP_WORKOUT_ROUTINES = "mmf-and-tp-workout-routines";
  /**
   * TP_WORKOUT_ROUTINES_RUN and TRAINING_PLANS_RUN have the same value, "run". A string check
   * alone cannot tell them apart, so comparisons must also check the feature key.
   */
  public static final String TP_WORKOUT_ROUTINES_RUN = "run";

  /** Enables training plans for the selected sport. **/
  public static final String TRAINING_PLANS = "mmf-and-training-plans";
  /**
   * Like TP_WORKOUT_ROUTINES, this key also accepts FLAVOR as a variant.
   */
  public static final String TRAINING_PLANS_RUN = "run";

  /** Social sharing experiment to share workouts from the mmf app **/
  public static final String SOCIAL_SHARING_VERSION = "mmf-and-social-sharing-version";
  /**
   * This is the only non-control variant listed for SOCIAL_SHARING_VERSION.
   */
  public static final String SOCIAL_SHARING_V3 = "v3";

  /**
   * Rollout keys mapped to their accepted variants.
   */
  private static final Map<String, List<String>> SUPPORTED_ROLLOUT_VARIANTS = MapsKt.mapOf(
      TuplesKt.to(COMMUNITY_FEED_TAB, CollectionsKt.listOf(CONTROL, COMMUNITY_FEED_COMMUNITY, COMMUNITY_FEED_EXPLORE, COMMUNITY_FEED_EVERYONE)),
      TuplesKt.to(GYM_WORKOUTS_DEMO_VIDEOS, CollectionsKt.listOf(CONTROL, ENABLED_V1)),
      TuplesKt.to(GYM_WORKOUTS_ENGLISH_ONLY, CollectionsKt.listOf(CONTROL, ENABLED_V1)),
      TuplesKt.to(GYM_WORKOUTS_RECOMMENDED_ROUTINES_REDESIGN, CollectionsKt.listOf(CONTROL, ENABLED_V1)),
      TuplesKt.to(MVP_FREE_TRIAL, CollectionsKt.listOf(CONTROL, MVP_FREE_TRIAL_ENABLED)),
      TuplesKt.to(FOTA_SERVER_ROLLOUT, CollectionsKt.listOf(CONTROL)),
      TuplesKt.to(GAIT_COACHING_FOR_ALL_SAMSUNG_ROLLOUT, CollectionsKt.listOf(CONTROL, GAIT_COACHING_FOR_ALL_SAMSUNG_GAIT_COACHING_SHOWN)),
      TuplesKt.to(DISABLE_AUTO_PAUSE, CollectionsKt.listOf(CONTROL, DISABLE_AUTO_PAUSE_DISABLED)),
      TuplesKt.to(GYM_BOTTOM_NAV_ROLLOUT, CollectionsKt.listOf(CONTROL, GYM_ROUTINE_NAV_BAR_ENABLED)),
      TuplesKt.to(RTFC_ACTIVITY_TYPE_UPDATE, CollectionsKt.listOf(CONTROL, ACTIVITY_RESTRICTION)),
      TuplesKt.to(MMF_ADS_POST_WORKOUT_INTERSTITIAL, CollectionsKt.listOf(CONTROL, ENABLED)),
      TuplesKt.to(MMF_ADS_FEED, CollectionsKt.listOf(CONTROL, ENABLED)),
      TuplesKt.to(FORCE_UPGRADE_CHECK, CollectionsKt.listOf(CONTROL, ENABLED)),
      TuplesKt.to(FEATURED_CHALLENGE_PRIORITY, CollectionsKt.listOf(CONTROL, FEATURED_CHALLENGE_PRIORITY_GLOBAL, FLAVOR)),
      TuplesKt.to(FEED_FILTERING, CollectionsKt.listOf(CONTROL, FEED_FILTERING_NONE, FLAVOR)),
      TuplesKt.to(TP_WORKOUT_ROUTINES, CollectionsKt.listOf(CONTROL, TP_WORKOUT_ROUTINES_RUN, FLAVOR)),
      TuplesKt.to(TRAINING_PLANS, CollectionsKt.listOf(CONTROL, TRAINING_PLANS_RUN, FLAVOR)),
      TuplesKt.to(SOCIAL_SHARING_VERSION, CollectionsKt.listOf(CONTROL, SOCIAL_SHARING_V3))
  );

  /**
   * Returns the registry map itself; no copy is made here. FORCE_UPGRADE_CHECK and MMF_ADS_FEED
   * each accept two variants, control and "enabled". FOTA_SERVER_ROLLOUT accepts control only.
   * Keys not in the registry, such as FLAVOR used as a key, have no entry, so a lookup returns
   * null rather than an empty list.
   */
  public final Map<String, List<String>> getSUPPORTED_ROLLOUT_VARIANTS() {
    return SUPPORTED_ROLLOUT_VARIANTS;
  }
}
