/*
 * Builds the Dagger bindings for the workout studio pipeline: producers that read sensors,
 * devices, location and a timer, filters and processors that gate and transform their events,
 * aggregators keyed by field and data-type ids, and monitors that read emitter output. Data moves
 * through shared singleton emitters: a producer and the monitors that read the same stream are
 * handed one emitter instance. Producers share the single StudioEventQueueCoordinator built here
 * from the StudioSystemCoordinator, and many filters and processors are handed a coordinator as
 * well. Unscoped providers build a fresh instance on every injection, while @Singleton ones yield
 * one per component.
 */
package io.uacf.studio.di;

import android.hardware.SensorManager;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.Module;
import dagger.Provides;

import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.studio.Aggregator;
import io.uacf.studio.coordinator.LogHarnessCoordinator;
import io.uacf.studio.coordinator.StudioDeviceCoordinator;
import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioFormCoachingCoordinator;
import io.uacf.studio.coordinator.StudioLocationCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.CadenceDataEmitter;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.data.RecordQualityDataEmitter;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.data.StrideLengthDataEmitter;
import io.uacf.studio.data.TimeSeriesWriter;
import io.uacf.studio.datapoint.base.StudioDataType;
import io.uacf.studio.datapoint.base.StudioField;
import io.uacf.studio.device.atlas.AtlasMedianProcessor;
import io.uacf.studio.device.atlas.AtlasProducer;
import io.uacf.studio.device.heart.CurrentHeartRateMonitor;
import io.uacf.studio.device.heart.HeartRateProducer;
import io.uacf.studio.device.heart.IntensityProcessor;
import io.uacf.studio.energy.EnergyMonitor;
import io.uacf.studio.energy.EnergyProcessor;
import io.uacf.studio.gaitcoaching.CadenceAcceptableRangeProcessor;
import io.uacf.studio.gaitcoaching.CadenceMessageProcessor;
import io.uacf.studio.gaitcoaching.CadencePercentInRangeProcessor;
import io.uacf.studio.gaitcoaching.CadenceStateProcessor;
import io.uacf.studio.gaitcoaching.CadenceTargetRangeProcessor;
import io.uacf.studio.gaitcoaching.CadenceTimeDeltaProcessor;
import io.uacf.studio.gaitcoaching.CadenceVoiceFeedbackMonitor;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;
import io.uacf.studio.gaitcoaching.GaitCoachingMedianProcessor;
import io.uacf.studio.kalman.KalmanMaximumSpeedProcessor;
import io.uacf.studio.kalman.KalmanProcessor;
import io.uacf.studio.kalman.UacfKalmanFilter;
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
import io.uacf.studio.playback.PlaybackDataEmitter;
import io.uacf.studio.sensor.AccelerometerProducer;
import io.uacf.studio.sensor.PedometerProducer;
import io.uacf.studio.sensor.gps.LocationAccuracyGrade;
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
import io.uacf.studio.util.TimeDeltaProcessor;
import io.uacf.studio.util.TotalWorkoutTimeProcessor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public final class StudioModule {

    /**
     * One GPS producer per component, run on the IO dispatcher and handed the shared
     * LocationDataEmitter, the system coordinator and the single event-queue coordinator built
     * below.
     */
    @Singleton
    @Provides
    @Named("GpsLocationProducer")
    public final LocationProducer providesLocationProducer(
        DispatcherProvider dispatchers,
        LocationDataEmitter locationDataEmitter,
        StudioSystemCoordinator studioSystemCoordinator,
        StudioEventQueueCoordinator studioEventQueueCoordinator
    ) {
        return new LocationProducer(
            dispatchers.io(),
            locationDataEmitter,
            studioSystemCoordinator,
            studioEventQueueCoordinator,
            "GpsLocationProducer"
        );
    }

    /**
     * One emitter for the app: the location manager hands it each fix and the GPS producer, the
     * location monitors and the studio data consumer read from it.
     */
    @Singleton
    @Provides
    public final LocationDataEmitter providesLocationDataEmitter(DispatcherProvider dispatcherProvider) {
        // Receives the whole DispatcherProvider, unlike the heart-rate and device emitters, which
        // are handed only the IO dispatcher.
        return new LocationDataEmitter(dispatcherProvider);
    }

    @Singleton
    @Provides
    @Named("LocationMinimumHorizontalAccuracyFilterV2")
    public final MinimumHorizontalAccuracyFilter providesMinimumHorizontalAccuracyFilterV2(
        StudioLocationCoordinator studioLocationCoordinator
    ) {
        // The accuracy value comes from the GOOD grade of LocationAccuracyGrade, so changing that
        // grade's minimum accuracy also changes what this filter is given.
        return new MinimumHorizontalAccuracyFilter(
            studioLocationCoordinator,
            LocationAccuracyGrade.GOOD.getMinAccuracy(),
            "LocationMinimumHorizontalAccuracyFilterV2"
        );
    }

    /**
     * Bound under LocationNegativeTimeFilter although the method name ends in V2; injection sites
     * must use the qualifier string, not the method name.
     */
    @Singleton
    @Provides
    @Named("LocationNegativeTimeFilter")
    public final NegativeTimeFilter providesNegativeTimeFilterV2(
        StudioLocationCoordinator studioLocationCoordinator
    ) {
        return new NegativeTimeFilter(
            studioLocationCoordinator,
            "LocationNegativeTimeFilter"
        );
    }

    @Singleton
    @Provides
    @Named("LocationNanValueFilter")
    public final LocationNanValueFilter providesLocationNanValueFilter() {
        String name = "LocationNanValueFilter";
        return new LocationNanValueFilter(name);
    }

    @Singleton
    @Provides
    @Named("SpeedFromLocationProcessor")
    public final SpeedProcessor providesSpeedProcessor() {
        // Built from its name alone, so unlike the accuracy filter or the Kalman maximum-speed
        // processor it is given no coordinator.
        return new SpeedProcessor(
            "SpeedFromLocationProcessor"
        );
    }

    /**
     * Singleton, so the one UacfKalmanFilter injected here stays with this processor for the life
     * of the component.
     */
    @Singleton
    @Provides
    @Named("LocationKalmanFilter")
    public final KalmanProcessor providesKalmanProcessorV2(
        UacfKalmanFilter kalmanFilter
    ) {
        String name = "LocationKalmanFilter";
        return new KalmanProcessor(kalmanFilter, name);
    }

    /**
     * Unscoped: every injection of UacfKalmanFilter builds a new filter, so the instance held by
     * the singleton LocationKalmanFilter processor is not shared with any other consumer that
     * injects the type directly.
     */
    @Provides
    public final UacfKalmanFilter providesKalmanFilter() {
        return new UacfKalmanFilter();
    }

    @Singleton
    @Provides
    @Named("LocationKalmanWarmUpFilter")
    public final DataPointSkippingFilter providesKalmanWarmUpFilter() {
        // Two providers build DataPointSkippingFilter, this one with 3 and LocationWarmUpFilter
        // with 2. Both share the same return type, so the qualifier alone decides which instance a
        // consumer receives.
        return new DataPointSkippingFilter(
            3,
            "LocationKalmanWarmUpFilter"
        );
    }

    @Singleton
    @Provides
    @Named("LocationKalmanMaximumSpeedFilter")
    public final KalmanMaximumSpeedProcessor providesKalmanMaximumSpeedProcessor(
        StudioLocationCoordinator studioLocationCoordinator
    ) {
        String name = "LocationKalmanMaximumSpeedFilter";
        // Takes the location coordinator, whereas the Kalman processor itself is given only the
        // filter and its name.
        return new KalmanMaximumSpeedProcessor(studioLocationCoordinator, name);
    }

    @Singleton
    @Provides
    @Named("LocationWarmUpFilter")
    public final DataPointSkippingFilter providesLocationWarmUpFilter() {
        // A separate singleton from the Kalman warm-up filter; changing the 2 here leaves the
        // other at 3.
        return new DataPointSkippingFilter(
            2,
            "LocationWarmUpFilter"
        );
    }

    /**
     * Unscoped, so each injection builds a new monitor, yet every one is handed the same singleton
     * LocationDataEmitter.
     */
    @Provides
    public final FilteredLocationMonitor providesFilteredLocationMonitor(
        LocationDataEmitter emitter
    ) {
        return new FilteredLocationMonitor(emitter);
    }

    /**
     * Like the filtered monitor, a new instance per injection over the one shared
     * LocationDataEmitter.
     */
    @Provides
    public final RawLocationMonitor providesRawLocationMonitor(
        LocationDataEmitter emitter
    ) {
        return new RawLocationMonitor(emitter);
    }

    @Provides
    public final HorizontalAccuracyStorageMonitor providesHorizontalAccuracyStorageLocationMonitor(
        LocationDataEmitter emitter
    ) {
        // Also reads the single LocationDataEmitter; three unscoped monitors here observe that one
        // emitter.
        return new HorizontalAccuracyStorageMonitor(emitter);
    }

    @Provides
    @Named("LifecycleIsNotPausedFilter")
    public final LifecycleIsNotPausedFilter providesLifecycleIsNotPausedFilter(
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        return new LifecycleIsNotPausedFilter(
            studioSystemCoordinator,
            "LifecycleIsNotPausedFilter"
        );
    }

    @Provides
    @Named("LifecycleIsRecordingFilter")
    public final LifecycleIsRecordingFilter providesLifecycleIsRecordingFilter(
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        // Unscoped like the not-paused filter: a fresh LifecycleIsRecordingFilter per injection,
        // all over the same system coordinator.
        return new LifecycleIsRecordingFilter(
            studioSystemCoordinator,
            "LifecycleIsRecordingFilter"
        );
    }

    @Singleton
    @Provides
    @Named("ActivityTypeLocationAwareFilter")
    public final ActivityTypeLocationAwareFilter providesActivityTypeLocationAwareFilter(
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        // The location-aware and not-location-aware filters are separate singletons, both handed
        // the same system coordinator.
        return new ActivityTypeLocationAwareFilter(
            studioSystemCoordinator,
            "ActivityTypeLocationAwareFilter"
        );
    }

    @Singleton
    @Provides
    @Named("ActivityTypeNotLocationAwareFilter")
    public final ActivityTypeNotLocationAwareFilter providesActivityTypeNotLocationAwareFilter(
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        return new ActivityTypeNotLocationAwareFilter(
            studioSystemCoordinator,
            "ActivityTypeNotLocationAwareFilter"
        );
    }

    @Singleton
    @Provides
    @Named("DistanceAggregator")
    public final Aggregator providesDistanceAggregator() {
        // Objects.requireNonNull makes provisioning throw a NullPointerException if the generated
        // Field or DataType id is null, so no aggregator is ever built with a null key. Distance
        // uses double.class.
        return new Aggregator(
            Objects.requireNonNull(Field.DISTANCE.getId()),
            Objects.requireNonNull(DataType.DISTANCE.getId()),
            double.class,
            "DistanceAggregator"
        );
    }

    @Provides
    public final PaceMonitor providesPaceMonitor(
        SpeedDataEmitter speedDataEmitter,
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        // Unscoped; each injection builds a monitor over the singleton SpeedDataEmitter and the
        // system coordinator.
        return new PaceMonitor(speedDataEmitter, studioSystemCoordinator);
    }

    @Provides
    @Named("CalorieMonitor")
    @Singleton
    public final EnergyMonitor providesEnergyMonitor(
        CoreStudioDataEmitter coreStudioDataEmitter
    ) {
        // Bound under the qualifier CalorieMonitor, not EnergyMonitor, so injection sites must
        // name CalorieMonitor; it is handed the singleton CoreStudioDataEmitter and takes no name
        // string.
        return new EnergyMonitor(coreStudioDataEmitter);
    }

    @Singleton
    @Provides
    @Named("EnergyFromSpeedProcessor")
    public final EnergyProcessor providesEnergyFromSpeedProcessor(
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        // Argument order here is name first, then coordinator, the reverse of most processors in
        // this module.
        return new EnergyProcessor(
            "EnergyFromSpeedProcessor",
            studioSystemCoordinator
        );
    }

    @Provides
    @Singleton
    @Named("SpeedAggregator")
    public final Aggregator providesSpeedAggregator() {
        // SpeedAggregator, SpeedForUserInterfaceAggregator and SpeedForTimeSeriesAggregator are
        // built from identical arguments apart from the name. As separate qualified singletons
        // each consumer holds a distinct object, so one consumer's aggregator is never another's.
        return new Aggregator(
            Objects.requireNonNull(Field.SPEED.getId()),
            Objects.requireNonNull(DataType.SPEED.getId()),
            double.class,
            "SpeedAggregator"
        );
    }

    @Provides
    @Singleton
    @Named("PedometerAggregator")
    public final Aggregator providesPedometerAggregator() {
        // Steps are aggregated with int.class, unlike distance and speed, which use double.class.
        return new Aggregator(
            Objects.requireNonNull(Field.STEPS.getId()),
            Objects.requireNonNull(DataType.STEPS.getId()),
            int.class,
            "PedometerAggregator"
        );
    }

    @Provides
    @Singleton
    @Named("HorizontalAccuracyAggregatorForRawGPS")
    public final Aggregator providesRawGpsHorizontalAccuracyAggregator() {
        // Keyed on the LOCATION data type with float.class; the GPS-status aggregator below uses
        // the same arguments but is a distinct singleton.
        return new Aggregator(
            Objects.requireNonNull(Field.HORIZONTAL_ACCURACY.getId()),
            Objects.requireNonNull(DataType.LOCATION.getId()),
            float.class,
            "HorizontalAccuracyAggregatorForRawGPS"
        );
    }

    @Provides
    @Singleton
    @Named("HorizontalAccuracyAggregatorForGpsStatusAccuracy")
    public final Aggregator providesHorizontalAccuracyAggregator() {
        // Same field, type and class as the raw-GPS aggregator; only the name and qualifier
        // differ.
        return new Aggregator(
            Objects.requireNonNull(Field.HORIZONTAL_ACCURACY.getId()),
            Objects.requireNonNull(DataType.LOCATION.getId()),
            float.class,
            "HorizontalAccuracyAggregatorForGpsStatusAccuracy"
        );
    }

    @Provides
    @Singleton
    @Named("GroundContactTimeAggregator")
    public final Aggregator providesGroundContactTimeAggregator() {
        // Keyed on the generic TIME field under the GROUND_CONTACT_TIME data type, with int.class.
        return new Aggregator(
            Objects.requireNonNull(Field.TIME.getId()),
            Objects.requireNonNull(DataType.GROUND_CONTACT_TIME.getId()),
            int.class,
            "GroundContactTimeAggregator"
        );
    }

    @Provides
    @Singleton
    @Named("StrideCadenceAggregator")
    public final Aggregator providesStrideCadenceAggregator() {
        // Cadence is keyed on the CADENCE field of STRIDE_CADENCE with int.class.
        return new Aggregator(
            Objects.requireNonNull(Field.CADENCE.getId()),
            Objects.requireNonNull(DataType.STRIDE_CADENCE.getId()),
            int.class,
            "StrideCadenceAggregator"
        );
    }

    @Provides
    @Singleton
    @Named("FootStrikeAngleAggregator")
    public final Aggregator providesFootStrikeAngleAggregator() {
        // The only aggregator here built with a fifth argument, true; every other aggregator uses
        // the four-argument constructor.
        return new Aggregator(
            Objects.requireNonNull(Field.ANGLE.getId()),
            Objects.requireNonNull(DataType.FOOT_STRIKE_ANGLE.getId()),
            int.class,
            "FootStrikeAngleAggregator",
            true
        );
    }

    @Provides
    @Singleton
    @Named("HeartRateAggregator")
    public final Aggregator providesHeartRateAggregator() {
        // Heart rate uses the HEART_RATE field and data type with int.class.
        return new Aggregator(
            Objects.requireNonNull(Field.HEART_RATE.getId()),
            Objects.requireNonNull(DataType.HEART_RATE.getId()),
            int.class,
            "HeartRateAggregator"
        );
    }

    @Provides
    @Singleton
    @Named("StrideLengthAggregator")
    public final Aggregator providesStrideLengthAggregator() {
        // Stride length uses the LENGTH field of STRIDE_LENGTH with double.class.
        return new Aggregator(
            Objects.requireNonNull(Field.LENGTH.getId()),
            Objects.requireNonNull(DataType.STRIDE_LENGTH.getId()),
            double.class,
            "StrideLengthAggregator"
        );
    }

    @Provides
    @Singleton
    @Named("SpeedForUserInterfaceAggregator")
    public final Aggregator providesSpeedForUserInterfaceAggregator() {
        // Same arguments as SpeedAggregator apart from the name; a distinct singleton.
        return new Aggregator(
            Objects.requireNonNull(Field.SPEED.getId()),
            Objects.requireNonNull(DataType.SPEED.getId()),
            double.class,
            "SpeedForUserInterfaceAggregator"
        );
    }

    @Provides
    @Singleton
    @Named("SpeedForTimeSeriesAggregator")
    public final Aggregator providesSpeedForTimeSeriesAggregator() {
        // A third speed aggregator with identical ids and class; only its name and qualifier tell
        // it apart.
        return new Aggregator(
            Objects.requireNonNull(Field.SPEED.getId()),
            Objects.requireNonNull(DataType.SPEED.getId()),
            double.class,
            "SpeedForTimeSeriesAggregator"
        );
    }

    @Singleton
    @Provides
    @Named("DistanceMovingAverageAutoPauseSpeedProcessor")
    public final DistanceMovingAverageForAutoPauseSpeedProcessor providesDistanceMovingAverageForAutoPauseSpeedProcessor() {
        // Built from its name alone, while the plain moving-average speed processor below is also
        // given the location coordinator.
        return new DistanceMovingAverageForAutoPauseSpeedProcessor(
            "DistanceMovingAverageAutoPauseSpeedProcessor"
        );
    }

    @Singleton
    @Provides
    @Named("DistanceMovingAverageSpeedProcessor")
    public final DistanceMovingAverageForSpeedProcessor providesDistanceMovingAverageForSpeedProcessor(
        StudioLocationCoordinator studioLocationCoordinator
    ) {
        // Takes the location coordinator before its name.
        return new DistanceMovingAverageForSpeedProcessor(
            studioLocationCoordinator,
            "DistanceMovingAverageSpeedProcessor"
        );
    }

    @Provides
    public final SourceLogMonitor providesSourceLogMonitor(
        EventLogHarness eventLogHarness
    ) {
        // Unscoped; both log monitors are handed the singleton EventLogHarness, so every instance
        // shares one harness.
        return new SourceLogMonitor(eventLogHarness);
    }

    @Provides
    public final DataTableMonitor providesDataTableMonitor(
        EventLogHarness eventLogHarness
    ) {
        // Same harness as SourceLogMonitor; a new DataTableMonitor is built per injection.
        return new DataTableMonitor(eventLogHarness);
    }

    @Provides
    @Singleton
    @Named("PedometerProducer")
    public final PedometerProducer providesPedometerProducer(
        SensorManager sensorManager,
        DispatcherProvider dispatchers,
        PlaybackDataEmitter playbackDataEmitter,
        StudioSystemCoordinator studioSystemCoordinator,
        StudioEventQueueCoordinator studioEventQueueCoordinator
    ) {
        // 19 is the step counter sensor type
        return new PedometerProducer(
            sensorManager,
            19,
            "PedometerProducer",
            playbackDataEmitter,
            dispatchers.io(),
            studioSystemCoordinator,
            studioEventQueueCoordinator
        );
    }

    @Provides
    @Singleton
    @Named("ControlProducer")
    public final ControlProducer providesControlProducer(
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        // The only producer here given neither a dispatcher nor the event-queue coordinator, just
        // its name and the system coordinator.
        return new ControlProducer(
            "ControlProducer",
            studioSystemCoordinator
        );
    }

    @Provides
    @Singleton
    @Named("IntervalProducer")
    public final IntervalProducer providesIntervalProducer(
        StudioSystemCoordinator studioSystemCoordinator,
        DispatcherProvider dispatchers,
        StudioEventQueueCoordinator studioEventQueueCoordinator
    ) {
        // The interval is one second, given as 1L with TimeUnit.SECONDS; changing either argument
        // changes the interval the producer receives.
        return new IntervalProducer(
            studioSystemCoordinator,
            1L,
            TimeUnit.SECONDS,
            dispatchers.io(),
            studioEventQueueCoordinator,
            "IntervalProducer"
        );
    }

    @Provides
    @Singleton
    @Named("AtlasProducer")
    public final AtlasProducer providesAtlasProducer(
        DispatcherProvider dispatchers,
        StudioSystemCoordinator studioSystemCoordinator,
        DeviceDataEmitter dataEmitter,
        StudioEventQueueCoordinator studioEventQueueCoordinator
    ) {
        // 350 goes first here; the heart-rate producers take their own number as the second
        // argument instead. It is handed the singleton DeviceDataEmitter.
        return new AtlasProducer(
            350,
            "AtlasProducer",
            dispatchers.io(),
            dataEmitter,
            studioSystemCoordinator,
            studioEventQueueCoordinator
        );
    }

    @Provides
    @Singleton
    @Named("AccelerometerProducer")
    public final AccelerometerProducer providesAccelerometerProducer(
        SensorManager sensorManager,
        StudioSystemCoordinator systemCoordinator,
        StudioEventQueueCoordinator studioEventQueueCoordinator
    ) {
        // 1 is the accelerometer sensor type
        return new AccelerometerProducer(
            sensorManager,
            systemCoordinator,
            1,
            "AccelerometerProducer",
            studioEventQueueCoordinator
        );
    }

    @Provides
    @Singleton
    @Named("BleHeartRateProducer")
    public final HeartRateProducer providesBleHeartRateProducer(
        StudioSystemCoordinator studioSystemCoordinator,
        DispatcherProvider dispatchers,
        HeartRateDataEmitter heartRateDataEmitter,
        StudioEventQueueCoordinator studioEventQueueCoordinator
    ) {
        // Both HeartRateProducer bindings share one return type, so the qualifier picks between
        // them. Both are handed the same singleton HeartRateDataEmitter and differ only in the
        // number passed second and in the name.
        return new HeartRateProducer(
            studioSystemCoordinator,
            1,
            "BleHeartRateProducer",
            dispatchers.io(),
            heartRateDataEmitter,
            studioEventQueueCoordinator
        );
    }

    @Provides
    @Singleton
    @Named("UAHeartRateProducer")
    public final HeartRateProducer providesUaHeartRateProducer(
        StudioSystemCoordinator studioSystemCoordinator,
        DispatcherProvider dispatchers,
        HeartRateDataEmitter heartRateDataEmitter,
        StudioEventQueueCoordinator studioEventQueueCoordinator
    ) {
        // Same constructor as the BLE producer with 349 in place of 1; a distinct singleton.
        return new HeartRateProducer(
            studioSystemCoordinator,
            349,
            "UAHeartRateProducer",
            dispatchers.io(),
            heartRateDataEmitter,
            studioEventQueueCoordinator
        );
    }

    @Provides
    public final CurrentHeartRateMonitor providesCurrentHeartRateMonitor(
        HeartRateDataEmitter emitter,
        StudioSystemCoordinator systemCoordinator
    ) {
        // Unscoped; each monitor is handed the singleton HeartRateDataEmitter that both heart-rate
        // producers also receive.
        return new CurrentHeartRateMonitor(emitter, systemCoordinator);
    }

    @Provides
    public final TimeSeriesMonitor providesTimeSeriesMonitor(
        StudioSystemCoordinator studioSystemCoordinator,
        TimeSeriesWriter timeSeriesWriter,
        DispatcherProvider dispatchers
    ) {
        // Unscoped, and given the whole DispatcherProvider rather than only the IO dispatcher.
        return new TimeSeriesMonitor(
            studioSystemCoordinator,
            timeSeriesWriter,
            dispatchers
        );
    }

    @Provides
    @Named("StaleEventQueueFilter")
    public final StaleEventFilter providesEventQueueStaleFilter(
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        // Unscoped: every injection of StaleEventQueueFilter builds a new filter. Both stale
        // filters get the same 30000L value and differ only by name, so changing one leaves the
        // other untouched.
        return new StaleEventFilter(
            "StaleEventQueueFilter",
            30000L,
            studioSystemCoordinator
        );
    }

    @Provides
    @Named("StaleGpsFilter")
    public final StaleEventFilter providesGpsStaleFilter(
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        // Same construction as the event-queue stale filter, under its own qualifier.
        return new StaleEventFilter(
            "StaleGpsFilter",
            30000L,
            studioSystemCoordinator
        );
    }

    @Provides
    @Singleton
    public final CadenceDataEmitter providesCadenceDataEmitter() {
        // Built with no dispatcher; the singleton is shared with every
        // CadenceVoiceFeedbackMonitor.
        return new CadenceDataEmitter();
    }

    @Provides
    public final CadenceVoiceFeedbackMonitor providesCadenceVoiceFeedbackMonitor(
        CadenceDataEmitter emitter
    ) {
        // Unscoped monitor over the single CadenceDataEmitter.
        return new CadenceVoiceFeedbackMonitor(emitter);
    }

    @Provides
    @Singleton
    public final HeartRateDataEmitter providesHeartRateDataEmitter(
        DispatcherProvider dispatchers
    ) {
        // Given only the IO dispatcher.
        return new HeartRateDataEmitter(dispatchers.io());
    }

    @Provides
    @Singleton
    public final SpeedDataEmitter providesSpeedDataEmitter() {
        // Built with no arguments; as a singleton it is the one instance PaceMonitor reads.
        return new SpeedDataEmitter();
    }

    @Provides
    @Singleton
    public final StrideLengthDataEmitter providesStrideLengthDataEmitter() {
        // Built with no arguments; one instance per component.
        return new StrideLengthDataEmitter();
    }

    @Provides
    @Singleton
    public final RecordQualityDataEmitter providesRecordQualityDataEmitter() {
        // One instance per component, handed to the StaleEventQueueMonitor.
        return new RecordQualityDataEmitter();
    }

    @Singleton
    @Provides
    @Named("StaleEventAggregator")
    public final Aggregator providesStaleEventAggregator() {
        // The StudioField and StudioDataType ids are passed as returned, without the
        // requireNonNull wrapping used for the generated Field and DataType ids. Uses long.class.
        return new Aggregator(
            StudioField.STALE_TIME_DELTA.getId(),
            StudioDataType.STALE_DATA.getId(),
            long.class,
            "StaleEventAggregator"
        );
    }

    @Singleton
    @Provides
    @Named("GaitCoachingMedianProcessor")
    public final MedianProcessor providesGaitCoachingMedianProcessor(
        FormCoachingStateStorage formCoachingStateStorage
    ) {
        // Declared return type is MedianProcessor, so consumers must inject MedianProcessor with
        // this qualifier; no binding here is keyed by GaitCoachingMedianProcessor itself.
        return new GaitCoachingMedianProcessor(formCoachingStateStorage, "GaitCoachingMedianProcessor");
    }

    @Singleton
    @Provides
    @Named("AtlasMedianProcessor")
    public final MedianProcessor providesAtlasMedianProcessor() {
        // Also bound as MedianProcessor; the qualifier alone separates it from the gait-coaching
        // median processor.
        return new AtlasMedianProcessor("AtlasMedianProcessor");
    }

    @Singleton
    @Provides
    @Named("TotalWorkoutTimeProcessor")
    public final TotalWorkoutTimeProcessor providesTotalWorkoutTimeProcessor() {
        // Built from its name only.
        return new TotalWorkoutTimeProcessor("TotalWorkoutTimeProcessor");
    }

    @Singleton
    @Provides
    @Named("GaitCoachingCadenceStateProcessor")
    public final CadenceStateProcessor providesCadenceStateProcessor(
        FormCoachingStateStorage formCoachingStateStorage
    ) {
        // The median, state and target-range processors are all handed the
        // FormCoachingStateStorage binding.
        return new CadenceStateProcessor(formCoachingStateStorage, "GaitCoachingCadenceStateProcessor");
    }

    @Singleton
    @Provides
    @Named("GaitCoachingCadenceTargetRangeProcessor")
    public final CadenceTargetRangeProcessor providesCadenceTargetRangeProcessor(
        StudioFormCoachingCoordinator formCoachingCoordinator,
        FormCoachingStateStorage formCoachingStateStorage
    ) {
        // Constructor order is storage, coordinator, name, the reverse of this method's parameter
        // order.
        return new CadenceTargetRangeProcessor(
            formCoachingStateStorage,
            formCoachingCoordinator,
            "GaitCoachingCadenceTargetRangeProcessor"
        );
    }

    @Singleton
    @Provides
    @Named("GaitCoachingCadenceMessageProcessor")
    public final CadenceMessageProcessor providesCadenceMessageProcessor(
        StudioFormCoachingCoordinator formCoachingCoordinator
    ) {
        // Given only the form-coaching coordinator and its name.
        return new CadenceMessageProcessor(
            formCoachingCoordinator,
            "GaitCoachingCadenceMessageProcessor"
        );
    }

    @Singleton
    @Provides
    @Named("GaitCoachingCadenceAcceptableRangeProcessor")
    public final AcceptableRangeProcessor providesCadenceAcceptableRangeProcessor() {
        // Bound as AcceptableRangeProcessor, so consumers inject that type with this qualifier.
        return new CadenceAcceptableRangeProcessor("GaitCoachingCadenceAcceptableRangeProcessor");
    }

    @Singleton
    @Provides
    @Named("GaitCoachingCadencePercentInRangeProcessor")
    public final CadencePercentInRangeProcessor providesCadencePercentInRangeProcessor() {
        String name = "GaitCoachingCadencePercentInRangeProcessor";
        // Built from its name only.
        return new CadencePercentInRangeProcessor(name);
    }

    @Singleton
    @Provides
    @Named("GaitCoachingCadenceTimeDeltaProcessor")
    public final TimeDeltaProcessor providesCadenceTimeDeltaProcessor() {
        // Bound as TimeDeltaProcessor, not as CadenceTimeDeltaProcessor.
        return new CadenceTimeDeltaProcessor("GaitCoachingCadenceTimeDeltaProcessor");
    }

    @Singleton
    @Provides
    public final EventLogHarness providesEventLogHarness(
        StudioSystemCoordinator studioSystemCoordinator,
        LogHarnessCoordinator logHarnessCoordinator
    ) {
        // One harness per component, built from the system and log-harness coordinators and shared
        // by both log monitors.
        return new EventLogHarness(
            studioSystemCoordinator,
            logHarnessCoordinator
        );
    }

    @Provides
    @Singleton
    public final CoreStudioDataEmitter providesCoreStudioDataEmitter(
        DispatcherProvider dispatchers
    ) {
        // Given the whole DispatcherProvider; the singleton is the emitter EnergyMonitor reads.
        return new CoreStudioDataEmitter(dispatchers);
    }

    @Provides
    @Singleton
    public final DeviceDataEmitter providesDeviceDataEmitter(
        DispatcherProvider dispatcherProvider
    ) {
        // Given only the IO dispatcher; the singleton is handed to AtlasProducer.
        return new DeviceDataEmitter(dispatcherProvider.io());
    }

    @Provides
    @Singleton
    public final PlaybackDataEmitter providesPlaybackDataEmitter(
        DispatcherProvider dispatchers
    ) {
        // Given the whole DispatcherProvider; the singleton is handed to PedometerProducer.
        return new PlaybackDataEmitter(dispatchers);
    }

    @Provides
    @Singleton
    @Named("IntensityProcessor")
    public final IntensityProcessor providesIntensityProcessor(
        StudioDeviceCoordinator studioDeviceCoordinator
    ) {
        String name = "IntensityProcessor";
        // The only provider here that takes the StudioDeviceCoordinator.
        return new IntensityProcessor(studioDeviceCoordinator, name);
    }

    @Provides
    @Singleton
    @Named("ShoeNotConnectedFilter")
    public final ShoeNotConnectedFilter providesShoeNotConnectedFilter(
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        String name = "ShoeNotConnectedFilter";
        // Coordinator first, then name.
        return new ShoeNotConnectedFilter(studioSystemCoordinator, name);
    }

    @Provides
    @Singleton
    @Named("StaleEventQueueProducer")
    public final StaleEventQueueProducer providesStaleEventQueueProducer(
        DispatcherProvider dispatchers,
        StudioEventQueueCoordinator studioEventQueueCoordinator
    ) {
        // Name first, and given the whole DispatcherProvider, whereas the other producers given a
        // dispatcher receive only the IO one.
        return new StaleEventQueueProducer(
            "StaleEventQueueProducer",
            dispatchers,
            studioEventQueueCoordinator
        );
    }

    @Provides
    @Singleton
    @Named("StaleEventQueueMonitor")
    public final StaleEventQueueMonitor providesStaleEventQueueMonitor(
        RecordQualityDataEmitter recordQualityDataEmitter
    ) {
        // Qualified singleton whose constructor takes no name, only the RecordQualityDataEmitter.
        return new StaleEventQueueMonitor(
            recordQualityDataEmitter
        );
    }

    @Provides
    @Singleton
    public final StudioEventQueueCoordinator providesStudioEventQueueCoordinator(
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        // The single event-queue coordinator for the component, built on the system coordinator;
        // every producer here except ControlProducer is handed this same instance.
        return new StudioEventQueueCoordinator(studioSystemCoordinator);
    }

    @Provides
    @Singleton
    @Named("StaleGpsAggregator")
    public final Aggregator providesStaleGPSAggregator() {
        // Identical arguments to StaleEventAggregator apart from the name; a distinct singleton.
        return new Aggregator(
            StudioField.STALE_TIME_DELTA.getId(),
            StudioDataType.STALE_DATA.getId(),
            long.class,
            "StaleGpsAggregator"
        );
    }

    @Provides
    @Singleton
    @Named("HeartRateValidationFilter")
    public final HeartRateValidationFilter providesHeartRateValidityFilter() {
        // Built from its name only, with no coordinator.
        return new HeartRateValidationFilter(
            "HeartRateValidationFilter"
        );
    }

    @Provides
    @Singleton
    @Named("ShoeActivityTypeSelectedFilter")
    public final ShoeActivityTypeSelectedFilter providesShoeActivityTypeSelectedFilter(
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        String name = "ShoeActivityTypeSelectedFilter";
        // Coordinator first, then name.
        return new ShoeActivityTypeSelectedFilter(
            studioSystemCoordinator,
            name
        );
    }

    @Provides
    @Singleton
    @Named("StepsActivityTypeSelectedFilter")
    public final ShoeActivityTypeSelectedFilter providesStepsActivityTypeSelectedFilter(
        StudioSystemCoordinator studioSystemCoordinator
    ) {
        String name = "StepsActivityTypeSelectedFilter";
        // A second ShoeActivityTypeSelectedFilter built the same way under another name; the two
        // singletons are distinct objects, and a consumer gets the one whose qualifier it names.
        return new ShoeActivityTypeSelectedFilter(studioSystemCoordinator, name);
    }
}
