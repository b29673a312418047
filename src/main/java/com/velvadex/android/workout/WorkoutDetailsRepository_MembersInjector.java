/*
 * Fills the dependency fields of a WorkoutDetailsRepository that already exists, using forty
 * providers held by one injector object. create builds the injector, and the private constructor
 * stores each provider in a final field. injectMembers then asks every provider for a value with
 * get() and passes each result to a matching public static inject method, which writes it straight
 * into a field of the target. Because these are plain field assignments, the repository's fields
 * must be non-private and non-final, and nothing here checks the values for null. The static
 * methods can also be called on their own to set a single field.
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

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

/**
 * The suppression applies to every member of the class, including the constructor, create and all
 * the static setters.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkoutDetailsRepository_MembersInjector implements MembersInjector<WorkoutDetailsRepository> {
  // Each of the forty provider fields is final, set once by the constructor and read only in
  // injectMembers. One injector can therefore serve many repository instances without its own
  // state changing between calls.
  private final Provider<Context> appContextProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<WeatherManager> weatherManagerProvider;

  private final Provider<WeatherAssociationManager> weatherAssociationManagerProvider;

  private final Provider<MediaUploadManager> mediaUploadManagerProvider;

  private final Provider<MediaEmitter> mediaEmitterProvider;

  // Holds the provider of a DispatcherProvider, not a DispatcherProvider itself. injectMembers
  // calls get() on it and hands the result to injectDispatcherProvider.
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

  // Feeds injectUserGearManagaer, which is the thirtieth assignment in injectMembers.
  private final Provider<UserGearManager> userGearManagaerProvider;

  private final Provider<SplitsGraphController> splitsGraphControllerProvider;

  // The name has no second Provider suffix, yet this field is the dagger provider wrapper, not the
  // UacfAuthProvider it produces.
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WorkoutInfoDao> workoutInfoDaoProvider;

  private final Provider<PendingWorkoutsDao> pendingWorkoutsDaoProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  // Last of the forty fields. Its value is also written last in injectMembers, so every other
  // repository field is already set when syncDataEmitter is assigned.
  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  // Stores the arguments without null checks. A null provider is only noticed later, when
  // injectMembers calls get() on it and a NullPointerException is thrown partway through the
  // assignments.
  private WorkoutDetailsRepository_MembersInjector(
      Provider<Context> appContextProvider,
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
    // Each assignment copies a parameter into the field of the same name. None depends on another,
    // so their order has no effect.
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

  // Forwards its forty arguments unchanged to the private constructor. Every parameter has a
  // distinct type argument, so passing two providers in swapped positions fails to compile instead
  // of wiring the wrong dependency.
  public static MembersInjector<WorkoutDetailsRepository> create(
      Provider<Context> appContextProvider, Provider<RouteManager> routeManagerProvider,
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
      Provider<UacfAuthProvider> uacfAuthProvider, Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<PendingWorkoutsDao> pendingWorkoutsDaoProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider) {
    // Argument order must match the constructor's parameter list exactly, position by position,
    // from appContextProvider through syncDataEmitterProvider.
    return new WorkoutDetailsRepository_MembersInjector(appContextProvider, routeManagerProvider, weatherManagerProvider, weatherAssociationManagerProvider, mediaUploadManagerProvider, mediaEmitterProvider, dispatcherProvider, workoutManagerProvider, activityTypeManagerProvider, workoutAttributionHelperProvider, rolloutManagerProvider, eligibilityHelperProvider, premiumManagerProvider, workoutNameFormatProvider, dateTimeFormatProvider, fitnessSessionServiceSdkProvider, analyticsManagerProvider, workoutPhotoUploadSchedulerProvider, attachmentCompositionManagerProvider, photoComposerStatHelperProvider, workoutPhotosRepositoryProvider, workoutPhotoUploadEligibilityCheckerProvider, activityTypeManagerHelperProvider, userManagerProvider, activityStoryManagerProvider, pendingWorkoutManagerProvider, workoutConverterProvider, likeCommentHelperProvider, moderationManagerProvider, userGearManagaerProvider, splitsGraphControllerProvider, uacfAuthProvider, workoutInfoDaoProvider, pendingWorkoutsDaoProvider, workoutDataSourceProvider, workoutMemoryCacheProvider, gymWorkoutManagerProvider, voiceSettingsDataSourceProvider, trainingPlanSessionManagerProvider, syncDataEmitterProvider);
  }

  // Runs the forty writes in a fixed order, from appContext first to syncDataEmitter last.
  @Override
  public void injectMembers(WorkoutDetailsRepository instance) {
    // Java evaluates provider.get() before the static setter runs. With a null instance, this
    // first get() still happens and the field write then throws a NullPointerException. If any
    // get() throws, fields written on earlier lines stay set and later ones keep their previous
    // values. Each get() is called once per field on every injectMembers call; whether it returns
    // a new object or a shared one is decided by the provider.
    injectAppContext(instance, appContextProvider.get());
    injectRouteManager(instance, routeManagerProvider.get());
    injectWeatherManager(instance, weatherManagerProvider.get());
    injectWeatherAssociationManager(instance, weatherAssociationManagerProvider.get());
    injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
    injectMediaEmitter(instance, mediaEmitterProvider.get());
    // The repository receives the DispatcherProvider object produced by get(), not the wrapper
    // held by this injector.
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectEligibilityHelper(instance, eligibilityHelperProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectWorkoutPhotoUploadScheduler(instance, workoutPhotoUploadSchedulerProvider.get());
    injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    injectPhotoComposerStatHelper(instance, photoComposerStatHelperProvider.get());
    injectWorkoutPhotosRepository(instance, workoutPhotosRepositoryProvider.get());
    injectWorkoutPhotoUploadEligibilityChecker(instance, workoutPhotoUploadEligibilityCheckerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    injectModerationManager(instance, moderationManagerProvider.get());
    // Thirtieth of the forty writes. Both the setter and the target field use the userGearManagaer
    // spelling.
    injectUserGearManagaer(instance, userGearManagaerProvider.get());
    injectSplitsGraphController(instance, splitsGraphControllerProvider.get());
    // uacfAuthProvider.get() yields the UacfAuthProvider that the repository stores; the wrapper
    // itself never reaches the repository.
    injectUacfAuthProvider(instance, uacfAuthProvider.get());
    injectWorkoutInfoDao(instance, workoutInfoDaoProvider.get());
    injectPendingWorkoutsDao(instance, pendingWorkoutsDaoProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    // Once this returns, all forty fields named by the static methods below have been assigned
    // from this injector's providers.
    injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
  }

  // Writes the Context directly, so the repository's appContext field must be reachable from this
  // package and must not be final. No null check is made, so a null argument leaves the field
  // null.
  public static void injectAppContext(WorkoutDetailsRepository instance, Context appContext) {
    instance.appContext = appContext;
  }

  // Second write in injectMembers. Like every setter here it overwrites any earlier value, so
  // calling it on an already injected repository replaces the stored RouteManager.
  public static void injectRouteManager(WorkoutDetailsRepository instance,
      RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  // Third write. Called on its own, it changes only weatherManager and leaves
  // weatherAssociationManager untouched.
  public static void injectWeatherManager(WorkoutDetailsRepository instance,
      WeatherManager weatherManager) {
    instance.weatherManager = weatherManager;
  }

  // Fourth write, right after injectWeatherManager. The two weather fields are independent
  // assignments, so a direct caller may set them in either order.
  public static void injectWeatherAssociationManager(WorkoutDetailsRepository instance,
      WeatherAssociationManager weatherAssociationManager) {
    instance.weatherAssociationManager = weatherAssociationManager;
  }

  // Fifth write. Stores the MediaUploadManager reference as given, with no wrapping.
  public static void injectMediaUploadManager(WorkoutDetailsRepository instance,
      MediaUploadManager mediaUploadManager) {
    instance.mediaUploadManager = mediaUploadManager;
  }

  // Sixth write. The repository keeps whatever MediaEmitter reference the provider returned, so it
  // is the same object if the provider hands out a shared one.
  public static void injectMediaEmitter(WorkoutDetailsRepository instance,
      MediaEmitter mediaEmitter) {
    instance.mediaEmitter = mediaEmitter;
  }

  // Seventh write. The parameter is the object from the dispatcherProvider field's get(), not the
  // provider wrapper, even though the two share a name.
  public static void injectDispatcherProvider(WorkoutDetailsRepository instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  // Eighth write. A null argument is stored as is, because none of these setters validate their
  // input.
  public static void injectWorkoutManager(WorkoutDetailsRepository instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectActivityTypeManager(WorkoutDetailsRepository instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  // Tenth write. WorkoutAttributionHelper comes from the same package as the repository, so no
  // import is needed for it.
  public static void injectWorkoutAttributionHelper(WorkoutDetailsRepository instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  public static void injectRolloutManager(WorkoutDetailsRepository instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  // Twelfth write. The parameter type is FormCoachingEligibilityHelper, while the repository field
  // it lands in is named eligibilityHelper.
  public static void injectEligibilityHelper(WorkoutDetailsRepository instance,
      FormCoachingEligibilityHelper eligibilityHelper) {
    instance.eligibilityHelper = eligibilityHelper;
  }

  public static void injectPremiumManager(WorkoutDetailsRepository instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectWorkoutNameFormat(WorkoutDetailsRepository instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  public static void injectDateTimeFormat(WorkoutDetailsRepository instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  // Sixteenth write. The FitnessSessionServiceSdk instance is stored by reference, and the
  // repository uses exactly the object the provider returned.
  public static void injectFitnessSessionServiceSdk(WorkoutDetailsRepository instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  public static void injectAnalyticsManager(WorkoutDetailsRepository instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Eighteenth write. This is the first of the photo-related assignments, which injectMembers
  // continues through the twenty-second write.
  public static void injectWorkoutPhotoUploadScheduler(WorkoutDetailsRepository instance,
      WorkoutPhotoUploadScheduler workoutPhotoUploadScheduler) {
    instance.workoutPhotoUploadScheduler = workoutPhotoUploadScheduler;
  }

  public static void injectAttachmentCompositionManager(WorkoutDetailsRepository instance,
      AttachmentCompositionManager attachmentCompositionManager) {
    instance.attachmentCompositionManager = attachmentCompositionManager;
  }

  public static void injectPhotoComposerStatHelper(WorkoutDetailsRepository instance,
      PhotoComposerStatHelper photoComposerStatHelper) {
    instance.photoComposerStatHelper = photoComposerStatHelper;
  }

  public static void injectWorkoutPhotosRepository(WorkoutDetailsRepository instance,
      WorkoutPhotosRepository workoutPhotosRepository) {
    instance.workoutPhotosRepository = workoutPhotosRepository;
  }

  // Twenty-second write, the last of the photo-related fields set in sequence by injectMembers.
  public static void injectWorkoutPhotoUploadEligibilityChecker(WorkoutDetailsRepository instance,
      WorkoutPhotoUploadEligibilityChecker workoutPhotoUploadEligibilityChecker) {
    instance.workoutPhotoUploadEligibilityChecker = workoutPhotoUploadEligibilityChecker;
  }

  public static void injectActivityTypeManagerHelper(WorkoutDetailsRepository instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectUserManager(WorkoutDetailsRepository instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectActivityStoryManager(WorkoutDetailsRepository instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  // Twenty-sixth write. pendingWorkoutsDao is assigned later, as the thirty-fourth write, so the
  // two pending-workout fields are not set next to each other.
  public static void injectPendingWorkoutManager(WorkoutDetailsRepository instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  public static void injectWorkoutConverter(WorkoutDetailsRepository instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  public static void injectLikeCommentHelper(WorkoutDetailsRepository instance,
      LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  public static void injectModerationManager(WorkoutDetailsRepository instance,
      ModerationManager moderationManager) {
    instance.moderationManager = moderationManager;
  }

  // The target field is spelled userGearManagaer. Renaming the repository field requires changing
  // this assignment to match, or the code no longer compiles.
  public static void injectUserGearManagaer(WorkoutDetailsRepository instance,
      UserGearManager userGearManagaer) {
    instance.userGearManagaer = userGearManagaer;
  }

  public static void injectSplitsGraphController(WorkoutDetailsRepository instance,
      SplitsGraphController splitsGraphController) {
    instance.splitsGraphController = splitsGraphController;
  }

  // The parameter shares its name with the injector's provider field. Inside this static method
  // the name refers only to the parameter, which is the UacfAuthProvider itself.
  public static void injectUacfAuthProvider(WorkoutDetailsRepository instance,
      UacfAuthProvider uacfAuthProvider) {
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  // Thirty-third write. Like the other setters, it can be called directly to replace only
  // workoutInfoDao on an existing repository.
  public static void injectWorkoutInfoDao(WorkoutDetailsRepository instance,
      WorkoutInfoDao workoutInfoDao) {
    instance.workoutInfoDao = workoutInfoDao;
  }

  public static void injectPendingWorkoutsDao(WorkoutDetailsRepository instance,
      PendingWorkoutsDao pendingWorkoutsDao) {
    instance.pendingWorkoutsDao = pendingWorkoutsDao;
  }

  // Thirty-fifth write. It is followed immediately by workoutMemoryCache, so when injectMembers
  // runs, both are set before the gym, voice, training-plan and sync fields.
  public static void injectWorkoutDataSource(WorkoutDetailsRepository instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  public static void injectWorkoutMemoryCache(WorkoutDetailsRepository instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }

  // Thirty-seventh write. Only one field changes, and no other repository state is touched.
  public static void injectGymWorkoutManager(WorkoutDetailsRepository instance,
      GymWorkoutManager gymWorkoutManager) {
    instance.gymWorkoutManager = gymWorkoutManager;
  }

  public static void injectVoiceSettingsDataSource(WorkoutDetailsRepository instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  // Thirty-ninth write, the second to last before syncDataEmitter.
  public static void injectTrainingPlanSessionManager(WorkoutDetailsRepository instance,
      TrainingPlanSessionManager trainingPlanSessionManager) {
    instance.trainingPlanSessionManager = trainingPlanSessionManager;
  }

  // Last setter. injectMembers calls it after the other thirty-nine, and used alone it sets only
  // syncDataEmitter.
  public static void injectSyncDataEmitter(WorkoutDetailsRepository instance,
      SyncDataEmitter syncDataEmitter) {
    instance.syncDataEmitter = syncDataEmitter;
  }
}
