/*
 * Builds a fully populated WorkoutFeedItem for the dependency graph. It keeps one Dagger Provider
 * per dependency, and on each get() it creates a bare item with the no-argument constructor and
 * then fills its fields one at a time. The six dependencies shared with FeedItem go in first
 * through FeedItem_MembersInjector, and the seventeen WorkoutFeedItem-specific ones follow through
 * the static setters of WorkoutFeedItem_MembersInjector. No provider is called until get() runs,
 * so building the factory itself resolves no dependency.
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

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.core.auth.UacfAuthProvider;

/**
 * Implements Dagger's Factory contract: every get() returns a new WorkoutFeedItem, since nothing
 * here caches the instance. Whether the dependencies put into it are shared between items is
 * decided by each Provider passed to create, not by this class.
 */
@SuppressWarnings("unchecked")
public final class WorkoutFeedItem_Factory implements Factory<WorkoutFeedItem> {
  /**
   * Each field holds a Provider, not a resolved value, so a dependency is looked up again on every
   * get(). None is null-checked: a null provider only fails with a NullPointerException when get()
   * calls it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<SocialPhotoHelper> socialPhotoHelperProvider;

  private final Provider<ImageCache> imageCacheProvider;

  /**
   * Supplies the Resources object written into the item's res field by
   * WorkoutFeedItem_MembersInjector.injectRes.
   */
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
   * Unlike its neighbours, this field has no "Provider" suffix, yet it is still a Provider whose
   * get() yields a UacfAuthProvider.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  private final Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider;

  private final Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider;

  /**
   * Two layers: this Provider's get() returns a DispatcherProvider object, and that object is what
   * gets stored in the item.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private so that create is the only way to build a factory. Its twenty-three parameters all
   * have distinct types, so passing them in the wrong order would not compile.
   */
  private WorkoutFeedItem_Factory(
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
    // Stores the providers without calling any of them, so building the factory stays cheap and
    // free of side effects until get() is used.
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
   * Each call runs twenty-three provider lookups and twenty-three field writes on a new instance.
   * An exception from any provider leaves that half-filled instance unreturned and unreachable.
   */
  @Override
  public WorkoutFeedItem get() {
    // The constructor runs before any field is set, so WorkoutFeedItem's constructor cannot rely
    // on any injected dependency. Those fields are still null at that point.
    WorkoutFeedItem instance = newInstance();
    // The first six writes go through FeedItem_MembersInjector's static methods, which set the
    // dependencies that belong to FeedItem. They run before the WorkoutFeedItem-specific ones, in
    // the same order as WorkoutFeedItem_MembersInjector.injectMembers.
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    FeedItem_MembersInjector.injectSocialPhotoHelper(instance, socialPhotoHelperProvider.get());
    // The rest reuse WorkoutFeedItem_MembersInjector's static setters, each a single field
    // assignment. Any change to a field list has to be made both here and in injectMembers.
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
    // This is the last write, so only after it are all twenty-three fields set. A provider
    // returning null is stored as null without any check.
    WorkoutFeedItem_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // The caller receives the object only after every field assignment has completed.
    return instance;
  }

  /**
   * The static entry point that wires the graph to this factory. The arguments are taken in the
   * same order as the private constructor and passed through unchanged, with no validation.
   */
  public static WorkoutFeedItem_Factory create(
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
    // Every call builds a new factory. Two factories made from the same providers differ only in
    // identity, not in what their get() produces.
    return new WorkoutFeedItem_Factory(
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
   * Returns an item on which no injection has run, so every dependency field is still null. A
   * caller using this directly must fill the fields itself, for example through
   * WorkoutFeedItem_MembersInjector.injectMembers.
   */
  public static WorkoutFeedItem newInstance() {
    // Needs WorkoutFeedItem to have a no-argument constructor that is visible from this package.
    return new WorkoutFeedItem();
  }
}
