/*
 * Builds a fully wired WorkoutDetailsRepository for the Dagger object graph. The repository is
 * created through its no-argument constructor, and its members are then set one at a time through
 * the static inject methods of WorkoutDetailsRepository_MembersInjector. The factory keeps forty
 * Provider objects and reads none of them until get() runs. So every call to get() first
 * constructs the repository, then resolves and injects each dependency in a fixed order, and only
 * then returns it. The static create() is the only way to build the factory, because its
 * constructor is private.
 */
package com.velvadex.android.workout;

import android.content.Context;

import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.media.MediaEmitter;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.weather.WeatherManager;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

/**
 * Implements Dagger's Factory contract, so the object graph can ask this object for a
 * WorkoutDetailsRepository whenever one is needed. It holds Provider references rather than
 * resolved dependencies, so building the factory costs nothing beyond storing forty references.
 */
public final class WorkoutDetailsRepository_Factory implements Factory<WorkoutDetailsRepository> {
  /**
   * The order of these fields matches the constructor parameters, the create() parameters and the
   * inject calls in get(). Keep all four in step when a dependency is added or removed.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<WeatherManager> weatherManagerProvider;

  private final Provider<WeatherAssociationManager> weatherAssociationManagerProvider;

  private final Provider<MediaUploadManager> mediaUploadManagerProvider;

  private final Provider<MediaEmitter> mediaEmitterProvider;

  /**
   * Holds a Provider whose value is itself a DispatcherProvider. Calling get() on it once, in
   * get() below, yields the DispatcherProvider that the repository receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<FormCoachingEligibilityHelper> eligibilityHelperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider;

  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  private final Provider<PhotoComposerStatHelper> photoComposerStatHelperProvider;

  private final Provider<WorkoutPhotosRepository> workoutPhotosRepositoryProvider;

  private final Provider<WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ModerationManager> moderationManagerProvider;

  /**
   * This spelling is used in the field, in both parameter lists and in the injectUserGearManagaer
   * call. Renaming it in one place only would break the link between the stored provider and the
   * injector method.
   */
  private final Provider<UserGearManager> userGearManagaerProvider;

  private final Provider<SplitsGraphController> splitsGraphControllerProvider;

  /**
   * Unlike the other fields, the name carries no extra Provider suffix, but the type is still
   * Provider<UacfAuthProvider>. Its get() returns the UacfAuthProvider that is injected into the
   * repository.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WorkoutInfoDao> workoutInfoDaoProvider;

  private final Provider<PendingWorkoutsDao> pendingWorkoutsDaoProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  /**
   * Last of the forty stored providers, and the last one resolved in get(). That makes it the
   * final member set before the repository is returned.
   */
  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  /**
   * Private, so create() is the only path to a factory instance. No argument is checked here. A
   * null provider is stored as given and fails only when get() dereferences it.
   */
  private WorkoutDetailsRepository_Factory(Provider<Context> appContextProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<WeatherManager> weatherManagerProvider,
      Provider<WeatherAssociationManager> weatherAssociationManagerProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<MediaEmitter> mediaEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<FormCoachingEligibilityHelper> eligibilityHelperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<PhotoComposerStatHelper> photoComposerStatHelperProvider,
      Provider<WorkoutPhotosRepository> workoutPhotosRepositoryProvider,
      Provider<WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<UserGearManager> userGearManagaerProvider,
      Provider<SplitsGraphController> splitsGraphControllerProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<PendingWorkoutsDao> pendingWorkoutsDaoProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider) {
    // Each assignment only stores the Provider and never calls its get(). No dependency is
    // resolved while the factory is built, and resolution is deferred to each get() call.
    this.appContextProvider = appContextProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.weatherManagerProvider = weatherManagerProvider;
    this.weatherAssociationManagerProvider = weatherAssociationManagerProvider;
    this.mediaUploadManagerProvider = mediaUploadManagerProvider;
    this.mediaEmitterProvider = mediaEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.eligibilityHelperProvider = eligibilityHelperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.workoutPhotoUploadSchedulerProvider = workoutPhotoUploadSchedulerProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.photoComposerStatHelperProvider = photoComposerStatHelperProvider;
    this.workoutPhotosRepositoryProvider = workoutPhotosRepositoryProvider;
    this.workoutPhotoUploadEligibilityCheckerProvider = workoutPhotoUploadEligibilityCheckerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.moderationManagerProvider = moderationManagerProvider;
    this.userGearManagaerProvider = userGearManagaerProvider;
    this.splitsGraphControllerProvider = splitsGraphControllerProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.workoutInfoDaoProvider = workoutInfoDaoProvider;
    this.pendingWorkoutsDaoProvider = pendingWorkoutsDaoProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
    this.gymWorkoutManagerProvider = gymWorkoutManagerProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
  }

  @Override
  public WorkoutDetailsRepository get() {
    // The repository must exist before any inject method can set a member on it. That is why
    // construction comes first and every provider lookup follows.
    WorkoutDetailsRepository instance = newInstance();
    // Each line resolves one provider and hands the value straight to the matching injector
    // method, in field order. If a provider's get() throws, the exception leaves get() at once.
    // The partly injected instance is never returned, and the later providers are never consulted.
    WorkoutDetailsRepository_MembersInjector.injectAppContext(instance, appContextProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectRouteManager(instance, routeManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWeatherManager(instance, weatherManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWeatherAssociationManager(instance, weatherAssociationManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectMediaEmitter(instance, mediaEmitterProvider.get());
    // Unwraps the outer Provider to pass the DispatcherProvider itself. The repository never sees
    // the Provider wrapper.
    WorkoutDetailsRepository_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    // The field eligibilityHelperProvider supplies a FormCoachingEligibilityHelper. The inject
    // method is named after that field, not after the helper's type.
    WorkoutDetailsRepository_MembersInjector.injectEligibilityHelper(instance, eligibilityHelperProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutPhotoUploadScheduler(instance, workoutPhotoUploadSchedulerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectPhotoComposerStatHelper(instance, photoComposerStatHelperProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutPhotosRepository(instance, workoutPhotosRepositoryProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutPhotoUploadEligibilityChecker(instance, workoutPhotoUploadEligibilityCheckerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    // The pending-workout manager, converter and related members are injected separately, each
    // from its own provider. Any ordering the repository relies on among them comes from its own
    // code, not from this sequence, because no member is used here.
    WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutConverter(instance, workoutConverterProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectModerationManager(instance, moderationManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectUserGearManagaer(instance, userGearManagaerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectSplitsGraphController(instance, splitsGraphControllerProvider.get());
    // Resolves the auth provider through the Provider<UacfAuthProvider> field. That value is
    // handed over as-is, like every other dependency.
    WorkoutDetailsRepository_MembersInjector.injectUacfAuthProvider(instance, uacfAuthProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutInfoDao(instance, workoutInfoDaoProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutsDao(instance, pendingWorkoutsDaoProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    // Final injection. Once this line completes, all forty members set by this factory have been
    // assigned.
    WorkoutDetailsRepository_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    // The repository is returned only after the whole inject sequence has run without throwing. A
    // caller never receives an instance that this method left partly wired.
    return instance;
  }

  /**
   * Static entry point for the object graph to build this factory. The parameter list mirrors the
   * private constructor exactly.
   */
  public static WorkoutDetailsRepository_Factory create(Provider<Context> appContextProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<WeatherManager> weatherManagerProvider,
      Provider<WeatherAssociationManager> weatherAssociationManagerProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<MediaEmitter> mediaEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<FormCoachingEligibilityHelper> eligibilityHelperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<PhotoComposerStatHelper> photoComposerStatHelperProvider,
      Provider<WorkoutPhotosRepository> workoutPhotosRepositoryProvider,
      Provider<WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<UserGearManager> userGearManagaerProvider,
      Provider<SplitsGraphController> splitsGraphControllerProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<PendingWorkoutsDao> pendingWorkoutsDaoProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider) {
    // Passes every argument positionally to the private constructor. Each parameter has a distinct
    // Provider type, so arguments in the wrong order fail to compile rather than silently wiring
    // the wrong dependency.
    return new WorkoutDetailsRepository_Factory(appContextProvider, routeManagerProvider, weatherManagerProvider, weatherAssociationManagerProvider, mediaUploadManagerProvider, mediaEmitterProvider, dispatcherProvider, workoutManagerProvider, activityTypeManagerProvider, workoutAttributionHelperProvider, rolloutManagerProvider, eligibilityHelperProvider, premiumManagerProvider, workoutNameFormatProvider, dateTimeFormatProvider, fitnessSessionServiceSdkProvider, analyticsManagerProvider, workoutPhotoUploadSchedulerProvider, attachmentCompositionManagerProvider, photoComposerStatHelperProvider, workoutPhotosRepositoryProvider, workoutPhotoUploadEligibilityCheckerProvider, activityTypeManagerHelperProvider, userManagerProvider, activityStoryManagerProvider, pendingWorkoutManagerProvider, workoutConverterProvider, likeCommentHelperProvider, moderationManagerProvider, userGearManagaerProvider, splitsGraphControllerProvider, uacfAuthProvider, workoutInfoDaoProvider, pendingWorkoutsDaoProvider, workoutDataSourceProvider, workoutMemoryCacheProvider, gymWorkoutManagerProvider, voiceSettingsDataSourceProvider, trainingPlanSessionManagerProvider, syncDataEmitterProvider);
  }

  /**
   * Public and static, so a repository can be constructed without a factory instance. The result
   * has no members set, and get() relies on this method for the construction step before
   * injecting.
   */
  public static WorkoutDetailsRepository newInstance() {
    // Uses the repository's no-argument constructor. Every dependency arrives later through the
    // members injector rather than as a constructor argument.
    return new WorkoutDetailsRepository();
  }
}
