/*
 * Fills the dependency fields of a ProfileFragment from 19 providers kept by one injector.
 * Construction, directly or through create, only stores the providers; injectMembers later calls
 * get on each in a fixed order. The first six values go to the base-class fields through
 * BaseFragment_MembersInjector. The remaining thirteen go through the static helpers here, each of
 * which assigns one field of the fragment.
 */
package com.velvadex.android.activity;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WorkoutFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.zenvenix.user.stats.UserStatsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state apart from its final provider fields, so a single injector can populate many
 * ProfileFragment instances, one injectMembers call per fragment.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Its value reaches the fragment through BaseFragment_MembersInjector.injectAppContext, not
   * through a helper of this class; the other five base-class providers are handled the same way.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * This injector keeps its own userManagerProvider, independent of the one in
   * ProfileEditFragment_MembersInjector. Whether the two fragments see the same UserManager
   * depends on how each provider is bound.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserStatsManager> userStatsManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  /**
   * The four formatter providers (workout, distance, calories and duration) are read in that order
   * during injectMembers, and each result goes to its own field.
   */
  private final Provider<WorkoutFormat> workoutFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<UserProfilePhotoHack> userProfilePhotoHackProvider;

  /**
   * Resolved ninth among this fragment's own fields, after userProfilePhotoHack and before
   * userProfilePhotoManager.
   */
  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<UserProfilePhotoManager> userProfilePhotoManagerProvider;

  private final Provider<MediaUploadManager> mediaUploadManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<FriendshipManager> friendshipManagerProvider;

  /**
   * Only assigns the 19 fields: no get is called and no argument is checked. A null provider is
   * therefore only noticed as a NullPointerException once injectMembers reaches it.
   */
  public ProfileFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserStatsManager> userStatsManagerProvider,
      Provider<ImageCache> imageCacheProvider, Provider<WorkoutFormat> workoutFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<UserProfilePhotoHack> userProfilePhotoHackProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<UserProfilePhotoManager> userProfilePhotoManagerProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userStatsManagerProvider = userStatsManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.workoutFormatProvider = workoutFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.userProfilePhotoHackProvider = userProfilePhotoHackProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.userProfilePhotoManagerProvider = userProfilePhotoManagerProvider;
    this.mediaUploadManagerProvider = mediaUploadManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.friendshipManagerProvider = friendshipManagerProvider;
  }

  /**
   * Takes the same 19 providers in the same order as the constructor. Each parameter has its own
   * Provider type argument, and Provider is invariant, so mixing up two positions is a compile
   * error rather than a silent miswiring.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserStatsManager> userStatsManagerProvider,
      Provider<ImageCache> imageCacheProvider, Provider<WorkoutFormat> workoutFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<UserProfilePhotoHack> userProfilePhotoHackProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<UserProfilePhotoManager> userProfilePhotoManagerProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider) {
    return new ProfileFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, userManagerProvider, userStatsManagerProvider, imageCacheProvider, workoutFormatProvider, distanceFormatProvider, caloriesFormatProvider, durationFormatProvider, userProfilePhotoHackProvider, premiumManagerProvider, userProfilePhotoManagerProvider, mediaUploadManagerProvider, rolloutManagerProvider, friendshipManagerProvider);
  }

  /**
   * get is called anew on every call, so a provider that yields fresh objects gives each fragment
   * its own instance, while one that yields a shared object gives them all the same one. Fields
   * are set one by one with no rollback. If premiumManagerProvider.get() throws, the six base
   * fields and the eight own fields before it (14 of 19) are set, and the last five keep their old
   * values.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The thirteen ProfileFragment fields follow the base-class ones, starting with userManager
    // and ending with friendshipManager.
    injectUserManager(instance, userManagerProvider.get());
    injectUserStatsManager(instance, userStatsManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectWorkoutFormat(instance, workoutFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectUserProfilePhotoHack(instance, userProfilePhotoHackProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectUserProfilePhotoManager(instance, userProfilePhotoManagerProvider.get());
    injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectFriendshipManager(instance, friendshipManagerProvider.get());
  }

  /**
   * Assigns straight to the fragment's field, which therefore cannot be private; access works
   * because this class shares the fragment's package. There is no null check, so a null argument
   * is stored as is.
   */
  public static void injectUserManager(ProfileFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserStatsManager(ProfileFragment instance,
      UserStatsManager userStatsManager) {
    instance.userStatsManager = userStatsManager;
  }

  public static void injectImageCache(ProfileFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectWorkoutFormat(ProfileFragment instance, WorkoutFormat workoutFormat) {
    instance.workoutFormat = workoutFormat;
  }

  public static void injectDistanceFormat(ProfileFragment instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectCaloriesFormat(ProfileFragment instance, CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectDurationFormat(ProfileFragment instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * As with every helper here, the method does only the assignment, so it can set this single
   * field outside injectMembers without touching any other.
   */
  public static void injectUserProfilePhotoHack(ProfileFragment instance,
      UserProfilePhotoHack userProfilePhotoHack) {
    instance.userProfilePhotoHack = userProfilePhotoHack;
  }

  public static void injectPremiumManager(ProfileFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectUserProfilePhotoManager(ProfileFragment instance,
      UserProfilePhotoManager userProfilePhotoManager) {
    instance.userProfilePhotoManager = userProfilePhotoManager;
  }

  public static void injectMediaUploadManager(ProfileFragment instance,
      MediaUploadManager mediaUploadManager) {
    instance.mediaUploadManager = mediaUploadManager;
  }

  public static void injectRolloutManager(ProfileFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Final step of injectMembers. After a normal return all 19 fields hold values from that call,
   * and calling injectMembers again overwrites every one of them.
   */
  public static void injectFriendshipManager(ProfileFragment instance,
      FriendshipManager friendshipManager) {
    instance.friendshipManager = friendshipManager;
  }
}
