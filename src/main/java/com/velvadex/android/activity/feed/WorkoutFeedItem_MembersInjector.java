/*
 * Fills every dependency field of a WorkoutFeedItem from Dagger providers. The injector keeps one
 * javax.inject Provider per dependency, received through create or the constructor, and resolves
 * none of them until injectMembers runs. injectMembers first hands seven values to
 * FeedItem_MembersInjector's static methods for the fields that class handles. It then sets the
 * rest through this class's own static setters, each a plain field assignment. Because get() is
 * called on every injection, each WorkoutFeedItem gets whatever its providers return at that
 * moment, and contextProvider is asked twice per injection.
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

import dagger.MembersInjector;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class WorkoutFeedItem_MembersInjector implements MembersInjector<WorkoutFeedItem> {
  /**
   * Queried twice per injection, once for FeedItem_MembersInjector.injectContext and once for this
   * class's injectContext, so a provider that builds a new object on each get() would hand the two
   * calls different objects.
   */
  private final Provider<BaseApplication> contextProvider;
  /**
   * This and the next five providers are used only by the FeedItem_MembersInjector calls at the
   * start of injectMembers, never by this class's own setters.
   */
  private final Provider<Resources> resProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ActivityStoryManager> activityStoryManagerProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LikeCommentHelper> likeCommentHelperProvider;
  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;
  /**
   * Apart from contextProvider, the providers from here to the end feed this class's own setters,
   * which injectMembers calls in the same order as these fields are declared.
   */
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
  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;
  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;
  private final Provider<UacfIdentitySdk> uacfIdentitySdkProvider;
  /**
   * Named without the Provider suffix, but it is still a Provider, and its get() result goes to
   * injectUacfAuthProvider.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;
  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  /**
   * Only stores the 29 provider references. No get() happens here and nothing is null-checked, so
   * a null provider shows up as a NullPointerException on the first injectMembers call rather than
   * at construction.
   */
  public WorkoutFeedItem_MembersInjector(Provider<BaseApplication> contextProvider,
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
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ImageCache> imageCacheProvider,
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
   * Forwards its 29 providers unchanged, in the same order, to the constructor. The injector it
   * returns holds no per-instance state, so one injector can be reused for any number of
   * WorkoutFeedItem instances.
   */
  public static MembersInjector<WorkoutFeedItem> create(
      Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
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
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ImageCache> imageCacheProvider,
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
    return new WorkoutFeedItem_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, workoutNameFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, durationFormatProvider, caloriesFormatProvider, cadenceFormatProvider, workoutManagerProvider, imageCacheProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, heartRateZonesManagerProvider, storyComposerHelperProvider, workoutAttributionHelperProvider, socialShareBarControllerProvider, socialManagerProvider, rolloutManagerProvider, attachmentCompositionManagerProvider, fitnessSessionServiceSdkProvider, gymWorkoutTemplateModelManagerProvider, uacfIdentitySdkProvider, uacfAuthProvider, workoutDataSourceProvider);
  }

  /**
   * The calls run in a fixed order and are not transactional. If a provider's get() throws partway
   * through, fields set by earlier lines stay assigned and later fields keep their previous
   * values. Calling this again on the same instance overwrites every field with fresh provider
   * results.
   */
  @Override
  public void injectMembers(WorkoutFeedItem instance) {
    // Fields handled by FeedItem_MembersInjector come first, so they are in place before any of
    // this class's own setters run.
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // A second get() on the same provider. This class's injectContext writes instance.context as
    // WorkoutFeedItem sees it, with the value typed as BaseApplication.
    injectContext(instance, contextProvider.get());
    // Six formatter dependencies follow, each pulled from its own provider and stored unchanged.
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    // None of the setters from here on reads a field set earlier. Their relative order therefore
    // matters only for which fields are already set if a get() throws.
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    injectStoryComposerHelper(instance, storyComposerHelperProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectSocialShareBarController(instance, socialShareBarControllerProvider.get());
    injectSocialManager(instance, socialManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    injectUacfIdentitySdk(instance, uacfIdentitySdkProvider.get());
    injectUacfAuthProvider(instance, uacfAuthProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
  }

  /**
   * Static, so other injectors can set this field without a full set of providers, the same way
   * injectMembers calls FeedItem_MembersInjector's setters. Like every setter below, it is a bare
   * assignment with no null check, so passing null clears the field. The field must be visible
   * from this package for the assignment to compile.
   */
  public static void injectContext(WorkoutFeedItem instance, BaseApplication context) {
    instance.context = context;
  }

  /**
   * Called by injectMembers right after injectContext, and the other five formatter setters follow
   * in declaration order.
   */
  public static void injectWorkoutNameFormat(WorkoutFeedItem instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  /**
   * A repeated call simply replaces the previous DistanceFormat, because the injector keeps no
   * record of what it has already set.
   */
  public static void injectDistanceFormat(WorkoutFeedItem instance,
      DistanceFormat distanceFormat) {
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

  public static void injectCadenceFormat(WorkoutFeedItem instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  /**
   * injectMembers calls this after the six formatter setters and before injectImageCache.
   */
  public static void injectWorkoutManager(WorkoutFeedItem instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  /**
   * The ImageCache comes from a provider get() on each injection. Whether separate items share one
   * cache depends on how that provider is bound, not on this method.
   */
  public static void injectImageCache(WorkoutFeedItem instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectActivityTypeManager(WorkoutFeedItem instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  /**
   * Separate from injectActivityTypeManager. The two fields are set by back-to-back calls with
   * values from two independent providers.
   */
  public static void injectActivityTypeManagerHelper(WorkoutFeedItem instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectHeartRateZonesManager(WorkoutFeedItem instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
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
   * Stores the controller exactly as given, and nothing here links it to the item's views.
   */
  public static void injectSocialShareBarController(WorkoutFeedItem instance,
      SocialShareBarController socialShareBarController) {
    instance.socialShareBarController = socialShareBarController;
  }

  public static void injectSocialManager(WorkoutFeedItem instance, SocialManager socialManager) {
    instance.socialManager = socialManager;
  }

  /**
   * Each of these setters returns void and reports nothing, so a caller cannot tell whether the
   * field already held a value.
   */
  public static void injectRolloutManager(WorkoutFeedItem instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectAttachmentCompositionManager(WorkoutFeedItem instance,
      AttachmentCompositionManager attachmentCompositionManager) {
    instance.attachmentCompositionManager = attachmentCompositionManager;
  }

  /**
   * Like the other SDK and auth objects near the end, this one is resolved by a provider get() at
   * injection time, not when the injector is built.
   */
  public static void injectFitnessSessionServiceSdk(WorkoutFeedItem instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  public static void injectGymWorkoutTemplateModelManager(WorkoutFeedItem instance,
      GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager) {
    instance.gymWorkoutTemplateModelManager = gymWorkoutTemplateModelManager;
  }

  public static void injectUacfIdentitySdk(WorkoutFeedItem instance,
      UacfIdentitySdk uacfIdentitySdk) {
    instance.uacfIdentitySdk = uacfIdentitySdk;
  }

  /**
   * The parameter shares its name with the injector's uacfAuthProvider field, but only the
   * parameter is read here because the method is static.
   */
  public static void injectUacfAuthProvider(WorkoutFeedItem instance,
      UacfAuthProvider uacfAuthProvider) {
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  /**
   * Last setter called by injectMembers; once it returns, all 30 calls in that method have
   * completed for the instance.
   */
  public static void injectWorkoutDataSource(WorkoutFeedItem instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }
}
