/*
 * Builds WorkoutFeedItem objects for Dagger by storing one javax.inject Provider per dependency
 * and resolving them only when an item is requested. Each get() passes all the stored providers to
 * provideInstance. provideInstance creates a bare WorkoutFeedItem with its no-argument
 * constructor, then sets its dependencies one by one through FeedItem_MembersInjector and
 * WorkoutFeedItem_MembersInjector, in that order. The factory shares no state between calls, so
 * every get() yields a separate, fully injected item. create and newWorkoutFeedItem are static
 * entry points: the first builds the factory, and the second returns an item with no injection
 * done.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.SocialShareBarController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;
import com.fennora.identity.sdk.UacfIdentitySdk;

import dagger.internal.Factory;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * Dagger's Factory interface is a Provider, so this class can be handed anywhere a Provider of
 * WorkoutFeedItem is expected.
 */
public final class WorkoutFeedItem_Factory implements Factory<WorkoutFeedItem> {
  /**
   * Each field holds a Provider, not the dependency itself. Nothing is resolved until
   * provideInstance calls get(), so building the factory creates none of these objects.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<StoryComposerHelper> storyComposerHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<SocialShareBarController> socialShareBarControllerProvider;

  private final Provider<SocialManager> socialManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  /**
   * This field and the identity, auth and workout data source providers below are resolved last in
   * provideInstance, after all the format and social dependencies.
   */
  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  private final Provider<UacfIdentitySdk> uacfIdentitySdkProvider;

  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  /**
   * Only stores the providers and does no other work. Each provider is assigned to the field of
   * its own type, and the order of the parameters is the order create and the constructor call in
   * it both rely on.
   */
  public WorkoutFeedItem_Factory(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<SocialShareBarController> socialShareBarControllerProvider,
      Provider<SocialManager> socialManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UacfIdentitySdk> uacfIdentitySdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.storyComposerHelperProvider = storyComposerHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.socialShareBarControllerProvider = socialShareBarControllerProvider;
    this.socialManagerProvider = socialManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.gymWorkoutTemplateModelManagerProvider = gymWorkoutTemplateModelManagerProvider;
    this.uacfIdentitySdkProvider = uacfIdentitySdkProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
  }

  /**
   * Forwards every stored provider to the static provideInstance, so each call returns a new,
   * fully injected WorkoutFeedItem. The factory keeps no reference to what it built, and calling
   * get() twice gives two independent items.
   */
  @Override
  public WorkoutFeedItem get() {
    return provideInstance(contextProvider, resProvider, userManagerProvider,
        activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider,
        activityFeedAnalyticsHelperProvider, workoutNameFormatProvider, distanceFormatProvider,
        paceSpeedFormatProvider, durationFormatProvider, caloriesFormatProvider, cadenceFormatProvider, workoutManagerProvider, imageCacheProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, heartRateZonesManagerProvider, storyComposerHelperProvider, workoutAttributionHelperProvider, socialShareBarControllerProvider, socialManagerProvider, rolloutManagerProvider, attachmentCompositionManagerProvider, fitnessSessionServiceSdkProvider, gymWorkoutTemplateModelManagerProvider, uacfIdentitySdkProvider, uacfAuthProvider, workoutDataSourceProvider);
  }

  /**
   * Static, so the same construction and injection steps can run with providers passed in
   * directly, without a factory object. Every parameter has a distinct Provider type, so a
   * provider passed in the wrong position fails to compile instead of injecting the wrong object.
   */
  public static WorkoutFeedItem provideInstance(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<SocialShareBarController> socialShareBarControllerProvider,
      Provider<SocialManager> socialManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UacfIdentitySdk> uacfIdentitySdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider) {
    // The no-argument constructor runs before any injection. Every field set by the calls below is
    // still unset at that point, so the constructor cannot use them.
    WorkoutFeedItem instance = new WorkoutFeedItem();
    // The first seven calls go through FeedItem_MembersInjector and set the context, resources,
    // user manager, activity story manager, analytics, like/comment helper and feed analytics
    // helper. Each provider's get() is called here, at the moment of injection, so the objects are
    // fresh or shared according to the scope of their bindings.
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // contextProvider.get() is called a second time, this time for
    // WorkoutFeedItem_MembersInjector. Whether both calls give the same BaseApplication object
    // depends on how that binding is scoped.
    WorkoutFeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    // Six format objects follow, one per call: workout name, distance, pace/speed, duration,
    // calories and cadence. Each comes from its own provider.
    WorkoutFeedItem_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    // The workout, image cache and activity type dependencies are injected next. Their order
    // relative to the format objects is not checked by the compiler.
    WorkoutFeedItem_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    WorkoutFeedItem_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // The heart rate zone, story composer, attribution, share bar, social and rollout dependencies
    // are set here, each from its own provider.
    WorkoutFeedItem_MembersInjector.injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectStoryComposerHelper(instance, storyComposerHelperProvider.get());
    WorkoutFeedItem_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    WorkoutFeedItem_MembersInjector.injectSocialShareBarController(instance, socialShareBarControllerProvider.get());
    WorkoutFeedItem_MembersInjector.injectSocialManager(instance, socialManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    // The attachment composition, fitness session and gym template dependencies are set here, each
    // from its own provider.
    WorkoutFeedItem_MembersInjector.injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    WorkoutFeedItem_MembersInjector.injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    // The identity SDK, auth provider and workout data source are the last values set.
    WorkoutFeedItem_MembersInjector.injectUacfIdentitySdk(instance, uacfIdentitySdkProvider.get());
    WorkoutFeedItem_MembersInjector.injectUacfAuthProvider(instance, uacfAuthProvider.get());
    WorkoutFeedItem_MembersInjector.injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    // The item is returned only after every inject call has run. If any provider's get() throws,
    // the exception leaves this method and the partly injected instance is never returned.
    return instance;
  }

  /**
   * Static entry point that builds the factory. It is equivalent to calling the constructor with
   * the same providers in the same order, and nothing is resolved until get() is called.
   */
  public static WorkoutFeedItem_Factory create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<SocialShareBarController> socialShareBarControllerProvider,
      Provider<SocialManager> socialManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UacfIdentitySdk> uacfIdentitySdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider) {
    return new WorkoutFeedItem_Factory(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, workoutNameFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, durationFormatProvider, caloriesFormatProvider, cadenceFormatProvider, workoutManagerProvider, imageCacheProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, heartRateZonesManagerProvider, storyComposerHelperProvider, workoutAttributionHelperProvider, socialShareBarControllerProvider, socialManagerProvider, rolloutManagerProvider, attachmentCompositionManagerProvider, fitnessSessionServiceSdkProvider, gymWorkoutTemplateModelManagerProvider, uacfIdentitySdkProvider, uacfAuthProvider, workoutDataSourceProvider);
  }

  /**
   * Returns an item with no injection done. Every field that the inject calls in provideInstance
   * would set keeps its default until something else injects it.
   */
  public static WorkoutFeedItem newWorkoutFeedItem() {
    return new WorkoutFeedItem();
  }
}
