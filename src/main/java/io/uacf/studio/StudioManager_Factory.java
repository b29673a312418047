/*
 * Builds fully wired StudioManager objects. get() makes a bare instance through newInstance(),
 * then sets 81 dependencies on it, one StudioManager_MembersInjector call each, taken from the
 * providers held in the fields. The providers arrive through the static create() method, which
 * forwards them in the same positional order to the private constructor. That order is mirrored by
 * the field list and by the injection sequence in get(). Most dependencies are resolved eagerly
 * with Provider.get() while get() runs. Five are handed over as providers, so StudioManager
 * decides when to resolve them.
 */
package io.uacf.studio;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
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

/**
 * Implements Factory<StudioManager>, so code that holds it as a Factory obtains managers through
 * get(). The only state is the final provider references, fixed once the constructor has run, so
 * one factory can be asked for managers repeatedly. Aggregator and Studio are not imported, so
 * under Java's rules their names resolve to types in this same package, io.uacf.studio.
 */
public final class StudioManager_Factory implements Factory<StudioManager> {
  /**
   * One provider per injected StudioManager member. The field list, the constructor parameters,
   * the create() parameters, the constructor assignments and the injection calls in get() all
   * follow this same order. When a dependency is added or removed, all five places must change
   * together and keep their positions aligned.
   */
  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  private final Provider<CadenceDataEmitter> cadenceDataEmitterProvider;

  private final Provider<SpeedDataEmitter> speedDataEmitterProvider;

  private final Provider<StrideLengthDataEmitter> strideLengthDataEmitterProvider;

  /**
   * This provider and its neighbours are each resolved exactly once per get() call. The resolved
   * object, not the provider, is what StudioManager receives.
   */
  private final Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider;

  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider;

  /**
   * Resolved and injected right after the emitter group. Every dependency in get() is resolved
   * only after the emitters are in place, because get() walks the fields in declaration order.
   */
  private final Provider<StudioStorage> studioStorageProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider;

  private final Provider<StudioAnalytics> studioAnalyticsProvider;

  /**
   * Holds a provider of DispatcherProvider, despite the plain name. get() calls
   * dispatcherProvider.get() and injects the resulting DispatcherProvider, not this field itself.
   * Keep that distinction when renaming.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TimeSeriesMonitor> timeSeriesMonitorProvider;

  /**
   * Unlike most fields, this provider is forwarded to StudioManager unresolved, as are the ones
   * for lifecycleIsNotPausedFilter, shoeNotConnectedFilter, activityTypeLocationAwareFilter and
   * activityTypeNotLocationAwareFilter. get() never calls get() on these five itself.
   */
  private final Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider;

  private final Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider;

  /**
   * The first of two providers of the same ShoeActivityTypeSelectedFilter type. This one feeds
   * injectShoeActivityTypeSelectedFilter and the next feeds injectStepsActivityTypeSelectedFilter.
   * A swap would still compile because the types match, so only argument position keeps them
   * apart.
   */
  private final Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider;

  /**
   * Despite the steps name, it supplies a ShoeActivityTypeSelectedFilter, resolved eagerly in
   * get() and injected as the steps filter.
   */
  private final Provider<ShoeActivityTypeSelectedFilter> stepsActivityTypeSelectedFilterProvider;

  private final Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider;

  private final Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider;

  private final Provider<ActivityTypeNotLocationAwareFilter> activityTypeNotLocationAwareFilterProvider;

  private final Provider<ControlProducer> controlProducerProvider;

  private final Provider<IntervalProducer> intervalProducerProvider;

  private final Provider<SourceLogMonitor> sourceLogMonitorProvider;

  private final Provider<DataTableMonitor> dataTableMonitorProvider;

  private final Provider<LocationProducer> locationProducerProvider;

  private final Provider<RawLocationMonitor> rawLocationMonitorProvider;

  private final Provider<FilteredLocationMonitor> filteredLocationMonitorProvider;

  /**
   * The first of thirteen Provider<Aggregator> fields. They share one type, so nothing but their
   * position in create() and the constructor tells them apart. Exchanging two of them still
   * compiles but gives StudioManager the wrong aggregator in that slot.
   */
  private final Provider<Aggregator> horizontalAccuracyAggregatorProvider;

  private final Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider;

  private final Provider<LocationNanValueFilter> locationNanValueFilterProvider;

  /**
   * One of two DataPointSkippingFilter providers. This one is injected through
   * injectLocationWarmUpFilter and the next through injectKalmanWarmUpFilter. Their identical
   * types make argument order the only thing that separates them.
   */
  private final Provider<DataPointSkippingFilter> locationWarmUpFilterProvider;

  private final Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider;

  private final Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider;

  private final Provider<KalmanProcessor> kalmanProcessorProvider;

  private final Provider<NegativeTimeFilter> negativeTimeFilterProvider;

  /**
   * The field name carries a V2 suffix while the type is plain MinimumHorizontalAccuracyFilter.
   * The matching setter is injectMinimumHorizontalAccuracyFilterV2, so keep the suffix consistent
   * across field, parameter and setter.
   */
  private final Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider;

  /**
   * Another Provider<Aggregator>, distinguished from the horizontal-accuracy one only by position.
   * It is injected through injectDistanceAggregator.
   */
  private final Provider<Aggregator> distanceAggregatorProvider;

  private final Provider<PaceMonitor> paceMonitorProvider;

  private final Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider;

  private final Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider;

  /**
   * Three consecutive Provider<Aggregator> fields start here: the plain speed one, the time-series
   * one and the user-interface one. Each goes to its own setter, so StudioManager ends up with
   * three separately resolved aggregators.
   */
  private final Provider<Aggregator> speedAggregatorProvider;

  private final Provider<Aggregator> speedForTimeSeriesAggregatorProvider;

  private final Provider<Aggregator> speedForUserInterfaceAggregatorProvider;

  private final Provider<SpeedProcessor> speedProcessorProvider;

  private final Provider<AtlasProducer> atlasProducerProvider;

  /**
   * Four Aggregator providers in a row, for ground contact time, foot strike angle, stride cadence
   * and stride length. They are resolved in that order in get(), directly after the AtlasProducer
   * is resolved.
   */
  private final Provider<Aggregator> groundContactTimeAggregatorProvider;

  private final Provider<Aggregator> footStrikeAngleAggregatorProvider;

  private final Provider<Aggregator> strideCadenceAggregatorProvider;

  private final Provider<Aggregator> strideLengthAggregatorProvider;

  /**
   * One of two MedianProcessor providers. This one goes to injectAtlasMedianProcessor, while
   * gaitCoachingMedianProcessorProvider goes to injectGaitCoachingMedianProcessor. The shared type
   * means a positional mix-up is not caught by the compiler.
   */
  private final Provider<MedianProcessor> atlasMedianProcessorProvider;

  /**
   * Two HeartRateProducer providers sit side by side, the ua one first and the ble one second.
   * Each is resolved separately in get() and passed to its own setter.
   */
  private final Provider<HeartRateProducer> uaHeartRateProducerProvider;

  private final Provider<HeartRateProducer> bleHeartRateProducerProvider;

  /**
   * A further Provider<Aggregator>, resolved after both heart rate producers in get().
   */
  private final Provider<Aggregator> heartRateAggregatorProvider;

  private final Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider;

  private final Provider<HeartRateValidationFilter> heartRateValidationFilterProvider;

  private final Provider<PedometerProducer> pedometerProducerProvider;

  /**
   * Provider<Aggregator> for the pedometer, resolved directly after the PedometerProducer.
   */
  private final Provider<Aggregator> pedometerAggregatorProvider;

  /**
   * The second MedianProcessor provider. It is separate from atlasMedianProcessorProvider even
   * though both yield the same type.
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
   * Studio carries no import, so it is the io.uacf.studio type. Its provider is resolved like the
   * others and the result goes to injectStudio.
   */
  private final Provider<Studio> studioProvider;

  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private final Provider<EnergyProcessor> energyProcessorProvider;

  /**
   * One of two StaleEventFilter providers, the gps one first and the event-queue one second. They
   * are injected through injectGpsStaleFilter and injectStaleEventQueueFilter respectively.
   */
  private final Provider<StaleEventFilter> gpsStaleFilterProvider;

  private final Provider<StaleEventFilter> staleEventQueueFilterProvider;

  /**
   * The last two of the thirteen Provider<Aggregator> fields, for stale GPS and stale events. Like
   * the others, only their order distinguishes them.
   */
  private final Provider<Aggregator> staleGpsAggregatorProvider;

  private final Provider<Aggregator> staleEventAggregatorProvider;

  private final Provider<StaleEventQueueMonitor> staleEventQueueMonitorProvider;

  private final Provider<StaleEventQueueProducer> staleEventQueueProducerProvider;

  /**
   * Typed as StudioEventQueueCoordinator, yet named staleEventQueueCoordinatorProvider. get()
   * passes its resolved value to injectStaleEventQueueCoordinator.
   */
  private final Provider<StudioEventQueueCoordinator> staleEventQueueCoordinatorProvider;

  private final Provider<EnergyMonitor> energyMonitorProvider;

  /**
   * The last provider. Its value is the final dependency injected before get() returns.
   */
  private final Provider<TotalWorkoutTimeProcessor> totalWorkoutTimeProcessorProvider;

  /**
   * Private, so outside code builds the factory through create(). The constructor only stores
   * references and resolves nothing, so making a factory creates no dependencies and checks no
   * argument. A null provider among the eagerly resolved ones would surface as a
   * NullPointerException only once get() calls get() on it.
   */
  private StudioManager_Factory(Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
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
      Provider<Aggregator> distanceAggregatorProvider, Provider<PaceMonitor> paceMonitorProvider,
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
      Provider<Studio> studioProvider, Provider<GpsStatsStorage> gpsStatsStorageProvider,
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
    // Each assignment copies the parameter into the field of the same name. The order here matches
    // the parameter list for readability only, since nothing is resolved during construction.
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
    this.dispatcherProvider = dispatcherProvider;
    this.timeSeriesMonitorProvider = timeSeriesMonitorProvider;
    // Stored like every other provider. get() later forwards this field as-is instead of resolving
    // it.
    this.lifecycleIsRecordingFilterProvider = lifecycleIsRecordingFilterProvider;
    this.lifecycleIsNotPausedFilterProvider = lifecycleIsNotPausedFilterProvider;
    this.shoeActivityTypeSelectedFilterProvider = shoeActivityTypeSelectedFilterProvider;
    this.stepsActivityTypeSelectedFilterProvider = stepsActivityTypeSelectedFilterProvider;
    // Another of the five providers that get() forwards unresolved rather than calling.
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
    this.horizontalAccuracyAggregatorProvider = horizontalAccuracyAggregatorProvider;
    this.horizontalAccuracyStorageMonitorProvider = horizontalAccuracyStorageMonitorProvider;
    this.locationNanValueFilterProvider = locationNanValueFilterProvider;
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
    // The ua and ble heart rate providers are assigned to separate fields even though they share
    // the HeartRateProducer type. Mixing the parameter names here would silently cross-wire them.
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
    this.studioProvider = studioProvider;
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.energyProcessorProvider = energyProcessorProvider;
    this.gpsStaleFilterProvider = gpsStaleFilterProvider;
    this.staleEventQueueFilterProvider = staleEventQueueFilterProvider;
    this.staleGpsAggregatorProvider = staleGpsAggregatorProvider;
    this.staleEventAggregatorProvider = staleEventAggregatorProvider;
    this.staleEventQueueMonitorProvider = staleEventQueueMonitorProvider;
    this.staleEventQueueProducerProvider = staleEventQueueProducerProvider;
    this.staleEventQueueCoordinatorProvider = staleEventQueueCoordinatorProvider;
    this.energyMonitorProvider = energyMonitorProvider;
    this.totalWorkoutTimeProcessorProvider = totalWorkoutTimeProcessorProvider;
  }

  /**
   * Each call returns a distinct StudioManager, because newInstance() always uses new. Whether
   * injected dependencies are shared between managers depends on what each provider returns, which
   * this factory does not control.
   */
  @Override
  public StudioManager get() {
    // The instance exists before any dependency is set. StudioManager's own constructor therefore
    // runs with none of these members assigned, and all 81 are set afterwards through the static
    // setters.
    StudioManager instance = newInstance();
    // Dependencies are resolved and set strictly in this order. If any provider throws, the
    // exception leaves get() and the partly filled instance is never returned to the caller.
    StudioManager_MembersInjector.injectHeartRateDataEmitter(instance, heartRateDataEmitterProvider.get());
    StudioManager_MembersInjector.injectCadenceDataEmitter(instance, cadenceDataEmitterProvider.get());
    StudioManager_MembersInjector.injectSpeedDataEmitter(instance, speedDataEmitterProvider.get());
    StudioManager_MembersInjector.injectStrideLengthDataEmitter(instance, strideLengthDataEmitterProvider.get());
    StudioManager_MembersInjector.injectCoreStudioDataEmitter(instance, coreStudioDataEmitterProvider.get());
    StudioManager_MembersInjector.injectLocationDataEmitter(instance, locationDataEmitterProvider.get());
    StudioManager_MembersInjector.injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    StudioManager_MembersInjector.injectRecordQualityDataEmitter(instance, recordQualityDataEmitterProvider.get());
    StudioManager_MembersInjector.injectStudioStorage(instance, studioStorageProvider.get());
    StudioManager_MembersInjector.injectStudioSystemCoordinator(instance, studioSystemCoordinatorProvider.get());
    StudioManager_MembersInjector.injectStudioDeviceCoordinator(instance, studioDeviceCoordinatorProvider.get());
    StudioManager_MembersInjector.injectStudioAnalytics(instance, studioAnalyticsProvider.get());
    // Resolves the provider to an actual DispatcherProvider before injecting it, unlike the five
    // pass-through filter providers below.
    StudioManager_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    StudioManager_MembersInjector.injectTimeSeriesMonitor(instance, timeSeriesMonitorProvider.get());
    // Passes the provider itself, not a filter. StudioManager receives a
    // Provider<LifecycleIsRecordingFilter> and chooses when, and how often, to obtain filters from
    // it.
    StudioManager_MembersInjector.injectLifecycleIsRecordingFilterProvider(instance, lifecycleIsRecordingFilterProvider);
    // Same pass-through as the line above, for the not-paused filter. This factory creates no
    // LifecycleIsNotPausedFilter.
    StudioManager_MembersInjector.injectLifecycleIsNotPausedFilterProvider(instance, lifecycleIsNotPausedFilterProvider);
    // The shoe and steps filters are both ShoeActivityTypeSelectedFilter, resolved here from two
    // different providers into two different setters.
    StudioManager_MembersInjector.injectShoeActivityTypeSelectedFilter(instance, shoeActivityTypeSelectedFilterProvider.get());
    StudioManager_MembersInjector.injectStepsActivityTypeSelectedFilter(instance, stepsActivityTypeSelectedFilterProvider.get());
    // This and the next two calls forward providers unresolved. Together with the two lifecycle
    // calls above, they are the only five injections in get() that skip .get().
    StudioManager_MembersInjector.injectShoeNotConnectedFilterProvider(instance, shoeNotConnectedFilterProvider);
    StudioManager_MembersInjector.injectActivityTypeLocationAwareFilterProvider(instance, activityTypeLocationAwareFilterProvider);
    StudioManager_MembersInjector.injectActivityTypeNotLocationAwareFilterProvider(instance, activityTypeNotLocationAwareFilterProvider);
    // From here on every injection resolves its provider eagerly again, so each of these objects
    // is requested while get() runs.
    StudioManager_MembersInjector.injectControlProducer(instance, controlProducerProvider.get());
    StudioManager_MembersInjector.injectIntervalProducer(instance, intervalProducerProvider.get());
    StudioManager_MembersInjector.injectSourceLogMonitor(instance, sourceLogMonitorProvider.get());
    StudioManager_MembersInjector.injectDataTableMonitor(instance, dataTableMonitorProvider.get());
    StudioManager_MembersInjector.injectLocationProducer(instance, locationProducerProvider.get());
    StudioManager_MembersInjector.injectRawLocationMonitor(instance, rawLocationMonitorProvider.get());
    StudioManager_MembersInjector.injectFilteredLocationMonitor(instance, filteredLocationMonitorProvider.get());
    // The first Aggregator resolved. It goes to the horizontal accuracy slot purely because of
    // which field it comes from.
    StudioManager_MembersInjector.injectHorizontalAccuracyAggregator(instance, horizontalAccuracyAggregatorProvider.get());
    StudioManager_MembersInjector.injectHorizontalAccuracyStorageMonitor(instance, horizontalAccuracyStorageMonitorProvider.get());
    StudioManager_MembersInjector.injectLocationNanValueFilter(instance, locationNanValueFilterProvider.get());
    // The two warm-up filters come from distinct DataPointSkippingFilter providers, one for
    // location and one for the Kalman stage, and land in separate setters.
    StudioManager_MembersInjector.injectLocationWarmUpFilter(instance, locationWarmUpFilterProvider.get());
    StudioManager_MembersInjector.injectKalmanWarmUpFilter(instance, kalmanWarmUpFilterProvider.get());
    StudioManager_MembersInjector.injectKalmanMaximumSpeedProcessor(instance, kalmanMaximumSpeedProcessorProvider.get());
    StudioManager_MembersInjector.injectKalmanProcessor(instance, kalmanProcessorProvider.get());
    StudioManager_MembersInjector.injectNegativeTimeFilter(instance, negativeTimeFilterProvider.get());
    // Uses the V2-suffixed setter for a plain MinimumHorizontalAccuracyFilter value.
    StudioManager_MembersInjector.injectMinimumHorizontalAccuracyFilterV2(instance, minimumHorizontalAccuracyFilterV2Provider.get());
    StudioManager_MembersInjector.injectDistanceAggregator(instance, distanceAggregatorProvider.get());
    StudioManager_MembersInjector.injectPaceMonitor(instance, paceMonitorProvider.get());
    StudioManager_MembersInjector.injectDistanceMovingAverageForSpeedProcessor(instance, distanceMovingAverageForSpeedProcessorProvider.get());
    StudioManager_MembersInjector.injectDistanceMovingAverageForAutoPauseSpeedProcessor(instance, distanceMovingAverageForAutoPauseSpeedProcessorProvider.get());
    // Three speed aggregators are resolved from three providers on consecutive lines. Each call to
    // get() yields whatever its own provider supplies.
    StudioManager_MembersInjector.injectSpeedAggregator(instance, speedAggregatorProvider.get());
    StudioManager_MembersInjector.injectSpeedForTimeSeriesAggregator(instance, speedForTimeSeriesAggregatorProvider.get());
    StudioManager_MembersInjector.injectSpeedForUserInterfaceAggregator(instance, speedForUserInterfaceAggregatorProvider.get());
    StudioManager_MembersInjector.injectSpeedProcessor(instance, speedProcessorProvider.get());
    // The AtlasProducer is resolved just before the four stride-related aggregators and the atlas
    // median processor that follow it.
    StudioManager_MembersInjector.injectAtlasProducer(instance, atlasProducerProvider.get());
    StudioManager_MembersInjector.injectGroundContactTimeAggregator(instance, groundContactTimeAggregatorProvider.get());
    StudioManager_MembersInjector.injectFootStrikeAngleAggregator(instance, footStrikeAngleAggregatorProvider.get());
    StudioManager_MembersInjector.injectStrideCadenceAggregator(instance, strideCadenceAggregatorProvider.get());
    StudioManager_MembersInjector.injectStrideLengthAggregator(instance, strideLengthAggregatorProvider.get());
    // The atlas median processor. The gait coaching one is resolved separately further down from
    // its own provider.
    StudioManager_MembersInjector.injectAtlasMedianProcessor(instance, atlasMedianProcessorProvider.get());
    // The ua producer is injected first, then the ble producer. Both are HeartRateProducer values
    // obtained from separate fields.
    StudioManager_MembersInjector.injectUaHeartRateProducer(instance, uaHeartRateProducerProvider.get());
    StudioManager_MembersInjector.injectBleHeartRateProducer(instance, bleHeartRateProducerProvider.get());
    StudioManager_MembersInjector.injectHeartRateAggregator(instance, heartRateAggregatorProvider.get());
    StudioManager_MembersInjector.injectCurrentHeartRateMonitor(instance, currentHeartRateMonitorProvider.get());
    StudioManager_MembersInjector.injectHeartRateValidationFilter(instance, heartRateValidationFilterProvider.get());
    StudioManager_MembersInjector.injectPedometerProducer(instance, pedometerProducerProvider.get());
    StudioManager_MembersInjector.injectPedometerAggregator(instance, pedometerAggregatorProvider.get());
    // The second MedianProcessor, injected through its own setter and independent of the atlas
    // one.
    StudioManager_MembersInjector.injectGaitCoachingMedianProcessor(instance, gaitCoachingMedianProcessorProvider.get());
    // Seven cadence-related dependencies are resolved in sequence from here to the voice feedback
    // monitor. Each comes from its own dedicated provider.
    StudioManager_MembersInjector.injectCadenceTargetRangeProcessor(instance, cadenceTargetRangeProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceAcceptableRangeProcessor(instance, cadenceAcceptableRangeProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceTimeDeltaProcessor(instance, cadenceTimeDeltaProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceStateProcessor(instance, cadenceStateProcessorProvider.get());
    StudioManager_MembersInjector.injectCadencePercentInRangeProcessor(instance, cadencePercentInRangeProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceMessageProcessor(instance, cadenceMessageProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceVoiceFeedbackMonitor(instance, cadenceVoiceFeedbackMonitorProvider.get());
    StudioManager_MembersInjector.injectIntensityProcessor(instance, intensityProcessorProvider.get());
    StudioManager_MembersInjector.injectAccelerometerProducer(instance, accelerometerProducerProvider.get());
    // Resolves the same-package Studio type and injects it like any other member.
    StudioManager_MembersInjector.injectStudio(instance, studioProvider.get());
    StudioManager_MembersInjector.injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
    StudioManager_MembersInjector.injectEventLogHarness(instance, eventLogHarnessProvider.get());
    StudioManager_MembersInjector.injectEnergyProcessor(instance, energyProcessorProvider.get());
    // The two StaleEventFilter values come from distinct providers and go to the gps and
    // event-queue setters in that order.
    StudioManager_MembersInjector.injectGpsStaleFilter(instance, gpsStaleFilterProvider.get());
    StudioManager_MembersInjector.injectStaleEventQueueFilter(instance, staleEventQueueFilterProvider.get());
    // The stale GPS and stale event aggregators are the last two of the thirteen Aggregator
    // injections.
    StudioManager_MembersInjector.injectStaleGpsAggregator(instance, staleGpsAggregatorProvider.get());
    StudioManager_MembersInjector.injectStaleEventAggregator(instance, staleEventAggregatorProvider.get());
    StudioManager_MembersInjector.injectStaleEventQueueMonitor(instance, staleEventQueueMonitorProvider.get());
    StudioManager_MembersInjector.injectStaleEventQueueProducer(instance, staleEventQueueProducerProvider.get());
    // The StudioEventQueueCoordinator resolved here is stored through the setter named for the
    // stale event queue coordinator.
    StudioManager_MembersInjector.injectStaleEventQueueCoordinator(instance, staleEventQueueCoordinatorProvider.get());
    StudioManager_MembersInjector.injectEnergyMonitor(instance, energyMonitorProvider.get());
    // The final injection. After it, every setter has been called exactly once for this instance.
    StudioManager_MembersInjector.injectTotalWorkoutTimeProcessor(instance, totalWorkoutTimeProcessorProvider.get());
    // Returns the manager with all 81 members set. Five of them are providers rather than resolved
    // objects.
    return instance;
  }

  /**
   * Static entry point that takes the 81 providers in constructor order. Many parameters share a
   * type: thirteen Provider<Aggregator>, plus pairs of ShoeActivityTypeSelectedFilter,
   * DataPointSkippingFilter, MedianProcessor, HeartRateProducer and StaleEventFilter. Callers must
   * therefore match positions exactly, since the compiler cannot flag a swap within a type.
   */
  public static StudioManager_Factory create(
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
      Provider<Studio> studioProvider, Provider<GpsStatsStorage> gpsStatsStorageProvider,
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
    // Forwards every argument unchanged and builds a new factory on each call. Nothing is cached
    // or validated here.
    return new StudioManager_Factory(heartRateDataEmitterProvider, cadenceDataEmitterProvider, speedDataEmitterProvider, strideLengthDataEmitterProvider, coreStudioDataEmitterProvider, locationDataEmitterProvider, deviceDataEmitterProvider, recordQualityDataEmitterProvider, studioStorageProvider, studioSystemCoordinatorProvider, studioDeviceCoordinatorProvider, studioAnalyticsProvider, dispatcherProvider, timeSeriesMonitorProvider, lifecycleIsRecordingFilterProvider, lifecycleIsNotPausedFilterProvider, shoeActivityTypeSelectedFilterProvider, stepsActivityTypeSelectedFilterProvider, shoeNotConnectedFilterProvider, activityTypeLocationAwareFilterProvider, activityTypeNotLocationAwareFilterProvider, controlProducerProvider, intervalProducerProvider, sourceLogMonitorProvider, dataTableMonitorProvider, locationProducerProvider, rawLocationMonitorProvider, filteredLocationMonitorProvider, horizontalAccuracyAggregatorProvider, horizontalAccuracyStorageMonitorProvider, locationNanValueFilterProvider, locationWarmUpFilterProvider, kalmanWarmUpFilterProvider, kalmanMaximumSpeedProcessorProvider, kalmanProcessorProvider, negativeTimeFilterProvider, minimumHorizontalAccuracyFilterV2Provider, distanceAggregatorProvider, paceMonitorProvider, distanceMovingAverageForSpeedProcessorProvider, distanceMovingAverageForAutoPauseSpeedProcessorProvider, speedAggregatorProvider, speedForTimeSeriesAggregatorProvider, speedForUserInterfaceAggregatorProvider, speedProcessorProvider, atlasProducerProvider, groundContactTimeAggregatorProvider, footStrikeAngleAggregatorProvider, strideCadenceAggregatorProvider, strideLengthAggregatorProvider, atlasMedianProcessorProvider, uaHeartRateProducerProvider, bleHeartRateProducerProvider, heartRateAggregatorProvider, currentHeartRateMonitorProvider, heartRateValidationFilterProvider, pedometerProducerProvider, pedometerAggregatorProvider, gaitCoachingMedianProcessorProvider, cadenceTargetRangeProcessorProvider, cadenceAcceptableRangeProcessorProvider, cadenceTimeDeltaProcessorProvider, cadenceStateProcessorProvider, cadencePercentInRangeProcessorProvider, cadenceMessageProcessorProvider, cadenceVoiceFeedbackMonitorProvider, intensityProcessorProvider, accelerometerProducerProvider, studioProvider, gpsStatsStorageProvider, eventLogHarnessProvider, energyProcessorProvider, gpsStaleFilterProvider, staleEventQueueFilterProvider, staleGpsAggregatorProvider, staleEventAggregatorProvider, staleEventQueueMonitorProvider, staleEventQueueProducerProvider, staleEventQueueCoordinatorProvider, energyMonitorProvider, totalWorkoutTimeProcessorProvider);
  }

  /**
   * Public and static, it returns a StudioManager with no members injected. Code that calls it
   * directly, rather than get(), receives an object on which none of the 81 setters has run.
   */
  public static StudioManager newInstance() {
    return new StudioManager();
  }
}
