/*
 * Builds fully wired StudioManager objects for dependency injection. The constructor stores one
 * javax.inject.Provider per dependency. get() hands all of them to the static provideInstance,
 * which creates a bare StudioManager and sets each dependency through the matching static inject
 * method of StudioManager_MembersInjector. Most dependencies are resolved by calling get() on
 * their provider while the StudioManager is built; four filter providers are handed over
 * unresolved, so StudioManager can ask them for objects later. Many providers share a type, such
 * as Aggregator, so only argument position tells them apart, and the parameter order of the
 * constructor, create and provideInstance must stay aligned.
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

import dagger.internal.Factory;

import io.uacf.studio.Aggregator;
import io.uacf.studio.Studio;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so this object can be given
 * wherever a Provider<StudioManager> is expected. Its only state is the final provider fields set
 * in the constructor. get() reads those fields but never changes them, so one factory can serve
 * any number of get() calls with the same wiring.
 */
public final class StudioManager_Factory implements Factory<StudioManager> {
  /**
   * Supplies the BaseApplication that provideInstance passes to injectContext. It is the first
   * provider asked for a value, so if it throws, construction stops before any other provider is
   * touched.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Resolved with get() during construction, like most fields, and stored through
   * injectUserManager. Because the call happens once per built StudioManager, the provider decides
   * whether successive managers share one UserManager.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * The time series monitor is the last of the plain values injected before the four pass-through
   * filter providers. It reaches StudioManager as a resolved object through
   * injectTimeSeriesMonitor.
   */
  private final Provider<TimeSeriesMonitor> timeSeriesMonitorProvider;

  /**
   * One of four providers that provideInstance passes to StudioManager without calling get().
   * StudioManager receives the Provider object itself, so a LifecycleIsRecordingFilter is obtained
   * when StudioManager asks for one, not when this factory runs.
   */
  private final Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider;

  /**
   * Passed through unresolved in the same way as the recording filter provider, by
   * injectLifecycleIsNotPausedFilterProvider.
   */
  private final Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider;

  /**
   * Unlike shoeNotConnectedFilterProvider just below, this provider is resolved during
   * construction. injectShoeActivityTypeSelectedFilter receives a single
   * ShoeActivityTypeSelectedFilter instance, so StudioManager holds one object for this filter but
   * a provider for the other shoe filter.
   */
  private final Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider;

  /**
   * Third of the providers handed to StudioManager unresolved, through
   * injectShoeNotConnectedFilterProvider.
   */
  private final Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider;

  /**
   * Fourth unresolved provider. Together with the two lifecycle filter providers and
   * shoeNotConnectedFilterProvider, these are the only dependencies whose get() this factory never
   * calls itself.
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
   * First of two MinimumHorizontalAccuracyFilter providers. This one feeds
   * injectMinimumHorizontalAccuracyFilterV1, and minimumHorizontalAccuracyFilterV2Provider feeds
   * the V2 setter. Both have the same type, so exchanging them in a call would still type-check
   * but wire the two filters the other way round.
   */
  private final Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV1Provider;

  private final Provider<KalmanProcessor> kalmanProcessorProvider;

  private final Provider<FilteredLocationMonitor> filteredLocationMonitorProvider;

  /**
   * First of thirteen Aggregator providers in this class. Each is bound to its inject method only
   * by field name and argument position. For example, swapping this argument and the next one in
   * create would store the GPS status icon aggregator as the horizontal accuracy aggregator, with
   * no type error to warn about it.
   */
  private final Provider<Aggregator> horizontalAccuracyAggregatorProvider;

  private final Provider<Aggregator> horizontalAccuracyGpsStatusIconAggregatorProvider;

  private final Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider;

  private final Provider<LocationNanValueFilter> locationNanValueFilterProvider;

  /**
   * Two DataPointSkippingFilter providers share this type. This one ends up in
   * injectLocationWarmUpFilter and kalmanWarmUpFilterProvider ends up in injectKalmanWarmUpFilter,
   * so their order in every parameter list matters.
   */
  private final Provider<DataPointSkippingFilter> locationWarmUpFilterProvider;

  private final Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider;

  /**
   * Resolved with get() and stored through injectKalmanMaximumSpeedProcessor; it sits between the
   * two warm-up filter providers and the KalmanProcessorV2 provider in every parameter list.
   */
  private final Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider;

  private final Provider<KalmanProcessorV2> kalmanProcessorV2Provider;

  private final Provider<NegativeTimeFilterV2> negativeTimeFilterV2Provider;

  private final Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider;

  /**
   * Shares the DistanceProcessor type with autoPauseDistanceProcessorProvider. This one is stored
   * through injectDistanceProcessor and the other through injectAutoPauseDistanceProcessor.
   */
  private final Provider<DistanceProcessor> distanceProcessorProvider;

  private final Provider<Aggregator> distanceAggregatorProvider;

  private final Provider<PaceMonitor> paceMonitorProvider;

  private final Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider;

  /**
   * Second DistanceProcessor provider. Only its position, after the moving-average-for-speed
   * provider, separates it from distanceProcessorProvider.
   */
  private final Provider<DistanceProcessor> autoPauseDistanceProcessorProvider;

  private final Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider;

  /**
   * Two speed aggregators of the same Aggregator type come next, one for injectSpeedAggregator and
   * one for injectSpeedForTimeSeriesAggregator.
   */
  private final Provider<Aggregator> speedAggregatorProvider;

  private final Provider<Aggregator> speedForTimeSeriesAggregatorProvider;

  private final Provider<SpeedProcessor> speedProcessorProvider;

  /**
   * atlasProducerProvider and atlasV1ProducerProvider both yield AtlasProducer. They are told
   * apart only by which setter receives them: injectAtlasProducer or injectAtlasV1Producer.
   */
  private final Provider<AtlasProducer> atlasProducerProvider;

  private final Provider<AtlasProducer> atlasV1ProducerProvider;

  private final Provider<Aggregator> groundContactTimeAggregatorProvider;

  private final Provider<Aggregator> footStrikeAngleAggregatorProvider;

  private final Provider<Aggregator> strideCadenceAggregatorProvider;

  private final Provider<Aggregator> strideLengthAggregatorProvider;

  /**
   * Typed as BikePowerProducer but named and injected as the power producer, through
   * injectPowerProducer. The bike cadence producer next to it keeps the bike prefix in its setter
   * name.
   */
  private final Provider<BikePowerProducer> powerProducerProvider;

  private final Provider<BikeCadenceProducer> bikeCadenceProducerProvider;

  private final Provider<Aggregator> bikePowerAggregatorProvider;

  private final Provider<Aggregator> bikeCadenceAggregatorProvider;

  /**
   * Three HeartRateProducer providers follow. Each goes to its own setter
   * (injectUaHeartRateProducer, injectUaJblProducer, injectBleHeartRateProducer), so StudioManager
   * holds three producer references of one type, kept apart by field alone.
   */
  private final Provider<HeartRateProducer> uaHeartRateProducerProvider;

  private final Provider<HeartRateProducer> uaJblProducerProvider;

  private final Provider<HeartRateProducer> bleHeartRateProducerProvider;

  /**
   * Heart rate values are handled by the aggregator here and by the CurrentHeartRateMonitor
   * provided next. Both are resolved once per built StudioManager.
   */
  private final Provider<Aggregator> heartRateAggregatorProvider;

  private final Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider;

  private final Provider<PedometerProducer> pedometerProducerProvider;

  private final Provider<Aggregator> pedometerAggregatorProvider;

  /**
   * Supplies a general MedianProcessor from the util package. Only the field and setter name tie
   * this one to gait coaching.
   */
  private final Provider<MedianProcessor> gaitCoachingMedianProcessorProvider;

  private final Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider;

  private final Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider;

  private final Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider;

  private final Provider<CadenceStateProcessor> cadenceStateProcessorProvider;

  private final Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider;

  private final Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider;

  /**
   * IntensityProcessor lives in the heart rate device package but is injected after the cadence
   * coaching block, just before the accelerometer producer.
   */
  private final Provider<IntensityProcessor> intensityProcessorProvider;

  private final Provider<AccelerometerProducer> accelerometerProducerProvider;

  /**
   * Provides the io.uacf.studio Studio that StudioManager receives through injectStudio. It is
   * resolved after every producer, filter, processor and aggregator above it, in provideInstance's
   * fixed order.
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

  /**
   * Resolved with get() and stored through injectEnergyProcessor, after the event log harness and
   * before the analytics manager.
   */
  private final Provider<EnergyProcessor> energyProcessorProvider;

  /**
   * Typed RecordAnalyticsManager but named for record events. It is handed to
   * injectRecordEventAnalyticsManager.
   */
  private final Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  /**
   * Last dependency in every parameter list. A new dependency must take the same position in the
   * field list, the constructor, get(), provideInstance and create, or same-typed arguments shift
   * onto the wrong fields.
   */
  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  /**
   * Only stores each provider; no provider is asked for a value here. Building the factory
   * therefore creates no dependencies and cannot fail on a provider that would throw later. No
   * argument is checked for null. A null provider is accepted: it fails with a
   * NullPointerException when get() dereferences it, or, for the four pass-through filter
   * providers, is handed on to StudioManager as null.
   */
  public StudioManager_Factory(Provider<BaseApplication> contextProvider,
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
      Provider<SpeedProcessor> speedProcessorProvider,
      Provider<AtlasProducer> atlasProducerProvider,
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
      Provider<AccelerometerProducer> accelerometerProducerProvider, Provider<Studio> studioProvider,
      Provider<RecordTimer> recordTimerProvider,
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
    // Assignments follow the parameter order exactly. Since the fields are final, each is set once
    // here, and every later get() uses the same providers.
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.timeSeriesMonitorProvider = timeSeriesMonitorProvider;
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
    this.horizontalAccuracyAggregatorProvider = horizontalAccuracyAggregatorProvider;
    this.horizontalAccuracyGpsStatusIconAggregatorProvider = horizontalAccuracyGpsStatusIconAggregatorProvider;
    this.horizontalAccuracyStorageMonitorProvider = horizontalAccuracyStorageMonitorProvider;
    this.locationNanValueFilterProvider = locationNanValueFilterProvider;
    // Same-typed parameters arrive here in the order location warm-up, then Kalman warm-up.
    // Assigning them crosswise would compile, but would swap the two filters in every
    // StudioManager built.
    this.locationWarmUpFilterProvider = locationWarmUpFilterProvider;
    this.kalmanWarmUpFilterProvider = kalmanWarmUpFilterProvider;
    this.kalmanMaximumSpeedProcessorProvider = kalmanMaximumSpeedProcessorProvider;
    this.kalmanProcessorV2Provider = kalmanProcessorV2Provider;
    this.negativeTimeFilterV2Provider = negativeTimeFilterV2Provider;
    // The V2 accuracy filter provider is stored apart from the V1 one at
    // minimumHorizontalAccuracyFilterV1Provider, although both hold
    // MinimumHorizontalAccuracyFilter.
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
    // The BikePowerProducer parameter named powerProducerProvider goes into the field of the same
    // name. provideInstance later reads that field for injectPowerProducer.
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
    // After this last assignment the factory is complete; it holds no other state.
    this.selectedGearManagerProvider = selectedGearManagerProvider;
  }

  /**
   * Satisfies Provider<StudioManager>.get(). Every call builds and returns a new StudioManager,
   * because this class keeps no cached instance of its own.
   */
  @Override
  public StudioManager get() {
    // Forwards every stored provider, in constructor order, to the static provideInstance. Because
    // provideInstance is static, the same wiring can run from providers held elsewhere, without a
    // factory object.
    return provideInstance(contextProvider, eventBusProvider, rolloutManagerProvider, userManagerProvider, timeSeriesMonitorProvider, lifecycleIsRecordingFilterProvider, lifecycleIsNotPausedFilterProvider, shoeActivityTypeSelectedFilterProvider, shoeNotConnectedFilterProvider, activityTypeLocationAwareFilterProvider, controlProducerProvider, intervalProducerProvider, locationProducerProvider, gpsStatusMonitorProvider, rawLocationMonitorProvider, simpleFilterProvider, minimumLinearDistanceTravelledFilterProvider, minimumRadialDistanceTravelledFilterProvider, negativeTimeProcessorProvider, minimumHorizontalAccuracyFilterV1Provider, kalmanProcessorProvider, filteredLocationMonitorProvider, horizontalAccuracyAggregatorProvider, horizontalAccuracyGpsStatusIconAggregatorProvider, horizontalAccuracyStorageMonitorProvider, locationNanValueFilterProvider, locationWarmUpFilterProvider, kalmanWarmUpFilterProvider, kalmanMaximumSpeedProcessorProvider, kalmanProcessorV2Provider, negativeTimeFilterV2Provider, minimumHorizontalAccuracyFilterV2Provider, distanceProcessorProvider, distanceAggregatorProvider, paceMonitorProvider, distanceMovingAverageForSpeedProcessorProvider, autoPauseDistanceProcessorProvider, distanceMovingAverageForAutoPauseSpeedProcessorProvider, speedAggregatorProvider, speedForTimeSeriesAggregatorProvider, speedProcessorProvider, atlasProducerProvider, atlasV1ProducerProvider, groundContactTimeAggregatorProvider, footStrikeAngleAggregatorProvider, strideCadenceAggregatorProvider, strideLengthAggregatorProvider, powerProducerProvider, bikeCadenceProducerProvider, bikePowerAggregatorProvider, bikeCadenceAggregatorProvider, uaHeartRateProducerProvider, uaJblProducerProvider, bleHeartRateProducerProvider, heartRateAggregatorProvider, currentHeartRateMonitorProvider, pedometerProducerProvider, pedometerAggregatorProvider, gaitCoachingMedianProcessorProvider, cadenceTargetRangeProcessorProvider, cadenceAcceptableRangeProcessorProvider, cadenceTimeDeltaProcessorProvider, cadenceStateProcessorProvider, cadenceMessageProcessorProvider, cadenceVoiceFeedbackMonitorProvider, intensityProcessorProvider, accelerometerProducerProvider, studioProvider, recordTimerProvider, recordSettingsStorageProvider, recordStatsStorageProvider, gpsStatsStorageProvider, formCoachingStorageProvider, debugSettingsStorageProvider, mmfSystemTimeProvider, eventLogHarnessProvider, energyProcessorProvider, recordEventAnalyticsManagerProvider, deviceManagerWrapperProvider, selectedGearManagerProvider);
  }

  /**
   * Does the actual build: one new StudioManager, then one static inject call per dependency in a
   * fixed order, then the return. Each provider's get() runs at most once per call. Whether two
   * StudioManagers share a dependency is therefore decided by that dependency's provider, not
   * here. If any get() or inject call throws, the exception leaves this method and the partly
   * injected instance is dropped, never returned.
   */
  public static StudioManager provideInstance(Provider<BaseApplication> contextProvider,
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
      Provider<SpeedProcessor> speedProcessorProvider,
      Provider<AtlasProducer> atlasProducerProvider,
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
      Provider<AccelerometerProducer> accelerometerProducerProvider, Provider<Studio> studioProvider,
      Provider<RecordTimer> recordTimerProvider,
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
    // Starts from the no-argument constructor. Every dependency reaches the object afterwards
    // through StudioManager_MembersInjector, and the instance stays local to this method until the
    // last inject call has run.
    StudioManager instance = new StudioManager();
    // The calls run in written order, so earlier providers are resolved before later ones. For
    // example, eventBusProvider.get() always runs before rolloutManagerProvider.get(), and a
    // failing event bus provider means the rollout manager provider is never asked.
    StudioManager_MembersInjector.injectContext(instance, contextProvider.get());
    StudioManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    StudioManager_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    StudioManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    StudioManager_MembersInjector.injectTimeSeriesMonitor(instance, timeSeriesMonitorProvider.get());
    // The provider object itself is injected here, not a value from it. StudioManager decides
    // when, and how often, to call get() for a LifecycleIsRecordingFilter.
    StudioManager_MembersInjector.injectLifecycleIsRecordingFilterProvider(instance, lifecycleIsRecordingFilterProvider);
    StudioManager_MembersInjector.injectLifecycleIsNotPausedFilterProvider(instance, lifecycleIsNotPausedFilterProvider);
    // Resolved immediately with get(), in contrast to the shoe-not-connected filter on the next
    // line, which is passed as a provider.
    StudioManager_MembersInjector.injectShoeActivityTypeSelectedFilter(instance, shoeActivityTypeSelectedFilterProvider.get());
    // Provider passed through unresolved, like the two lifecycle filter providers above and the
    // location-aware filter provider next.
    StudioManager_MembersInjector.injectShoeNotConnectedFilterProvider(instance, shoeNotConnectedFilterProvider);
    StudioManager_MembersInjector.injectActivityTypeLocationAwareFilterProvider(instance, activityTypeLocationAwareFilterProvider);
    // From here to the end, every dependency is resolved with get() before it is injected; no
    // further providers are passed through.
    StudioManager_MembersInjector.injectControlProducer(instance, controlProducerProvider.get());
    StudioManager_MembersInjector.injectIntervalProducer(instance, intervalProducerProvider.get());
    StudioManager_MembersInjector.injectLocationProducer(instance, locationProducerProvider.get());
    StudioManager_MembersInjector.injectGpsStatusMonitor(instance, gpsStatusMonitorProvider.get());
    StudioManager_MembersInjector.injectRawLocationMonitor(instance, rawLocationMonitorProvider.get());
    StudioManager_MembersInjector.injectSimpleFilter(instance, simpleFilterProvider.get());
    StudioManager_MembersInjector.injectMinimumLinearDistanceTravelledFilter(instance, minimumLinearDistanceTravelledFilterProvider.get());
    StudioManager_MembersInjector.injectMinimumRadialDistanceTravelledFilter(instance, minimumRadialDistanceTravelledFilterProvider.get());
    StudioManager_MembersInjector.injectNegativeTimeProcessor(instance, negativeTimeProcessorProvider.get());
    // The V1 accuracy filter is resolved from minimumHorizontalAccuracyFilterV1Provider. The V2
    // filter of the same type comes from a different provider further down, at the
    // injectMinimumHorizontalAccuracyFilterV2 call.
    StudioManager_MembersInjector.injectMinimumHorizontalAccuracyFilterV1(instance, minimumHorizontalAccuracyFilterV1Provider.get());
    StudioManager_MembersInjector.injectKalmanProcessor(instance, kalmanProcessorProvider.get());
    StudioManager_MembersInjector.injectFilteredLocationMonitor(instance, filteredLocationMonitorProvider.get());
    // Thirteen Aggregator dependencies are injected from here to the pedometer aggregator. Each
    // call pairs one field with one setter, and the type system cannot catch a mismatch between
    // them.
    StudioManager_MembersInjector.injectHorizontalAccuracyAggregator(instance, horizontalAccuracyAggregatorProvider.get());
    StudioManager_MembersInjector.injectHorizontalAccuracyGpsStatusIconAggregator(instance, horizontalAccuracyGpsStatusIconAggregatorProvider.get());
    StudioManager_MembersInjector.injectHorizontalAccuracyStorageMonitor(instance, horizontalAccuracyStorageMonitorProvider.get());
    StudioManager_MembersInjector.injectLocationNanValueFilter(instance, locationNanValueFilterProvider.get());
    // Location warm-up filter first, then the Kalman warm-up filter. Both come from
    // DataPointSkippingFilter providers and are kept apart only by which field each inject call
    // reads.
    StudioManager_MembersInjector.injectLocationWarmUpFilter(instance, locationWarmUpFilterProvider.get());
    StudioManager_MembersInjector.injectKalmanWarmUpFilter(instance, kalmanWarmUpFilterProvider.get());
    StudioManager_MembersInjector.injectKalmanMaximumSpeedProcessor(instance, kalmanMaximumSpeedProcessorProvider.get());
    StudioManager_MembersInjector.injectKalmanProcessorV2(instance, kalmanProcessorV2Provider.get());
    StudioManager_MembersInjector.injectNegativeTimeFilterV2(instance, negativeTimeFilterV2Provider.get());
    StudioManager_MembersInjector.injectMinimumHorizontalAccuracyFilterV2(instance, minimumHorizontalAccuracyFilterV2Provider.get());
    // distanceProcessorProvider here and autoPauseDistanceProcessorProvider four lines below both
    // give a DistanceProcessor; each reaches StudioManager through its own setter.
    StudioManager_MembersInjector.injectDistanceProcessor(instance, distanceProcessorProvider.get());
    StudioManager_MembersInjector.injectDistanceAggregator(instance, distanceAggregatorProvider.get());
    StudioManager_MembersInjector.injectPaceMonitor(instance, paceMonitorProvider.get());
    StudioManager_MembersInjector.injectDistanceMovingAverageForSpeedProcessor(instance, distanceMovingAverageForSpeedProcessorProvider.get());
    StudioManager_MembersInjector.injectAutoPauseDistanceProcessor(instance, autoPauseDistanceProcessorProvider.get());
    StudioManager_MembersInjector.injectDistanceMovingAverageForAutoPauseSpeedProcessor(instance, distanceMovingAverageForAutoPauseSpeedProcessorProvider.get());
    StudioManager_MembersInjector.injectSpeedAggregator(instance, speedAggregatorProvider.get());
    StudioManager_MembersInjector.injectSpeedForTimeSeriesAggregator(instance, speedForTimeSeriesAggregatorProvider.get());
    StudioManager_MembersInjector.injectSpeedProcessor(instance, speedProcessorProvider.get());
    // The two AtlasProducer values are resolved back to back, first for injectAtlasProducer, then
    // for injectAtlasV1Producer.
    StudioManager_MembersInjector.injectAtlasProducer(instance, atlasProducerProvider.get());
    StudioManager_MembersInjector.injectAtlasV1Producer(instance, atlasV1ProducerProvider.get());
    StudioManager_MembersInjector.injectGroundContactTimeAggregator(instance, groundContactTimeAggregatorProvider.get());
    StudioManager_MembersInjector.injectFootStrikeAngleAggregator(instance, footStrikeAngleAggregatorProvider.get());
    StudioManager_MembersInjector.injectStrideCadenceAggregator(instance, strideCadenceAggregatorProvider.get());
    StudioManager_MembersInjector.injectStrideLengthAggregator(instance, strideLengthAggregatorProvider.get());
    // The bike power and cadence producers are resolved first, then the two bike aggregators.
    StudioManager_MembersInjector.injectPowerProducer(instance, powerProducerProvider.get());
    StudioManager_MembersInjector.injectBikeCadenceProducer(instance, bikeCadenceProducerProvider.get());
    StudioManager_MembersInjector.injectBikePowerAggregator(instance, bikePowerAggregatorProvider.get());
    StudioManager_MembersInjector.injectBikeCadenceAggregator(instance, bikeCadenceAggregatorProvider.get());
    // Three heart rate producers of one type are resolved in turn, then the heart rate aggregator
    // and the current heart rate monitor.
    StudioManager_MembersInjector.injectUaHeartRateProducer(instance, uaHeartRateProducerProvider.get());
    StudioManager_MembersInjector.injectUaJblProducer(instance, uaJblProducerProvider.get());
    StudioManager_MembersInjector.injectBleHeartRateProducer(instance, bleHeartRateProducerProvider.get());
    StudioManager_MembersInjector.injectHeartRateAggregator(instance, heartRateAggregatorProvider.get());
    StudioManager_MembersInjector.injectCurrentHeartRateMonitor(instance, currentHeartRateMonitorProvider.get());
    StudioManager_MembersInjector.injectPedometerProducer(instance, pedometerProducerProvider.get());
    StudioManager_MembersInjector.injectPedometerAggregator(instance, pedometerAggregatorProvider.get());
    // The cadence coaching objects are injected as one block. The MedianProcessor,
    // AcceptableRangeProcessor and TimeDeltaProcessor types are general utilities, so only the
    // setter names tie them to cadence.
    StudioManager_MembersInjector.injectGaitCoachingMedianProcessor(instance, gaitCoachingMedianProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceTargetRangeProcessor(instance, cadenceTargetRangeProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceAcceptableRangeProcessor(instance, cadenceAcceptableRangeProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceTimeDeltaProcessor(instance, cadenceTimeDeltaProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceStateProcessor(instance, cadenceStateProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceMessageProcessor(instance, cadenceMessageProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceVoiceFeedbackMonitor(instance, cadenceVoiceFeedbackMonitorProvider.get());
    StudioManager_MembersInjector.injectIntensityProcessor(instance, intensityProcessorProvider.get());
    StudioManager_MembersInjector.injectAccelerometerProducer(instance, accelerometerProducerProvider.get());
    // Studio is resolved only after every producer, filter, processor and aggregator above has
    // been injected.
    StudioManager_MembersInjector.injectStudio(instance, studioProvider.get());
    // Timer, storage, time, logging, energy, analytics, device and gear dependencies close the
    // list. Their order only decides which provider runs first when more than one could fail.
    StudioManager_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    StudioManager_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    StudioManager_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    StudioManager_MembersInjector.injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
    StudioManager_MembersInjector.injectFormCoachingStorage(instance, formCoachingStorageProvider.get());
    StudioManager_MembersInjector.injectDebugSettingsStorage(instance, debugSettingsStorageProvider.get());
    StudioManager_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    StudioManager_MembersInjector.injectEventLogHarness(instance, eventLogHarnessProvider.get());
    StudioManager_MembersInjector.injectEnergyProcessor(instance, energyProcessorProvider.get());
    StudioManager_MembersInjector.injectRecordEventAnalyticsManager(instance, recordEventAnalyticsManagerProvider.get());
    StudioManager_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    StudioManager_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    // Reached only after every inject call has completed. An exception anywhere above means no
    // StudioManager is returned.
    return instance;
  }

  /**
   * Static entry point that builds a factory from the same providers, in the same order as the
   * constructor. It resolves none of them, so calling it creates no dependencies.
   */
  public static StudioManager_Factory create(Provider<BaseApplication> contextProvider,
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
      Provider<SpeedProcessor> speedProcessorProvider,
      Provider<AtlasProducer> atlasProducerProvider,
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
      Provider<AccelerometerProducer> accelerometerProducerProvider, Provider<Studio> studioProvider,
      Provider<RecordTimer> recordTimerProvider,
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
    // Delegates straight to the constructor. Arguments go through unchanged, so a caller that
    // mixes up two same-typed providers has them stored as given.
    return new StudioManager_Factory(contextProvider, eventBusProvider, rolloutManagerProvider, userManagerProvider, timeSeriesMonitorProvider, lifecycleIsRecordingFilterProvider, lifecycleIsNotPausedFilterProvider, shoeActivityTypeSelectedFilterProvider, shoeNotConnectedFilterProvider, activityTypeLocationAwareFilterProvider, controlProducerProvider, intervalProducerProvider, locationProducerProvider, gpsStatusMonitorProvider, rawLocationMonitorProvider, simpleFilterProvider, minimumLinearDistanceTravelledFilterProvider, minimumRadialDistanceTravelledFilterProvider, negativeTimeProcessorProvider, minimumHorizontalAccuracyFilterV1Provider, kalmanProcessorProvider, filteredLocationMonitorProvider, horizontalAccuracyAggregatorProvider, horizontalAccuracyGpsStatusIconAggregatorProvider, horizontalAccuracyStorageMonitorProvider, locationNanValueFilterProvider, locationWarmUpFilterProvider, kalmanWarmUpFilterProvider, kalmanMaximumSpeedProcessorProvider, kalmanProcessorV2Provider, negativeTimeFilterV2Provider, minimumHorizontalAccuracyFilterV2Provider, distanceProcessorProvider, distanceAggregatorProvider, paceMonitorProvider, distanceMovingAverageForSpeedProcessorProvider, autoPauseDistanceProcessorProvider, distanceMovingAverageForAutoPauseSpeedProcessorProvider, speedAggregatorProvider, speedForTimeSeriesAggregatorProvider, speedProcessorProvider, atlasProducerProvider, atlasV1ProducerProvider, groundContactTimeAggregatorProvider, footStrikeAngleAggregatorProvider, strideCadenceAggregatorProvider, strideLengthAggregatorProvider, powerProducerProvider, bikeCadenceProducerProvider, bikePowerAggregatorProvider, bikeCadenceAggregatorProvider, uaHeartRateProducerProvider, uaJblProducerProvider, bleHeartRateProducerProvider, heartRateAggregatorProvider, currentHeartRateMonitorProvider, pedometerProducerProvider, pedometerAggregatorProvider, gaitCoachingMedianProcessorProvider, cadenceTargetRangeProcessorProvider, cadenceAcceptableRangeProcessorProvider, cadenceTimeDeltaProcessorProvider, cadenceStateProcessorProvider, cadenceMessageProcessorProvider, cadenceVoiceFeedbackMonitorProvider, intensityProcessorProvider, accelerometerProducerProvider, studioProvider, recordTimerProvider, recordSettingsStorageProvider, recordStatsStorageProvider, gpsStatsStorageProvider, formCoachingStorageProvider, debugSettingsStorageProvider, mmfSystemTimeProvider, eventLogHarnessProvider, energyProcessorProvider, recordEventAnalyticsManagerProvider, deviceManagerWrapperProvider, selectedGearManagerProvider);
  }

  /**
   * Returns a StudioManager made by the no-argument constructor, with none of provideInstance's
   * inject calls applied. Every dependency that provideInstance would set is left as
   * StudioManager's constructor leaves it.
   */
  public static StudioManager newStudioManager() {
    // Unlike get(), this touches no provider, so it never causes any dependency to be created.
    return new StudioManager();
  }
}
