/*
 * Builds WorkoutDetailController instances by keeping one javax.inject Provider per dependency
 * and, on each get(), creating a bare controller and handing it every dependency through
 * WorkoutDetailController_MembersInjector. The constructor and create() only store the 76
 * providers, so nothing is resolved until get() or the static provideInstance runs. Those calls
 * query the providers in one fixed order and return a new controller each time. Seventy-five of
 * the injection calls pass a resolved value, while the social share and privacy dialog
 * dependencies are passed as Provider objects that the controller can query later. One provider
 * feeds two separate injection points, and newWorkoutDetailController() skips injection entirely.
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

import dagger.internal.Factory;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so code that needs a
 * WorkoutDetailController can hold this object as a plain Provider and call get(). The class keeps
 * no controller of its own, so it never hands back a shared instance. Every field is final and set
 * once in the constructor, which makes the factory immutable after construction. Any lifetime or
 * reuse policy comes only from the bindings behind the stored providers.
 */
public final class WorkoutDetailController_Factory implements Factory<WorkoutDetailController> {
  /**
   * Queried first in provideInstance, so the controller's Context is handed over before any other
   * dependency. Whether the same Context comes back on every build depends on the binding behind
   * this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Yields the recycler adapter handed to the controller. A fresh get() happens on every build, so
   * two controllers share an adapter only if the binding behind this provider returns the same
   * object.
   */
  private final Provider<WorkoutDetailRecyclerAdapter> adapterProvider;

  /**
   * Resolved right after the adapter and right before the model, which keeps the model manager and
   * the model next to each other in the injection sequence.
   */
  private final Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

  /**
   * Supplies the WorkoutDetailModel. Because get() runs once per build, each controller keeps
   * whatever single model this provider returned at construction time for its whole life.
   */
  private final Provider<WorkoutDetailModel> modelProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  /**
   * The only provider used twice per build. provideInstance calls get() on it for
   * injectExceptionHandler and again for injectUaExceptionHandler. Each build therefore makes two
   * get() calls, and the two injection points end up with the same object only if the binding
   * returns a shared instance. Changing this provider changes both injection points at once.
   */
  private final Provider<UaExceptionHandler> exceptionHandlerAndUaExceptionHandlerProvider;

  /**
   * First of the screen module providers (header, gait coaching bar, recover coach, map, stats,
   * splits, routine and so on). Each module provider is resolved in the same order its field
   * appears here.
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

  /**
   * Feeds injectStickyHeaderModule. Its field name drops the splits-graph wording that its type
   * carries, so a search for splitsGraph will not find this field.
   */
  private final Provider<WorkoutDetailSplitsGraphStickyHeaderModule> stickyHeaderModuleProvider;

  private final Provider<WorkoutDetailSplitsGraphModule> splitsGraphModuleProvider;

  private final Provider<WorkoutDetailShowAllDataModule> showAllDataModuleProvider;

  private final Provider<WorkoutDetailRoutineModule> workoutDetailRoutineModuleProvider;

  /**
   * Holds a controller type rather than a module type among the module providers, yet it is
   * treated exactly like them: resolved once per build and passed as a value.
   */
  private final Provider<SplitsGraphController> splitsGraphControllerProvider;

  private final Provider<WorkoutDetailCoursesModule> coursesModuleProvider;

  private final Provider<WorkoutDetailWeatherModule> weatherModuleProvider;

  private final Provider<WorkoutDetailGearModule> gearModuleProvider;

  private final Provider<WorkoutDetailSocialModule> socialModuleProvider;

  /**
   * Starts the block of manager providers (workout, analytics, ecomm, social, user). Each is
   * resolved once per build in this order, between the social module and the map controller.
   */
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  private final Provider<SocialManager> socialManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MapController> mapControllerProvider;

  /**
   * First of the formatter providers, distance through ground contact time. Their get() calls run
   * back to back in provideInstance, so any formatter that fails to build stops injection before
   * the line graph helper and everything after it.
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
   * Comes from the same formatter package as the distance group but is injected later, after
   * premiumManager. A reorder of the field list would not move its injection; only the line order
   * inside provideInstance decides that.
   */
  private final Provider<TemperatureFormat> temperatureFormatProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<ModerationManager> moderationManagerProvider;

  /**
   * Yields an Android InputMethodManager, a framework system service type. The factory treats it
   * like any other dependency and resolves it once per build.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PublisherAdController> publisherAdControllerProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Resolved just before the second use of the exception handler provider, which sits between
   * pendingWorkoutManager and heartRateZonesManager in the injection order.
   */
  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Its type argument is SocialShareProcess. provideInstance never calls get() on it and instead
   * passes the Provider object itself to injectSocialShareHelper, so building the controller never
   * builds a SocialShareProcess. A null value here would therefore not fail inside
   * provideInstance.
   */
  private final Provider<SocialShareProcess> socialShareHelperProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<SocialShareBarController> socialShareBarControllerProvider;

  /**
   * The two memory cache providers are resolved one after the other. The controller shares a cache
   * with other objects only if the bindings behind these providers return shared instances.
   */
  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  /**
   * Supplies the GaitCoachingEligibilityHelper, which is injected under the shorter name
   * eligibilityHelper.
   */
  private final Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider;

  private final Provider<WorkoutDetailLearnMoreModule> learnMoreModuleProvider;

  private final Provider<WorkoutDetailUaDividerModule> uaDividerModuleProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  /**
   * Despite its name, this field is a Provider<UacfAuthProvider>. provideInstance calls get() on
   * it, so the controller receives a UacfAuthProvider object, not this Provider wrapper.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  /**
   * Like the social share provider, this one is passed as the Provider itself to
   * injectPrivacyDialogProvider and is never queried during the build. Each PrivacyDialog is then
   * obtained only when the controller calls get() on it.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  /**
   * Last field and the last dependency injected, so a TraceManager is the final thing resolved
   * before provideInstance returns.
   */
  private final Provider<TraceManager> traceManagerProvider;

  /**
   * Stores every provider and calls nothing on any of them. Creating the factory therefore costs
   * no dependency resolution, and a null provider shows up only when provideInstance dereferences
   * it. Every parameter has a distinct type argument, so passing two of them in the wrong order
   * fails to compile instead of silently wiring the wrong dependency.
   */
  public WorkoutDetailController_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<WorkoutDetailRecyclerAdapter> adapterProvider,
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
      Provider<EcommManager> ecommManagerProvider,
      Provider<SocialManager> socialManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MapController> mapControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<PowerFormat> powerFormatProvider,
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
    // Plain one-to-one assignments, in the same order as the field declarations and parameters.
    // Adding a dependency means adding a field, a constructor parameter, this assignment, matching
    // parameters in create and provideInstance, the argument in both forwarding calls, and an
    // injection line.
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.adapterProvider = adapterProvider;
    this.workoutDetailModelManagerProvider = workoutDetailModelManagerProvider;
    this.modelProvider = modelProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    // Stores the single exception handler provider that provideInstance later queries twice.
    this.exceptionHandlerAndUaExceptionHandlerProvider = exceptionHandlerAndUaExceptionHandlerProvider;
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
    // The stored provider is later passed through unresolved, so keeping the reference here is
    // what lets the controller reach SocialShareProcess at all.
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
    // Kept for the same pass-through use as the social share provider: the controller receives
    // this exact Provider object.
    this.privacyDialogProvider = privacyDialogProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    this.traceManagerProvider = traceManagerProvider;
  }

  /**
   * Each call runs the full injection sequence and returns a brand-new controller. Calling get()
   * twice yields two distinct controllers, whose dependencies may or may not be shared depending
   * on each binding.
   */
  @Override
  public WorkoutDetailController get() {
    // Forwards the stored fields to the static builder in declaration order, so get() and a direct
    // provideInstance call with the same providers behave the same way.
    return provideInstance(contextProvider, eventBusProvider, adapterProvider, workoutDetailModelManagerProvider, modelProvider, activityTypeManagerHelperProvider, workoutNameFormatProvider, dateTimeFormatProvider, exceptionHandlerAndUaExceptionHandlerProvider, headerModuleProvider, gaitCoachingBarModuleProvider, recoverRunCoachModuleProvider, mapModuleProvider, standardStatsModuleProvider, formStatsModuleProvider, kalmanFilterModuleProvider, hovrConversionModuleProvider, splitsSettingsModuleProvider, stickyHeaderModuleProvider, splitsGraphModuleProvider, showAllDataModuleProvider, workoutDetailRoutineModuleProvider, splitsGraphControllerProvider, coursesModuleProvider, weatherModuleProvider, gearModuleProvider, socialModuleProvider, workoutManagerProvider, analyticsManagerProvider, ecommManagerProvider, socialManagerProvider, userManagerProvider, mapControllerProvider, distanceFormatProvider, paceSpeedFormatProvider, caloriesFormatProvider, durationFormatProvider, cadenceFormatProvider, strideLengthFormatProvider, elevationFormatProvider, powerFormatProvider, footStrikeAngleFormatProvider, groundContactTimeFormatProvider, lineGraphHelperProvider, imageCacheProvider, premiumManagerProvider, temperatureFormatProvider, deviceManagerWrapperProvider, likeCommentHelperProvider, moderationHelperProvider, moderationManagerProvider, inputMethodManagerProvider, workoutConverterProvider, sHealthSyncManagerProvider, permissionsManagerProvider, publisherAdControllerProvider, appConfigProvider, pendingWorkoutManagerProvider, heartRateZonesManagerProvider, rolloutManagerProvider, socialShareHelperProvider, popupMenuHelperProvider, workoutAttributionHelperProvider, configurationManagerProvider, activityStoryManagerProvider, socialShareBarControllerProvider, workoutInfoMemoryCacheProvider, workoutMemoryCacheProvider, eligibilityHelperProvider, learnMoreModuleProvider, uaDividerModuleProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, privacyDialogProvider, formCoachingManagerProvider, traceManagerProvider);
  }

  /**
   * Static alternative to the constructor that takes the same arguments in the same order. Like
   * the constructor, it resolves nothing and only wraps the providers in a new factory.
   */
  public static WorkoutDetailController_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<WorkoutDetailRecyclerAdapter> adapterProvider,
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
      Provider<EcommManager> ecommManagerProvider,
      Provider<SocialManager> socialManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<MapController> mapControllerProvider, Provider<DistanceFormat> distanceFormatProvider,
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
    // Returns a new factory on every call. Two create() calls with the same providers give two
    // factories that still build independent controllers.
    return new WorkoutDetailController_Factory(contextProvider, eventBusProvider, adapterProvider, workoutDetailModelManagerProvider, modelProvider, activityTypeManagerHelperProvider, workoutNameFormatProvider, dateTimeFormatProvider, exceptionHandlerAndUaExceptionHandlerProvider, headerModuleProvider, gaitCoachingBarModuleProvider, recoverRunCoachModuleProvider, mapModuleProvider, standardStatsModuleProvider, formStatsModuleProvider, kalmanFilterModuleProvider, hovrConversionModuleProvider, splitsSettingsModuleProvider, stickyHeaderModuleProvider, splitsGraphModuleProvider, showAllDataModuleProvider, workoutDetailRoutineModuleProvider, splitsGraphControllerProvider, coursesModuleProvider, weatherModuleProvider, gearModuleProvider, socialModuleProvider, workoutManagerProvider, analyticsManagerProvider, ecommManagerProvider, socialManagerProvider, userManagerProvider, mapControllerProvider, distanceFormatProvider, paceSpeedFormatProvider, caloriesFormatProvider, durationFormatProvider, cadenceFormatProvider, strideLengthFormatProvider, elevationFormatProvider, powerFormatProvider, footStrikeAngleFormatProvider, groundContactTimeFormatProvider, lineGraphHelperProvider, imageCacheProvider, premiumManagerProvider, temperatureFormatProvider, deviceManagerWrapperProvider, likeCommentHelperProvider, moderationHelperProvider, moderationManagerProvider, inputMethodManagerProvider, workoutConverterProvider, sHealthSyncManagerProvider, permissionsManagerProvider, publisherAdControllerProvider, appConfigProvider, pendingWorkoutManagerProvider, heartRateZonesManagerProvider, rolloutManagerProvider, socialShareHelperProvider, popupMenuHelperProvider, workoutAttributionHelperProvider, configurationManagerProvider, activityStoryManagerProvider, socialShareBarControllerProvider, workoutInfoMemoryCacheProvider, workoutMemoryCacheProvider, eligibilityHelperProvider, learnMoreModuleProvider, uaDividerModuleProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, privacyDialogProvider, formCoachingManagerProvider, traceManagerProvider);
  }

  /**
   * Static so that a caller holding providers can build a controller without keeping a factory. It
   * calls get() on 75 of its arguments, one of them twice, and passes the other two Provider
   * arguments through untouched. Any exception thrown by a provider propagates out and abandons
   * the partly injected controller.
   */
  public static WorkoutDetailController provideInstance(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<WorkoutDetailRecyclerAdapter> adapterProvider,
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
      Provider<EcommManager> ecommManagerProvider,
      Provider<SocialManager> socialManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<MapController> mapControllerProvider, Provider<DistanceFormat> distanceFormatProvider,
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
    // The controller is built with its no-argument constructor, and every dependency arrives only
    // afterwards. Code that runs during that constructor therefore cannot rely on any injected
    // member.
    WorkoutDetailController instance = new WorkoutDetailController();
    // Each line below queries one provider and hands the result to the matching static method on
    // WorkoutDetailController_MembersInjector. The providers are queried strictly in this order,
    // so any side effects of building a dependency happen in this sequence.
    WorkoutDetailController_MembersInjector.injectContext(instance, contextProvider.get());
    WorkoutDetailController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    WorkoutDetailController_MembersInjector.injectAdapter(instance, adapterProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutDetailModelManager(instance, workoutDetailModelManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectModel(instance, modelProvider.get());
    WorkoutDetailController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    // First of the two uses of the shared exception handler provider, feeding the member injected
    // as exceptionHandler.
    WorkoutDetailController_MembersInjector.injectExceptionHandler(instance, exceptionHandlerAndUaExceptionHandlerProvider.get());
    WorkoutDetailController_MembersInjector.injectHeaderModule(instance, headerModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectGaitCoachingBarModule(instance, gaitCoachingBarModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectRecoverRunCoachModule(instance, recoverRunCoachModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectMapModule(instance, mapModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectStandardStatsModule(instance, standardStatsModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectFormStatsModule(instance, formStatsModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectKalmanFilterModule(instance, kalmanFilterModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectHovrConversionModule(instance, hovrConversionModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectSplitsSettingsModule(instance, splitsSettingsModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectStickyHeaderModule(instance, stickyHeaderModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectSplitsGraphModule(instance, splitsGraphModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectShowAllDataModule(instance, showAllDataModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutDetailRoutineModule(instance, workoutDetailRoutineModuleProvider.get());
    // Passes a resolved SplitsGraphController. Splitting the injection order does not affect which
    // instance is chosen; only the binding behind splitsGraphControllerProvider does.
    WorkoutDetailController_MembersInjector.injectSplitsGraphController(instance, splitsGraphControllerProvider.get());
    WorkoutDetailController_MembersInjector.injectCoursesModule(instance, coursesModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectWeatherModule(instance, weatherModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectGearModule(instance, gearModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectSocialModule(instance, socialModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectEcommManager(instance, ecommManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectSocialManager(instance, socialManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectMapController(instance, mapControllerProvider.get());
    WorkoutDetailController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectPowerFormat(instance, powerFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectLineGraphHelper(instance, lineGraphHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    WorkoutDetailController_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectTemperatureFormat(instance, temperatureFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    WorkoutDetailController_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectModerationHelper(instance, moderationHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectModerationManager(instance, moderationManagerProvider.get());
    // Injects the resolved InputMethodManager. The value comes from whatever the binding supplies,
    // not from a direct system-service lookup in this class.
    WorkoutDetailController_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutConverter(instance, workoutConverterProvider.get());
    WorkoutDetailController_MembersInjector.injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectPublisherAdController(instance, publisherAdControllerProvider.get());
    WorkoutDetailController_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    WorkoutDetailController_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    // Second get() on the same exception handler provider, this time for injectUaExceptionHandler.
    // Without a shared binding the two members could hold different handler objects.
    WorkoutDetailController_MembersInjector.injectUaExceptionHandler(instance, exceptionHandlerAndUaExceptionHandlerProvider.get());
    WorkoutDetailController_MembersInjector.injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    // Passes socialShareHelperProvider itself rather than its get() result. This is one of only
    // two injection calls here that do so, and it means building the controller never constructs a
    // SocialShareProcess.
    WorkoutDetailController_MembersInjector.injectSocialShareHelper(instance, socialShareHelperProvider);
    WorkoutDetailController_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectSocialShareBarController(instance, socialShareBarControllerProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    WorkoutDetailController_MembersInjector.injectEligibilityHelper(instance, eligibilityHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectLearnMoreModule(instance, learnMoreModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectUaDividerModule(instance, uaDividerModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    // The get() call here unwraps the Provider<UacfAuthProvider>, so the controller member named
    // uacfAuthProvider holds the auth object itself.
    WorkoutDetailController_MembersInjector.injectUacfAuthProvider(instance, uacfAuthProvider.get());
    // The other pass-through: the Provider<PrivacyDialog> goes in unresolved, and the controller
    // decides when, and how often, to obtain a dialog.
    WorkoutDetailController_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
    WorkoutDetailController_MembersInjector.injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    // Final injection. After it the controller has received all 77 injection calls for its 76
    // distinct providers.
    WorkoutDetailController_MembersInjector.injectTraceManager(instance, traceManagerProvider.get());
    // Returns the injected controller without caching it anywhere. Holding on to the instance is
    // the caller's responsibility.
    return instance;
  }

  /**
   * Builds a controller with no dependencies injected at all. A caller that uses this must supply
   * every member itself before the controller is used.
   */
  public static WorkoutDetailController newWorkoutDetailController() {
    // Uses the same no-argument constructor as provideInstance, so the only difference from a full
    // build is the missing injection sequence.
    return new WorkoutDetailController();
  }
}
