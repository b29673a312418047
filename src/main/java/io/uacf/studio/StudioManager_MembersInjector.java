/*
 * Fills the dependency fields of a StudioManager that already exists. create stores one Provider
 * per dependency, and injectMembers reads them in a fixed order, passing each value to a static
 * inject method that sets one field on the instance. Most fields get the object that
 * Provider.get() returns when injection runs. Five filter fields instead get the provider itself,
 * so StudioManager can ask for those filters later. Several dependencies share a type, such as
 * thirteen Aggregator providers, and only their position in the parameter lists and the @Named
 * qualifier on their inject method tell them apart.
 */
package io.uacf.studio;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioDeviceCoordinator;
import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.CadenceDataEmitter;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.data.RecordQualityDataEmitter;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.data.StrideLengthDataEmitter;
import io.uacf.studio.device.atlas.AtlasProducer;
import io.uacf.studio.device.heart.CurrentHeartRateMonitor;
import io.uacf.studio.device.heart.HeartRateProducer;
import io.uacf.studio.device.heart.IntensityProcessor;
import io.uacf.studio.energy.EnergyMonitor;
import io.uacf.studio.energy.EnergyProcessor;
import io.uacf.studio.gaitcoaching.CadenceMessageProcessor;
import io.uacf.studio.gaitcoaching.CadencePercentInRangeProcessor;
import io.uacf.studio.gaitcoaching.CadenceStateProcessor;
import io.uacf.studio.gaitcoaching.CadenceTargetRangeProcessor;
import io.uacf.studio.gaitcoaching.CadenceVoiceFeedbackMonitor;
import io.uacf.studio.kalman.KalmanMaximumSpeedProcessor;
import io.uacf.studio.kalman.KalmanProcessor;
import io.uacf.studio.location.DataPointSkippingFilter;
import io.uacf.studio.location.DistanceMovingAverageForAutoPauseSpeedProcessor;
import io.uacf.studio.location.DistanceMovingAverageForSpeedProcessor;
import io.uacf.studio.location.FilteredLocationMonitor;
import io.uacf.studio.location.HorizontalAccuracyStorageMonitor;
import io.uacf.studio.location.LocationNanValueFilter;
import io.uacf.studio.location.LocationProducer;
import io.uacf.studio.location.MinimumHorizontalAccuracyFilter;
import io.uacf.studio.location.NegativeTimeFilter;
import io.uacf.studio.location.PaceMonitor;
import io.uacf.studio.location.RawLocationMonitor;
import io.uacf.studio.location.SpeedProcessor;
import io.uacf.studio.logging.EventLogHarness;
import io.uacf.studio.sensor.AccelerometerProducer;
import io.uacf.studio.sensor.PedometerProducer;
import io.uacf.studio.storage.GpsStatsStorage;
import io.uacf.studio.storage.StudioStorage;
import io.uacf.studio.storage.TimeSeriesMonitor;
import io.uacf.studio.system.ActivityTypeLocationAwareFilter;
import io.uacf.studio.system.ActivityTypeNotLocationAwareFilter;
import io.uacf.studio.system.ControlProducer;
import io.uacf.studio.system.DataTableMonitor;
import io.uacf.studio.system.HeartRateValidationFilter;
import io.uacf.studio.system.IntervalProducer;
import io.uacf.studio.system.LifecycleIsNotPausedFilter;
import io.uacf.studio.system.LifecycleIsRecordingFilter;
import io.uacf.studio.system.ShoeActivityTypeSelectedFilter;
import io.uacf.studio.system.ShoeNotConnectedFilter;
import io.uacf.studio.system.SourceLogMonitor;
import io.uacf.studio.util.AcceptableRangeProcessor;
import io.uacf.studio.util.MedianProcessor;
import io.uacf.studio.util.StaleEventFilter;
import io.uacf.studio.util.StaleEventQueueMonitor;
import io.uacf.studio.util.StaleEventQueueProducer;
import io.uacf.studio.util.StudioAnalytics;
import io.uacf.studio.util.TimeDeltaProcessor;
import io.uacf.studio.util.TotalWorkoutTimeProcessor;

import javax.inject.Named;

/**
 * Each instance holds one final provider per injected StudioManager field and keeps no other
 * state. One injector can therefore serve many StudioManager objects, and every call to
 * injectMembers asks each provider again rather than reusing earlier values.
 */
public final class StudioManager_MembersInjector implements MembersInjector<StudioManager> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until injectMembers runs.
   * Every field here is final and is set exactly once, in the private constructor.
   */
  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  private final Provider<CadenceDataEmitter> cadenceDataEmitterProvider;

  private final Provider<SpeedDataEmitter> speedDataEmitterProvider;

  private final Provider<StrideLengthDataEmitter> strideLengthDataEmitterProvider;

  private final Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider;

  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider;

  /**
   * The emitter providers above and the storage, coordinator and analytics providers here are each
   * opened with get() in injectMembers. StudioManager receives the resulting objects, not the
   * providers.
   */
  private final Provider<StudioStorage> studioStorageProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider;

  private final Provider<StudioAnalytics> studioAnalyticsProvider;

  /**
   * This is a Provider whose element type is DispatcherProvider. injectMembers calls get() on it,
   * so StudioManager receives a DispatcherProvider object and not this wrapper.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TimeSeriesMonitor> timeSeriesMonitorProvider;

  /**
   * This provider, and those for the not-paused, shoe-not-connected and the two activity-type
   * location filters, is handed to StudioManager unopened. injectMembers never calls get() on
   * these five.
   */
  private final Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider;

  private final Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider;

  /**
   * Two fields here share the ShoeActivityTypeSelectedFilter type. One serves the shoe qualifier
   * and the next serves the steps qualifier. Swapping their arguments in create still compiles but
   * gives each field the other's filter.
   */
  private final Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider;

  /**
   * Has the same element type as the field above. Only its position and the
   * StepsActivityTypeSelectedFilter qualifier on its inject method distinguish it.
   */
  private final Provider<ShoeActivityTypeSelectedFilter> stepsActivityTypeSelectedFilterProvider;

  private final Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider;

  private final Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider;

  private final Provider<ActivityTypeNotLocationAwareFilter> activityTypeNotLocationAwareFilterProvider;

  private final Provider<ControlProducer> controlProducerProvider;

  private final Provider<IntervalProducer> intervalProducerProvider;

  private final Provider<SourceLogMonitor> sourceLogMonitorProvider;

  private final Provider<DataTableMonitor> dataTableMonitorProvider;

  /**
   * The location providers from here through the speed processor feed the location-related fields
   * of StudioManager. injectMembers resolves each one with get().
   */
  private final Provider<LocationProducer> locationProducerProvider;

  private final Provider<RawLocationMonitor> rawLocationMonitorProvider;

  private final Provider<FilteredLocationMonitor> filteredLocationMonitorProvider;

  /**
   * The first of thirteen Aggregator providers. Because they share one type, two of them passed in
   * swapped positions would compile and send the wrong aggregator to a field.
   */
  private final Provider<Aggregator> horizontalAccuracyAggregatorProvider;

  private final Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider;

  private final Provider<LocationNanValueFilter> locationNanValueFilterProvider;

  /**
   * Two DataPointSkippingFilter providers sit side by side here, one for the location warm-up and
   * one for the Kalman warm-up. Only order and qualifier separate them.
   */
  private final Provider<DataPointSkippingFilter> locationWarmUpFilterProvider;

  private final Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider;

  private final Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider;

  private final Provider<KalmanProcessor> kalmanProcessorProvider;

  private final Provider<NegativeTimeFilter> negativeTimeFilterProvider;

  /**
   * The V2 suffix matches the qualifier LocationMinimumHorizontalAccuracyFilterV2 on its inject
   * method. Keep it as it stands when rewiring.
   */
  private final Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider;

  private final Provider<Aggregator> distanceAggregatorProvider;

  private final Provider<PaceMonitor> paceMonitorProvider;

  private final Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider;

  private final Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider;

  /**
   * Three consecutive Aggregator providers for speed, speed for time series and speed for user
   * interface. Each goes to its own StudioManager field under its own qualifier.
   */
  private final Provider<Aggregator> speedAggregatorProvider;

  private final Provider<Aggregator> speedForTimeSeriesAggregatorProvider;

  private final Provider<Aggregator> speedForUserInterfaceAggregatorProvider;

  private final Provider<SpeedProcessor> speedProcessorProvider;

  /**
   * The Atlas group: one producer, four Aggregator providers and a MedianProcessor. They are
   * injected in the same order they are declared here.
   */
  private final Provider<AtlasProducer> atlasProducerProvider;

  private final Provider<Aggregator> groundContactTimeAggregatorProvider;

  private final Provider<Aggregator> footStrikeAngleAggregatorProvider;

  private final Provider<Aggregator> strideCadenceAggregatorProvider;

  private final Provider<Aggregator> strideLengthAggregatorProvider;

  /**
   * One of two MedianProcessor providers; the other is gaitCoachingMedianProcessorProvider. The
   * AtlasMedianProcessor and GaitCoachingMedianProcessor qualifiers keep them apart.
   */
  private final Provider<MedianProcessor> atlasMedianProcessorProvider;

  /**
   * Two HeartRateProducer providers follow, for the UAHeartRateProducer and BleHeartRateProducer
   * qualifiers. They share one type, so their order in create matters.
   */
  private final Provider<HeartRateProducer> uaHeartRateProducerProvider;

  private final Provider<HeartRateProducer> bleHeartRateProducerProvider;

  private final Provider<Aggregator> heartRateAggregatorProvider;

  private final Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider;

  private final Provider<HeartRateValidationFilter> heartRateValidationFilterProvider;

  private final Provider<PedometerProducer> pedometerProducerProvider;

  private final Provider<Aggregator> pedometerAggregatorProvider;

  /**
   * The gait-coaching cadence chain starts here. It runs from the median processor through target
   * range, acceptable range, time delta, state, percent-in-range and message processors to the
   * voice feedback monitor.
   */
  private final Provider<MedianProcessor> gaitCoachingMedianProcessorProvider;

  private final Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider;

  private final Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider;

  private final Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider;

  private final Provider<CadenceStateProcessor> cadenceStateProcessorProvider;

  private final Provider<CadencePercentInRangeProcessor> cadencePercentInRangeProcessorProvider;

  private final Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider;

  private final Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider;

  private final Provider<IntensityProcessor> intensityProcessorProvider;

  private final Provider<AccelerometerProducer> accelerometerProducerProvider;

  /**
   * Studio and Aggregator are not imported, so they resolve to types in this same package.
   */
  private final Provider<Studio> studioProvider;

  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private final Provider<EnergyProcessor> energyProcessorProvider;

  /**
   * Two StaleEventFilter providers, qualified StaleGpsFilter and StaleEventQueueFilter. The field
   * name gpsStaleFilterProvider reverses the word order of its qualifier.
   */
  private final Provider<StaleEventFilter> gpsStaleFilterProvider;

  private final Provider<StaleEventFilter> staleEventQueueFilterProvider;

  /**
   * Two more Aggregator providers, for stale GPS and stale events. They complete the thirteen
   * Aggregator providers that share one type.
   */
  private final Provider<Aggregator> staleGpsAggregatorProvider;

  private final Provider<Aggregator> staleEventAggregatorProvider;

  private final Provider<StaleEventQueueMonitor> staleEventQueueMonitorProvider;

  private final Provider<StaleEventQueueProducer> staleEventQueueProducerProvider;

  /**
   * Typed StudioEventQueueCoordinator even though the field name begins with stale. Its inject
   * method carries no qualifier.
   */
  private final Provider<StudioEventQueueCoordinator> staleEventQueueCoordinatorProvider;

  private final Provider<EnergyMonitor> energyMonitorProvider;

  /**
   * The last provider. It is resolved by the final call in injectMembers.
   */
  private final Provider<TotalWorkoutTimeProcessor> totalWorkoutTimeProcessorProvider;

  /**
   * Private, so instances come only from create. It stores each argument unchanged with no null
   * check. A null provider opened with get() fails with a NullPointerException inside
   * injectMembers. A null among the five unopened providers is simply stored into StudioManager as
   * null.
   */
  private StudioManager_MembersInjector(
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<CadenceDataEmitter> cadenceDataEmitterProvider,
      Provider<SpeedDataEmitter> speedDataEmitterProvider,
      Provider<StrideLengthDataEmitter> strideLengthDataEmitterProvider,
      Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider,
      Provider<StudioStorage> studioStorageProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider,
      Provider<StudioAnalytics> studioAnalyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TimeSeriesMonitor> timeSeriesMonitorProvider,
      Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider,
      Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider,
      Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider,
      Provider<ShoeActivityTypeSelectedFilter> stepsActivityTypeSelectedFilterProvider,
      Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider,
      Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider,
      Provider<ActivityTypeNotLocationAwareFilter> activityTypeNotLocationAwareFilterProvider,
      Provider<ControlProducer> controlProducerProvider,
      Provider<IntervalProducer> intervalProducerProvider,
      Provider<SourceLogMonitor> sourceLogMonitorProvider,
      Provider<DataTableMonitor> dataTableMonitorProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<RawLocationMonitor> rawLocationMonitorProvider,
      Provider<FilteredLocationMonitor> filteredLocationMonitorProvider,
      Provider<Aggregator> horizontalAccuracyAggregatorProvider,
      Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider,
      Provider<LocationNanValueFilter> locationNanValueFilterProvider,
      Provider<DataPointSkippingFilter> locationWarmUpFilterProvider,
      Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider,
      Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider,
      Provider<KalmanProcessor> kalmanProcessorProvider,
      Provider<NegativeTimeFilter> negativeTimeFilterProvider,
      Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider,
      Provider<Aggregator> distanceAggregatorProvider,
      Provider<PaceMonitor> paceMonitorProvider,
      Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider,
      Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider,
      Provider<Aggregator> speedAggregatorProvider,
      Provider<Aggregator> speedForTimeSeriesAggregatorProvider,
      Provider<Aggregator> speedForUserInterfaceAggregatorProvider,
      Provider<SpeedProcessor> speedProcessorProvider,
      Provider<AtlasProducer> atlasProducerProvider,
      Provider<Aggregator> groundContactTimeAggregatorProvider,
      Provider<Aggregator> footStrikeAngleAggregatorProvider,
      Provider<Aggregator> strideCadenceAggregatorProvider,
      Provider<Aggregator> strideLengthAggregatorProvider,
      Provider<MedianProcessor> atlasMedianProcessorProvider,
      Provider<HeartRateProducer> uaHeartRateProducerProvider,
      Provider<HeartRateProducer> bleHeartRateProducerProvider,
      Provider<Aggregator> heartRateAggregatorProvider,
      Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider,
      Provider<HeartRateValidationFilter> heartRateValidationFilterProvider,
      Provider<PedometerProducer> pedometerProducerProvider,
      Provider<Aggregator> pedometerAggregatorProvider,
      Provider<MedianProcessor> gaitCoachingMedianProcessorProvider,
      Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider,
      Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider,
      Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider,
      Provider<CadenceStateProcessor> cadenceStateProcessorProvider,
      Provider<CadencePercentInRangeProcessor> cadencePercentInRangeProcessorProvider,
      Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider,
      Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider,
      Provider<IntensityProcessor> intensityProcessorProvider,
      Provider<AccelerometerProducer> accelerometerProducerProvider,
      Provider<Studio> studioProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<EnergyProcessor> energyProcessorProvider,
      Provider<StaleEventFilter> gpsStaleFilterProvider,
      Provider<StaleEventFilter> staleEventQueueFilterProvider,
      Provider<Aggregator> staleGpsAggregatorProvider,
      Provider<Aggregator> staleEventAggregatorProvider,
      Provider<StaleEventQueueMonitor> staleEventQueueMonitorProvider,
      Provider<StaleEventQueueProducer> staleEventQueueProducerProvider,
      Provider<StudioEventQueueCoordinator> staleEventQueueCoordinatorProvider,
      Provider<EnergyMonitor> energyMonitorProvider,
      Provider<TotalWorkoutTimeProcessor> totalWorkoutTimeProcessorProvider) {
    // The assignments follow the parameter order one to one. Because the fields are final, this
    // block is the only place they can change.
    this.heartRateDataEmitterProvider = heartRateDataEmitterProvider;
    this.cadenceDataEmitterProvider = cadenceDataEmitterProvider;
    this.speedDataEmitterProvider = speedDataEmitterProvider;
    this.strideLengthDataEmitterProvider = strideLengthDataEmitterProvider;
    this.coreStudioDataEmitterProvider = coreStudioDataEmitterProvider;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.recordQualityDataEmitterProvider = recordQualityDataEmitterProvider;
    this.studioStorageProvider = studioStorageProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.studioDeviceCoordinatorProvider = studioDeviceCoordinatorProvider;
    this.studioAnalyticsProvider = studioAnalyticsProvider;
    // Stores the wrapper around DispatcherProvider. The DispatcherProvider itself is fetched only
    // when injectMembers runs.
    this.dispatcherProvider = dispatcherProvider;
    this.timeSeriesMonitorProvider = timeSeriesMonitorProvider;
    // This and the next provider are later passed to StudioManager as providers, not as resolved
    // filters.
    this.lifecycleIsRecordingFilterProvider = lifecycleIsRecordingFilterProvider;
    this.lifecycleIsNotPausedFilterProvider = lifecycleIsNotPausedFilterProvider;
    this.shoeActivityTypeSelectedFilterProvider = shoeActivityTypeSelectedFilterProvider;
    // The steps filter provider has the same type as the shoe provider on the line above. A mix-up
    // between these two parameters would go unnoticed by the compiler.
    this.stepsActivityTypeSelectedFilterProvider = stepsActivityTypeSelectedFilterProvider;
    this.shoeNotConnectedFilterProvider = shoeNotConnectedFilterProvider;
    this.activityTypeLocationAwareFilterProvider = activityTypeLocationAwareFilterProvider;
    this.activityTypeNotLocationAwareFilterProvider = activityTypeNotLocationAwareFilterProvider;
    this.controlProducerProvider = controlProducerProvider;
    this.intervalProducerProvider = intervalProducerProvider;
    this.sourceLogMonitorProvider = sourceLogMonitorProvider;
    this.dataTableMonitorProvider = dataTableMonitorProvider;
    this.locationProducerProvider = locationProducerProvider;
    this.rawLocationMonitorProvider = rawLocationMonitorProvider;
    this.filteredLocationMonitorProvider = filteredLocationMonitorProvider;
    // The first of the thirteen Aggregator assignments. Each must land in the field matching its
    // parameter name, since the type cannot tell them apart.
    this.horizontalAccuracyAggregatorProvider = horizontalAccuracyAggregatorProvider;
    this.horizontalAccuracyStorageMonitorProvider = horizontalAccuracyStorageMonitorProvider;
    this.locationNanValueFilterProvider = locationNanValueFilterProvider;
    // The two DataPointSkippingFilter providers are assigned on consecutive lines. Their order
    // must match the parameter list.
    this.locationWarmUpFilterProvider = locationWarmUpFilterProvider;
    this.kalmanWarmUpFilterProvider = kalmanWarmUpFilterProvider;
    this.kalmanMaximumSpeedProcessorProvider = kalmanMaximumSpeedProcessorProvider;
    this.kalmanProcessorProvider = kalmanProcessorProvider;
    this.negativeTimeFilterProvider = negativeTimeFilterProvider;
    this.minimumHorizontalAccuracyFilterV2Provider = minimumHorizontalAccuracyFilterV2Provider;
    this.distanceAggregatorProvider = distanceAggregatorProvider;
    this.paceMonitorProvider = paceMonitorProvider;
    this.distanceMovingAverageForSpeedProcessorProvider = distanceMovingAverageForSpeedProcessorProvider;
    this.distanceMovingAverageForAutoPauseSpeedProcessorProvider = distanceMovingAverageForAutoPauseSpeedProcessorProvider;
    this.speedAggregatorProvider = speedAggregatorProvider;
    this.speedForTimeSeriesAggregatorProvider = speedForTimeSeriesAggregatorProvider;
    this.speedForUserInterfaceAggregatorProvider = speedForUserInterfaceAggregatorProvider;
    this.speedProcessorProvider = speedProcessorProvider;
    this.atlasProducerProvider = atlasProducerProvider;
    this.groundContactTimeAggregatorProvider = groundContactTimeAggregatorProvider;
    this.footStrikeAngleAggregatorProvider = footStrikeAngleAggregatorProvider;
    this.strideCadenceAggregatorProvider = strideCadenceAggregatorProvider;
    this.strideLengthAggregatorProvider = strideLengthAggregatorProvider;
    this.atlasMedianProcessorProvider = atlasMedianProcessorProvider;
    // The UA and BLE HeartRateProducer providers, the same type, are assigned in the order of
    // their parameters.
    this.uaHeartRateProducerProvider = uaHeartRateProducerProvider;
    this.bleHeartRateProducerProvider = bleHeartRateProducerProvider;
    this.heartRateAggregatorProvider = heartRateAggregatorProvider;
    this.currentHeartRateMonitorProvider = currentHeartRateMonitorProvider;
    this.heartRateValidationFilterProvider = heartRateValidationFilterProvider;
    this.pedometerProducerProvider = pedometerProducerProvider;
    this.pedometerAggregatorProvider = pedometerAggregatorProvider;
    this.gaitCoachingMedianProcessorProvider = gaitCoachingMedianProcessorProvider;
    this.cadenceTargetRangeProcessorProvider = cadenceTargetRangeProcessorProvider;
    this.cadenceAcceptableRangeProcessorProvider = cadenceAcceptableRangeProcessorProvider;
    this.cadenceTimeDeltaProcessorProvider = cadenceTimeDeltaProcessorProvider;
    this.cadenceStateProcessorProvider = cadenceStateProcessorProvider;
    this.cadencePercentInRangeProcessorProvider = cadencePercentInRangeProcessorProvider;
    this.cadenceMessageProcessorProvider = cadenceMessageProcessorProvider;
    this.cadenceVoiceFeedbackMonitorProvider = cadenceVoiceFeedbackMonitorProvider;
    this.intensityProcessorProvider = intensityProcessorProvider;
    this.accelerometerProducerProvider = accelerometerProducerProvider;
    // Studio comes from this package. Its provider is stored like every other one.
    this.studioProvider = studioProvider;
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.energyProcessorProvider = energyProcessorProvider;
    // The two StaleEventFilter providers, followed by the two stale Aggregator providers.
    this.gpsStaleFilterProvider = gpsStaleFilterProvider;
    this.staleEventQueueFilterProvider = staleEventQueueFilterProvider;
    this.staleGpsAggregatorProvider = staleGpsAggregatorProvider;
    this.staleEventAggregatorProvider = staleEventAggregatorProvider;
    this.staleEventQueueMonitorProvider = staleEventQueueMonitorProvider;
    this.staleEventQueueProducerProvider = staleEventQueueProducerProvider;
    this.staleEventQueueCoordinatorProvider = staleEventQueueCoordinatorProvider;
    this.energyMonitorProvider = energyMonitorProvider;
    // After this line every field of the injector is set, and none of them is assigned again.
    this.totalWorkoutTimeProcessorProvider = totalWorkoutTimeProcessorProvider;
  }

  /**
   * Works on a StudioManager that someone else has already constructed. It sets fields and does
   * not create the instance.
   */
  @Override
  public void injectMembers(StudioManager instance) {
    // The calls run strictly top to bottom. If one get() throws, fields set by earlier lines keep
    // their new values and later fields stay as they were. No null check is made, so a null from
    // any provider is stored as is.
    injectHeartRateDataEmitter(instance, heartRateDataEmitterProvider.get());
    injectCadenceDataEmitter(instance, cadenceDataEmitterProvider.get());
    injectSpeedDataEmitter(instance, speedDataEmitterProvider.get());
    injectStrideLengthDataEmitter(instance, strideLengthDataEmitterProvider.get());
    injectCoreStudioDataEmitter(instance, coreStudioDataEmitterProvider.get());
    injectLocationDataEmitter(instance, locationDataEmitterProvider.get());
    injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    injectRecordQualityDataEmitter(instance, recordQualityDataEmitterProvider.get());
    injectStudioStorage(instance, studioStorageProvider.get());
    injectStudioSystemCoordinator(instance, studioSystemCoordinatorProvider.get());
    injectStudioDeviceCoordinator(instance, studioDeviceCoordinatorProvider.get());
    injectStudioAnalytics(instance, studioAnalyticsProvider.get());
    // StudioManager gets the DispatcherProvider returned by get(), not the Provider held in this
    // injector.
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectTimeSeriesMonitor(instance, timeSeriesMonitorProvider.get());
    // Passes the provider itself, with no get(). StudioManager can resolve the recording filter
    // whenever it needs one instead of receiving one fixed object now.
    injectLifecycleIsRecordingFilterProvider(instance, lifecycleIsRecordingFilterProvider);
    injectLifecycleIsNotPausedFilterProvider(instance, lifecycleIsNotPausedFilterProvider);
    // These two lines resolve two providers of the same ShoeActivityTypeSelectedFilter type into
    // separate shoe and steps fields.
    injectShoeActivityTypeSelectedFilter(instance, shoeActivityTypeSelectedFilterProvider.get());
    injectStepsActivityTypeSelectedFilter(instance, stepsActivityTypeSelectedFilterProvider.get());
    // Like the lifecycle filters above, the shoe-not-connected filter and both activity-type
    // location filters are passed as providers. They are left unresolved at injection.
    injectShoeNotConnectedFilterProvider(instance, shoeNotConnectedFilterProvider);
    injectActivityTypeLocationAwareFilterProvider(instance, activityTypeLocationAwareFilterProvider);
    injectActivityTypeNotLocationAwareFilterProvider(instance, activityTypeNotLocationAwareFilterProvider);
    injectControlProducer(instance, controlProducerProvider.get());
    injectIntervalProducer(instance, intervalProducerProvider.get());
    injectSourceLogMonitor(instance, sourceLogMonitorProvider.get());
    injectDataTableMonitor(instance, dataTableMonitorProvider.get());
    // Location-pipeline objects are resolved in declaration order, from producer and monitors
    // through filters and Kalman processors to the speed processor.
    injectLocationProducer(instance, locationProducerProvider.get());
    injectRawLocationMonitor(instance, rawLocationMonitorProvider.get());
    injectFilteredLocationMonitor(instance, filteredLocationMonitorProvider.get());
    // The first Aggregator get() call. The aggregators resolved here and further down are each
    // sent to a field named after its qualifier.
    injectHorizontalAccuracyAggregator(instance, horizontalAccuracyAggregatorProvider.get());
    injectHorizontalAccuracyStorageMonitor(instance, horizontalAccuracyStorageMonitorProvider.get());
    injectLocationNanValueFilter(instance, locationNanValueFilterProvider.get());
    // Two DataPointSkippingFilter instances are obtained back to back, one for location warm-up
    // and one for Kalman warm-up.
    injectLocationWarmUpFilter(instance, locationWarmUpFilterProvider.get());
    injectKalmanWarmUpFilter(instance, kalmanWarmUpFilterProvider.get());
    injectKalmanMaximumSpeedProcessor(instance, kalmanMaximumSpeedProcessorProvider.get());
    injectKalmanProcessor(instance, kalmanProcessorProvider.get());
    injectNegativeTimeFilter(instance, negativeTimeFilterProvider.get());
    injectMinimumHorizontalAccuracyFilterV2(instance, minimumHorizontalAccuracyFilterV2Provider.get());
    injectDistanceAggregator(instance, distanceAggregatorProvider.get());
    injectPaceMonitor(instance, paceMonitorProvider.get());
    injectDistanceMovingAverageForSpeedProcessor(instance, distanceMovingAverageForSpeedProcessorProvider.get());
    injectDistanceMovingAverageForAutoPauseSpeedProcessor(instance, distanceMovingAverageForAutoPauseSpeedProcessorProvider.get());
    // Three speed aggregators are resolved in a row, each from its own provider. They are stored
    // in three different StudioManager fields.
    injectSpeedAggregator(instance, speedAggregatorProvider.get());
    injectSpeedForTimeSeriesAggregator(instance, speedForTimeSeriesAggregatorProvider.get());
    injectSpeedForUserInterfaceAggregator(instance, speedForUserInterfaceAggregatorProvider.get());
    injectSpeedProcessor(instance, speedProcessorProvider.get());
    // The Atlas producer, its four aggregators and its median processor are resolved next, in that
    // order.
    injectAtlasProducer(instance, atlasProducerProvider.get());
    injectGroundContactTimeAggregator(instance, groundContactTimeAggregatorProvider.get());
    injectFootStrikeAngleAggregator(instance, footStrikeAngleAggregatorProvider.get());
    injectStrideCadenceAggregator(instance, strideCadenceAggregatorProvider.get());
    injectStrideLengthAggregator(instance, strideLengthAggregatorProvider.get());
    injectAtlasMedianProcessor(instance, atlasMedianProcessorProvider.get());
    // The UA and BLE producers come from separate providers of one type and are stored in separate
    // fields.
    injectUaHeartRateProducer(instance, uaHeartRateProducerProvider.get());
    injectBleHeartRateProducer(instance, bleHeartRateProducerProvider.get());
    injectHeartRateAggregator(instance, heartRateAggregatorProvider.get());
    injectCurrentHeartRateMonitor(instance, currentHeartRateMonitorProvider.get());
    injectHeartRateValidationFilter(instance, heartRateValidationFilterProvider.get());
    injectPedometerProducer(instance, pedometerProducerProvider.get());
    injectPedometerAggregator(instance, pedometerAggregatorProvider.get());
    // The gait-coaching chain is resolved in the order its fields are declared, ending with the
    // voice feedback monitor.
    injectGaitCoachingMedianProcessor(instance, gaitCoachingMedianProcessorProvider.get());
    injectCadenceTargetRangeProcessor(instance, cadenceTargetRangeProcessorProvider.get());
    injectCadenceAcceptableRangeProcessor(instance, cadenceAcceptableRangeProcessorProvider.get());
    injectCadenceTimeDeltaProcessor(instance, cadenceTimeDeltaProcessorProvider.get());
    injectCadenceStateProcessor(instance, cadenceStateProcessorProvider.get());
    injectCadencePercentInRangeProcessor(instance, cadencePercentInRangeProcessorProvider.get());
    injectCadenceMessageProcessor(instance, cadenceMessageProcessorProvider.get());
    injectCadenceVoiceFeedbackMonitor(instance, cadenceVoiceFeedbackMonitorProvider.get());
    injectIntensityProcessor(instance, intensityProcessorProvider.get());
    injectAccelerometerProducer(instance, accelerometerProducerProvider.get());
    // Studio is resolved late in the sequence. Any object fetched earlier in this method is
    // already assigned by the time its provider is asked.
    injectStudio(instance, studioProvider.get());
    injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
    injectEventLogHarness(instance, eventLogHarnessProvider.get());
    injectEnergyProcessor(instance, energyProcessorProvider.get());
    // The stale-event group is resolved next: two filters, two aggregators, then the queue
    // monitor, producer and coordinator.
    injectGpsStaleFilter(instance, gpsStaleFilterProvider.get());
    injectStaleEventQueueFilter(instance, staleEventQueueFilterProvider.get());
    injectStaleGpsAggregator(instance, staleGpsAggregatorProvider.get());
    injectStaleEventAggregator(instance, staleEventAggregatorProvider.get());
    injectStaleEventQueueMonitor(instance, staleEventQueueMonitorProvider.get());
    injectStaleEventQueueProducer(instance, staleEventQueueProducerProvider.get());
    injectStaleEventQueueCoordinator(instance, staleEventQueueCoordinatorProvider.get());
    injectEnergyMonitor(instance, energyMonitorProvider.get());
    // The final assignment. Once it returns, every field this injector knows about has been set on
    // the instance.
    injectTotalWorkoutTimeProcessor(instance, totalWorkoutTimeProcessorProvider.get());
  }

  /**
   * The only way outside this class to obtain the injector. It forwards every argument to the
   * private constructor in the same order. Since many parameters share a type, the compiler cannot
   * catch two same-typed providers passed in swapped places.
   */
  public static MembersInjector<StudioManager> create(
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<CadenceDataEmitter> cadenceDataEmitterProvider,
      Provider<SpeedDataEmitter> speedDataEmitterProvider,
      Provider<StrideLengthDataEmitter> strideLengthDataEmitterProvider,
      Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider,
      Provider<StudioStorage> studioStorageProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider,
      Provider<StudioAnalytics> studioAnalyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TimeSeriesMonitor> timeSeriesMonitorProvider,
      Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider,
      Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider,
      Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider,
      Provider<ShoeActivityTypeSelectedFilter> stepsActivityTypeSelectedFilterProvider,
      Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider,
      Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider,
      Provider<ActivityTypeNotLocationAwareFilter> activityTypeNotLocationAwareFilterProvider,
      Provider<ControlProducer> controlProducerProvider,
      Provider<IntervalProducer> intervalProducerProvider,
      Provider<SourceLogMonitor> sourceLogMonitorProvider,
      Provider<DataTableMonitor> dataTableMonitorProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<RawLocationMonitor> rawLocationMonitorProvider,
      Provider<FilteredLocationMonitor> filteredLocationMonitorProvider,
      Provider<Aggregator> horizontalAccuracyAggregatorProvider,
      Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider,
      Provider<LocationNanValueFilter> locationNanValueFilterProvider,
      Provider<DataPointSkippingFilter> locationWarmUpFilterProvider,
      Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider,
      Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider,
      Provider<KalmanProcessor> kalmanProcessorProvider,
      Provider<NegativeTimeFilter> negativeTimeFilterProvider,
      Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider,
      Provider<Aggregator> distanceAggregatorProvider,
      Provider<PaceMonitor> paceMonitorProvider,
      Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider,
      Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider,
      Provider<Aggregator> speedAggregatorProvider,
      Provider<Aggregator> speedForTimeSeriesAggregatorProvider,
      Provider<Aggregator> speedForUserInterfaceAggregatorProvider,
      Provider<SpeedProcessor> speedProcessorProvider,
      Provider<AtlasProducer> atlasProducerProvider,
      Provider<Aggregator> groundContactTimeAggregatorProvider,
      Provider<Aggregator> footStrikeAngleAggregatorProvider,
      Provider<Aggregator> strideCadenceAggregatorProvider,
      Provider<Aggregator> strideLengthAggregatorProvider,
      Provider<MedianProcessor> atlasMedianProcessorProvider,
      Provider<HeartRateProducer> uaHeartRateProducerProvider,
      Provider<HeartRateProducer> bleHeartRateProducerProvider,
      Provider<Aggregator> heartRateAggregatorProvider,
      Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider,
      Provider<HeartRateValidationFilter> heartRateValidationFilterProvider,
      Provider<PedometerProducer> pedometerProducerProvider,
      Provider<Aggregator> pedometerAggregatorProvider,
      Provider<MedianProcessor> gaitCoachingMedianProcessorProvider,
      Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider,
      Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider,
      Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider,
      Provider<CadenceStateProcessor> cadenceStateProcessorProvider,
      Provider<CadencePercentInRangeProcessor> cadencePercentInRangeProcessorProvider,
      Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider,
      Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider,
      Provider<IntensityProcessor> intensityProcessorProvider,
      Provider<AccelerometerProducer> accelerometerProducerProvider,
      Provider<Studio> studioProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<EnergyProcessor> energyProcessorProvider,
      Provider<StaleEventFilter> gpsStaleFilterProvider,
      Provider<StaleEventFilter> staleEventQueueFilterProvider,
      Provider<Aggregator> staleGpsAggregatorProvider,
      Provider<Aggregator> staleEventAggregatorProvider,
      Provider<StaleEventQueueMonitor> staleEventQueueMonitorProvider,
      Provider<StaleEventQueueProducer> staleEventQueueProducerProvider,
      Provider<StudioEventQueueCoordinator> staleEventQueueCoordinatorProvider,
      Provider<EnergyMonitor> energyMonitorProvider,
      Provider<TotalWorkoutTimeProcessor> totalWorkoutTimeProcessorProvider) {
    // The argument list mirrors the constructor parameters exactly. Adding a dependency means
    // adding it in the same position here, in the constructor, in the fields and in injectMembers.
    return new StudioManager_MembersInjector(heartRateDataEmitterProvider, cadenceDataEmitterProvider, speedDataEmitterProvider, strideLengthDataEmitterProvider, coreStudioDataEmitterProvider, locationDataEmitterProvider, deviceDataEmitterProvider, recordQualityDataEmitterProvider, studioStorageProvider, studioSystemCoordinatorProvider, studioDeviceCoordinatorProvider, studioAnalyticsProvider, dispatcherProvider, timeSeriesMonitorProvider, lifecycleIsRecordingFilterProvider, lifecycleIsNotPausedFilterProvider, shoeActivityTypeSelectedFilterProvider, stepsActivityTypeSelectedFilterProvider, shoeNotConnectedFilterProvider, activityTypeLocationAwareFilterProvider, activityTypeNotLocationAwareFilterProvider, controlProducerProvider, intervalProducerProvider, sourceLogMonitorProvider, dataTableMonitorProvider, locationProducerProvider, rawLocationMonitorProvider, filteredLocationMonitorProvider, horizontalAccuracyAggregatorProvider, horizontalAccuracyStorageMonitorProvider, locationNanValueFilterProvider, locationWarmUpFilterProvider, kalmanWarmUpFilterProvider, kalmanMaximumSpeedProcessorProvider, kalmanProcessorProvider, negativeTimeFilterProvider, minimumHorizontalAccuracyFilterV2Provider, distanceAggregatorProvider, paceMonitorProvider, distanceMovingAverageForSpeedProcessorProvider, distanceMovingAverageForAutoPauseSpeedProcessorProvider, speedAggregatorProvider, speedForTimeSeriesAggregatorProvider, speedForUserInterfaceAggregatorProvider, speedProcessorProvider, atlasProducerProvider, groundContactTimeAggregatorProvider, footStrikeAngleAggregatorProvider, strideCadenceAggregatorProvider, strideLengthAggregatorProvider, atlasMedianProcessorProvider, uaHeartRateProducerProvider, bleHeartRateProducerProvider, heartRateAggregatorProvider, currentHeartRateMonitorProvider, heartRateValidationFilterProvider, pedometerProducerProvider, pedometerAggregatorProvider, gaitCoachingMedianProcessorProvider, cadenceTargetRangeProcessorProvider, cadenceAcceptableRangeProcessorProvider, cadenceTimeDeltaProcessorProvider, cadenceStateProcessorProvider, cadencePercentInRangeProcessorProvider, cadenceMessageProcessorProvider, cadenceVoiceFeedbackMonitorProvider, intensityProcessorProvider, accelerometerProducerProvider, studioProvider, gpsStatsStorageProvider, eventLogHarnessProvider, energyProcessorProvider, gpsStaleFilterProvider, staleEventQueueFilterProvider, staleGpsAggregatorProvider, staleEventAggregatorProvider, staleEventQueueMonitorProvider, staleEventQueueProducerProvider, staleEventQueueCoordinatorProvider, energyMonitorProvider, totalWorkoutTimeProcessorProvider);
  }

  /**
   * Sets the field under the AccelerometerProducer qualifier. injectMembers passes the value from
   * accelerometerProducerProvider.get(), but other code may call this method directly to set just
   * this field.
   */
  @Named("AccelerometerProducer")
  public static void injectAccelerometerProducer(StudioManager instance,
      AccelerometerProducer accelerometerProducer) {
    instance.accelerometerProducer = accelerometerProducer;
  }

  /**
   * Stores a provider rather than a filter, so StudioManager decides when to call get(). The
   * parameter is a javax.inject.Provider, and injectMembers passes its dagger.internal.Provider
   * field, which must be assignable to that type.
   */
  @Named("ActivityTypeLocationAwareFilter")
  public static void injectActivityTypeLocationAwareFilterProvider(StudioManager instance,
      javax.inject.Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider) {
    instance.activityTypeLocationAwareFilterProvider = activityTypeLocationAwareFilterProvider;
  }

  /**
   * Mirrors the location-aware variant above. It stores the provider for the not-location-aware
   * filter without resolving it.
   */
  @Named("ActivityTypeNotLocationAwareFilter")
  public static void injectActivityTypeNotLocationAwareFilterProvider(StudioManager instance,
      javax.inject.Provider<ActivityTypeNotLocationAwareFilter> activityTypeNotLocationAwareFilterProvider) {
    instance.activityTypeNotLocationAwareFilterProvider = activityTypeNotLocationAwareFilterProvider;
  }

  /**
   * One of two MedianProcessor setters. The AtlasMedianProcessor qualifier separates this binding
   * from the GaitCoachingMedianProcessor one of the same type.
   */
  @Named("AtlasMedianProcessor")
  public static void injectAtlasMedianProcessor(StudioManager instance,
      MedianProcessor atlasMedianProcessor) {
    instance.atlasMedianProcessor = atlasMedianProcessor;
  }

  /**
   * Assigns the Atlas producer under the AtlasProducer qualifier. It is the first of the Atlas
   * group in injectMembers.
   */
  @Named("AtlasProducer")
  public static void injectAtlasProducer(StudioManager instance, AtlasProducer atlasProducer) {
    instance.atlasProducer = atlasProducer;
  }

  /**
   * Paired with injectUaHeartRateProducer. Both take a HeartRateProducer, so the
   * BleHeartRateProducer qualifier is what marks this one.
   */
  @Named("BleHeartRateProducer")
  public static void injectBleHeartRateProducer(StudioManager instance,
      HeartRateProducer bleHeartRateProducer) {
    instance.bleHeartRateProducer = bleHeartRateProducer;
  }

  /**
   * The qualifier carries a GaitCoaching prefix that the method and field names leave out. Match
   * bindings by the qualifier string, not the field name.
   */
  @Named("GaitCoachingCadenceAcceptableRangeProcessor")
  public static void injectCadenceAcceptableRangeProcessor(StudioManager instance,
      AcceptableRangeProcessor cadenceAcceptableRangeProcessor) {
    instance.cadenceAcceptableRangeProcessor = cadenceAcceptableRangeProcessor;
  }

  /**
   * Has no qualifier, so the binding is picked by the CadenceDataEmitter type alone.
   */
  public static void injectCadenceDataEmitter(StudioManager instance,
      CadenceDataEmitter cadenceDataEmitter) {
    instance.cadenceDataEmitter = cadenceDataEmitter;
  }

  /**
   * Like the other cadence processors here, the qualifier adds a GaitCoaching prefix to the field
   * name.
   */
  @Named("GaitCoachingCadenceMessageProcessor")
  public static void injectCadenceMessageProcessor(StudioManager instance,
      CadenceMessageProcessor cadenceMessageProcessor) {
    instance.cadenceMessageProcessor = cadenceMessageProcessor;
  }

  /**
   * Sets the percent-in-range processor under its GaitCoaching-prefixed qualifier. It is called
   * just before the message processor in injectMembers.
   */
  @Named("GaitCoachingCadencePercentInRangeProcessor")
  public static void injectCadencePercentInRangeProcessor(StudioManager instance,
      CadencePercentInRangeProcessor cadencePercentInRangeProcessor) {
    instance.cadencePercentInRangeProcessor = cadencePercentInRangeProcessor;
  }

  /**
   * Sets the cadence state processor under the GaitCoachingCadenceStateProcessor qualifier.
   */
  @Named("GaitCoachingCadenceStateProcessor")
  public static void injectCadenceStateProcessor(StudioManager instance,
      CadenceStateProcessor cadenceStateProcessor) {
    instance.cadenceStateProcessor = cadenceStateProcessor;
  }

  /**
   * Sets the target-range processor, the first cadence processor injectMembers resolves after the
   * gait-coaching median processor.
   */
  @Named("GaitCoachingCadenceTargetRangeProcessor")
  public static void injectCadenceTargetRangeProcessor(StudioManager instance,
      CadenceTargetRangeProcessor cadenceTargetRangeProcessor) {
    instance.cadenceTargetRangeProcessor = cadenceTargetRangeProcessor;
  }

  /**
   * The parameter type is the general TimeDeltaProcessor. The
   * GaitCoachingCadenceTimeDeltaProcessor qualifier is what ties it to cadence.
   */
  @Named("GaitCoachingCadenceTimeDeltaProcessor")
  public static void injectCadenceTimeDeltaProcessor(StudioManager instance,
      TimeDeltaProcessor cadenceTimeDeltaProcessor) {
    instance.cadenceTimeDeltaProcessor = cadenceTimeDeltaProcessor;
  }

  /**
   * Unqualified, unlike the cadence processors before it. Its type alone selects the binding.
   */
  public static void injectCadenceVoiceFeedbackMonitor(StudioManager instance,
      CadenceVoiceFeedbackMonitor cadenceVoiceFeedbackMonitor) {
    instance.cadenceVoiceFeedbackMonitor = cadenceVoiceFeedbackMonitor;
  }

  /**
   * Assigns the control producer under the ControlProducer qualifier.
   */
  @Named("ControlProducer")
  public static void injectControlProducer(StudioManager instance, ControlProducer controlProducer) {
    instance.controlProducer = controlProducer;
  }

  /**
   * This and the next three setters carry no qualifier, so each depends only on its parameter
   * type.
   */
  public static void injectCoreStudioDataEmitter(StudioManager instance,
      CoreStudioDataEmitter coreStudioDataEmitter) {
    instance.coreStudioDataEmitter = coreStudioDataEmitter;
  }

  public static void injectCurrentHeartRateMonitor(StudioManager instance,
      CurrentHeartRateMonitor currentHeartRateMonitor) {
    instance.currentHeartRateMonitor = currentHeartRateMonitor;
  }

  public static void injectDataTableMonitor(StudioManager instance,
      DataTableMonitor dataTableMonitor) {
    instance.dataTableMonitor = dataTableMonitor;
  }

  public static void injectDeviceDataEmitter(StudioManager instance,
      DeviceDataEmitter deviceDataEmitter) {
    instance.deviceDataEmitter = deviceDataEmitter;
  }

  /**
   * Receives the resolved DispatcherProvider object. The field it sets happens to share its name
   * with the injector's own provider field.
   */
  public static void injectDispatcherProvider(StudioManager instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Sets the distance aggregator, one of thirteen Aggregator fields, under the DistanceAggregator
   * qualifier.
   */
  @Named("DistanceAggregator")
  public static void injectDistanceAggregator(StudioManager instance,
      Aggregator distanceAggregator) {
    instance.distanceAggregator = distanceAggregator;
  }

  /**
   * The qualifier DistanceMovingAverageAutoPauseSpeedProcessor leaves out the For that appears in
   * the type and field names.
   */
  @Named("DistanceMovingAverageAutoPauseSpeedProcessor")
  public static void injectDistanceMovingAverageForAutoPauseSpeedProcessor(StudioManager instance,
      DistanceMovingAverageForAutoPauseSpeedProcessor distanceMovingAverageForAutoPauseSpeedProcessor) {
    instance.distanceMovingAverageForAutoPauseSpeedProcessor = distanceMovingAverageForAutoPauseSpeedProcessor;
  }

  /**
   * The qualifier also drops For here. The type and field name keep it.
   */
  @Named("DistanceMovingAverageSpeedProcessor")
  public static void injectDistanceMovingAverageForSpeedProcessor(StudioManager instance,
      DistanceMovingAverageForSpeedProcessor distanceMovingAverageForSpeedProcessor) {
    instance.distanceMovingAverageForSpeedProcessor = distanceMovingAverageForSpeedProcessor;
  }

  /**
   * The qualifier CalorieMonitor differs from both the EnergyMonitor type and the field name.
   * Bindings for this field are found under CalorieMonitor.
   */
  @Named("CalorieMonitor")
  public static void injectEnergyMonitor(StudioManager instance, EnergyMonitor energyMonitor) {
    instance.energyMonitor = energyMonitor;
  }

  /**
   * The field holds an EnergyProcessor, but its qualifier is EnergyFromSpeedProcessor.
   */
  @Named("EnergyFromSpeedProcessor")
  public static void injectEnergyProcessor(StudioManager instance, EnergyProcessor energyProcessor) {
    instance.energyProcessor = energyProcessor;
  }

  /**
   * Unqualified, so the EventLogHarness type alone picks the binding.
   */
  public static void injectEventLogHarness(StudioManager instance, EventLogHarness eventLogHarness) {
    instance.eventLogHarness = eventLogHarness;
  }

  /**
   * Sets the filtered location monitor, resolved in injectMembers right after the raw location
   * monitor.
   */
  public static void injectFilteredLocationMonitor(StudioManager instance,
      FilteredLocationMonitor filteredLocationMonitor) {
    instance.filteredLocationMonitor = filteredLocationMonitor;
  }

  /**
   * One of the four Atlas Aggregator fields, chosen by the FootStrikeAngleAggregator qualifier.
   */
  @Named("FootStrikeAngleAggregator")
  public static void injectFootStrikeAngleAggregator(StudioManager instance,
      Aggregator footStrikeAngleAggregator) {
    instance.footStrikeAngleAggregator = footStrikeAngleAggregator;
  }

  /**
   * The second MedianProcessor setter. It sits at the head of the gait-coaching cadence group in
   * injectMembers.
   */
  @Named("GaitCoachingMedianProcessor")
  public static void injectGaitCoachingMedianProcessor(StudioManager instance,
      MedianProcessor gaitCoachingMedianProcessor) {
    instance.gaitCoachingMedianProcessor = gaitCoachingMedianProcessor;
  }

  /**
   * The qualifier is StaleGpsFilter while the field is gpsStaleFilter. Both refer to the same
   * StaleEventFilter, typed the same as the queue filter.
   */
  @Named("StaleGpsFilter")
  public static void injectGpsStaleFilter(StudioManager instance, StaleEventFilter gpsStaleFilter) {
    instance.gpsStaleFilter = gpsStaleFilter;
  }

  /**
   * Unqualified storage object for GPS stats, resolved after Studio in injectMembers.
   */
  public static void injectGpsStatsStorage(StudioManager instance,
      GpsStatsStorage gpsStatsStorage) {
    instance.gpsStatsStorage = gpsStatsStorage;
  }

  /**
   * An Atlas aggregator distinguished from the other Aggregator fields only by the
   * GroundContactTimeAggregator qualifier.
   */
  @Named("GroundContactTimeAggregator")
  public static void injectGroundContactTimeAggregator(StudioManager instance,
      Aggregator groundContactTimeAggregator) {
    instance.groundContactTimeAggregator = groundContactTimeAggregator;
  }

  /**
   * Sets the heart rate aggregator, resolved in injectMembers after both heart rate producers.
   */
  @Named("HeartRateAggregator")
  public static void injectHeartRateAggregator(StudioManager instance,
      Aggregator heartRateAggregator) {
    instance.heartRateAggregator = heartRateAggregator;
  }

  /**
   * The first setter injectMembers calls. It is unqualified.
   */
  public static void injectHeartRateDataEmitter(StudioManager instance,
      HeartRateDataEmitter heartRateDataEmitter) {
    instance.heartRateDataEmitter = heartRateDataEmitter;
  }

  /**
   * Sets the validation filter for heart rate under a qualifier matching its type name.
   */
  @Named("HeartRateValidationFilter")
  public static void injectHeartRateValidationFilter(StudioManager instance,
      HeartRateValidationFilter heartRateValidationFilter) {
    instance.heartRateValidationFilter = heartRateValidationFilter;
  }

  /**
   * The qualifier HorizontalAccuracyAggregatorForGpsStatusAccuracy is longer than the field name.
   * The qualifier is what separates this Aggregator from the others.
   */
  @Named("HorizontalAccuracyAggregatorForGpsStatusAccuracy")
  public static void injectHorizontalAccuracyAggregator(StudioManager instance,
      Aggregator horizontalAccuracyAggregator) {
    instance.horizontalAccuracyAggregator = horizontalAccuracyAggregator;
  }

  /**
   * Unqualified monitor, resolved right after the horizontal accuracy aggregator.
   */
  public static void injectHorizontalAccuracyStorageMonitor(StudioManager instance,
      HorizontalAccuracyStorageMonitor horizontalAccuracyStorageMonitor) {
    instance.horizontalAccuracyStorageMonitor = horizontalAccuracyStorageMonitor;
  }

  /**
   * Sets the intensity processor under the IntensityProcessor qualifier.
   */
  @Named("IntensityProcessor")
  public static void injectIntensityProcessor(StudioManager instance,
      IntensityProcessor intensityProcessor) {
    instance.intensityProcessor = intensityProcessor;
  }

  /**
   * Sets the interval producer, resolved right after the control producer.
   */
  @Named("IntervalProducer")
  public static void injectIntervalProducer(StudioManager instance,
      IntervalProducer intervalProducer) {
    instance.intervalProducer = intervalProducer;
  }

  /**
   * The qualifier calls it LocationKalmanMaximumSpeedFilter, although the parameter type is
   * KalmanMaximumSpeedProcessor.
   */
  @Named("LocationKalmanMaximumSpeedFilter")
  public static void injectKalmanMaximumSpeedProcessor(StudioManager instance,
      KalmanMaximumSpeedProcessor kalmanMaximumSpeedProcessor) {
    instance.kalmanMaximumSpeedProcessor = kalmanMaximumSpeedProcessor;
  }

  /**
   * The qualifier LocationKalmanFilter labels what the field and type call a KalmanProcessor.
   */
  @Named("LocationKalmanFilter")
  public static void injectKalmanProcessor(StudioManager instance,
      KalmanProcessor kalmanProcessor) {
    instance.kalmanProcessor = kalmanProcessor;
  }

  /**
   * Shares the DataPointSkippingFilter type with the location warm-up filter. The
   * LocationKalmanWarmUpFilter qualifier keeps them apart.
   */
  @Named("LocationKalmanWarmUpFilter")
  public static void injectKalmanWarmUpFilter(StudioManager instance,
      DataPointSkippingFilter kalmanWarmUpFilter) {
    instance.kalmanWarmUpFilter = kalmanWarmUpFilter;
  }

  /**
   * Stores the provider for the not-paused filter unopened, like the recording filter provider
   * below.
   */
  @Named("LifecycleIsNotPausedFilter")
  public static void injectLifecycleIsNotPausedFilterProvider(StudioManager instance,
      javax.inject.Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider) {
    instance.lifecycleIsNotPausedFilterProvider = lifecycleIsNotPausedFilterProvider;
  }

  /**
   * Stores the recording filter provider as is. No filter object exists until StudioManager calls
   * get().
   */
  @Named("LifecycleIsRecordingFilter")
  public static void injectLifecycleIsRecordingFilterProvider(StudioManager instance,
      javax.inject.Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider) {
    instance.lifecycleIsRecordingFilterProvider = lifecycleIsRecordingFilterProvider;
  }

  /**
   * Unqualified emitter for location data.
   */
  public static void injectLocationDataEmitter(StudioManager instance,
      LocationDataEmitter locationDataEmitter) {
    instance.locationDataEmitter = locationDataEmitter;
  }

  /**
   * Sets the filter qualified LocationNanValueFilter. It is resolved before both warm-up filters.
   */
  @Named("LocationNanValueFilter")
  public static void injectLocationNanValueFilter(StudioManager instance,
      LocationNanValueFilter locationNanValueFilter) {
    instance.locationNanValueFilter = locationNanValueFilter;
  }

  /**
   * The qualifier GpsLocationProducer differs from the LocationProducer type and field name.
   */
  @Named("GpsLocationProducer")
  public static void injectLocationProducer(StudioManager instance,
      LocationProducer locationProducer) {
    instance.locationProducer = locationProducer;
  }

  /**
   * The second DataPointSkippingFilter setter, selected by the LocationWarmUpFilter qualifier.
   */
  @Named("LocationWarmUpFilter")
  public static void injectLocationWarmUpFilter(StudioManager instance,
      DataPointSkippingFilter locationWarmUpFilter) {
    instance.locationWarmUpFilter = locationWarmUpFilter;
  }

  /**
   * Keeps the V2 suffix in both the qualifier and the field name, unlike the
   * MinimumHorizontalAccuracyFilter type.
   */
  @Named("LocationMinimumHorizontalAccuracyFilterV2")
  public static void injectMinimumHorizontalAccuracyFilterV2(StudioManager instance,
      MinimumHorizontalAccuracyFilter minimumHorizontalAccuracyFilterV2) {
    instance.minimumHorizontalAccuracyFilterV2 = minimumHorizontalAccuracyFilterV2;
  }

  /**
   * The qualifier adds a Location prefix to what the field calls negativeTimeFilter.
   */
  @Named("LocationNegativeTimeFilter")
  public static void injectNegativeTimeFilter(StudioManager instance,
      NegativeTimeFilter negativeTimeFilter) {
    instance.negativeTimeFilter = negativeTimeFilter;
  }

  /**
   * Unqualified pace monitor, resolved just after the distance aggregator.
   */
  public static void injectPaceMonitor(StudioManager instance, PaceMonitor paceMonitor) {
    instance.paceMonitor = paceMonitor;
  }

  /**
   * Pedometer Aggregator setter, resolved right after the pedometer producer.
   */
  @Named("PedometerAggregator")
  public static void injectPedometerAggregator(StudioManager instance,
      Aggregator pedometerAggregator) {
    instance.pedometerAggregator = pedometerAggregator;
  }

  /**
   * Sets the pedometer producer under the PedometerProducer qualifier.
   */
  @Named("PedometerProducer")
  public static void injectPedometerProducer(StudioManager instance,
      PedometerProducer pedometerProducer) {
    instance.pedometerProducer = pedometerProducer;
  }

  /**
   * Unqualified raw location monitor, resolved directly after the location producer.
   */
  public static void injectRawLocationMonitor(StudioManager instance,
      RawLocationMonitor rawLocationMonitor) {
    instance.rawLocationMonitor = rawLocationMonitor;
  }

  /**
   * Unqualified emitter, the last of the data emitters set in injectMembers.
   */
  public static void injectRecordQualityDataEmitter(StudioManager instance,
      RecordQualityDataEmitter recordQualityDataEmitter) {
    instance.recordQualityDataEmitter = recordQualityDataEmitter;
  }

  /**
   * Shares its parameter type with injectStepsActivityTypeSelectedFilter. The
   * ShoeActivityTypeSelectedFilter qualifier selects this binding.
   */
  @Named("ShoeActivityTypeSelectedFilter")
  public static void injectShoeActivityTypeSelectedFilter(StudioManager instance,
      ShoeActivityTypeSelectedFilter shoeActivityTypeSelectedFilter) {
    instance.shoeActivityTypeSelectedFilter = shoeActivityTypeSelectedFilter;
  }

  /**
   * Stores the shoe-not-connected provider without calling get() on it.
   */
  @Named("ShoeNotConnectedFilter")
  public static void injectShoeNotConnectedFilterProvider(StudioManager instance,
      javax.inject.Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider) {
    instance.shoeNotConnectedFilterProvider = shoeNotConnectedFilterProvider;
  }

  /**
   * Unqualified monitor, resolved between the interval producer and the data table monitor.
   */
  public static void injectSourceLogMonitor(StudioManager instance,
      SourceLogMonitor sourceLogMonitor) {
    instance.sourceLogMonitor = sourceLogMonitor;
  }

  /**
   * The general speed aggregator. It is separate from the time-series and user-interface speed
   * aggregators below.
   */
  @Named("SpeedAggregator")
  public static void injectSpeedAggregator(StudioManager instance, Aggregator speedAggregator) {
    instance.speedAggregator = speedAggregator;
  }

  /**
   * Unqualified emitter for speed data.
   */
  public static void injectSpeedDataEmitter(StudioManager instance,
      SpeedDataEmitter speedDataEmitter) {
    instance.speedDataEmitter = speedDataEmitter;
  }

  /**
   * The speed aggregator for time series. It holds its own instance, distinct from the plain speed
   * aggregator field.
   */
  @Named("SpeedForTimeSeriesAggregator")
  public static void injectSpeedForTimeSeriesAggregator(StudioManager instance,
      Aggregator speedForTimeSeriesAggregator) {
    instance.speedForTimeSeriesAggregator = speedForTimeSeriesAggregator;
  }

  /**
   * The speed aggregator for the user interface. It is the third of the three speed Aggregator
   * fields.
   */
  @Named("SpeedForUserInterfaceAggregator")
  public static void injectSpeedForUserInterfaceAggregator(StudioManager instance,
      Aggregator speedForUserInterfaceAggregator) {
    instance.speedForUserInterfaceAggregator = speedForUserInterfaceAggregator;
  }

  /**
   * The qualifier SpeedFromLocationProcessor names what the field calls speedProcessor.
   */
  @Named("SpeedFromLocationProcessor")
  public static void injectSpeedProcessor(StudioManager instance, SpeedProcessor speedProcessor) {
    instance.speedProcessor = speedProcessor;
  }

  /**
   * One of two stale Aggregator fields. This one uses the StaleEventAggregator qualifier.
   */
  @Named("StaleEventAggregator")
  public static void injectStaleEventAggregator(StudioManager instance,
      Aggregator staleEventAggregator) {
    instance.staleEventAggregator = staleEventAggregator;
  }

  /**
   * Unqualified, so only the StudioEventQueueCoordinator type picks the binding despite the stale
   * prefix on the field.
   */
  public static void injectStaleEventQueueCoordinator(StudioManager instance,
      StudioEventQueueCoordinator staleEventQueueCoordinator) {
    instance.staleEventQueueCoordinator = staleEventQueueCoordinator;
  }

  /**
   * The second StaleEventFilter setter, selected by the StaleEventQueueFilter qualifier.
   */
  @Named("StaleEventQueueFilter")
  public static void injectStaleEventQueueFilter(StudioManager instance,
      StaleEventFilter staleEventQueueFilter) {
    instance.staleEventQueueFilter = staleEventQueueFilter;
  }

  /**
   * Sets the stale event queue monitor under its matching qualifier.
   */
  @Named("StaleEventQueueMonitor")
  public static void injectStaleEventQueueMonitor(StudioManager instance,
      StaleEventQueueMonitor staleEventQueueMonitor) {
    instance.staleEventQueueMonitor = staleEventQueueMonitor;
  }

  /**
   * Sets the stale event queue producer, resolved after the monitor.
   */
  @Named("StaleEventQueueProducer")
  public static void injectStaleEventQueueProducer(StudioManager instance,
      StaleEventQueueProducer staleEventQueueProducer) {
    instance.staleEventQueueProducer = staleEventQueueProducer;
  }

  /**
   * The other stale Aggregator, selected by the StaleGpsAggregator qualifier.
   */
  @Named("StaleGpsAggregator")
  public static void injectStaleGpsAggregator(StudioManager instance,
      Aggregator staleGpsAggregator) {
    instance.staleGpsAggregator = staleGpsAggregator;
  }

  /**
   * Takes a ShoeActivityTypeSelectedFilter even though it serves steps. The
   * StepsActivityTypeSelectedFilter qualifier gives it its own binding.
   */
  @Named("StepsActivityTypeSelectedFilter")
  public static void injectStepsActivityTypeSelectedFilter(StudioManager instance,
      ShoeActivityTypeSelectedFilter stepsActivityTypeSelectedFilter) {
    instance.stepsActivityTypeSelectedFilter = stepsActivityTypeSelectedFilter;
  }

  /**
   * Atlas stride cadence aggregator, chosen by its qualifier among the Aggregator fields.
   */
  @Named("StrideCadenceAggregator")
  public static void injectStrideCadenceAggregator(StudioManager instance,
      Aggregator strideCadenceAggregator) {
    instance.strideCadenceAggregator = strideCadenceAggregator;
  }

  /**
   * The last of the four Atlas aggregators, resolved just before the Atlas median processor.
   */
  @Named("StrideLengthAggregator")
  public static void injectStrideLengthAggregator(StudioManager instance,
      Aggregator strideLengthAggregator) {
    instance.strideLengthAggregator = strideLengthAggregator;
  }

  /**
   * Unqualified emitter for stride length data.
   */
  public static void injectStrideLengthDataEmitter(StudioManager instance,
      StrideLengthDataEmitter strideLengthDataEmitter) {
    instance.strideLengthDataEmitter = strideLengthDataEmitter;
  }

  /**
   * Studio lives in this package. It is set with no qualifier.
   */
  public static void injectStudio(StudioManager instance, Studio studio) {
    instance.studio = studio;
  }

  /**
   * Unqualified analytics object, resolved right after the device coordinator.
   */
  public static void injectStudioAnalytics(StudioManager instance,
      StudioAnalytics studioAnalytics) {
    instance.studioAnalytics = studioAnalytics;
  }

  /**
   * Unqualified device coordinator, resolved after the system coordinator.
   */
  public static void injectStudioDeviceCoordinator(StudioManager instance,
      StudioDeviceCoordinator studioDeviceCoordinator) {
    instance.studioDeviceCoordinator = studioDeviceCoordinator;
  }

  /**
   * Unqualified storage, the first non-emitter dependency resolved in injectMembers.
   */
  public static void injectStudioStorage(StudioManager instance, StudioStorage studioStorage) {
    instance.studioStorage = studioStorage;
  }

  /**
   * Unqualified system coordinator, resolved right after studio storage.
   */
  public static void injectStudioSystemCoordinator(StudioManager instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    instance.studioSystemCoordinator = studioSystemCoordinator;
  }

  /**
   * Unqualified time series monitor, the last dependency resolved before the first provider-only
   * filter.
   */
  public static void injectTimeSeriesMonitor(StudioManager instance,
      TimeSeriesMonitor timeSeriesMonitor) {
    instance.timeSeriesMonitor = timeSeriesMonitor;
  }

  /**
   * The target of the final call in injectMembers, qualified TotalWorkoutTimeProcessor.
   */
  @Named("TotalWorkoutTimeProcessor")
  public static void injectTotalWorkoutTimeProcessor(StudioManager instance,
      TotalWorkoutTimeProcessor totalWorkoutTimeProcessor) {
    instance.totalWorkoutTimeProcessor = totalWorkoutTimeProcessor;
  }

  /**
   * The qualifier spells the prefix as UA, while the method and field use Ua. Both take a
   * HeartRateProducer alongside the BLE producer.
   */
  @Named("UAHeartRateProducer")
  public static void injectUaHeartRateProducer(StudioManager instance,
      HeartRateProducer uaHeartRateProducer) {
    instance.uaHeartRateProducer = uaHeartRateProducer;
  }
}
