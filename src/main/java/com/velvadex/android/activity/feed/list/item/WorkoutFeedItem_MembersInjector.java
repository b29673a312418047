/*
 * Fills the dependency fields of a WorkoutFeedItem that already exists, as Dagger's
 * MembersInjector for that type. It holds the same twenty-three Providers as
 * WorkoutFeedItem_Factory, and injectMembers resolves each one and writes it into the item. The
 * six fields shared with FeedItem go through FeedItem_MembersInjector, and the other seventeen go
 * through this class's static inject methods. Those static setters are also called directly by
 * WorkoutFeedItem_Factory.get(), so they act as the single place where each WorkoutFeedItem field
 * is assigned from outside.
 */
package com.velvadex.android.activity.feed.list.item;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.activity.feed.map.FeedRouteGeometryLoader;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.core.auth.UacfAuthProvider;

/**
 * Instances only carry providers. The static injectX methods need no instance and can be called on
 * their own to set a single field.
 */
@SuppressWarnings("unchecked")
public final class WorkoutFeedItem_MembersInjector implements MembersInjector<WorkoutFeedItem> {
  /**
   * Providers are stored unresolved, so every injectMembers call asks each one again for its
   * value. A null provider fails only at that point, not when create is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<SocialPhotoHelper> socialPhotoHelperProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<Resources> resProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<StoryComposerHelper> storyComposerHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  /**
   * Named without the "Provider" suffix, but it is still a Provider whose get() returns the
   * UacfAuthProvider put into the item.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  private final Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider;

  private final Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider;

  /**
   * A Provider of a DispatcherProvider: injectMembers calls get() on it and stores the returned
   * DispatcherProvider, not this Provider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so instances come only from create. The twenty-three parameter types are all
   * distinct, so a misordered argument is a compile error, not a silent mix-up.
   */
  private WorkoutFeedItem_MembersInjector(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<SocialPhotoHelper> socialPhotoHelperProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<Resources> resProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider,
      Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Plain field copies with no provider called, so creating the injector has no side effect on
    // the dependency graph.
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.socialPhotoHelperProvider = socialPhotoHelperProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.resProvider = resProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.storyComposerHelperProvider = storyComposerHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.gymWorkoutManagerProvider = gymWorkoutManagerProvider;
    this.workoutPhotoDeleteHelperProvider = workoutPhotoDeleteHelperProvider;
    this.feedRouteGeometryLoaderProvider = feedRouteGeometryLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Declared to return the MembersInjector interface rather than this class, so callers depend
   * only on injectMembers. The argument order matches WorkoutFeedItem_Factory.create one for one.
   */
  public static MembersInjector<WorkoutFeedItem> create(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<SocialPhotoHelper> socialPhotoHelperProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<Resources> resProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider,
      Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Every call builds a new injector, and nothing is cached between calls.
    return new WorkoutFeedItem_MembersInjector(
        contextProvider,
        userManagerProvider,
        analyticsProvider,
        likeCommentHelperProvider,
        activityFeedAnalyticsHelperProvider,
        socialPhotoHelperProvider,
        imageCacheProvider,
        resProvider,
        distanceFormatProvider,
        paceSpeedFormatProvider,
        durationFormatProvider,
        caloriesFormatProvider,
        cadenceFormatProvider,
        activityTypeManagerHelperProvider,
        storyComposerHelperProvider,
        workoutAttributionHelperProvider,
        rolloutManagerProvider,
        attachmentCompositionManagerProvider,
        uacfAuthProvider,
        gymWorkoutManagerProvider,
        workoutPhotoDeleteHelperProvider,
        feedRouteGeometryLoaderProvider,
        dispatcherProvider);
  }

  /**
   * Can be called on any WorkoutFeedItem, including one from WorkoutFeedItem_Factory.newInstance.
   * Calling it again overwrites all twenty-three fields with newly resolved values. If a provider
   * throws partway through, the fields written before it keep their new values and the rest keep
   * their old ones.
   */
  @Override
  public void injectMembers(WorkoutFeedItem instance) {
    // The FeedItem dependencies are set first, through FeedItem_MembersInjector, in the same order
    // WorkoutFeedItem_Factory.get() uses.
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    FeedItem_MembersInjector.injectSocialPhotoHelper(instance, socialPhotoHelperProvider.get());
    // From here on, each line calls one of this class's own static setters. It is the same
    // sequence as in WorkoutFeedItem_Factory.get(), so a field added or removed here must also be
    // changed there.
    WorkoutFeedItem_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    WorkoutFeedItem_MembersInjector.injectRes(instance, resProvider.get());
    WorkoutFeedItem_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    WorkoutFeedItem_MembersInjector.injectStoryComposerHelper(instance, storyComposerHelperProvider.get());
    WorkoutFeedItem_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    WorkoutFeedItem_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectUacfAuthProvider(instance, uacfAuthProvider.get());
    WorkoutFeedItem_MembersInjector.injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectWorkoutPhotoDeleteHelper(instance, workoutPhotoDeleteHelperProvider.get());
    WorkoutFeedItem_MembersInjector.injectFeedRouteGeometryLoader(instance, feedRouteGeometryLoaderProvider.get());
    // This is the final write, so only after it are all fields set. No value is null-checked, so a
    // provider returning null leaves that field null.
    WorkoutFeedItem_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * Each static setter below is one direct assignment to a field of WorkoutFeedItem. They work
   * only because this class is in the same package and those fields are not private.
   */
  public static void injectImageCache(WorkoutFeedItem instance, ImageCache imageCache) {
    // Replaces whatever the field held before. The argument is not copied or checked.
    instance.imageCache = imageCache;
  }

  /**
   * Writes the Resources object into the res field, with no check on its value.
   */
  public static void injectRes(WorkoutFeedItem instance, Resources res) {
    instance.res = res;
  }

  /**
   * The number formatters (distance, pace or speed, duration, calories, cadence) each go into
   * their own field. None of these setters depends on another, so their order does not matter.
   */
  public static void injectDistanceFormat(WorkoutFeedItem instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectPaceSpeedFormat(WorkoutFeedItem instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectDurationFormat(WorkoutFeedItem instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectCaloriesFormat(WorkoutFeedItem instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectCadenceFormat(WorkoutFeedItem instance, CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  /**
   * Assigns as given, so a null argument leaves activityTypeManagerHelper null.
   */
  public static void injectActivityTypeManagerHelper(WorkoutFeedItem instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectStoryComposerHelper(WorkoutFeedItem instance,
      StoryComposerHelper storyComposerHelper) {
    instance.storyComposerHelper = storyComposerHelper;
  }

  public static void injectWorkoutAttributionHelper(WorkoutFeedItem instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  /**
   * Sets the rolloutManager field with no check or copy. Calling it again on the same item
   * replaces the earlier value.
   */
  public static void injectRolloutManager(WorkoutFeedItem instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectAttachmentCompositionManager(WorkoutFeedItem instance,
      AttachmentCompositionManager attachmentCompositionManager) {
    instance.attachmentCompositionManager = attachmentCompositionManager;
  }

  /**
   * Stores the UacfAuthProvider value itself. The Provider wrapper is resolved by the caller
   * before this runs.
   */
  public static void injectUacfAuthProvider(WorkoutFeedItem instance,
      UacfAuthProvider uacfAuthProvider) {
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  public static void injectGymWorkoutManager(WorkoutFeedItem instance,
      GymWorkoutManager gymWorkoutManager) {
    instance.gymWorkoutManager = gymWorkoutManager;
  }

  public static void injectWorkoutPhotoDeleteHelper(WorkoutFeedItem instance,
      WorkoutPhotoDeleteHelper workoutPhotoDeleteHelper) {
    instance.workoutPhotoDeleteHelper = workoutPhotoDeleteHelper;
  }

  /**
   * Sets feedRouteGeometryLoader with a plain assignment and nothing else happening on the
   * instance.
   */
  public static void injectFeedRouteGeometryLoader(WorkoutFeedItem instance,
      FeedRouteGeometryLoader feedRouteGeometryLoader) {
    instance.feedRouteGeometryLoader = feedRouteGeometryLoader;
  }

  /**
   * Stores the DispatcherProvider returned by the Provider of the same name. This is the last
   * field written by injectMembers and by WorkoutFeedItem_Factory.get().
   */
  public static void injectDispatcherProvider(WorkoutFeedItem instance,
      DispatcherProvider dispatcherProvider) {
    // A plain assignment with no synchronization, so it must not race with a thread that is
    // reading the item.
    instance.dispatcherProvider = dispatcherProvider;
  }
}
