/*
 * Fills the dependency fields of a WorkoutDetailController after the controller already exists,
 * following Dagger's MembersInjector contract. The constructor, or the static create factory,
 * stores one javax.inject Provider per dependency. injectMembers then walks those providers in a
 * fixed order, calls get() on each, and hands the result to a public static setter that writes the
 * matching controller field directly. Two dependencies skip get() and are passed on as Providers,
 * so the controller can ask for instances later. Nothing is cached between calls: every
 * injectMembers call asks each provider again, so whether two controllers share an object depends
 * on how that provider is bound.
 */
package com.velvadex.android.workout;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.SocialShareBarController;
import com.velvadex.android.ads.PublisherAdController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.map.MapController;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.tracing.TraceManager;
import com.velvadex.android.workout.adapter.WorkoutDetailCoursesModule;
import com.velvadex.android.workout.adapter.WorkoutDetailFormStatsModule;
import com.velvadex.android.workout.adapter.WorkoutDetailGaitCoachingBarModule;
import com.velvadex.android.workout.adapter.WorkoutDetailGearModule;
import com.velvadex.android.workout.adapter.WorkoutDetailHeaderModule;
import com.velvadex.android.workout.adapter.WorkoutDetailHovrConversionModule;
import com.velvadex.android.workout.adapter.WorkoutDetailLearnMoreModule;
import com.velvadex.android.workout.adapter.WorkoutDetailMapModule;
import com.velvadex.android.workout.adapter.WorkoutDetailRecoverCoachModule;
import com.velvadex.android.workout.adapter.WorkoutDetailRecyclerAdapter;
import com.velvadex.android.workout.adapter.WorkoutDetailRoutineModule;
import com.velvadex.android.workout.adapter.WorkoutDetailShowAllDataModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSocialModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSplitsGraphModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSplitsGraphStickyHeaderModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSplitsSettingsModule;
import com.velvadex.android.workout.adapter.WorkoutDetailUaDividerModule;
import com.velvadex.android.workout.adapter.WorkoutDetailWeatherModule;
import com.velvadex.android.workout.adapter.WorkoutDetailsKalmanFilterModule;
import com.velvadex.android.workout.adapter.WorkoutDetailsStandardStatsModule;
import com.velvadex.android.workout.coaching.GaitCoachingEligibilityHelper;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * Holds no state other than the final provider references set once in the constructor, so one
 * injector can fill any number of controllers. It writes into the controller's fields by plain
 * assignment. That works because WorkoutDetailController is referenced without an import, so it
 * lives in this same package, and its injected fields are not private. Making one of those fields
 * private, or moving either class to another package, stops the matching setter below from
 * compiling.
 */
public final class WorkoutDetailController_MembersInjector implements MembersInjector<WorkoutDetailController> {
  /**
   * Source of the Android Context given to the controller. It is the first provider read in
   * injectMembers, so if its get() throws, injection stops before any field is written.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the recycler adapter. The controller receives whatever get() returns at injection
   * time, so with an unscoped binding each controller gets its own adapter instance.
   */
  private final Provider<WorkoutDetailRecyclerAdapter> adapterProvider;

  private final Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

  /**
   * Provides the object stored in the controller's model field. It is requested right after the
   * model manager and, like every provider here, is asked again on each injectMembers call.
   */
  private final Provider<WorkoutDetailModel> modelProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  /**
   * The only provider that backs two controller fields: injectMembers calls get() on it twice,
   * once for exceptionHandler and once for uaExceptionHandler. With a scoped or singleton binding
   * both fields hold the same handler. With an unscoped binding they may hold two separate
   * objects, which matters if the handler keeps state.
   */
  private final Provider<UaExceptionHandler> exceptionHandlerAndUaExceptionHandlerProvider;

  /**
   * This and the other WorkoutDetail module providers each fill one controller field. Their get()
   * calls happen in the order the fields are declared, which is also the order injectMembers
   * follows.
   */
  private final Provider<WorkoutDetailHeaderModule> headerModuleProvider;

  private final Provider<WorkoutDetailGaitCoachingBarModule> gaitCoachingBarModuleProvider;

  private final Provider<WorkoutDetailRecoverCoachModule> recoverRunCoachModuleProvider;

  private final Provider<WorkoutDetailMapModule> mapModuleProvider;

  private final Provider<WorkoutDetailsStandardStatsModule> standardStatsModuleProvider;

  private final Provider<WorkoutDetailFormStatsModule> formStatsModuleProvider;

  private final Provider<WorkoutDetailsKalmanFilterModule> kalmanFilterModuleProvider;

  private final Provider<WorkoutDetailHovrConversionModule> hovrConversionModuleProvider;

  private final Provider<WorkoutDetailSplitsSettingsModule> splitsSettingsModuleProvider;

  private final Provider<WorkoutDetailSplitsGraphStickyHeaderModule> stickyHeaderModuleProvider;

  private final Provider<WorkoutDetailSplitsGraphModule> splitsGraphModuleProvider;

  private final Provider<WorkoutDetailShowAllDataModule> showAllDataModuleProvider;

  private final Provider<WorkoutDetailRoutineModule> workoutDetailRoutineModuleProvider;

  /**
   * A controller type placed among the module providers. It is resolved at that position in
   * injectMembers, between the routine module and the courses module.
   */
  private final Provider<SplitsGraphController> splitsGraphControllerProvider;

  private final Provider<WorkoutDetailCoursesModule> coursesModuleProvider;

  private final Provider<WorkoutDetailWeatherModule> weatherModuleProvider;

  private final Provider<WorkoutDetailGearModule> gearModuleProvider;

  private final Provider<WorkoutDetailSocialModule> socialModuleProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  private final Provider<SocialManager> socialManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MapController> mapControllerProvider;

  /**
   * The format providers from here through ground contact time each give the controller one
   * formatter object per injection. Whether formatters are shared across controllers depends on
   * their bindings.
   */
  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<PowerFormat> powerFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<LineGraphHelper> lineGraphHelperProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  /**
   * Declared apart from the other format providers, after premiumManagerProvider, and injected at
   * that same later position. Field order here mirrors injection order, not grouping by kind.
   */
  private final Provider<TemperatureFormat> temperatureFormatProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<ModerationManager> moderationManagerProvider;

  /**
   * Provides an Android InputMethodManager. This injector never looks the service up from the
   * Context; it takes whatever the binding returns.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PublisherAdController> publisherAdControllerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Unlike every other field but one, this provider is not resolved during injection. The Provider
   * object itself goes into the controller's socialShareHelper field, so no SocialShareProcess is
   * obtained until the controller calls get(). Depending on the binding, each such call may return
   * a new instance.
   */
  private final Provider<SocialShareProcess> socialShareHelperProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<SocialShareBarController> socialShareBarControllerProvider;

  /**
   * The two memory-cache providers are read one after the other. With singleton bindings, the
   * controller shares these caches with every other holder of the same bindings.
   */
  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider;

  /**
   * The learn-more and divider module providers come late in the order, after the caches, unlike
   * the module providers near the top. Their position only affects when their get() runs.
   */
  private final Provider<WorkoutDetailLearnMoreModule> learnMoreModuleProvider;

  private final Provider<WorkoutDetailUaDividerModule> uaDividerModuleProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  /**
   * The field name ends in Provider because the injected type's name does. The field is a
   * javax.inject Provider of UacfAuthProvider, and get() is called on it during injection like
   * most of the others.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  /**
   * Passed to the controller unresolved, like socialShareHelperProvider. The controller's
   * privacyDialogProvider field receives this Provider, so a PrivacyDialog is obtained only when
   * the controller asks for one.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  private final Provider<TraceManager> traceManagerProvider;

  /**
   * Only stores references and calls no get(), so building the injector creates none of the
   * dependencies and cannot fail because one of them fails to build. No argument is checked for
   * null. A null provider is kept as is and shows up as a NullPointerException when injectMembers
   * calls get() on it. For the two providers passed through unresolved, a null simply ends up in
   * the controller's field.
   */
  public WorkoutDetailController_MembersInjector(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<WorkoutDetailRecyclerAdapter> adapterProvider,
      Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider,
      Provider<WorkoutDetailModel> modelProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<UaExceptionHandler> exceptionHandlerAndUaExceptionHandlerProvider,
      Provider<WorkoutDetailHeaderModule> headerModuleProvider,
      Provider<WorkoutDetailGaitCoachingBarModule> gaitCoachingBarModuleProvider,
      Provider<WorkoutDetailRecoverCoachModule> recoverRunCoachModuleProvider,
      Provider<WorkoutDetailMapModule> mapModuleProvider,
      Provider<WorkoutDetailsStandardStatsModule> standardStatsModuleProvider,
      Provider<WorkoutDetailFormStatsModule> formStatsModuleProvider,
      Provider<WorkoutDetailsKalmanFilterModule> kalmanFilterModuleProvider,
      Provider<WorkoutDetailHovrConversionModule> hovrConversionModuleProvider,
      Provider<WorkoutDetailSplitsSettingsModule> splitsSettingsModuleProvider,
      Provider<WorkoutDetailSplitsGraphStickyHeaderModule> stickyHeaderModuleProvider,
      Provider<WorkoutDetailSplitsGraphModule> splitsGraphModuleProvider,
      Provider<WorkoutDetailShowAllDataModule> showAllDataModuleProvider,
      Provider<WorkoutDetailRoutineModule> workoutDetailRoutineModuleProvider,
      Provider<SplitsGraphController> splitsGraphControllerProvider,
      Provider<WorkoutDetailCoursesModule> coursesModuleProvider,
      Provider<WorkoutDetailWeatherModule> weatherModuleProvider,
      Provider<WorkoutDetailGearModule> gearModuleProvider,
      Provider<WorkoutDetailSocialModule> socialModuleProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EcommManager> ecommManagerProvider, Provider<SocialManager> socialManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<MapController> mapControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider, Provider<PowerFormat> powerFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<LineGraphHelper> lineGraphHelperProvider, Provider<ImageCache> imageCacheProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<TemperatureFormat> temperatureFormatProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PublisherAdController> publisherAdControllerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SocialShareProcess> socialShareHelperProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<SocialShareBarController> socialShareBarControllerProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider,
      Provider<WorkoutDetailLearnMoreModule> learnMoreModuleProvider,
      Provider<WorkoutDetailUaDividerModule> uaDividerModuleProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<TraceManager> traceManagerProvider) {
    // Assignments copy references in declaration order. No provider is invoked, so construction
    // has no side effect on the dependency graph.
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.adapterProvider = adapterProvider;
    this.workoutDetailModelManagerProvider = workoutDetailModelManagerProvider;
    this.modelProvider = modelProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.exceptionHandlerAndUaExceptionHandlerProvider =
        exceptionHandlerAndUaExceptionHandlerProvider;
    this.headerModuleProvider = headerModuleProvider;
    this.gaitCoachingBarModuleProvider = gaitCoachingBarModuleProvider;
    this.recoverRunCoachModuleProvider = recoverRunCoachModuleProvider;
    this.mapModuleProvider = mapModuleProvider;
    this.standardStatsModuleProvider = standardStatsModuleProvider;
    this.formStatsModuleProvider = formStatsModuleProvider;
    this.kalmanFilterModuleProvider = kalmanFilterModuleProvider;
    this.hovrConversionModuleProvider = hovrConversionModuleProvider;
    this.splitsSettingsModuleProvider = splitsSettingsModuleProvider;
    this.stickyHeaderModuleProvider = stickyHeaderModuleProvider;
    this.splitsGraphModuleProvider = splitsGraphModuleProvider;
    this.showAllDataModuleProvider = showAllDataModuleProvider;
    this.workoutDetailRoutineModuleProvider = workoutDetailRoutineModuleProvider;
    this.splitsGraphControllerProvider = splitsGraphControllerProvider;
    this.coursesModuleProvider = coursesModuleProvider;
    this.weatherModuleProvider = weatherModuleProvider;
    this.gearModuleProvider = gearModuleProvider;
    this.socialModuleProvider = socialModuleProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.socialManagerProvider = socialManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.powerFormatProvider = powerFormatProvider;
    this.footStrikeAngleFormatProvider = footStrikeAngleFormatProvider;
    this.groundContactTimeFormatProvider = groundContactTimeFormatProvider;
    this.lineGraphHelperProvider = lineGraphHelperProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.temperatureFormatProvider = temperatureFormatProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.moderationManagerProvider = moderationManagerProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.publisherAdControllerProvider = publisherAdControllerProvider;
    this.appConfigProvider = appConfigProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.socialShareHelperProvider = socialShareHelperProvider;
    this.popupMenuHelperProvider = popupMenuHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.socialShareBarControllerProvider = socialShareBarControllerProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
    this.eligibilityHelperProvider = eligibilityHelperProvider;
    this.learnMoreModuleProvider = learnMoreModuleProvider;
    this.uaDividerModuleProvider = uaDividerModuleProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.privacyDialogProvider = privacyDialogProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    // After this, every field is final and set, so the injector cannot change and can be reused
    // for many controllers.
    this.traceManagerProvider = traceManagerProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter list and no added logic, so both ways
   * of building the injector behave the same. Every parameter has a different Provider type, and
   * Java generics are invariant. Passing providers in the wrong order is therefore rejected at
   * compile time instead of silently mixing up fields.
   */
  public static MembersInjector<WorkoutDetailController> create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<WorkoutDetailRecyclerAdapter> adapterProvider,
      Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider,
      Provider<WorkoutDetailModel> modelProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<UaExceptionHandler> exceptionHandlerAndUaExceptionHandlerProvider,
      Provider<WorkoutDetailHeaderModule> headerModuleProvider,
      Provider<WorkoutDetailGaitCoachingBarModule> gaitCoachingBarModuleProvider,
      Provider<WorkoutDetailRecoverCoachModule> recoverRunCoachModuleProvider,
      Provider<WorkoutDetailMapModule> mapModuleProvider,
      Provider<WorkoutDetailsStandardStatsModule> standardStatsModuleProvider,
      Provider<WorkoutDetailFormStatsModule> formStatsModuleProvider,
      Provider<WorkoutDetailsKalmanFilterModule> kalmanFilterModuleProvider,
      Provider<WorkoutDetailHovrConversionModule> hovrConversionModuleProvider,
      Provider<WorkoutDetailSplitsSettingsModule> splitsSettingsModuleProvider,
      Provider<WorkoutDetailSplitsGraphStickyHeaderModule> stickyHeaderModuleProvider,
      Provider<WorkoutDetailSplitsGraphModule> splitsGraphModuleProvider,
      Provider<WorkoutDetailShowAllDataModule> showAllDataModuleProvider,
      Provider<WorkoutDetailRoutineModule> workoutDetailRoutineModuleProvider,
      Provider<SplitsGraphController> splitsGraphControllerProvider,
      Provider<WorkoutDetailCoursesModule> coursesModuleProvider,
      Provider<WorkoutDetailWeatherModule> weatherModuleProvider,
      Provider<WorkoutDetailGearModule> gearModuleProvider,
      Provider<WorkoutDetailSocialModule> socialModuleProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EcommManager> ecommManagerProvider, Provider<SocialManager> socialManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<MapController> mapControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider, Provider<PowerFormat> powerFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<LineGraphHelper> lineGraphHelperProvider, Provider<ImageCache> imageCacheProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<TemperatureFormat> temperatureFormatProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PublisherAdController> publisherAdControllerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SocialShareProcess> socialShareHelperProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<SocialShareBarController> socialShareBarControllerProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider,
      Provider<WorkoutDetailLearnMoreModule> learnMoreModuleProvider,
      Provider<WorkoutDetailUaDividerModule> uaDividerModuleProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<TraceManager> traceManagerProvider) {
    // Forwards the arguments in the order they arrive, which matches the constructor position for
    // position. A new dependency has to be added at the same place in the fields, both parameter
    // lists, this call and injectMembers.
    return new WorkoutDetailController_MembersInjector(contextProvider, eventBusProvider, adapterProvider, workoutDetailModelManagerProvider, modelProvider, activityTypeManagerHelperProvider, workoutNameFormatProvider, dateTimeFormatProvider, exceptionHandlerAndUaExceptionHandlerProvider, headerModuleProvider, gaitCoachingBarModuleProvider, recoverRunCoachModuleProvider, mapModuleProvider, standardStatsModuleProvider, formStatsModuleProvider, kalmanFilterModuleProvider, hovrConversionModuleProvider, splitsSettingsModuleProvider, stickyHeaderModuleProvider, splitsGraphModuleProvider, showAllDataModuleProvider, workoutDetailRoutineModuleProvider, splitsGraphControllerProvider, coursesModuleProvider, weatherModuleProvider, gearModuleProvider, socialModuleProvider, workoutManagerProvider, analyticsManagerProvider, ecommManagerProvider, socialManagerProvider, userManagerProvider, mapControllerProvider, distanceFormatProvider, paceSpeedFormatProvider, caloriesFormatProvider, durationFormatProvider, cadenceFormatProvider, strideLengthFormatProvider, elevationFormatProvider, powerFormatProvider, footStrikeAngleFormatProvider, groundContactTimeFormatProvider, lineGraphHelperProvider, imageCacheProvider, premiumManagerProvider, temperatureFormatProvider, deviceManagerWrapperProvider, likeCommentHelperProvider, moderationHelperProvider, moderationManagerProvider, inputMethodManagerProvider, workoutConverterProvider, sHealthSyncManagerProvider, permissionsManagerProvider, publisherAdControllerProvider, appConfigProvider, pendingWorkoutManagerProvider, heartRateZonesManagerProvider, rolloutManagerProvider, socialShareHelperProvider, popupMenuHelperProvider, workoutAttributionHelperProvider, configurationManagerProvider, activityStoryManagerProvider, socialShareBarControllerProvider, workoutInfoMemoryCacheProvider, workoutMemoryCacheProvider, eligibilityHelperProvider, learnMoreModuleProvider, uaDividerModuleProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, privacyDialogProvider, formCoachingManagerProvider, traceManagerProvider);
  }

  /**
   * Resolves the providers one at a time, top to bottom, writing each result into the controller
   * before moving on. If any get() or setter throws, the sequence stops there: fields above keep
   * their new values and fields below keep their previous ones. A null instance fails with a
   * NullPointerException in the first setter, but only after contextProvider.get() has already
   * run. Calling this twice on one controller overwrites every field with freshly requested
   * values.
   */
  @Override
  public void injectMembers(WorkoutDetailController instance) {
    // Context goes first. Because the setters read nothing from the controller, the order of these
    // steps only matters when a provider has side effects or can throw.
    injectContext(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectWorkoutDetailModelManager(instance, workoutDetailModelManagerProvider.get());
    injectModel(instance, modelProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    // First of two get() calls on the shared exception handler provider; this result lands in
    // exceptionHandler.
    injectExceptionHandler(instance, exceptionHandlerAndUaExceptionHandlerProvider.get());
    injectHeaderModule(instance, headerModuleProvider.get());
    injectGaitCoachingBarModule(instance, gaitCoachingBarModuleProvider.get());
    injectRecoverRunCoachModule(instance, recoverRunCoachModuleProvider.get());
    injectMapModule(instance, mapModuleProvider.get());
    injectStandardStatsModule(instance, standardStatsModuleProvider.get());
    injectFormStatsModule(instance, formStatsModuleProvider.get());
    injectKalmanFilterModule(instance, kalmanFilterModuleProvider.get());
    injectHovrConversionModule(instance, hovrConversionModuleProvider.get());
    injectSplitsSettingsModule(instance, splitsSettingsModuleProvider.get());
    injectStickyHeaderModule(instance, stickyHeaderModuleProvider.get());
    injectSplitsGraphModule(instance, splitsGraphModuleProvider.get());
    injectShowAllDataModule(instance, showAllDataModuleProvider.get());
    injectWorkoutDetailRoutineModule(instance, workoutDetailRoutineModuleProvider.get());
    injectSplitsGraphController(instance, splitsGraphControllerProvider.get());
    injectCoursesModule(instance, coursesModuleProvider.get());
    injectWeatherModule(instance, weatherModuleProvider.get());
    injectGearModule(instance, gearModuleProvider.get());
    injectSocialModule(instance, socialModuleProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectEcommManager(instance, ecommManagerProvider.get());
    injectSocialManager(instance, socialManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectMapController(instance, mapControllerProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectElevationFormat(instance, elevationFormatProvider.get());
    injectPowerFormat(instance, powerFormatProvider.get());
    injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    injectLineGraphHelper(instance, lineGraphHelperProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectTemperatureFormat(instance, temperatureFormatProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    injectModerationHelper(instance, moderationHelperProvider.get());
    injectModerationManager(instance, moderationManagerProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectPublisherAdController(instance, publisherAdControllerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    // Second get() on the same provider used for exceptionHandler above, this time for
    // uaExceptionHandler. Removing either line leaves the matching controller field unset, even
    // though the other field still holds a handler.
    injectUaExceptionHandler(instance, exceptionHandlerAndUaExceptionHandlerProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    // The provider object itself is passed, not its get() result. This step therefore obtains no
    // SocialShareProcess and cannot fail on that binding; the controller decides when and how
    // often to get one.
    injectSocialShareHelper(instance, socialShareHelperProvider);
    injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectSocialShareBarController(instance, socialShareBarControllerProvider.get());
    injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    injectEligibilityHelper(instance, eligibilityHelperProvider.get());
    injectLearnMoreModule(instance, learnMoreModuleProvider.get());
    injectUaDividerModule(instance, uaDividerModuleProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectUacfAuthProvider(instance, uacfAuthProvider.get());
    // Same pattern as the social share step: the PrivacyDialog provider is handed over unresolved,
    // so a dialog is obtained only once the controller calls get().
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    // Last step. Once it returns, every field this injector knows about has been written, so
    // controller code that relies on these fields should run only after injectMembers completes.
    injectTraceManager(instance, traceManagerProvider.get());
  }

  /**
   * Each static setter below is a single field assignment with no check and no copy of the
   * argument, so null or a shared object goes in exactly as given. Because they are public and
   * static, other code, such as a test, can set one field without building the whole injector.
   */
  public static void injectContext(WorkoutDetailController instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the EventBus reference. injectMembers calls this second, right after the context.
   */
  public static void injectEventBus(WorkoutDetailController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Only swaps the reference; it notifies nothing. Replacing the adapter after the controller has
   * started using it is left to the controller.
   */
  public static void injectAdapter(WorkoutDetailController instance,
      WorkoutDetailRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * injectMembers calls this just before injectModel, so the manager and the model are both in
   * place once injection finishes.
   */
  public static void injectWorkoutDetailModelManager(WorkoutDetailController instance,
      WorkoutDetailModelManager workoutDetailModelManager) {
    instance.workoutDetailModelManager = workoutDetailModelManager;
  }

  /**
   * The argument is whatever modelProvider returned, so an unscoped binding gives each controller
   * its own model object.
   */
  public static void injectModel(WorkoutDetailController instance, WorkoutDetailModel model) {
    instance.model = model;
  }

  public static void injectActivityTypeManagerHelper(WorkoutDetailController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectWorkoutNameFormat(WorkoutDetailController instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  public static void injectDateTimeFormat(WorkoutDetailController instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  /**
   * Writes exceptionHandler only. uaExceptionHandler has its own setter further down, even though
   * injectMembers feeds both from one provider.
   */
  public static void injectExceptionHandler(WorkoutDetailController instance,
      UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  /**
   * This and the other module setters up to injectSocialModule follow the same one-line pattern,
   * differing only in field and parameter type.
   */
  public static void injectHeaderModule(WorkoutDetailController instance,
      WorkoutDetailHeaderModule headerModule) {
    instance.headerModule = headerModule;
  }

  public static void injectGaitCoachingBarModule(WorkoutDetailController instance,
      WorkoutDetailGaitCoachingBarModule gaitCoachingBarModule) {
    instance.gaitCoachingBarModule = gaitCoachingBarModule;
  }

  public static void injectRecoverRunCoachModule(WorkoutDetailController instance,
      WorkoutDetailRecoverCoachModule recoverRunCoachModule) {
    instance.recoverRunCoachModule = recoverRunCoachModule;
  }

  public static void injectMapModule(WorkoutDetailController instance,
      WorkoutDetailMapModule mapModule) {
    instance.mapModule = mapModule;
  }

  public static void injectStandardStatsModule(WorkoutDetailController instance,
      WorkoutDetailsStandardStatsModule standardStatsModule) {
    instance.standardStatsModule = standardStatsModule;
  }

  public static void injectFormStatsModule(WorkoutDetailController instance,
      WorkoutDetailFormStatsModule formStatsModule) {
    instance.formStatsModule = formStatsModule;
  }

  public static void injectKalmanFilterModule(WorkoutDetailController instance,
      WorkoutDetailsKalmanFilterModule kalmanFilterModule) {
    instance.kalmanFilterModule = kalmanFilterModule;
  }

  public static void injectHovrConversionModule(WorkoutDetailController instance,
      WorkoutDetailHovrConversionModule hovrConversionModule) {
    instance.hovrConversionModule = hovrConversionModule;
  }

  public static void injectSplitsSettingsModule(WorkoutDetailController instance,
      WorkoutDetailSplitsSettingsModule splitsSettingsModule) {
    instance.splitsSettingsModule = splitsSettingsModule;
  }

  /**
   * The parameter type is WorkoutDetailSplitsGraphStickyHeaderModule while the field is named
   * stickyHeaderModule. The setter name follows the field, not the type.
   */
  public static void injectStickyHeaderModule(WorkoutDetailController instance,
      WorkoutDetailSplitsGraphStickyHeaderModule stickyHeaderModule) {
    instance.stickyHeaderModule = stickyHeaderModule;
  }

  public static void injectSplitsGraphModule(WorkoutDetailController instance,
      WorkoutDetailSplitsGraphModule splitsGraphModule) {
    instance.splitsGraphModule = splitsGraphModule;
  }

  public static void injectShowAllDataModule(WorkoutDetailController instance,
      WorkoutDetailShowAllDataModule showAllDataModule) {
    instance.showAllDataModule = showAllDataModule;
  }

  public static void injectWorkoutDetailRoutineModule(WorkoutDetailController instance,
      WorkoutDetailRoutineModule workoutDetailRoutineModule) {
    instance.workoutDetailRoutineModule = workoutDetailRoutineModule;
  }

  /**
   * Sits among the module setters in injection order, but it stores a SplitsGraphController rather
   * than a module.
   */
  public static void injectSplitsGraphController(WorkoutDetailController instance,
      SplitsGraphController splitsGraphController) {
    instance.splitsGraphController = splitsGraphController;
  }

  public static void injectCoursesModule(WorkoutDetailController instance,
      WorkoutDetailCoursesModule coursesModule) {
    instance.coursesModule = coursesModule;
  }

  public static void injectWeatherModule(WorkoutDetailController instance,
      WorkoutDetailWeatherModule weatherModule) {
    instance.weatherModule = weatherModule;
  }

  public static void injectGearModule(WorkoutDetailController instance,
      WorkoutDetailGearModule gearModule) {
    instance.gearModule = gearModule;
  }

  public static void injectSocialModule(WorkoutDetailController instance,
      WorkoutDetailSocialModule socialModule) {
    instance.socialModule = socialModule;
  }

  /**
   * From here to injectMapController, the setters fill the manager and controller fields in the
   * same order injectMembers calls them.
   */
  public static void injectWorkoutManager(WorkoutDetailController instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectAnalyticsManager(WorkoutDetailController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectEcommManager(WorkoutDetailController instance,
      EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }

  public static void injectSocialManager(WorkoutDetailController instance,
      SocialManager socialManager) {
    instance.socialManager = socialManager;
  }

  /**
   * UserManager here is the type imported from com.ua.zenvenix.premium.user, not the Android
   * framework class of the same simple name. Any change to imports must keep that distinction.
   */
  public static void injectUserManager(WorkoutDetailController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectMapController(WorkoutDetailController instance,
      MapController mapController) {
    instance.mapController = mapController;
  }

  /**
   * The formatter setters through injectGroundContactTimeFormat, plus injectTemperatureFormat
   * further on, each store one format object per controller, exactly as the provider returned it.
   */
  public static void injectDistanceFormat(WorkoutDetailController instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectPaceSpeedFormat(WorkoutDetailController instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectCaloriesFormat(WorkoutDetailController instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectDurationFormat(WorkoutDetailController instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectCadenceFormat(WorkoutDetailController instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectStrideLengthFormat(WorkoutDetailController instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectElevationFormat(WorkoutDetailController instance,
      ElevationFormat elevationFormat) {
    instance.elevationFormat = elevationFormat;
  }

  public static void injectPowerFormat(WorkoutDetailController instance, PowerFormat powerFormat) {
    instance.powerFormat = powerFormat;
  }

  public static void injectFootStrikeAngleFormat(WorkoutDetailController instance,
      FootStrikeAngleFormat footStrikeAngleFormat) {
    instance.footStrikeAngleFormat = footStrikeAngleFormat;
  }

  public static void injectGroundContactTimeFormat(WorkoutDetailController instance,
      GroundContactTimeFormat groundContactTimeFormat) {
    instance.groundContactTimeFormat = groundContactTimeFormat;
  }

  public static void injectLineGraphHelper(WorkoutDetailController instance,
      LineGraphHelper lineGraphHelper) {
    instance.lineGraphHelper = lineGraphHelper;
  }

  public static void injectImageCache(WorkoutDetailController instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectPremiumManager(WorkoutDetailController instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * Called later in injectMembers than the other formatter setters, right after the premium
   * manager, because its provider is read at that position.
   */
  public static void injectTemperatureFormat(WorkoutDetailController instance,
      TemperatureFormat temperatureFormat) {
    instance.temperatureFormat = temperatureFormat;
  }

  public static void injectDeviceManagerWrapper(WorkoutDetailController instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectLikeCommentHelper(WorkoutDetailController instance,
      LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  public static void injectModerationHelper(WorkoutDetailController instance,
      ModerationHelper moderationHelper) {
    instance.moderationHelper = moderationHelper;
  }

  public static void injectModerationManager(WorkoutDetailController instance,
      ModerationManager moderationManager) {
    instance.moderationManager = moderationManager;
  }

  /**
   * Stores the InputMethodManager given by the provider. The setter does not obtain the service
   * from the controller's context.
   */
  public static void injectInputMethodManager(WorkoutDetailController instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectWorkoutConverter(WorkoutDetailController instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  /**
   * The field keeps the lower-case prefix, sHealthSyncManager, which is the name the controller
   * must use.
   */
  public static void injectSHealthSyncManager(WorkoutDetailController instance,
      SHealthSyncManager sHealthSyncManager) {
    instance.sHealthSyncManager = sHealthSyncManager;
  }

  public static void injectPermissionsManager(WorkoutDetailController instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectPublisherAdController(WorkoutDetailController instance,
      PublisherAdController publisherAdController) {
    instance.publisherAdController = publisherAdController;
  }

  public static void injectAppConfig(WorkoutDetailController instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectPendingWorkoutManager(WorkoutDetailController instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  /**
   * Writes uaExceptionHandler, the controller's second field of type UaExceptionHandler. In
   * injectMembers its value comes from the same provider as exceptionHandler, so the two can be
   * one object or two depending on that provider's binding.
   */
  public static void injectUaExceptionHandler(WorkoutDetailController instance,
      UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  public static void injectHeartRateZonesManager(WorkoutDetailController instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  public static void injectRolloutManager(WorkoutDetailController instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Takes a Provider rather than an instance, so the field named socialShareHelper holds a
   * Provider of SocialShareProcess. Controller code must call get() on it to obtain the helper,
   * and each call may return a new object.
   */
  public static void injectSocialShareHelper(WorkoutDetailController instance,
      Provider<SocialShareProcess> socialShareHelper) {
    instance.socialShareHelper = socialShareHelper;
  }

  public static void injectPopupMenuHelper(WorkoutDetailController instance,
      PopupMenuHelper popupMenuHelper) {
    instance.popupMenuHelper = popupMenuHelper;
  }

  public static void injectWorkoutAttributionHelper(WorkoutDetailController instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  public static void injectConfigurationManager(WorkoutDetailController instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectActivityStoryManager(WorkoutDetailController instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  /**
   * Unlike socialShareHelper, this is resolved during injection, so the controller holds a ready
   * SocialShareBarController instance rather than a Provider.
   */
  public static void injectSocialShareBarController(WorkoutDetailController instance,
      SocialShareBarController socialShareBarController) {
    instance.socialShareBarController = socialShareBarController;
  }

  /**
   * The info cache and the workout cache setters run one after the other. Each stores the
   * reference unchanged, so any sharing follows from the bindings, not from this code.
   */
  public static void injectWorkoutInfoMemoryCache(WorkoutDetailController instance,
      WorkoutInfoMemoryCache workoutInfoMemoryCache) {
    instance.workoutInfoMemoryCache = workoutInfoMemoryCache;
  }

  public static void injectWorkoutMemoryCache(WorkoutDetailController instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }

  /**
   * The field name eligibilityHelper drops the gait coaching part of its type
   * GaitCoachingEligibilityHelper, so search by type when tracing its uses.
   */
  public static void injectEligibilityHelper(WorkoutDetailController instance,
      GaitCoachingEligibilityHelper eligibilityHelper) {
    instance.eligibilityHelper = eligibilityHelper;
  }

  public static void injectLearnMoreModule(WorkoutDetailController instance,
      WorkoutDetailLearnMoreModule learnMoreModule) {
    instance.learnMoreModule = learnMoreModule;
  }

  public static void injectUaDividerModule(WorkoutDetailController instance,
      WorkoutDetailUaDividerModule uaDividerModule) {
    instance.uaDividerModule = uaDividerModule;
  }

  public static void injectFitnessSessionServiceSdk(WorkoutDetailController instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  /**
   * Stores the resolved UacfAuthProvider instance, not a javax.inject Provider, even though the
   * name ends like the two unresolved fields.
   */
  public static void injectUacfAuthProvider(WorkoutDetailController instance,
      UacfAuthProvider uacfAuthProvider) {
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  /**
   * Like injectSocialShareHelper, this stores the Provider itself. Here the field name does end in
   * Provider, matching what it holds.
   */
  public static void injectPrivacyDialogProvider(WorkoutDetailController instance,
      Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  public static void injectFormCoachingManager(WorkoutDetailController instance,
      FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }

  /**
   * Final setter, and the last step injectMembers runs. After it returns, the injector keeps no
   * reference to the controller.
   */
  public static void injectTraceManager(WorkoutDetailController instance,
      TraceManager traceManager) {
    instance.traceManager = traceManager;
  }
}
