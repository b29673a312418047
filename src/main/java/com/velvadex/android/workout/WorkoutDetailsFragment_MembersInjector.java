/*
 * Fills the dependency fields of a WorkoutDetailsFragment from 49 Dagger providers. The static
 * create factory passes every provider to the private constructor, which keeps each one in a final
 * field. injectMembers then asks each provider for a value and hands it to a setter, in a fixed
 * order. The first six values go to setters on BaseFragment_MembersInjector, which fill fields of
 * the base fragment. The other 43 go to this class's public static setters, each writing one field
 * of the fragment directly. Two of those 43 are dialog providers, which are stored on the fragment
 * as providers rather than resolved.
 */
package com.velvadex.android.workout;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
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
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.format.WindSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.map.MapController;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.finish.ChallengeInterstitialManager;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.workout.adapter.WorkoutDetailsSocialBarViewHelper;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds only providers, never resolved values, so one injector can be reused for any number of
 * fragments. Each injectMembers call asks every provider again, and whether that yields a new
 * object or a shared one depends on how each provider was bound, not on this class.
 */
public final class WorkoutDetailsFragment_MembersInjector implements MembersInjector<WorkoutDetailsFragment> {
  /**
   * The provider fields use the same order as the constructor parameters, the create parameters
   * and the calls in injectMembers. The six fields from appContextProvider through
   * bellIconManagerProvider feed base-fragment fields; every field after them feeds a
   * WorkoutDetailsFragment field through a setter in this class.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Supplies the AnalyticsManager that BaseFragment_MembersInjector.injectAnalytics writes into
   * the base fragment. It is a separate provider from analyticsManagerProvider, so the two
   * analytics fields may hold different objects, depending on how each provider is bound.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  /**
   * Second AnalyticsManager source, read only by injectMembers for the fragment's own
   * analyticsManager field through injectAnalyticsManager.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PowerFormat> powerFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<LineGraphHelper> lineGraphHelperProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<PhotoComposerStatHelper> photoComposerStatHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<TemperatureFormat> temperatureFormatProvider;

  private final Provider<WindSpeedFormat> windSpeedFormatProvider;

  private final Provider<PercentFormat> percentFormatProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<MapController> mapControllerProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  /**
   * Handed to the fragment unresolved, so injection never builds a SplitsPickerDialog; one exists
   * only once the fragment itself calls get() on the stored provider.
   */
  private final Provider<SplitsPickerDialog> splitsPickerDialogProvider;

  /**
   * Like splitsPickerDialogProvider, passed through as a provider, so no PremiumUpgradeDialog is
   * created while the fragment is injected.
   */
  private final Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

  private final Provider<WorkoutDetailsRepository> workoutDetailsRepositoryProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<WorkoutDetailsSocialBarViewHelper> socialBarViewHelperProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  private final Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider;

  private final Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider;

  private final Provider<PostSaveContentManager> postSaveContentManagerProvider;

  private final Provider<SocialPhotoHelper> socialHelperProvider;

  private final Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  /**
   * Private, so instances come only from create. Arguments are stored without a null check; a null
   * provider shows up later, as a NullPointerException when injectMembers calls get() on it, not
   * at construction.
   */
  private WorkoutDetailsFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<PowerFormat> powerFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<LineGraphHelper> lineGraphHelperProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<PhotoComposerStatHelper> photoComposerStatHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<TemperatureFormat> temperatureFormatProvider,
      Provider<WindSpeedFormat> windSpeedFormatProvider,
      Provider<PercentFormat> percentFormatProvider, Provider<EcommManager> ecommManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider, Provider<MapController> mapControllerProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<SplitsPickerDialog> splitsPickerDialogProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<WorkoutDetailsRepository> workoutDetailsRepositoryProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutDetailsSocialBarViewHelper> socialBarViewHelperProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider,
      Provider<PostSaveContentManager> postSaveContentManagerProvider,
      Provider<SocialPhotoHelper> socialHelperProvider,
      Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    // Only field assignment happens here; no provider is asked for a value until injectMembers
    // runs.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.powerFormatProvider = powerFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.lineGraphHelperProvider = lineGraphHelperProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.photoComposerStatHelperProvider = photoComposerStatHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.groundContactTimeFormatProvider = groundContactTimeFormatProvider;
    this.footStrikeAngleFormatProvider = footStrikeAngleFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.temperatureFormatProvider = temperatureFormatProvider;
    this.windSpeedFormatProvider = windSpeedFormatProvider;
    this.percentFormatProvider = percentFormatProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.popupMenuHelperProvider = popupMenuHelperProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.splitsPickerDialogProvider = splitsPickerDialogProvider;
    this.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
    this.workoutDetailsRepositoryProvider = workoutDetailsRepositoryProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.socialBarViewHelperProvider = socialBarViewHelperProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
    this.userManagerProvider = userManagerProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    this.postWorkoutContentManagerProvider = postWorkoutContentManagerProvider;
    this.challengeInterstitialManagerProvider = challengeInterstitialManagerProvider;
    this.postSaveContentManagerProvider = postSaveContentManagerProvider;
    this.socialHelperProvider = socialHelperProvider;
    this.workoutPhotoDeleteHelperProvider = workoutPhotoDeleteHelperProvider;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
  }

  /**
   * Resolves the providers in declaration order and writes each result into instance, overwriting
   * whatever the field held before. A second call on the same fragment therefore replaces every
   * value with a fresh get() result. If any get() throws, the exception leaves this method; fields
   * assigned by earlier lines keep their new values and later ones are left untouched, so the
   * fragment ends up partly injected.
   */
  @Override
  public void injectMembers(WorkoutDetailsFragment instance) {
    // These six calls go through the base fragment's injector because the fields they fill belong
    // to the base class. They run before any of this class's own setters, so the inherited fields
    // are set first.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on each call uses a setter from this class. Every one of those setters writes a
    // single field and reads nothing from the fragment, so their order does not change the final
    // field values; it only decides the order in which providers are asked.
    injectImageCache(instance, imageCacheProvider.get());
    // Uses analyticsManagerProvider, not the analyticsProvider that fed the base-fragment block
    // above.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectElevationFormat(instance, elevationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPowerFormat(instance, powerFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectLineGraphHelper(instance, lineGraphHelperProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectPhotoComposerStatHelper(instance, photoComposerStatHelperProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectTemperatureFormat(instance, temperatureFormatProvider.get());
    injectWindSpeedFormat(instance, windSpeedFormatProvider.get());
    injectPercentFormat(instance, percentFormatProvider.get());
    injectEcommManager(instance, ecommManagerProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectMapController(instance, mapControllerProvider.get());
    injectModerationHelper(instance, moderationHelperProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    // Unlike the surrounding lines, this passes the provider object itself, not the result of
    // get(). The setter's parameter is a javax.inject.Provider, and the dagger.internal.Provider
    // field is accepted there.
    injectSplitsPickerDialogProvider(instance, splitsPickerDialogProvider);
    // Same pattern as the line above: the fragment receives the provider, and no
    // PremiumUpgradeDialog is created during injection.
    injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
    // The repository value is resolved here, right after the two dialog providers are stored
    // unresolved.
    injectWorkoutDetailsRepository(instance, workoutDetailsRepositoryProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectSocialBarViewHelper(instance, socialBarViewHelperProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    injectPostWorkoutContentManager(instance, postWorkoutContentManagerProvider.get());
    injectChallengeInterstitialManager(instance, challengeInterstitialManagerProvider.get());
    injectPostSaveContentManager(instance, postSaveContentManagerProvider.get());
    injectSocialHelper(instance, socialHelperProvider.get());
    injectWorkoutPhotoDeleteHelper(instance, workoutPhotoDeleteHelperProvider.get());
    // Final call, so once injectMembers returns normally, all 49 provider values or providers have
    // been written to the fragment.
    injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
  }

  /**
   * Only public way to build the injector; it returns a new one on each call, with nothing cached.
   * Arguments go to the constructor by position, and two parameters share the type
   * Provider<AnalyticsManager>. Swapping analyticsProvider and analyticsManagerProvider would
   * still compile but feed each analytics field from the other's provider. Any new dependency must
   * be added at the same position here, in the constructor, in the field list and in
   * injectMembers.
   */
  public static MembersInjector<WorkoutDetailsFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<PowerFormat> powerFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<LineGraphHelper> lineGraphHelperProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<PhotoComposerStatHelper> photoComposerStatHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<TemperatureFormat> temperatureFormatProvider,
      Provider<WindSpeedFormat> windSpeedFormatProvider,
      Provider<PercentFormat> percentFormatProvider, Provider<EcommManager> ecommManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider, Provider<MapController> mapControllerProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<SplitsPickerDialog> splitsPickerDialogProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<WorkoutDetailsRepository> workoutDetailsRepositoryProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutDetailsSocialBarViewHelper> socialBarViewHelperProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider,
      Provider<PostSaveContentManager> postSaveContentManagerProvider,
      Provider<SocialPhotoHelper> socialHelperProvider,
      Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    return new WorkoutDetailsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, imageCacheProvider, analyticsManagerProvider, elevationFormatProvider, distanceFormatProvider, durationFormatProvider, powerFormatProvider, caloriesFormatProvider, cadenceFormatProvider, lineGraphHelperProvider, paceSpeedFormatProvider, activityTypeManagerHelperProvider, photoComposerStatHelperProvider, workoutAttributionHelperProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider, strideLengthFormatProvider, premiumManagerProvider, temperatureFormatProvider, windSpeedFormatProvider, percentFormatProvider, ecommManagerProvider, workoutNameFormatProvider, dateTimeFormatProvider, mapControllerProvider, moderationHelperProvider, inputMethodManagerProvider, popupMenuHelperProvider, likeCommentHelperProvider, splitsPickerDialogProvider, premiumUpgradeDialogProvider, workoutDetailsRepositoryProvider, rolloutManagerProvider, socialBarViewHelperProvider, workoutConverterProvider, workoutInfoMemoryCacheProvider, userManagerProvider, formCoachingManagerProvider, postWorkoutContentManagerProvider, challengeInterstitialManagerProvider, postSaveContentManagerProvider, socialHelperProvider, workoutPhotoDeleteHelperProvider, googleAdsManagerProvider);
  }

  /**
   * Public and static, so callers other than injectMembers can fill this field the same way, just
   * as injectMembers itself uses the static setters of BaseFragment_MembersInjector. Writing
   * instance.activityTypeManagerHelper directly requires that field to be visible from this
   * package, so it cannot be private in WorkoutDetailsFragment.
   */
  public static void injectActivityTypeManagerHelper(WorkoutDetailsFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Writes the fragment's own analyticsManager field; the base class's analytics value is set
   * separately, through BaseFragment_MembersInjector.injectAnalytics.
   */
  public static void injectAnalyticsManager(WorkoutDetailsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Like every setter in this class, it stores the argument as given, with no null check. A null
   * returned by cadenceFormatProvider is kept in the field rather than rejected.
   */
  public static void injectCadenceFormat(WorkoutDetailsFragment instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectCaloriesFormat(WorkoutDetailsFragment instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  /**
   * Does not check that instance is non-null; a null fragment fails with a NullPointerException on
   * the assignment.
   */
  public static void injectChallengeInterstitialManager(WorkoutDetailsFragment instance,
      ChallengeInterstitialManager challengeInterstitialManager) {
    instance.challengeInterstitialManager = challengeInterstitialManager;
  }

  public static void injectDateTimeFormat(WorkoutDetailsFragment instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  /**
   * Each format setter, this one included, touches only its own field, so a single format
   * dependency can be replaced on a fragment without re-running the whole injection.
   */
  public static void injectDistanceFormat(WorkoutDetailsFragment instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(WorkoutDetailsFragment instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectEcommManager(WorkoutDetailsFragment instance,
      EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }

  public static void injectElevationFormat(WorkoutDetailsFragment instance,
      ElevationFormat elevationFormat) {
    instance.elevationFormat = elevationFormat;
  }

  public static void injectFootStrikeAngleFormat(WorkoutDetailsFragment instance,
      FootStrikeAngleFormat footStrikeAngleFormat) {
    instance.footStrikeAngleFormat = footStrikeAngleFormat;
  }

  /**
   * The value comes from formCoachingManagerProvider.get() in injectMembers, after the user
   * manager and before the two content managers.
   */
  public static void injectFormCoachingManager(WorkoutDetailsFragment instance,
      FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }

  /**
   * Listed among the setters by name, but injectMembers calls it last, after
   * injectWorkoutPhotoDeleteHelper.
   */
  public static void injectGoogleAdsManager(WorkoutDetailsFragment instance,
      GoogleAdsManager googleAdsManager) {
    instance.googleAdsManager = googleAdsManager;
  }

  public static void injectGroundContactTimeFormat(WorkoutDetailsFragment instance,
      GroundContactTimeFormat groundContactTimeFormat) {
    instance.groundContactTimeFormat = groundContactTimeFormat;
  }

  /**
   * The first of this class's own setters that injectMembers calls, right after the six
   * base-fragment calls.
   */
  public static void injectImageCache(WorkoutDetailsFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  /**
   * The fragment gets whatever InputMethodManager inputMethodManagerProvider returns, which is the
   * provider handed to create, rather than an object it looks up itself.
   */
  public static void injectInputMethodManager(WorkoutDetailsFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectLikeCommentHelper(WorkoutDetailsFragment instance,
      LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  public static void injectLineGraphHelper(WorkoutDetailsFragment instance,
      LineGraphHelper lineGraphHelper) {
    instance.lineGraphHelper = lineGraphHelper;
  }

  public static void injectMapController(WorkoutDetailsFragment instance,
      MapController mapController) {
    instance.mapController = mapController;
  }

  public static void injectModerationHelper(WorkoutDetailsFragment instance,
      ModerationHelper moderationHelper) {
    instance.moderationHelper = moderationHelper;
  }

  public static void injectPaceSpeedFormat(WorkoutDetailsFragment instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectPercentFormat(WorkoutDetailsFragment instance,
      PercentFormat percentFormat) {
    instance.percentFormat = percentFormat;
  }

  public static void injectPhotoComposerStatHelper(WorkoutDetailsFragment instance,
      PhotoComposerStatHelper photoComposerStatHelper) {
    instance.photoComposerStatHelper = photoComposerStatHelper;
  }

  public static void injectPopupMenuHelper(WorkoutDetailsFragment instance,
      PopupMenuHelper popupMenuHelper) {
    instance.popupMenuHelper = popupMenuHelper;
  }

  /**
   * PostSaveContentManager and PostWorkoutContentManager come from different packages and fill
   * separate fields. injectMembers sets the post-workout one first, then the challenge
   * interstitial manager, then this one.
   */
  public static void injectPostSaveContentManager(WorkoutDetailsFragment instance,
      PostSaveContentManager postSaveContentManager) {
    instance.postSaveContentManager = postSaveContentManager;
  }

  public static void injectPostWorkoutContentManager(WorkoutDetailsFragment instance,
      PostWorkoutContentManager postWorkoutContentManager) {
    instance.postWorkoutContentManager = postWorkoutContentManager;
  }

  /**
   * One-line form of the same pattern as the other format setters: a single direct field write.
   */
  public static void injectPowerFormat(WorkoutDetailsFragment instance, PowerFormat powerFormat) {
    instance.powerFormat = powerFormat;
  }

  public static void injectPremiumManager(WorkoutDetailsFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * Takes a javax.inject.Provider rather than a dialog. The fragment can call get() each time it
   * needs a PremiumUpgradeDialog, and whether that returns a new dialog or a shared one depends on
   * the binding behind the provider.
   */
  public static void injectPremiumUpgradeDialogProvider(WorkoutDetailsFragment instance,
      javax.inject.Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    instance.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
  }

  public static void injectRolloutManager(WorkoutDetailsFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Takes a WorkoutDetailsSocialBarViewHelper, while injectSocialHelper below takes a
   * SocialPhotoHelper despite its shorter name. Match these two by parameter type, not by name,
   * when wiring.
   */
  public static void injectSocialBarViewHelper(WorkoutDetailsFragment instance,
      WorkoutDetailsSocialBarViewHelper socialBarViewHelper) {
    instance.socialBarViewHelper = socialBarViewHelper;
  }

  /**
   * Fed from socialHelperProvider, whose type is Provider<SocialPhotoHelper>; the field it writes
   * is named socialHelper.
   */
  public static void injectSocialHelper(WorkoutDetailsFragment instance,
      SocialPhotoHelper socialHelper) {
    instance.socialHelper = socialHelper;
  }

  /**
   * Counterpart of injectPremiumUpgradeDialogProvider for SplitsPickerDialog. injectMembers passes
   * splitsPickerDialogProvider itself here, so the fragment holds no dialog after injection until
   * it asks the provider for one.
   */
  public static void injectSplitsPickerDialogProvider(WorkoutDetailsFragment instance,
      javax.inject.Provider<SplitsPickerDialog> splitsPickerDialogProvider) {
    instance.splitsPickerDialogProvider = splitsPickerDialogProvider;
  }

  public static void injectStrideLengthFormat(WorkoutDetailsFragment instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectTemperatureFormat(WorkoutDetailsFragment instance,
      TemperatureFormat temperatureFormat) {
    instance.temperatureFormat = temperatureFormat;
  }

  /**
   * UserManager is imported from a package outside com.velvadex.android, unlike the other
   * dependencies, but it is injected the same way.
   */
  public static void injectUserManager(WorkoutDetailsFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectWindSpeedFormat(WorkoutDetailsFragment instance,
      WindSpeedFormat windSpeedFormat) {
    instance.windSpeedFormat = windSpeedFormat;
  }

  /**
   * WorkoutAttributionHelper and WorkoutDetailsRepository need no import because they live in this
   * class's own package.
   */
  public static void injectWorkoutAttributionHelper(WorkoutDetailsFragment instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  public static void injectWorkoutConverter(WorkoutDetailsFragment instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  /**
   * injectMembers calls this with workoutDetailsRepositoryProvider.get(), so the repository object
   * is resolved at injection time, not deferred the way the two dialogs are.
   */
  public static void injectWorkoutDetailsRepository(WorkoutDetailsFragment instance,
      WorkoutDetailsRepository workoutDetailsRepository) {
    instance.workoutDetailsRepository = workoutDetailsRepository;
  }

  public static void injectWorkoutInfoMemoryCache(WorkoutDetailsFragment instance,
      WorkoutInfoMemoryCache workoutInfoMemoryCache) {
    instance.workoutInfoMemoryCache = workoutInfoMemoryCache;
  }

  public static void injectWorkoutNameFormat(WorkoutDetailsFragment instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  /**
   * The last setter listed, since the setters are ordered by name rather than by call order;
   * injectMembers calls it second to last.
   */
  public static void injectWorkoutPhotoDeleteHelper(WorkoutDetailsFragment instance,
      WorkoutPhotoDeleteHelper workoutPhotoDeleteHelper) {
    instance.workoutPhotoDeleteHelper = workoutPhotoDeleteHelper;
  }
}
