/*
 * Fills the dependency fields of a RecordSaveFragment from javax.inject Provider objects,
 * following Dagger's MembersInjector contract. The static create factory and the constructor only
 * store the 43 providers; nothing is resolved until injectMembers runs. injectMembers then calls
 * get on the providers in a fixed order, first handing six values to
 * BaseFragment_MembersInjector's setters and then assigning the fragment's own 37 fields through
 * the static setters of this class. The PrivacyDialog provider is the one exception: it is handed
 * to the fragment unresolved, so the fragment can obtain that dialog later. The providers are
 * final and kept across calls, so one injector can fill any number of fragment instances.
 */
package com.velvadex.android.record.finish;

import com.velvadex.android.achievements.AchievementsManager;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.RouteNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.studio.StudioManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.ui.controller.EditPhotoController;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.di.viewmodel.ViewModelFactory;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * Holds no state besides its providers. Each injectMembers call resolves values afresh from those
 * providers, so whether two fragments filled by the same injector share an object depends only on
 * how each provider's binding is scoped.
 */
public final class RecordSaveFragment_MembersInjector implements MembersInjector<RecordSaveFragment> {
  /**
   * The first six providers feed fields set through BaseFragment_MembersInjector's setters, not
   * through setters of this class; every provider after them pairs with exactly one static setter
   * below.
   */
  private final Provider<BaseApplication> appContextProvider;

  /**
   * Every provider field is final and assigned once in the constructor, so the set of providers an
   * injector uses cannot change after it is built.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * From here on, each provider's name is its fragment field's name plus the Provider suffix. The
   * one exception is privacyDialogProvider, whose fragment field keeps the suffix because it holds
   * the provider itself.
   */
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppStoreHelper> appStoreHelperProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<RouteNameFormat> routeNameFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<EditPhotoController> editPhotoControllerProvider;

  private final Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider;

  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider;

  private final Provider<StudioManager> studioManagerProvider;

  private final Provider<AchievementsManager> achievementManagerProvider;

  private final Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<CalorieCalculator> calorieCalculatorProvider;

  private final Provider<ScreenOnManager> screenOnManagerProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  /**
   * This is the only provider that injectMembers never resolves. The Provider object is stored on
   * the fragment, so each later get call made there goes back to the binding for a PrivacyDialog
   * instead of reusing a value fixed at injection time.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<PopupCoordinator> popupCoordinatorProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  /**
   * Resolved and assigned last in injectMembers, so if any earlier provider's get throws, this
   * field is never set.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores each provider without calling it or checking it for null. A null provider, other than
   * the PrivacyDialog one, surfaces only later as a NullPointerException when injectMembers calls
   * get on it. Adding a dependency means adding a field, a parameter here and in create, an
   * assignment, a line in injectMembers and, for the fragment's own fields, a setter.
   */
  public RecordSaveFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<RouteNameFormat> routeNameFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<EditPhotoController> editPhotoControllerProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<SupportManager> supportManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<StudioManager> studioManagerProvider,
      Provider<AchievementsManager> achievementManagerProvider,
      Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Assignments map one to one onto the parameters in the same order, so each field ends up
    // holding the provider passed in at the same position.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.gymWorkoutTemplateModelManagerProvider = gymWorkoutTemplateModelManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appStoreHelperProvider = appStoreHelperProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.routeNameFormatProvider = routeNameFormatProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.editPhotoControllerProvider = editPhotoControllerProvider;
    this.recordEventAnalyticsManagerProvider = recordEventAnalyticsManagerProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.userRoutePreferenceManagerProvider = userRoutePreferenceManagerProvider;
    this.studioManagerProvider = studioManagerProvider;
    this.achievementManagerProvider = achievementManagerProvider;
    this.workoutDebugSettingsManagerProvider = workoutDebugSettingsManagerProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    this.screenOnManagerProvider = screenOnManagerProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.privacyDialogProvider = privacyDialogProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.popupCoordinatorProvider = popupCoordinatorProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    // Once this last assignment runs, the injector is complete, yet no provider has been called.
    // Building an injector therefore creates none of the objects the providers would build.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that forwards its 43 arguments, in the same positions, to the constructor. Its
   * return type is the MembersInjector interface, so callers see only injectMembers and not the
   * concrete class.
   */
  public static MembersInjector<RecordSaveFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<RouteNameFormat> routeNameFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<EditPhotoController> editPhotoControllerProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<SupportManager> supportManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<StudioManager> studioManagerProvider,
      Provider<AchievementsManager> achievementManagerProvider,
      Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Each argument is a Provider with a different type argument, and Provider is invariant in
    // that type, so passing two of them in swapped positions fails to compile rather than wiring
    // the wrong object.
    return new RecordSaveFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, workoutManagerProvider, gymWorkoutTemplateModelManagerProvider, userManagerProvider, appStoreHelperProvider, pendingWorkoutManagerProvider, routeNameFormatProvider, workoutNameFormatProvider, caloriesFormatProvider, workoutConverterProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, trainingPlanManagerProvider, recordSettingsStorageProvider, editPhotoControllerProvider, recordEventAnalyticsManagerProvider, attachmentCompositionManagerProvider, rolloutManagerProvider, supportManagerProvider, workoutDataSourceProvider, premiumManagerProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, userRoutePreferenceManagerProvider, studioManagerProvider, achievementManagerProvider, workoutDebugSettingsManagerProvider, workoutMemoryCacheProvider, calorieCalculatorProvider, screenOnManagerProvider, recordStatsStorageProvider, privacyDialogProvider, fitnessSessionServiceSdkProvider, formCoachingManagerProvider, voiceSettingsDataSourceProvider, popupCoordinatorProvider, workoutAttributionHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Resolves and assigns every dependency, inherited fields first. Each get runs at this moment,
   * so any work a provider does to build its object happens during injection. If one get throws,
   * the fields assigned before it stay set and the rest keep their prior values, leaving the
   * fragment partly filled. Calling this again on the same fragment replaces each field with a
   * newly resolved value.
   */
  @Override
  public void injectMembers(RecordSaveFragment instance) {
    // Inherited fields are filled through the base injector's static setters before any of
    // RecordSaveFragment's own fields, so a base-class field never lags behind a subclass field.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The fragment's own fields begin here. Each line resolves one provider and passes the value
    // to the matching static setter of this class.
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppStoreHelper(instance, appStoreHelperProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectRouteNameFormat(instance, routeNameFormatProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectEditPhotoController(instance, editPhotoControllerProvider.get());
    injectRecordEventAnalyticsManager(instance, recordEventAnalyticsManagerProvider.get());
    injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    // No setter reads any other field, so the order of these lines matters only in two cases: when
    // a provider's get has side effects, and for which fields end up set if one get throws.
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectUserRoutePreferenceManager(instance, userRoutePreferenceManagerProvider.get());
    injectStudioManager(instance, studioManagerProvider.get());
    injectAchievementManager(instance, achievementManagerProvider.get());
    injectWorkoutDebugSettingsManager(instance, workoutDebugSettingsManagerProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    injectCalorieCalculator(instance, calorieCalculatorProvider.get());
    injectScreenOnManager(instance, screenOnManagerProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    // The provider is passed as is, with no get call, so no PrivacyDialog is built during
    // injection. The fragment decides when, and how many times, to ask for one.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectPopupCoordinator(instance, popupCoordinatorProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    // This is the last assignment. Once it returns, every field listed above holds a value, and
    // the fragment's code can read any of them from then on.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public static setter that writes one field directly. Because it is static, it needs no
   * injector instance, in the same way injectMembers calls BaseFragment_MembersInjector's setters.
   * The direct assignment requires the fragment field to be visible from this package, so it
   * cannot be private. The value is stored without a null check and replaces any earlier value.
   */
  public static void injectWorkoutManager(RecordSaveFragment instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectGymWorkoutTemplateModelManager(RecordSaveFragment instance,
      GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager) {
    instance.gymWorkoutTemplateModelManager = gymWorkoutTemplateModelManager;
  }

  /**
   * Like every setter here, it performs a single assignment with no side effects, so it can be
   * called on its own to set or replace just this field, for example on a fragment built outside
   * this injector.
   */
  public static void injectUserManager(RecordSaveFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppStoreHelper(RecordSaveFragment instance,
      AppStoreHelper appStoreHelper) {
    instance.appStoreHelper = appStoreHelper;
  }

  public static void injectPendingWorkoutManager(RecordSaveFragment instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  public static void injectRouteNameFormat(RecordSaveFragment instance,
      RouteNameFormat routeNameFormat) {
    instance.routeNameFormat = routeNameFormat;
  }

  public static void injectWorkoutNameFormat(RecordSaveFragment instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  public static void injectCaloriesFormat(RecordSaveFragment instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectWorkoutConverter(RecordSaveFragment instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  public static void injectActivityTypeManager(RecordSaveFragment instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  public static void injectActivityTypeManagerHelper(RecordSaveFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectTrainingPlanManager(RecordSaveFragment instance,
      TrainingPlanManager trainingPlanManager) {
    instance.trainingPlanManager = trainingPlanManager;
  }

  public static void injectRecordSettingsStorage(RecordSaveFragment instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  public static void injectEditPhotoController(RecordSaveFragment instance,
      EditPhotoController editPhotoController) {
    instance.editPhotoController = editPhotoController;
  }

  public static void injectRecordEventAnalyticsManager(RecordSaveFragment instance,
      RecordAnalyticsManager recordEventAnalyticsManager) {
    instance.recordEventAnalyticsManager = recordEventAnalyticsManager;
  }

  public static void injectAttachmentCompositionManager(RecordSaveFragment instance,
      AttachmentCompositionManager attachmentCompositionManager) {
    instance.attachmentCompositionManager = attachmentCompositionManager;
  }

  public static void injectRolloutManager(RecordSaveFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectSupportManager(RecordSaveFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  public static void injectWorkoutDataSource(RecordSaveFragment instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  public static void injectPremiumManager(RecordSaveFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectDeviceManagerWrapper(RecordSaveFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectSelectedGearManager(RecordSaveFragment instance,
      SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  public static void injectUserRoutePreferenceManager(RecordSaveFragment instance,
      UserRoutePreferenceManager userRoutePreferenceManager) {
    instance.userRoutePreferenceManager = userRoutePreferenceManager;
  }

  public static void injectStudioManager(RecordSaveFragment instance,
      StudioManager studioManager) {
    instance.studioManager = studioManager;
  }

  public static void injectAchievementManager(RecordSaveFragment instance,
      AchievementsManager achievementManager) {
    instance.achievementManager = achievementManager;
  }

  public static void injectWorkoutDebugSettingsManager(RecordSaveFragment instance,
      WorkoutDebugSettingsManager workoutDebugSettingsManager) {
    instance.workoutDebugSettingsManager = workoutDebugSettingsManager;
  }

  public static void injectWorkoutMemoryCache(RecordSaveFragment instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }

  public static void injectCalorieCalculator(RecordSaveFragment instance,
      CalorieCalculator calorieCalculator) {
    instance.calorieCalculator = calorieCalculator;
  }

  public static void injectScreenOnManager(RecordSaveFragment instance,
      ScreenOnManager screenOnManager) {
    instance.screenOnManager = screenOnManager;
  }

  public static void injectRecordStatsStorage(RecordSaveFragment instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  /**
   * Unlike the other setters, this one takes and stores a Provider rather than a resolved value,
   * so the fragment field must be of type Provider<PrivacyDialog>. Whether repeated get calls on
   * it return one shared dialog or a new one each time depends on the binding behind it, not on
   * this code.
   */
  public static void injectPrivacyDialogProvider(RecordSaveFragment instance,
      Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  public static void injectFitnessSessionServiceSdk(RecordSaveFragment instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  public static void injectFormCoachingManager(RecordSaveFragment instance,
      FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }

  public static void injectVoiceSettingsDataSource(RecordSaveFragment instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  public static void injectPopupCoordinator(RecordSaveFragment instance,
      PopupCoordinator popupCoordinator) {
    instance.popupCoordinator = popupCoordinator;
  }

  public static void injectWorkoutAttributionHelper(RecordSaveFragment instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  /**
   * This is the final setter, matching the last line of injectMembers. Fragment code that builds
   * view models through this factory must run after injection completes, because until then the
   * field holds whatever it held before.
   */
  public static void injectViewModelFactory(RecordSaveFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
