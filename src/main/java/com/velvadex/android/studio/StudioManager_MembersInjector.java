/*
 * Fills the dependency fields of a StudioManager that already exists, following Dagger's
 * MembersInjector contract. The constructor, reached through create, stores 80 javax.inject
 * Provider handles and does nothing else, so building the injector resolves no dependency.
 * injectMembers later walks those providers in a fixed order. It calls get() on 76 of them and
 * hands each result to a matching static inject method. The other four providers are handed over
 * unresolved, so StudioManager decides when to obtain those objects. Each static inject method is
 * a single direct field write on the given instance, and any one of them can be called on its own.
 */
package com.velvadex.android.studio;

import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.debug.DebugSettingsStorage;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.logging.EventLogHarness;
import com.velvadex.android.record.prefs.FormCoachingStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.studio.device.BikeCadenceProducer;
import com.velvadex.android.studio.device.BikePowerProducer;
import com.velvadex.android.studio.device.atlas.AtlasProducer;
import com.velvadex.android.studio.device.heart.CurrentHeartRateMonitor;
import com.velvadex.android.studio.device.heart.HeartRateProducer;
import com.velvadex.android.studio.device.heart.IntensityProcessor;
import com.velvadex.android.studio.energy.EnergyProcessor;
import com.velvadex.android.studio.gaitcoaching.CadenceMessageProcessor;
import com.velvadex.android.studio.gaitcoaching.CadenceStateProcessor;
import com.velvadex.android.studio.gaitcoaching.CadenceTargetRangeProcessor;
import com.velvadex.android.studio.gaitcoaching.CadenceVoiceFeedbackMonitor;
import com.velvadex.android.studio.gps.GpsStatsStorage;
import com.velvadex.android.studio.gps.GpsStatusMonitor;
import com.velvadex.android.studio.kalman.KalmanMaximumSpeedProcessor;
import com.velvadex.android.studio.kalman.KalmanProcessor;
import com.velvadex.android.studio.kalman.KalmanProcessorV2;
import com.velvadex.android.studio.location.DistanceMovingAverageForAutoPauseSpeedProcessor;
import com.velvadex.android.studio.location.DistanceMovingAverageForSpeedProcessor;
import com.velvadex.android.studio.location.DistanceProcessor;
import com.velvadex.android.studio.location.FilteredLocationMonitor;
import com.velvadex.android.studio.location.HorizontalAccuracyStorageMonitor;
import com.velvadex.android.studio.location.LocationProducer;
import com.velvadex.android.studio.location.MinimumHorizontalAccuracyFilter;
import com.velvadex.android.studio.location.MinimumLinearDistanceTravelledFilter;
import com.velvadex.android.studio.location.MinimumRadialDistanceTravelledFilter;
import com.velvadex.android.studio.location.NegativeTimeProcessor;
import com.velvadex.android.studio.location.PaceMonitor;
import com.velvadex.android.studio.location.RawLocationMonitor;
import com.velvadex.android.studio.location.SimpleFilter;
import com.velvadex.android.studio.location.SpeedProcessor;
import com.velvadex.android.studio.locationV2.DataPointSkippingFilter;
import com.velvadex.android.studio.locationV2.LocationNanValueFilter;
import com.velvadex.android.studio.locationV2.NegativeTimeFilterV2;
import com.velvadex.android.studio.sensor.AccelerometerProducer;
import com.velvadex.android.studio.sensor.PedometerProducer;
import com.velvadex.android.studio.storage.TimeSeriesMonitor;
import com.velvadex.android.studio.system.ActivityTypeLocationAwareFilter;
import com.velvadex.android.studio.system.ControlProducer;
import com.velvadex.android.studio.system.IntervalProducer;
import com.velvadex.android.studio.system.LifecycleIsNotPausedFilter;
import com.velvadex.android.studio.system.LifecycleIsRecordingFilter;
import com.velvadex.android.studio.system.ShoeActivityTypeSelectedFilter;
import com.velvadex.android.studio.system.ShoeNotConnectedFilter;
import com.velvadex.android.studio.util.AcceptableRangeProcessor;
import com.velvadex.android.studio.util.MedianProcessor;
import com.velvadex.android.studio.util.TimeDeltaProcessor;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import io.uacf.studio.Aggregator;
import io.uacf.studio.Studio;

import javax.inject.Provider;

/**
 * Holds no state tied to a particular StudioManager, only the providers, so one injector can fill
 * any number of instances. Each injectMembers call asks the providers again. Whether two
 * StudioManager instances end up sharing an object therefore depends on how each provider's
 * binding is scoped, not on this class.
 */
public final class StudioManager_MembersInjector implements MembersInjector<StudioManager> {
  /**
   * Resolved first in injectMembers. Its value is typed BaseApplication even though the
   * StudioManager field it fills is called context.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Resolved right after the four general services. It is the last eager value before the first
   * provider that is passed along unresolved.
   */
  private final Provider<TimeSeriesMonitor> timeSeriesMonitorProvider;

  /**
   * One of the four providers that injectMembers does not resolve. StudioManager receives this
   * Provider object itself, so how often and when get() runs is up to StudioManager.
   */
  private final Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider;

  /**
   * Also passed through unresolved, like lifecycleIsRecordingFilterProvider. No
   * LifecycleIsNotPausedFilter is created while injection runs.
   */
  private final Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider;

  /**
   * Unlike shoeNotConnectedFilterProvider just below, this provider is resolved with get() inside
   * injectMembers. StudioManager therefore gets one ShoeActivityTypeSelectedFilter rather than a
   * way to make more.
   */
  private final Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider;

  /**
   * Third of the four providers handed to StudioManager unresolved. Its field in StudioManager
   * must accept a Provider<ShoeNotConnectedFilter>, not a filter.
   */
  private final Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider;

  /**
   * Last of the four unresolved providers. Every provider declared after it is resolved eagerly
   * during injectMembers.
   */
  private final Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider;

  private final Provider<ControlProducer> controlProducerProvider;

  private final Provider<IntervalProducer> intervalProducerProvider;

  private final Provider<LocationProducer> locationProducerProvider;

  private final Provider<GpsStatusMonitor> gpsStatusMonitorProvider;

  private final Provider<RawLocationMonitor> rawLocationMonitorProvider;

  private final Provider<SimpleFilter> simpleFilterProvider;

  private final Provider<MinimumLinearDistanceTravelledFilter> minimumLinearDistanceTravelledFilterProvider;

  private final Provider<MinimumRadialDistanceTravelledFilter> minimumRadialDistanceTravelledFilterProvider;

  private final Provider<NegativeTimeProcessor> negativeTimeProcessorProvider;

  /**
   * Shares the type MinimumHorizontalAccuracyFilter with
   * minimumHorizontalAccuracyFilterV2Provider. Only the position of each argument in the
   * constructor and create decides which object lands in minimumHorizontalAccuracyFilterV1.
   */
  private final Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV1Provider;

  private final Provider<KalmanProcessor> kalmanProcessorProvider;

  private final Provider<FilteredLocationMonitor> filteredLocationMonitorProvider;

  /**
   * First of thirteen providers typed Provider<Aggregator>. Any of them fits any Aggregator
   * parameter, so the compiler cannot catch a swap between two of them. Argument position alone
   * ties each one to its field.
   */
  private final Provider<Aggregator> horizontalAccuracyAggregatorProvider;

  /**
   * Second Aggregator provider, placed directly after horizontalAccuracyAggregatorProvider in
   * every argument list. Exchanging the two would still compile.
   */
  private final Provider<Aggregator> horizontalAccuracyGpsStatusIconAggregatorProvider;

  private final Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider;

  private final Provider<LocationNanValueFilter> locationNanValueFilterProvider;

  /**
   * Shares the type DataPointSkippingFilter with kalmanWarmUpFilterProvider. The two reach
   * different StudioManager fields only because of their order in the parameter lists.
   */
  private final Provider<DataPointSkippingFilter> locationWarmUpFilterProvider;

  /**
   * Second DataPointSkippingFilter provider. It must stay after locationWarmUpFilterProvider in
   * create, the constructor and injectMembers alike, or each field would receive the other's
   * object.
   */
  private final Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider;

  private final Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider;

  private final Provider<KalmanProcessorV2> kalmanProcessorV2Provider;

  private final Provider<NegativeTimeFilterV2> negativeTimeFilterV2Provider;

  /**
   * The V2 counterpart of minimumHorizontalAccuracyFilterV1Provider, with the same Java type.
   * Position is what separates them.
   */
  private final Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider;

  /**
   * Shares the type DistanceProcessor with autoPauseDistanceProcessorProvider. The two fill
   * distanceProcessor and autoPauseDistanceProcessor respectively.
   */
  private final Provider<DistanceProcessor> distanceProcessorProvider;

  /**
   * Another position-bound Aggregator provider, sitting between distanceProcessorProvider and
   * paceMonitorProvider in each list.
   */
  private final Provider<Aggregator> distanceAggregatorProvider;

  private final Provider<PaceMonitor> paceMonitorProvider;

  private final Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider;

  /**
   * Second DistanceProcessor provider. A swap with distanceProcessorProvider in create would go
   * unnoticed by the type checker.
   */
  private final Provider<DistanceProcessor> autoPauseDistanceProcessorProvider;

  private final Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider;

  /**
   * Aggregator provider immediately followed by speedForTimeSeriesAggregatorProvider. Adjacent
   * parameters of the same type are the easiest to exchange by mistake.
   */
  private final Provider<Aggregator> speedAggregatorProvider;

  /**
   * Second of the adjacent speed Aggregator providers. It feeds the speedForTimeSeriesAggregator
   * field.
   */
  private final Provider<Aggregator> speedForTimeSeriesAggregatorProvider;

  private final Provider<SpeedProcessor> speedProcessorProvider;

  /**
   * Shares the type AtlasProducer with atlasV1ProducerProvider. The two fill atlasProducer and
   * atlasV1Producer respectively.
   */
  private final Provider<AtlasProducer> atlasProducerProvider;

  /**
   * Second AtlasProducer provider, told apart from atlasProducerProvider only by its place in the
   * argument lists.
   */
  private final Provider<AtlasProducer> atlasV1ProducerProvider;

  /**
   * Opens a run of four consecutive Aggregator providers, ending with
   * strideLengthAggregatorProvider. Any reordering inside that run compiles cleanly.
   */
  private final Provider<Aggregator> groundContactTimeAggregatorProvider;

  private final Provider<Aggregator> footStrikeAngleAggregatorProvider;

  private final Provider<Aggregator> strideCadenceAggregatorProvider;

  private final Provider<Aggregator> strideLengthAggregatorProvider;

  /**
   * Typed BikePowerProducer but named powerProducer here, and its StudioManager field is also
   * called powerProducer.
   */
  private final Provider<BikePowerProducer> powerProducerProvider;

  private final Provider<BikeCadenceProducer> bikeCadenceProducerProvider;

  /**
   * One of two adjacent Aggregator providers that follow the bike producers. It is position-bound
   * like the others of its type.
   */
  private final Provider<Aggregator> bikePowerAggregatorProvider;

  private final Provider<Aggregator> bikeCadenceAggregatorProvider;

  /**
   * First of three HeartRateProducer providers, next to uaJblProducerProvider and
   * bleHeartRateProducerProvider. All three share one type, so their order in create decides which
   * field gets which producer.
   */
  private final Provider<HeartRateProducer> uaHeartRateProducerProvider;

  /**
   * Middle HeartRateProducer provider. It fills the uaJblProducer field.
   */
  private final Provider<HeartRateProducer> uaJblProducerProvider;

  /**
   * Last HeartRateProducer provider. It fills bleHeartRateProducer.
   */
  private final Provider<HeartRateProducer> bleHeartRateProducerProvider;

  /**
   * Aggregator provider for heartRateAggregator. It comes after the three heart rate producers in
   * every list.
   */
  private final Provider<Aggregator> heartRateAggregatorProvider;

  private final Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider;

  private final Provider<PedometerProducer> pedometerProducerProvider;

  /**
   * Last of the thirteen Aggregator providers in declaration order.
   */
  private final Provider<Aggregator> pedometerAggregatorProvider;

  /**
   * A provider of the general MedianProcessor type, stored under a gait coaching name. The field
   * it fills in StudioManager is gaitCoachingMedianProcessor.
   */
  private final Provider<MedianProcessor> gaitCoachingMedianProcessorProvider;

  private final Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider;

  /**
   * General AcceptableRangeProcessor type, stored here under a cadence name and written to
   * cadenceAcceptableRangeProcessor.
   */
  private final Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider;

  /**
   * General TimeDeltaProcessor type, written to the cadenceTimeDeltaProcessor field.
   */
  private final Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider;

  private final Provider<CadenceStateProcessor> cadenceStateProcessorProvider;

  private final Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider;

  private final Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider;

  private final Provider<IntensityProcessor> intensityProcessorProvider;

  private final Provider<AccelerometerProducer> accelerometerProducerProvider;

  /**
   * Provides the io.uacf.studio Studio object. It is resolved only after every producer, filter,
   * processor, aggregator and monitor provider above it has been resolved.
   */
  private final Provider<Studio> studioProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  private final Provider<FormCoachingStorage> formCoachingStorageProvider;

  private final Provider<DebugSettingsStorage> debugSettingsStorageProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private final Provider<EnergyProcessor> energyProcessorProvider;

  /**
   * Typed RecordAnalyticsManager, while the provider and the StudioManager field carry the name
   * recordEventAnalyticsManager.
   */
  private final Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  /**
   * Last provider. Its get() is the final call injectMembers makes.
   */
  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  /**
   * Takes the 80 providers in a fixed order and keeps them without calling get(). Constructing the
   * injector therefore creates no dependency and cannot fail because of a broken binding. Nothing
   * is null-checked here. A null provider is stored as is, and it only throws a
   * NullPointerException when injectMembers calls get() on it. For the four unresolved providers,
   * a null is passed straight on to StudioManager.
   */
  public StudioManager_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TimeSeriesMonitor> timeSeriesMonitorProvider,
      Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider,
      Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider,
      Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider,
      Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider,
      Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider,
      Provider<ControlProducer> controlProducerProvider,
      Provider<IntervalProducer> intervalProducerProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<GpsStatusMonitor> gpsStatusMonitorProvider,
      Provider<RawLocationMonitor> rawLocationMonitorProvider,
      Provider<SimpleFilter> simpleFilterProvider,
      Provider<MinimumLinearDistanceTravelledFilter> minimumLinearDistanceTravelledFilterProvider,
      Provider<MinimumRadialDistanceTravelledFilter> minimumRadialDistanceTravelledFilterProvider,
      Provider<NegativeTimeProcessor> negativeTimeProcessorProvider,
      Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV1Provider,
      Provider<KalmanProcessor> kalmanProcessorProvider,
      Provider<FilteredLocationMonitor> filteredLocationMonitorProvider,
      Provider<Aggregator> horizontalAccuracyAggregatorProvider,
      Provider<Aggregator> horizontalAccuracyGpsStatusIconAggregatorProvider,
      Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider,
      Provider<LocationNanValueFilter> locationNanValueFilterProvider,
      Provider<DataPointSkippingFilter> locationWarmUpFilterProvider,
      Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider,
      Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider,
      Provider<KalmanProcessorV2> kalmanProcessorV2Provider,
      Provider<NegativeTimeFilterV2> negativeTimeFilterV2Provider,
      Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider,
      Provider<DistanceProcessor> distanceProcessorProvider,
      Provider<Aggregator> distanceAggregatorProvider, Provider<PaceMonitor> paceMonitorProvider,
      Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider,
      Provider<DistanceProcessor> autoPauseDistanceProcessorProvider,
      Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider,
      Provider<Aggregator> speedAggregatorProvider,
      Provider<Aggregator> speedForTimeSeriesAggregatorProvider,
      Provider<SpeedProcessor> speedProcessorProvider, Provider<AtlasProducer> atlasProducerProvider,
      Provider<AtlasProducer> atlasV1ProducerProvider,
      Provider<Aggregator> groundContactTimeAggregatorProvider,
      Provider<Aggregator> footStrikeAngleAggregatorProvider,
      Provider<Aggregator> strideCadenceAggregatorProvider,
      Provider<Aggregator> strideLengthAggregatorProvider,
      Provider<BikePowerProducer> powerProducerProvider,
      Provider<BikeCadenceProducer> bikeCadenceProducerProvider,
      Provider<Aggregator> bikePowerAggregatorProvider,
      Provider<Aggregator> bikeCadenceAggregatorProvider,
      Provider<HeartRateProducer> uaHeartRateProducerProvider,
      Provider<HeartRateProducer> uaJblProducerProvider,
      Provider<HeartRateProducer> bleHeartRateProducerProvider,
      Provider<Aggregator> heartRateAggregatorProvider,
      Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider,
      Provider<PedometerProducer> pedometerProducerProvider,
      Provider<Aggregator> pedometerAggregatorProvider,
      Provider<MedianProcessor> gaitCoachingMedianProcessorProvider,
      Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider,
      Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider,
      Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider,
      Provider<CadenceStateProcessor> cadenceStateProcessorProvider,
      Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider,
      Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider,
      Provider<IntensityProcessor> intensityProcessorProvider,
      Provider<AccelerometerProducer> accelerometerProducerProvider,
      Provider<Studio> studioProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<FormCoachingStorage> formCoachingStorageProvider,
      Provider<DebugSettingsStorage> debugSettingsStorageProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<EnergyProcessor> energyProcessorProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider) {
    // Each assignment mirrors one parameter. Every field is final, so this constructor is the only
    // place a provider can be set or replaced.
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.timeSeriesMonitorProvider = timeSeriesMonitorProvider;
    // The four providers kept for passing through are stored exactly like the eager ones. The
    // difference appears only in injectMembers.
    this.lifecycleIsRecordingFilterProvider = lifecycleIsRecordingFilterProvider;
    this.lifecycleIsNotPausedFilterProvider = lifecycleIsNotPausedFilterProvider;
    this.shoeActivityTypeSelectedFilterProvider = shoeActivityTypeSelectedFilterProvider;
    this.shoeNotConnectedFilterProvider = shoeNotConnectedFilterProvider;
    this.activityTypeLocationAwareFilterProvider = activityTypeLocationAwareFilterProvider;
    this.controlProducerProvider = controlProducerProvider;
    this.intervalProducerProvider = intervalProducerProvider;
    this.locationProducerProvider = locationProducerProvider;
    this.gpsStatusMonitorProvider = gpsStatusMonitorProvider;
    this.rawLocationMonitorProvider = rawLocationMonitorProvider;
    this.simpleFilterProvider = simpleFilterProvider;
    this.minimumLinearDistanceTravelledFilterProvider = minimumLinearDistanceTravelledFilterProvider;
    this.minimumRadialDistanceTravelledFilterProvider = minimumRadialDistanceTravelledFilterProvider;
    this.negativeTimeProcessorProvider = negativeTimeProcessorProvider;
    this.minimumHorizontalAccuracyFilterV1Provider = minimumHorizontalAccuracyFilterV1Provider;
    this.kalmanProcessorProvider = kalmanProcessorProvider;
    this.filteredLocationMonitorProvider = filteredLocationMonitorProvider;
    // Thirteen Aggregator fields are assigned in this block from same-typed parameters. Keep the
    // left-hand and right-hand names matched when editing.
    this.horizontalAccuracyAggregatorProvider = horizontalAccuracyAggregatorProvider;
    this.horizontalAccuracyGpsStatusIconAggregatorProvider = horizontalAccuracyGpsStatusIconAggregatorProvider;
    this.horizontalAccuracyStorageMonitorProvider = horizontalAccuracyStorageMonitorProvider;
    this.locationNanValueFilterProvider = locationNanValueFilterProvider;
    // Two DataPointSkippingFilter fields are filled from adjacent parameters of the same type.
    this.locationWarmUpFilterProvider = locationWarmUpFilterProvider;
    this.kalmanWarmUpFilterProvider = kalmanWarmUpFilterProvider;
    this.kalmanMaximumSpeedProcessorProvider = kalmanMaximumSpeedProcessorProvider;
    this.kalmanProcessorV2Provider = kalmanProcessorV2Provider;
    this.negativeTimeFilterV2Provider = negativeTimeFilterV2Provider;
    this.minimumHorizontalAccuracyFilterV2Provider = minimumHorizontalAccuracyFilterV2Provider;
    this.distanceProcessorProvider = distanceProcessorProvider;
    this.distanceAggregatorProvider = distanceAggregatorProvider;
    this.paceMonitorProvider = paceMonitorProvider;
    this.distanceMovingAverageForSpeedProcessorProvider = distanceMovingAverageForSpeedProcessorProvider;
    this.autoPauseDistanceProcessorProvider = autoPauseDistanceProcessorProvider;
    this.distanceMovingAverageForAutoPauseSpeedProcessorProvider = distanceMovingAverageForAutoPauseSpeedProcessorProvider;
    this.speedAggregatorProvider = speedAggregatorProvider;
    this.speedForTimeSeriesAggregatorProvider = speedForTimeSeriesAggregatorProvider;
    this.speedProcessorProvider = speedProcessorProvider;
    this.atlasProducerProvider = atlasProducerProvider;
    this.atlasV1ProducerProvider = atlasV1ProducerProvider;
    this.groundContactTimeAggregatorProvider = groundContactTimeAggregatorProvider;
    this.footStrikeAngleAggregatorProvider = footStrikeAngleAggregatorProvider;
    this.strideCadenceAggregatorProvider = strideCadenceAggregatorProvider;
    this.strideLengthAggregatorProvider = strideLengthAggregatorProvider;
    this.powerProducerProvider = powerProducerProvider;
    this.bikeCadenceProducerProvider = bikeCadenceProducerProvider;
    this.bikePowerAggregatorProvider = bikePowerAggregatorProvider;
    this.bikeCadenceAggregatorProvider = bikeCadenceAggregatorProvider;
    this.uaHeartRateProducerProvider = uaHeartRateProducerProvider;
    this.uaJblProducerProvider = uaJblProducerProvider;
    this.bleHeartRateProducerProvider = bleHeartRateProducerProvider;
    this.heartRateAggregatorProvider = heartRateAggregatorProvider;
    this.currentHeartRateMonitorProvider = currentHeartRateMonitorProvider;
    this.pedometerProducerProvider = pedometerProducerProvider;
    this.pedometerAggregatorProvider = pedometerAggregatorProvider;
    this.gaitCoachingMedianProcessorProvider = gaitCoachingMedianProcessorProvider;
    this.cadenceTargetRangeProcessorProvider = cadenceTargetRangeProcessorProvider;
    this.cadenceAcceptableRangeProcessorProvider = cadenceAcceptableRangeProcessorProvider;
    this.cadenceTimeDeltaProcessorProvider = cadenceTimeDeltaProcessorProvider;
    this.cadenceStateProcessorProvider = cadenceStateProcessorProvider;
    this.cadenceMessageProcessorProvider = cadenceMessageProcessorProvider;
    this.cadenceVoiceFeedbackMonitorProvider = cadenceVoiceFeedbackMonitorProvider;
    this.intensityProcessorProvider = intensityProcessorProvider;
    this.accelerometerProducerProvider = accelerometerProducerProvider;
    this.studioProvider = studioProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
    this.formCoachingStorageProvider = formCoachingStorageProvider;
    this.debugSettingsStorageProvider = debugSettingsStorageProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.energyProcessorProvider = energyProcessorProvider;
    this.recordEventAnalyticsManagerProvider = recordEventAnalyticsManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    // Once this line runs, all 80 fields are set and the injector is ready for any number of
    // injectMembers calls.
    this.selectedGearManagerProvider = selectedGearManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor. It returns the result
   * typed as the MembersInjector interface, so callers depend only on that interface. The
   * parameter list matches the constructor's, position by position.
   */
  public static MembersInjector<StudioManager> create(
      Provider<BaseApplication> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<TimeSeriesMonitor> timeSeriesMonitorProvider,
      Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider,
      Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider,
      Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider,
      Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider,
      Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider,
      Provider<ControlProducer> controlProducerProvider,
      Provider<IntervalProducer> intervalProducerProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<GpsStatusMonitor> gpsStatusMonitorProvider,
      Provider<RawLocationMonitor> rawLocationMonitorProvider,
      Provider<SimpleFilter> simpleFilterProvider,
      Provider<MinimumLinearDistanceTravelledFilter> minimumLinearDistanceTravelledFilterProvider,
      Provider<MinimumRadialDistanceTravelledFilter> minimumRadialDistanceTravelledFilterProvider,
      Provider<NegativeTimeProcessor> negativeTimeProcessorProvider,
      Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV1Provider,
      Provider<KalmanProcessor> kalmanProcessorProvider,
      Provider<FilteredLocationMonitor> filteredLocationMonitorProvider,
      Provider<Aggregator> horizontalAccuracyAggregatorProvider,
      Provider<Aggregator> horizontalAccuracyGpsStatusIconAggregatorProvider,
      Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider,
      Provider<LocationNanValueFilter> locationNanValueFilterProvider,
      Provider<DataPointSkippingFilter> locationWarmUpFilterProvider,
      Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider,
      Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider,
      Provider<KalmanProcessorV2> kalmanProcessorV2Provider,
      Provider<NegativeTimeFilterV2> negativeTimeFilterV2Provider,
      Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider,
      Provider<DistanceProcessor> distanceProcessorProvider,
      Provider<Aggregator> distanceAggregatorProvider, Provider<PaceMonitor> paceMonitorProvider,
      Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider,
      Provider<DistanceProcessor> autoPauseDistanceProcessorProvider,
      Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider,
      Provider<Aggregator> speedAggregatorProvider,
      Provider<Aggregator> speedForTimeSeriesAggregatorProvider,
      Provider<SpeedProcessor> speedProcessorProvider, Provider<AtlasProducer> atlasProducerProvider,
      Provider<AtlasProducer> atlasV1ProducerProvider,
      Provider<Aggregator> groundContactTimeAggregatorProvider,
      Provider<Aggregator> footStrikeAngleAggregatorProvider,
      Provider<Aggregator> strideCadenceAggregatorProvider,
      Provider<Aggregator> strideLengthAggregatorProvider,
      Provider<BikePowerProducer> powerProducerProvider,
      Provider<BikeCadenceProducer> bikeCadenceProducerProvider,
      Provider<Aggregator> bikePowerAggregatorProvider,
      Provider<Aggregator> bikeCadenceAggregatorProvider,
      Provider<HeartRateProducer> uaHeartRateProducerProvider,
      Provider<HeartRateProducer> uaJblProducerProvider,
      Provider<HeartRateProducer> bleHeartRateProducerProvider,
      Provider<Aggregator> heartRateAggregatorProvider,
      Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider,
      Provider<PedometerProducer> pedometerProducerProvider,
      Provider<Aggregator> pedometerAggregatorProvider,
      Provider<MedianProcessor> gaitCoachingMedianProcessorProvider,
      Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider,
      Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider,
      Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider,
      Provider<CadenceStateProcessor> cadenceStateProcessorProvider,
      Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider,
      Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider,
      Provider<IntensityProcessor> intensityProcessorProvider,
      Provider<AccelerometerProducer> accelerometerProducerProvider,
      Provider<Studio> studioProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<FormCoachingStorage> formCoachingStorageProvider,
      Provider<DebugSettingsStorage> debugSettingsStorageProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<EnergyProcessor> energyProcessorProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider) {
    // Arguments keep the declared order. Given the thirteen Aggregator parameters and the other
    // repeated types, a reordering here would compile and silently wire the wrong objects.
    return new StudioManager_MembersInjector(contextProvider, eventBusProvider, rolloutManagerProvider, userManagerProvider, timeSeriesMonitorProvider, lifecycleIsRecordingFilterProvider, lifecycleIsNotPausedFilterProvider, shoeActivityTypeSelectedFilterProvider, shoeNotConnectedFilterProvider, activityTypeLocationAwareFilterProvider, controlProducerProvider, intervalProducerProvider, locationProducerProvider, gpsStatusMonitorProvider, rawLocationMonitorProvider, simpleFilterProvider, minimumLinearDistanceTravelledFilterProvider, minimumRadialDistanceTravelledFilterProvider, negativeTimeProcessorProvider, minimumHorizontalAccuracyFilterV1Provider, kalmanProcessorProvider, filteredLocationMonitorProvider, horizontalAccuracyAggregatorProvider, horizontalAccuracyGpsStatusIconAggregatorProvider, horizontalAccuracyStorageMonitorProvider, locationNanValueFilterProvider, locationWarmUpFilterProvider, kalmanWarmUpFilterProvider, kalmanMaximumSpeedProcessorProvider, kalmanProcessorV2Provider, negativeTimeFilterV2Provider, minimumHorizontalAccuracyFilterV2Provider, distanceProcessorProvider, distanceAggregatorProvider, paceMonitorProvider, distanceMovingAverageForSpeedProcessorProvider, autoPauseDistanceProcessorProvider, distanceMovingAverageForAutoPauseSpeedProcessorProvider, speedAggregatorProvider, speedForTimeSeriesAggregatorProvider, speedProcessorProvider, atlasProducerProvider, atlasV1ProducerProvider, groundContactTimeAggregatorProvider, footStrikeAngleAggregatorProvider, strideCadenceAggregatorProvider, strideLengthAggregatorProvider, powerProducerProvider, bikeCadenceProducerProvider, bikePowerAggregatorProvider, bikeCadenceAggregatorProvider, uaHeartRateProducerProvider, uaJblProducerProvider, bleHeartRateProducerProvider, heartRateAggregatorProvider, currentHeartRateMonitorProvider, pedometerProducerProvider, pedometerAggregatorProvider, gaitCoachingMedianProcessorProvider, cadenceTargetRangeProcessorProvider, cadenceAcceptableRangeProcessorProvider, cadenceTimeDeltaProcessorProvider, cadenceStateProcessorProvider, cadenceMessageProcessorProvider, cadenceVoiceFeedbackMonitorProvider, intensityProcessorProvider, accelerometerProducerProvider, studioProvider, recordTimerProvider, recordSettingsStorageProvider, recordStatsStorageProvider, gpsStatsStorageProvider, formCoachingStorageProvider, debugSettingsStorageProvider, mmfSystemTimeProvider, eventLogHarnessProvider, energyProcessorProvider, recordEventAnalyticsManagerProvider, deviceManagerWrapperProvider, selectedGearManagerProvider);
  }

  /**
   * Fills each dependency field of instance, in declaration order. Each eager value comes from a
   * get() made during this call, so a second call on the same or another instance asks every
   * provider again. If a get() or a field write throws, fields written earlier keep their new
   * values and later fields keep whatever they held before.
   */
  @Override
  public void injectMembers(StudioManager instance) {
    // Java evaluates contextProvider.get() before entering injectContext. With a null instance,
    // the provider is still consulted, and the NullPointerException only arises inside the field
    // write.
    injectContext(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // Last eager call before the first provider that is passed through unresolved.
    injectTimeSeriesMonitor(instance, timeSeriesMonitorProvider.get());
    // Hands over the provider object itself, so no LifecycleIsRecordingFilter is built here.
    // StudioManager can call get() whenever it needs one, and each such call is answered by the
    // binding's own scope.
    injectLifecycleIsRecordingFilterProvider(instance, lifecycleIsRecordingFilterProvider);
    // Passed through unresolved, the same as the line above. No LifecycleIsNotPausedFilter exists
    // yet when injectMembers returns.
    injectLifecycleIsNotPausedFilterProvider(instance, lifecycleIsNotPausedFilterProvider);
    // Resolved now, unlike the shoe-not-connected filter on the next line. StudioManager keeps
    // exactly the one object returned by this get().
    injectShoeActivityTypeSelectedFilter(instance, shoeActivityTypeSelectedFilterProvider.get());
    // Passed through unresolved. StudioManager obtains ShoeNotConnectedFilter instances itself
    // later.
    injectShoeNotConnectedFilterProvider(instance, shoeNotConnectedFilterProvider);
    // Fourth and final provider passed through unresolved. Every line below calls get()
    // immediately.
    injectActivityTypeLocationAwareFilterProvider(instance, activityTypeLocationAwareFilterProvider);
    injectControlProducer(instance, controlProducerProvider.get());
    injectIntervalProducer(instance, intervalProducerProvider.get());
    injectLocationProducer(instance, locationProducerProvider.get());
    injectGpsStatusMonitor(instance, gpsStatusMonitorProvider.get());
    injectRawLocationMonitor(instance, rawLocationMonitorProvider.get());
    injectSimpleFilter(instance, simpleFilterProvider.get());
    injectMinimumLinearDistanceTravelledFilter(instance, minimumLinearDistanceTravelledFilterProvider.get());
    injectMinimumRadialDistanceTravelledFilter(instance, minimumRadialDistanceTravelledFilterProvider.get());
    injectNegativeTimeProcessor(instance, negativeTimeProcessorProvider.get());
    // The V1 filter field is filled from its own provider, even though its type is the same as the
    // V2 filter's, which is written on a later line.
    injectMinimumHorizontalAccuracyFilterV1(instance, minimumHorizontalAccuracyFilterV1Provider.get());
    injectKalmanProcessor(instance, kalmanProcessorProvider.get());
    injectFilteredLocationMonitor(instance, filteredLocationMonitorProvider.get());
    // First of the Aggregator fields to be written. Each Aggregator line uses the provider of the
    // matching name.
    injectHorizontalAccuracyAggregator(instance, horizontalAccuracyAggregatorProvider.get());
    injectHorizontalAccuracyGpsStatusIconAggregator(instance, horizontalAccuracyGpsStatusIconAggregatorProvider.get());
    injectHorizontalAccuracyStorageMonitor(instance, horizontalAccuracyStorageMonitorProvider.get());
    injectLocationNanValueFilter(instance, locationNanValueFilterProvider.get());
    // Two filters of the same DataPointSkippingFilter type are resolved on consecutive lines. Each
    // comes from its own provider and goes to its own field.
    injectLocationWarmUpFilter(instance, locationWarmUpFilterProvider.get());
    injectKalmanWarmUpFilter(instance, kalmanWarmUpFilterProvider.get());
    injectKalmanMaximumSpeedProcessor(instance, kalmanMaximumSpeedProcessorProvider.get());
    injectKalmanProcessorV2(instance, kalmanProcessorV2Provider.get());
    injectNegativeTimeFilterV2(instance, negativeTimeFilterV2Provider.get());
    // Second MinimumHorizontalAccuracyFilter write. It draws on the V2 provider, separate from the
    // V1 provider used earlier.
    injectMinimumHorizontalAccuracyFilterV2(instance, minimumHorizontalAccuracyFilterV2Provider.get());
    // distanceProcessor and autoPauseDistanceProcessor, written a few lines apart, come from two
    // separate DistanceProcessor providers.
    injectDistanceProcessor(instance, distanceProcessorProvider.get());
    injectDistanceAggregator(instance, distanceAggregatorProvider.get());
    injectPaceMonitor(instance, paceMonitorProvider.get());
    injectDistanceMovingAverageForSpeedProcessor(instance, distanceMovingAverageForSpeedProcessorProvider.get());
    injectAutoPauseDistanceProcessor(instance, autoPauseDistanceProcessorProvider.get());
    injectDistanceMovingAverageForAutoPauseSpeedProcessor(instance, distanceMovingAverageForAutoPauseSpeedProcessorProvider.get());
    injectSpeedAggregator(instance, speedAggregatorProvider.get());
    injectSpeedForTimeSeriesAggregator(instance, speedForTimeSeriesAggregatorProvider.get());
    injectSpeedProcessor(instance, speedProcessorProvider.get());
    // atlasProducer and atlasV1Producer, on this line and the next, each come from their own
    // AtlasProducer provider.
    injectAtlasProducer(instance, atlasProducerProvider.get());
    injectAtlasV1Producer(instance, atlasV1ProducerProvider.get());
    injectGroundContactTimeAggregator(instance, groundContactTimeAggregatorProvider.get());
    injectFootStrikeAngleAggregator(instance, footStrikeAngleAggregatorProvider.get());
    injectStrideCadenceAggregator(instance, strideCadenceAggregatorProvider.get());
    injectStrideLengthAggregator(instance, strideLengthAggregatorProvider.get());
    // Fills the powerProducer field with the BikePowerProducer from powerProducerProvider.
    injectPowerProducer(instance, powerProducerProvider.get());
    injectBikeCadenceProducer(instance, bikeCadenceProducerProvider.get());
    injectBikePowerAggregator(instance, bikePowerAggregatorProvider.get());
    injectBikeCadenceAggregator(instance, bikeCadenceAggregatorProvider.get());
    // Three consecutive HeartRateProducer writes. Each uses its own provider, so the three fields
    // need not hold the same object.
    injectUaHeartRateProducer(instance, uaHeartRateProducerProvider.get());
    injectUaJblProducer(instance, uaJblProducerProvider.get());
    injectBleHeartRateProducer(instance, bleHeartRateProducerProvider.get());
    injectHeartRateAggregator(instance, heartRateAggregatorProvider.get());
    injectCurrentHeartRateMonitor(instance, currentHeartRateMonitorProvider.get());
    injectPedometerProducer(instance, pedometerProducerProvider.get());
    injectPedometerAggregator(instance, pedometerAggregatorProvider.get());
    injectGaitCoachingMedianProcessor(instance, gaitCoachingMedianProcessorProvider.get());
    injectCadenceTargetRangeProcessor(instance, cadenceTargetRangeProcessorProvider.get());
    injectCadenceAcceptableRangeProcessor(instance, cadenceAcceptableRangeProcessorProvider.get());
    injectCadenceTimeDeltaProcessor(instance, cadenceTimeDeltaProcessorProvider.get());
    injectCadenceStateProcessor(instance, cadenceStateProcessorProvider.get());
    injectCadenceMessageProcessor(instance, cadenceMessageProcessorProvider.get());
    injectCadenceVoiceFeedbackMonitor(instance, cadenceVoiceFeedbackMonitorProvider.get());
    injectIntensityProcessor(instance, intensityProcessorProvider.get());
    injectAccelerometerProducer(instance, accelerometerProducerProvider.get());
    // The Studio object is resolved only after every producer, filter, processor, aggregator and
    // monitor has been written, though before the storage and manager fields.
    injectStudio(instance, studioProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
    injectFormCoachingStorage(instance, formCoachingStorageProvider.get());
    injectDebugSettingsStorage(instance, debugSettingsStorageProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectEventLogHarness(instance, eventLogHarnessProvider.get());
    injectEnergyProcessor(instance, energyProcessorProvider.get());
    injectRecordEventAnalyticsManager(instance, recordEventAnalyticsManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    // Last write. When it returns without throwing, all 80 fields have been assigned.
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
  }

  /**
   * Public and static, so a component or a test can set this single field without building the
   * whole injector. There is no null check, so passing null stores null. Because these methods
   * write instance fields directly from this package, the target fields in StudioManager cannot be
   * private.
   */
  public static void injectContext(StudioManager instance, BaseApplication context) {
    instance.context = context;
  }

  /**
   * Plain field write with no checks. Calling it after injectMembers replaces the eventBus value
   * set there.
   */
  public static void injectEventBus(StudioManager instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Writes rolloutManager directly. It is the third write in injectMembers.
   */
  public static void injectRolloutManager(StudioManager instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Writes userManager directly. The UserManager type is imported from a package outside
   * com.velvadex.android.
   */
  public static void injectUserManager(StudioManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes the TimeSeriesMonitor that injectMembers resolved from timeSeriesMonitorProvider.
   */
  public static void injectTimeSeriesMonitor(StudioManager instance,
      TimeSeriesMonitor timeSeriesMonitor) {
    instance.timeSeriesMonitor = timeSeriesMonitor;
  }

  /**
   * Stores the Provider itself, so StudioManager's lifecycleIsRecordingFilterProvider field must
   * be typed to hold a Provider<LifecycleIsRecordingFilter>. Later get() calls on it are answered
   * by the binding, not cached here.
   */
  public static void injectLifecycleIsRecordingFilterProvider(StudioManager instance,
      Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider) {
    instance.lifecycleIsRecordingFilterProvider = lifecycleIsRecordingFilterProvider;
  }

  /**
   * Stores a Provider rather than a filter, as the method above does. The value held afterwards is
   * whatever provider the caller passed.
   */
  public static void injectLifecycleIsNotPausedFilterProvider(StudioManager instance,
      Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider) {
    instance.lifecycleIsNotPausedFilterProvider = lifecycleIsNotPausedFilterProvider;
  }

  /**
   * Receives an already resolved filter, because injectMembers calls get() before calling this
   * method.
   */
  public static void injectShoeActivityTypeSelectedFilter(StudioManager instance,
      ShoeActivityTypeSelectedFilter shoeActivityTypeSelectedFilter) {
    instance.shoeActivityTypeSelectedFilter = shoeActivityTypeSelectedFilter;
  }

  /**
   * Takes and stores a Provider<ShoeNotConnectedFilter>. This is one of the four inject methods
   * whose argument is a provider.
   */
  public static void injectShoeNotConnectedFilterProvider(StudioManager instance,
      Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider) {
    instance.shoeNotConnectedFilterProvider = shoeNotConnectedFilterProvider;
  }

  /**
   * Last of the four provider-typed inject methods. Every method below takes a resolved object.
   */
  public static void injectActivityTypeLocationAwareFilterProvider(StudioManager instance,
      Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider) {
    instance.activityTypeLocationAwareFilterProvider = activityTypeLocationAwareFilterProvider;
  }

  /**
   * Writes controlProducer, the first producer set during injection.
   */
  public static void injectControlProducer(StudioManager instance,
      ControlProducer controlProducer) {
    instance.controlProducer = controlProducer;
  }

  /**
   * Writes intervalProducer from the resolved IntervalProducer.
   */
  public static void injectIntervalProducer(StudioManager instance,
      IntervalProducer intervalProducer) {
    instance.intervalProducer = intervalProducer;
  }

  /**
   * Writes locationProducer. It is resolved before any location filter or monitor in
   * injectMembers.
   */
  public static void injectLocationProducer(StudioManager instance,
      LocationProducer locationProducer) {
    instance.locationProducer = locationProducer;
  }

  /**
   * Writes gpsStatusMonitor, resolved directly after locationProducer.
   */
  public static void injectGpsStatusMonitor(StudioManager instance,
      GpsStatusMonitor gpsStatusMonitor) {
    instance.gpsStatusMonitor = gpsStatusMonitor;
  }

  /**
   * Writes rawLocationMonitor from its provider's result.
   */
  public static void injectRawLocationMonitor(StudioManager instance,
      RawLocationMonitor rawLocationMonitor) {
    instance.rawLocationMonitor = rawLocationMonitor;
  }

  /**
   * Writes simpleFilter, the first of the location filter fields set during injection.
   */
  public static void injectSimpleFilter(StudioManager instance, SimpleFilter simpleFilter) {
    instance.simpleFilter = simpleFilter;
  }

  /**
   * Writes minimumLinearDistanceTravelledFilter. Its radial counterpart is set by the next method.
   */
  public static void injectMinimumLinearDistanceTravelledFilter(StudioManager instance,
      MinimumLinearDistanceTravelledFilter minimumLinearDistanceTravelledFilter) {
    instance.minimumLinearDistanceTravelledFilter = minimumLinearDistanceTravelledFilter;
  }

  /**
   * Writes minimumRadialDistanceTravelledFilter. Its type differs from the linear filter's, so the
   * two cannot be swapped by mistake.
   */
  public static void injectMinimumRadialDistanceTravelledFilter(StudioManager instance,
      MinimumRadialDistanceTravelledFilter minimumRadialDistanceTravelledFilter) {
    instance.minimumRadialDistanceTravelledFilter = minimumRadialDistanceTravelledFilter;
  }

  /**
   * Writes negativeTimeProcessor. A separate NegativeTimeFilterV2 field is set later by
   * injectNegativeTimeFilterV2.
   */
  public static void injectNegativeTimeProcessor(StudioManager instance,
      NegativeTimeProcessor negativeTimeProcessor) {
    instance.negativeTimeProcessor = negativeTimeProcessor;
  }

  /**
   * Writes the V1 field only. The V2 field of the same type is set by
   * injectMinimumHorizontalAccuracyFilterV2.
   */
  public static void injectMinimumHorizontalAccuracyFilterV1(StudioManager instance,
      MinimumHorizontalAccuracyFilter minimumHorizontalAccuracyFilterV1) {
    instance.minimumHorizontalAccuracyFilterV1 = minimumHorizontalAccuracyFilterV1;
  }

  /**
   * Writes kalmanProcessor. The KalmanProcessorV2 field has its own method further down.
   */
  public static void injectKalmanProcessor(StudioManager instance, KalmanProcessor kalmanProcessor) {
    instance.kalmanProcessor = kalmanProcessor;
  }

  /**
   * Writes filteredLocationMonitor from its provider's result.
   */
  public static void injectFilteredLocationMonitor(StudioManager instance,
      FilteredLocationMonitor filteredLocationMonitor) {
    instance.filteredLocationMonitor = filteredLocationMonitor;
  }

  /**
   * Writes one of several Aggregator fields. The parameter name is the only thing tying this
   * method to horizontalAccuracyAggregator.
   */
  public static void injectHorizontalAccuracyAggregator(StudioManager instance,
      Aggregator horizontalAccuracyAggregator) {
    instance.horizontalAccuracyAggregator = horizontalAccuracyAggregator;
  }

  /**
   * Writes horizontalAccuracyGpsStatusIconAggregator. Its parameter type is the same as in the
   * previous method.
   */
  public static void injectHorizontalAccuracyGpsStatusIconAggregator(StudioManager instance,
      Aggregator horizontalAccuracyGpsStatusIconAggregator) {
    instance.horizontalAccuracyGpsStatusIconAggregator = horizontalAccuracyGpsStatusIconAggregator;
  }

  /**
   * Writes horizontalAccuracyStorageMonitor.
   */
  public static void injectHorizontalAccuracyStorageMonitor(StudioManager instance,
      HorizontalAccuracyStorageMonitor horizontalAccuracyStorageMonitor) {
    instance.horizontalAccuracyStorageMonitor = horizontalAccuracyStorageMonitor;
  }

  /**
   * Writes locationNanValueFilter, the first field of the locationV2 package types to be set.
   */
  public static void injectLocationNanValueFilter(StudioManager instance,
      LocationNanValueFilter locationNanValueFilter) {
    instance.locationNanValueFilter = locationNanValueFilter;
  }

  /**
   * Writes locationWarmUpFilter. injectKalmanWarmUpFilter takes the same parameter type but
   * targets a different field.
   */
  public static void injectLocationWarmUpFilter(StudioManager instance,
      DataPointSkippingFilter locationWarmUpFilter) {
    instance.locationWarmUpFilter = locationWarmUpFilter;
  }

  /**
   * Writes kalmanWarmUpFilter only. Passing the location warm-up filter here would compile just as
   * well.
   */
  public static void injectKalmanWarmUpFilter(StudioManager instance,
      DataPointSkippingFilter kalmanWarmUpFilter) {
    instance.kalmanWarmUpFilter = kalmanWarmUpFilter;
  }

  /**
   * Writes kalmanMaximumSpeedProcessor.
   */
  public static void injectKalmanMaximumSpeedProcessor(StudioManager instance,
      KalmanMaximumSpeedProcessor kalmanMaximumSpeedProcessor) {
    instance.kalmanMaximumSpeedProcessor = kalmanMaximumSpeedProcessor;
  }

  /**
   * Writes kalmanProcessorV2, kept separate from the kalmanProcessor field.
   */
  public static void injectKalmanProcessorV2(StudioManager instance,
      KalmanProcessorV2 kalmanProcessorV2) {
    instance.kalmanProcessorV2 = kalmanProcessorV2;
  }

  /**
   * Writes negativeTimeFilterV2, a separate field from negativeTimeProcessor.
   */
  public static void injectNegativeTimeFilterV2(StudioManager instance,
      NegativeTimeFilterV2 negativeTimeFilterV2) {
    instance.negativeTimeFilterV2 = negativeTimeFilterV2;
  }

  /**
   * Writes the V2 filter field. Its parameter type is the same as
   * injectMinimumHorizontalAccuracyFilterV1's.
   */
  public static void injectMinimumHorizontalAccuracyFilterV2(StudioManager instance,
      MinimumHorizontalAccuracyFilter minimumHorizontalAccuracyFilterV2) {
    instance.minimumHorizontalAccuracyFilterV2 = minimumHorizontalAccuracyFilterV2;
  }

  /**
   * Writes distanceProcessor. injectAutoPauseDistanceProcessor takes the same type for a different
   * field.
   */
  public static void injectDistanceProcessor(StudioManager instance,
      DistanceProcessor distanceProcessor) {
    instance.distanceProcessor = distanceProcessor;
  }

  /**
   * Writes distanceAggregator from an Aggregator argument.
   */
  public static void injectDistanceAggregator(StudioManager instance,
      Aggregator distanceAggregator) {
    instance.distanceAggregator = distanceAggregator;
  }

  /**
   * Writes paceMonitor.
   */
  public static void injectPaceMonitor(StudioManager instance, PaceMonitor paceMonitor) {
    instance.paceMonitor = paceMonitor;
  }

  /**
   * Writes distanceMovingAverageForSpeedProcessor. Its type differs from the auto-pause variant
   * set two methods later.
   */
  public static void injectDistanceMovingAverageForSpeedProcessor(StudioManager instance,
      DistanceMovingAverageForSpeedProcessor distanceMovingAverageForSpeedProcessor) {
    instance.distanceMovingAverageForSpeedProcessor = distanceMovingAverageForSpeedProcessor;
  }

  /**
   * Writes autoPauseDistanceProcessor, a DistanceProcessor field separate from distanceProcessor.
   */
  public static void injectAutoPauseDistanceProcessor(StudioManager instance,
      DistanceProcessor autoPauseDistanceProcessor) {
    instance.autoPauseDistanceProcessor = autoPauseDistanceProcessor;
  }

  /**
   * Writes distanceMovingAverageForAutoPauseSpeedProcessor.
   */
  public static void injectDistanceMovingAverageForAutoPauseSpeedProcessor(StudioManager instance,
      DistanceMovingAverageForAutoPauseSpeedProcessor distanceMovingAverageForAutoPauseSpeedProcessor) {
    instance.distanceMovingAverageForAutoPauseSpeedProcessor = distanceMovingAverageForAutoPauseSpeedProcessor;
  }

  /**
   * Writes speedAggregator. The next method takes the same Aggregator type for
   * speedForTimeSeriesAggregator.
   */
  public static void injectSpeedAggregator(StudioManager instance, Aggregator speedAggregator) {
    instance.speedAggregator = speedAggregator;
  }

  /**
   * Writes speedForTimeSeriesAggregator only.
   */
  public static void injectSpeedForTimeSeriesAggregator(StudioManager instance,
      Aggregator speedForTimeSeriesAggregator) {
    instance.speedForTimeSeriesAggregator = speedForTimeSeriesAggregator;
  }

  /**
   * Writes speedProcessor, resolved after both speed aggregators in injectMembers.
   */
  public static void injectSpeedProcessor(StudioManager instance, SpeedProcessor speedProcessor) {
    instance.speedProcessor = speedProcessor;
  }

  /**
   * Writes atlasProducer. injectAtlasV1Producer takes the same type for a different field.
   */
  public static void injectAtlasProducer(StudioManager instance, AtlasProducer atlasProducer) {
    instance.atlasProducer = atlasProducer;
  }

  /**
   * Writes atlasV1Producer only.
   */
  public static void injectAtlasV1Producer(StudioManager instance, AtlasProducer atlasV1Producer) {
    instance.atlasV1Producer = atlasV1Producer;
  }

  /**
   * Writes groundContactTimeAggregator, the first of four consecutive Aggregator setters.
   */
  public static void injectGroundContactTimeAggregator(StudioManager instance,
      Aggregator groundContactTimeAggregator) {
    instance.groundContactTimeAggregator = groundContactTimeAggregator;
  }

  /**
   * Writes footStrikeAngleAggregator.
   */
  public static void injectFootStrikeAngleAggregator(StudioManager instance,
      Aggregator footStrikeAngleAggregator) {
    instance.footStrikeAngleAggregator = footStrikeAngleAggregator;
  }

  /**
   * Writes strideCadenceAggregator.
   */
  public static void injectStrideCadenceAggregator(StudioManager instance,
      Aggregator strideCadenceAggregator) {
    instance.strideCadenceAggregator = strideCadenceAggregator;
  }

  /**
   * Writes strideLengthAggregator, the last of the four consecutive Aggregator setters.
   */
  public static void injectStrideLengthAggregator(StudioManager instance,
      Aggregator strideLengthAggregator) {
    instance.strideLengthAggregator = strideLengthAggregator;
  }

  /**
   * Writes the powerProducer field from a BikePowerProducer argument.
   */
  public static void injectPowerProducer(StudioManager instance,
      BikePowerProducer powerProducer) {
    instance.powerProducer = powerProducer;
  }

  /**
   * Writes bikeCadenceProducer.
   */
  public static void injectBikeCadenceProducer(StudioManager instance,
      BikeCadenceProducer bikeCadenceProducer) {
    instance.bikeCadenceProducer = bikeCadenceProducer;
  }

  /**
   * Writes bikePowerAggregator from an Aggregator argument.
   */
  public static void injectBikePowerAggregator(StudioManager instance,
      Aggregator bikePowerAggregator) {
    instance.bikePowerAggregator = bikePowerAggregator;
  }

  /**
   * Writes bikeCadenceAggregator.
   */
  public static void injectBikeCadenceAggregator(StudioManager instance,
      Aggregator bikeCadenceAggregator) {
    instance.bikeCadenceAggregator = bikeCadenceAggregator;
  }

  /**
   * Writes uaHeartRateProducer. Two more methods below take the same HeartRateProducer type.
   */
  public static void injectUaHeartRateProducer(StudioManager instance,
      HeartRateProducer uaHeartRateProducer) {
    instance.uaHeartRateProducer = uaHeartRateProducer;
  }

  /**
   * Writes uaJblProducer, the second HeartRateProducer field.
   */
  public static void injectUaJblProducer(StudioManager instance, HeartRateProducer uaJblProducer) {
    instance.uaJblProducer = uaJblProducer;
  }

  /**
   * Writes bleHeartRateProducer, the third HeartRateProducer field.
   */
  public static void injectBleHeartRateProducer(StudioManager instance,
      HeartRateProducer bleHeartRateProducer) {
    instance.bleHeartRateProducer = bleHeartRateProducer;
  }

  /**
   * Writes heartRateAggregator.
   */
  public static void injectHeartRateAggregator(StudioManager instance,
      Aggregator heartRateAggregator) {
    instance.heartRateAggregator = heartRateAggregator;
  }

  /**
   * Writes currentHeartRateMonitor.
   */
  public static void injectCurrentHeartRateMonitor(StudioManager instance,
      CurrentHeartRateMonitor currentHeartRateMonitor) {
    instance.currentHeartRateMonitor = currentHeartRateMonitor;
  }

  /**
   * Writes pedometerProducer.
   */
  public static void injectPedometerProducer(StudioManager instance,
      PedometerProducer pedometerProducer) {
    instance.pedometerProducer = pedometerProducer;
  }

  /**
   * Writes pedometerAggregator, the last Aggregator field set during injection.
   */
  public static void injectPedometerAggregator(StudioManager instance,
      Aggregator pedometerAggregator) {
    instance.pedometerAggregator = pedometerAggregator;
  }

  /**
   * Writes the gaitCoachingMedianProcessor field from a general MedianProcessor argument.
   */
  public static void injectGaitCoachingMedianProcessor(StudioManager instance,
      MedianProcessor gaitCoachingMedianProcessor) {
    instance.gaitCoachingMedianProcessor = gaitCoachingMedianProcessor;
  }

  /**
   * Writes cadenceTargetRangeProcessor.
   */
  public static void injectCadenceTargetRangeProcessor(StudioManager instance,
      CadenceTargetRangeProcessor cadenceTargetRangeProcessor) {
    instance.cadenceTargetRangeProcessor = cadenceTargetRangeProcessor;
  }

  /**
   * Writes cadenceAcceptableRangeProcessor from an AcceptableRangeProcessor argument.
   */
  public static void injectCadenceAcceptableRangeProcessor(StudioManager instance,
      AcceptableRangeProcessor cadenceAcceptableRangeProcessor) {
    instance.cadenceAcceptableRangeProcessor = cadenceAcceptableRangeProcessor;
  }

  /**
   * Writes cadenceTimeDeltaProcessor from a TimeDeltaProcessor argument.
   */
  public static void injectCadenceTimeDeltaProcessor(StudioManager instance,
      TimeDeltaProcessor cadenceTimeDeltaProcessor) {
    instance.cadenceTimeDeltaProcessor = cadenceTimeDeltaProcessor;
  }

  /**
   * Writes cadenceStateProcessor.
   */
  public static void injectCadenceStateProcessor(StudioManager instance,
      CadenceStateProcessor cadenceStateProcessor) {
    instance.cadenceStateProcessor = cadenceStateProcessor;
  }

  /**
   * Writes cadenceMessageProcessor.
   */
  public static void injectCadenceMessageProcessor(StudioManager instance,
      CadenceMessageProcessor cadenceMessageProcessor) {
    instance.cadenceMessageProcessor = cadenceMessageProcessor;
  }

  /**
   * Writes cadenceVoiceFeedbackMonitor, the last of the cadence fields set during injection.
   */
  public static void injectCadenceVoiceFeedbackMonitor(StudioManager instance,
      CadenceVoiceFeedbackMonitor cadenceVoiceFeedbackMonitor) {
    instance.cadenceVoiceFeedbackMonitor = cadenceVoiceFeedbackMonitor;
  }

  /**
   * Writes intensityProcessor.
   */
  public static void injectIntensityProcessor(StudioManager instance,
      IntensityProcessor intensityProcessor) {
    instance.intensityProcessor = intensityProcessor;
  }

  /**
   * Writes accelerometerProducer, the last producer resolved before the Studio object.
   */
  public static void injectAccelerometerProducer(StudioManager instance,
      AccelerometerProducer accelerometerProducer) {
    instance.accelerometerProducer = accelerometerProducer;
  }

  /**
   * Writes the studio field with the io.uacf.studio Studio object.
   */
  public static void injectStudio(StudioManager instance, Studio studio) {
    instance.studio = studio;
  }

  /**
   * Writes recordTimer.
   */
  public static void injectRecordTimer(StudioManager instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  /**
   * Writes recordSettingsStorage.
   */
  public static void injectRecordSettingsStorage(StudioManager instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  /**
   * Writes recordStatsStorage.
   */
  public static void injectRecordStatsStorage(StudioManager instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  /**
   * Writes gpsStatsStorage.
   */
  public static void injectGpsStatsStorage(StudioManager instance,
      GpsStatsStorage gpsStatsStorage) {
    instance.gpsStatsStorage = gpsStatsStorage;
  }

  /**
   * Writes formCoachingStorage.
   */
  public static void injectFormCoachingStorage(StudioManager instance,
      FormCoachingStorage formCoachingStorage) {
    instance.formCoachingStorage = formCoachingStorage;
  }

  /**
   * Writes debugSettingsStorage.
   */
  public static void injectDebugSettingsStorage(StudioManager instance,
      DebugSettingsStorage debugSettingsStorage) {
    instance.debugSettingsStorage = debugSettingsStorage;
  }

  /**
   * Writes mmfSystemTime.
   */
  public static void injectMmfSystemTime(StudioManager instance, MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  /**
   * Writes eventLogHarness.
   */
  public static void injectEventLogHarness(StudioManager instance,
      EventLogHarness eventLogHarness) {
    instance.eventLogHarness = eventLogHarness;
  }

  /**
   * Writes energyProcessor.
   */
  public static void injectEnergyProcessor(StudioManager instance,
      EnergyProcessor energyProcessor) {
    instance.energyProcessor = energyProcessor;
  }

  /**
   * Writes the recordEventAnalyticsManager field from a RecordAnalyticsManager argument.
   */
  public static void injectRecordEventAnalyticsManager(StudioManager instance,
      RecordAnalyticsManager recordEventAnalyticsManager) {
    instance.recordEventAnalyticsManager = recordEventAnalyticsManager;
  }

  /**
   * Writes deviceManagerWrapper.
   */
  public static void injectDeviceManagerWrapper(StudioManager instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  /**
   * Writes selectedGearManager, the final field set by injectMembers.
   */
  public static void injectSelectedGearManager(StudioManager instance,
      SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }
}
