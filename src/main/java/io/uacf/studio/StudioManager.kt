/*
 * Wires and drives a workout recording pipeline. GPS, heart-rate, pedometer, accelerometer, shoe,
 * control, interval and stale-queue producers are observed through a Studio, and each stream runs
 * through filters, processors and aggregators into monitors that feed data emitters, StudioStorage
 * and the data table. Named linkers are built lazily and fetched by key through getLinker, and the
 * inner Priority subclasses name several linkers, with their producer ids, as the inputs of one
 * linker. init must run after injection to wire the chains. The lifecycle methods then move the
 * Studio through prepare, start, pause, resume, stop and restore while keeping the coordinators,
 * analytics and ControlProducer in step. Auto-pause monitors call back into those pause and resume
 * methods.
 */
package io.uacf.studio

import com.velvadex.core.coroutines.DispatcherProvider

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.autopause.StatefulAutoPauseMonitor
import io.uacf.studio.coordinator.AutoPauseVariant
import io.uacf.studio.coordinator.StudioDeviceCoordinator
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.CadenceDataEmitter
import io.uacf.studio.data.CoreStudioDataEmitter
import io.uacf.studio.data.DeviceDataEmitter
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.data.RecordQualityDataEmitter
import io.uacf.studio.data.SpeedDataEmitter
import io.uacf.studio.data.StrideLengthDataEmitter
import io.uacf.studio.data.StudioFormCoachingStats
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.device.atlas.AtlasProducer
import io.uacf.studio.device.atlas.aggregator.ConnectionAttemptFailureAggregator
import io.uacf.studio.device.atlas.aggregator.DeviceAsleepDisconnectionAggregator
import io.uacf.studio.device.atlas.aggregator.OutOfRangeDisconnectionAggregator
import io.uacf.studio.device.atlas.aggregator.UnknownDisconnectionAggregator
import io.uacf.studio.device.heart.CurrentHeartRateMonitor
import io.uacf.studio.device.heart.HeartRateProducer
import io.uacf.studio.device.heart.IntensityProcessor
import io.uacf.studio.energy.EnergyMonitor
import io.uacf.studio.energy.EnergyProcessor
import io.uacf.studio.events.ConfigEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.exceptions.LinkerNotFoundException
import io.uacf.studio.gaitcoaching.CadenceMessageProcessor
import io.uacf.studio.gaitcoaching.CadencePercentInRangeProcessor
import io.uacf.studio.gaitcoaching.CadenceStateProcessor
import io.uacf.studio.gaitcoaching.CadenceTargetRangeProcessor
import io.uacf.studio.gaitcoaching.CadenceVoiceFeedbackMonitor
import io.uacf.studio.gaitcoaching.GaitCoachingOverlayMonitor
import io.uacf.studio.kalman.KalmanMaximumSpeedProcessor
import io.uacf.studio.kalman.KalmanProcessor
import io.uacf.studio.location.DataPointSkippingFilter
import io.uacf.studio.location.DistanceMovingAverageForAutoPauseSpeedProcessor
import io.uacf.studio.location.DistanceMovingAverageForSpeedProcessor
import io.uacf.studio.location.FilteredLocationMonitor
import io.uacf.studio.location.HorizontalAccuracyStorageMonitor
import io.uacf.studio.location.LocationNanValueFilter
import io.uacf.studio.location.LocationProducer
import io.uacf.studio.location.MinimumHorizontalAccuracyFilter
import io.uacf.studio.location.NegativeTimeFilter
import io.uacf.studio.location.PaceMonitor
import io.uacf.studio.location.RawLocationMonitor
import io.uacf.studio.location.SpeedProcessor
import io.uacf.studio.logging.EventLogHarness
import io.uacf.studio.sensor.AccelerometerProducer
import io.uacf.studio.sensor.PedometerProducer
import io.uacf.studio.storage.GpsStatsStorage
import io.uacf.studio.storage.StudioStorage
import io.uacf.studio.storage.TimeSeriesMonitor
import io.uacf.studio.system.ActivityTypeLocationAwareFilter
import io.uacf.studio.system.ActivityTypeNotLocationAwareFilter
import io.uacf.studio.system.AutoPauseMonitor
import io.uacf.studio.system.ControlProducer
import io.uacf.studio.system.DataTableMonitor
import io.uacf.studio.system.HeartRateValidationFilter
import io.uacf.studio.system.IntervalProducer
import io.uacf.studio.system.LifecycleIsNotPausedFilter
import io.uacf.studio.system.LifecycleIsRecordingFilter
import io.uacf.studio.system.ShoeActivityTypeSelectedFilter
import io.uacf.studio.system.ShoeNotConnectedFilter
import io.uacf.studio.system.SourceLogMonitor
import io.uacf.studio.util.AcceptableRangeProcessor
import io.uacf.studio.util.MedianProcessor
import io.uacf.studio.util.StaleEventFilter
import io.uacf.studio.util.StaleEventQueueMonitor
import io.uacf.studio.util.StaleEventQueueProducer
import io.uacf.studio.util.StorageMonitor
import io.uacf.studio.util.StudioAnalytics
import io.uacf.studio.util.StudioLogger
import io.uacf.studio.util.TimeDeltaProcessor
import io.uacf.studio.util.TotalWorkoutTimeProcessor

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every collaborator is field-injected as a lateinit property, so nothing here may be touched
 * before the injector has filled the instance. Reading any of them earlier throws
 * UninitializedPropertyAccessException, and that includes the lazy linkers, which read these
 * fields when first built.
 */
@Singleton
class StudioManager @Inject constructor() {

    /*
     * Calculation Classes
     */
    @Inject @Named("DistanceAggregator") lateinit var distanceAggregator: Aggregator
    /**
     * Held as a javax.inject Provider, so each chain that calls get() asks the injector for an
     * instance; whether it gets a fresh filter or a shared one depends on how the binding is
     * scoped.
     */
    @Inject @Named("ActivityTypeNotLocationAwareFilter") lateinit var activityTypeNotLocationAwareFilterProvider: Provider<ActivityTypeNotLocationAwareFilter>
    /**
     * This one processor instance is extended from two places, the distance chain and the
     * interval-driven calorie chain, so it receives events from both sources.
     */
    @Inject @Named("EnergyFromSpeedProcessor") lateinit var energyProcessor: EnergyProcessor
    @Inject @Named("CalorieMonitor") lateinit var energyMonitor: EnergyMonitor

    /**
     * The three Kalman-related stages are chained in configureFilteredLocationLinker in this
     * order: Kalman processor, then the Kalman warm-up skipping filter, then the maximum-speed
     * processor.
     */
    @Inject @Named("LocationKalmanFilter") lateinit var kalmanProcessor: KalmanProcessor
    @Inject @Named("LocationKalmanMaximumSpeedFilter") lateinit var kalmanMaximumSpeedProcessor: KalmanMaximumSpeedProcessor
    /**
     * This is the same type as locationWarmUpFilter but a separate named binding. This one sits
     * after the Kalman processor, while the other sits right after the recording filter on the raw
     * fixes.
     */
    @Inject @Named("LocationKalmanWarmUpFilter") lateinit var kalmanWarmUpFilter: DataPointSkippingFilter

    /**
     * Applied after the NaN and negative-time filters and before the Kalman processor in the
     * filtered-location chain.
     */
    @Inject @Named("LocationMinimumHorizontalAccuracyFilterV2") lateinit var minimumHorizontalAccuracyFilterV2: MinimumHorizontalAccuracyFilter
    @Inject @Named("LocationNanValueFilter") lateinit var locationNanValueFilter: LocationNanValueFilter
    @Inject @Named("LocationNegativeTimeFilter") lateinit var negativeTimeFilter: NegativeTimeFilter
    @Inject @Named("LocationWarmUpFilter") lateinit var locationWarmUpFilter: DataPointSkippingFilter
    @Inject lateinit var rawLocationMonitor: RawLocationMonitor
    @Inject lateinit var filteredLocationMonitor: FilteredLocationMonitor
    /**
     * This single aggregator is extended twice: from the raw producer linker in
     * configureGpsQualityChains and from the filtered, not-paused linker in
     * configureLocationChains.
     */
    @Inject @Named("HorizontalAccuracyAggregatorForGpsStatusAccuracy") lateinit var horizontalAccuracyAggregator: Aggregator

    /**
     * Shared by the raw speed linker used for time-series speed and by the legacy GPS auto-pause
     * branches.
     */
    @Inject @Named("SpeedFromLocationProcessor") lateinit var speedProcessor: SpeedProcessor

    @Inject lateinit var paceMonitor: PaceMonitor

    /*
    * Distance Chains
    */
    @Inject @Named("DistanceMovingAverageSpeedProcessor") lateinit var distanceMovingAverageForSpeedProcessor: DistanceMovingAverageForSpeedProcessor

    /*
    * Auto Pause Chains
    */
    @Inject @Named("ActivityTypeLocationAwareFilter") lateinit var activityTypeLocationAwareFilterProvider: Provider<ActivityTypeLocationAwareFilter>
    @Inject @Named("ShoeNotConnectedFilter") lateinit var shoeNotConnectedFilterProvider: Provider<ShoeNotConnectedFilter>
    /**
     * Feeds only the stateful speed auto-pause monitor. The plain moving-average processor above
     * feeds the UI speed and control chains instead.
     */
    @Inject @Named("DistanceMovingAverageAutoPauseSpeedProcessor") lateinit var distanceMovingAverageForAutoPauseSpeedProcessor: DistanceMovingAverageForAutoPauseSpeedProcessor

    /*
    * Filter Classes
    */
    @Inject @Named("StaleEventQueueFilter") lateinit var staleEventQueueFilter: StaleEventFilter
    /**
     * This has the same type as staleEventQueueFilter but a distinct named binding. It filters raw
     * GPS events for the stale-GPS quality statistics.
     */
    @Inject @Named("StaleGpsFilter") lateinit var gpsStaleFilter: StaleEventFilter


    @Inject lateinit var horizontalAccuracyStorageMonitor: HorizontalAccuracyStorageMonitor
    /**
     * The location chain calls included() once for every event reaching the filtered-location
     * linker, and stopStudio clears it.
     */
    @Inject lateinit var gpsStatsStorage: GpsStatsStorage
    /*
     * Storage Classes
     */
    @Inject lateinit var studioStorage: StudioStorage

    /**
     * The Studio owns the observed producers, linkers and lifecycle state. Every linker here comes
     * from its observe or priority calls, and every lifecycle method checks or changes its state.
     */
    @Inject lateinit var studio: Studio

    /**
     * Extended after the Atlas median processor, so its input is the shoe's median output rather
     * than GPS speed.
     */
    @Inject @Named("SpeedForUserInterfaceAggregator") lateinit var speedForUserInterfaceAggregator: Aggregator
    /**
     * Attached at almost every stage of every chain, including each step of the location filter
     * chain, so its records show the data before and after each filter.
     */
    @Inject lateinit var dataTableMonitor: DataTableMonitor
    @Inject lateinit var eventLogHarness: EventLogHarness
    @Inject lateinit var sourceLogMonitor: SourceLogMonitor
    @Inject lateinit var cadenceVoiceFeedbackMonitor: CadenceVoiceFeedbackMonitor
    @Inject lateinit var recordQualityDataEmitter: RecordQualityDataEmitter
    @Inject lateinit var heartRateDataEmitter: HeartRateDataEmitter
    @Inject lateinit var speedDataEmitter: SpeedDataEmitter
    @Inject lateinit var cadenceDataEmitter: CadenceDataEmitter
    @Inject lateinit var deviceDataEmitter: DeviceDataEmitter
    @Inject lateinit var strideLengthDataEmitter: StrideLengthDataEmitter
    @Inject lateinit var locationDataEmitter: LocationDataEmitter
    @Inject lateinit var staleEventQueueCoordinator: StudioEventQueueCoordinator
    /**
     * Supplies the auto-pause variant, the recording and pause flags used by restoreStudio, the
     * walk flag for the speed threshold, and the pause and resume notifications.
     */
    @Inject lateinit var studioSystemCoordinator: StudioSystemCoordinator
    /**
     * Its isAtlasConnected flag keeps both GPS speed auto-pause monitors silent while the shoe is
     * connected.
     */
    @Inject lateinit var studioDeviceCoordinator: StudioDeviceCoordinator
    @Inject lateinit var studioAnalytics: StudioAnalytics
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var currentHeartRateMonitor: CurrentHeartRateMonitor
    /**
     * The two heart-rate producers are combined by HeartRatePriority, with the UA producer listed
     * before the BLE one.
     */
    @Inject @Named("UAHeartRateProducer") lateinit var uaHeartRateProducer: HeartRateProducer
    @Inject @Named("BleHeartRateProducer") lateinit var bleHeartRateProducer: HeartRateProducer
    @Inject @Named("HeartRateValidationFilter") lateinit var heartRateValidationFilter: HeartRateValidationFilter
    @Inject @Named("HeartRateAggregator") lateinit var heartRateAggregator: Aggregator
    @Inject @Named("IntensityProcessor") lateinit var intensityProcessor: IntensityProcessor
    /**
     * One TimeSeriesMonitor instance is attached to location, distance, speed, heart-rate, step
     * and Atlas chains alike.
     */
    @Inject lateinit var timeSeriesMonitor: TimeSeriesMonitor
    @Inject @Named("SpeedAggregator") lateinit var speedAggregator: Aggregator
    @Inject @Named("PedometerAggregator") lateinit var pedometerAggregator: Aggregator
    /**
     * The lifecycle filters are taken from Providers, and every chain calls get() for its own
     * filter.
     */
    @Inject @Named("LifecycleIsRecordingFilter") lateinit var lifecycleIsRecordingFilterProvider: Provider<LifecycleIsRecordingFilter>
    @Inject @Named("LifecycleIsNotPausedFilter") lateinit var lifecycleIsNotPausedFilterProvider: Provider<LifecycleIsNotPausedFilter>
    @Inject lateinit var coreStudioDataEmitter: CoreStudioDataEmitter
    @Inject @Named("GpsLocationProducer") lateinit var locationProducer: LocationProducer
    @Inject @Named("AccelerometerProducer") lateinit var accelerometerProducer: AccelerometerProducer
    @Inject @Named("PedometerProducer") lateinit var pedometerProducer: PedometerProducer
    @Inject @Named("FootStrikeAngleAggregator") lateinit var footStrikeAngleAggregator: Aggregator
    @Inject @Named("GroundContactTimeAggregator") lateinit var groundContactTimeAggregator: Aggregator
    @Inject @Named("AtlasMedianProcessor") lateinit var atlasMedianProcessor: MedianProcessor
    /**
     * Told about every start, stop, restore, pause and resume. It is also a source: the control
     * linker observes it.
     */
    @Inject @Named("ControlProducer") lateinit var controlProducer: ControlProducer
    @Inject @Named("StrideCadenceAggregator") lateinit var strideCadenceAggregator: Aggregator
    @Inject @Named("StrideLengthAggregator") lateinit var strideLengthAggregator: Aggregator
    @Inject @Named("AtlasProducer") lateinit var atlasProducer: AtlasProducer
    @Inject @Named("ShoeActivityTypeSelectedFilter") lateinit var shoeActivityTypeSelectedFilter: ShoeActivityTypeSelectedFilter
    /**
     * This has the same type as shoeActivityTypeSelectedFilter but is bound under another name. It
     * gates the step chain, while the shoe-named one gates atlas_linker.
     */
    @Inject @Named("StepsActivityTypeSelectedFilter") lateinit var stepsActivityTypeSelectedFilter: ShoeActivityTypeSelectedFilter
    /**
     * One instance is extended from both the control linker and the interval linker, so both
     * streams reach it.
     */
    @Inject @Named("TotalWorkoutTimeProcessor") lateinit var totalWorkoutTimeProcessor: TotalWorkoutTimeProcessor
    @Inject @Named("StaleEventAggregator") lateinit var staleEventAggregator: Aggregator
    @Inject @Named("StaleEventQueueProducer") lateinit var staleEventQueueProducer: StaleEventQueueProducer
    @Inject @Named("StaleEventQueueMonitor") lateinit var staleEventQueueMonitor: StaleEventQueueMonitor
    @Inject @Named("StaleGpsAggregator") lateinit var staleGpsAggregator: Aggregator
    @Inject @Named("IntervalProducer") lateinit var intervalProducer: IntervalProducer
    @Inject @Named("GaitCoachingCadenceAcceptableRangeProcessor") lateinit var cadenceAcceptableRangeProcessor: AcceptableRangeProcessor
    @Inject @Named("GaitCoachingCadencePercentInRangeProcessor") lateinit var cadencePercentInRangeProcessor: CadencePercentInRangeProcessor
    @Inject @Named("GaitCoachingCadenceStateProcessor") lateinit var cadenceStateProcessor: CadenceStateProcessor
    @Inject @Named("GaitCoachingCadenceTargetRangeProcessor") lateinit var cadenceTargetRangeProcessor: CadenceTargetRangeProcessor
    @Inject @Named("GaitCoachingCadenceTimeDeltaProcessor") lateinit var cadenceTimeDeltaProcessor: TimeDeltaProcessor
    @Inject @Named("GaitCoachingMedianProcessor") lateinit var gaitCoachingMedianProcessor: MedianProcessor
    @Inject @Named("GaitCoachingCadenceMessageProcessor") lateinit var cadenceMessageProcessor: CadenceMessageProcessor
    @Inject @Named("SpeedForTimeSeriesAggregator") lateinit var speedForTimeSeriesAggregator: Aggregator

    /**
     * Built lazily so that the injected dispatcherProvider is read only on first use, which is the
     * first stopStudio call. It pairs a new Job with the IO dispatcher.
     */
    private val studioScope: CoroutineScope by lazy {
        buildStudioScope()
    }

    /**
     * Linkers
     */
    private val filteredLocationLinker: Studio.Linker by lazy {
        buildFilteredLocationLinker()
    }

    /**
     * This key has no chain of its own: it resolves to the filtered-location linker through
     * getLinker, and DistancePriority names it as its GPS input.
     */
    private val distanceFromLocationLinker: Studio.Linker by lazy {
        buildDistanceFromLocationLinker()
    }

    /**
     * A priority linker over Atlas and filtered-location data. Creating DistancePriority resolves
     * both of those keys.
     */
    private val distanceLinker: Studio.Linker by lazy {
        buildDistanceLinker()
    }

    /**
     * Filtered location extended with the moving-average speed processor. SpeedPriorityForUi uses
     * it as its GPS input.
     */
    private val speedFromDistanceLinker: Studio.Linker by lazy {
        buildSpeedFromDistanceLinker()
    }

    /**
     * Filtered location extended with the point-to-point speed processor.
     * SpeedPriorityForTimeSeries uses it instead of the moving average.
     */
    private val speedFromDistanceRawLinker: Studio.Linker by lazy {
        buildSpeedFromDistanceRawLinker()
    }

    private val speedForUiLinker: Studio.Linker by lazy {
        buildSpeedForUiLinker()
    }

    private val speedForTimeSeriesLinker: Studio.Linker by lazy {
        buildSpeedForTimeSeriesLinker()
    }

    /**
     * atlas_linker is the AtlasPriority output behind the shoe activity-type filter. The Atlas
     * chains build on it, while atlas_vx_linker is the observed AtlasProducer that feeds it.
     */
    private val atlasLinker: Studio.Linker by lazy {
        buildAtlasLinker()
    }

    private val atlasVXLinker: Studio.Linker by lazy {
        buildAtlasVXLinker()
    }

    private val heartRateLinker: Studio.Linker by lazy {
        buildHeartRateLinker()
    }

    /**
     * The UA and BLE linkers are observed producers with the source-log monitor attached.
     * HeartRatePriority combines them into heart_rate_linker.
     */
    private val uaHeartRateLinker: Studio.Linker by lazy {
        buildUaHeartRateLinker()
    }

    private val bleHeartRateLinker: Studio.Linker by lazy {
        buildBleHeartRateLinker()
    }

    /**
     * The intensity linker builds on heart_rate_linker without any lifecycle filter, so it sees
     * heart-rate events whether or not the recording is paused.
     */
    private val intensityLinker: Studio.Linker by lazy {
        buildIntensityLinker()
    }

    private val stepLinker: Studio.Linker by lazy {
        buildStepLinker()
    }

    private val accelerometerLinker: Studio.Linker by lazy {
        buildAccelerometerLinker()
    }

    private val controlProducerLinker: Studio.Linker by lazy {
        buildControlProducerLinker()
    }

    private val intervalProducerLinker: Studio.Linker by lazy {
        buildIntervalProducerLinker()
    }

    private val staleEventQueueLinker: Studio.Linker by lazy {
        buildStaleEventQueueLinker()
    }

    private fun buildStudioScope() : CoroutineScope {
        // A coroutine scope whose jobs run on the IO dispatcher from DispatcherProvider.
        // stopStudio launches its reset work here.
        return CoroutineScope(Job() + dispatcherProvider.io())
    }

    private fun buildIntervalProducerLinker() : Studio.Linker {
        return studio.observe(intervalProducer)
    }

    private fun buildControlProducerLinker() : Studio.Linker {
        return studio.observe(controlProducer)
    }

    /**
     * The source-log monitor is attached right at the producer, before any filter, so every event
     * the accelerometer produces is logged.
     */
    private fun buildAccelerometerLinker() : Studio.Linker {
        return studio.observe(accelerometerProducer)
            .attach(sourceLogMonitor)
    }

    /**
     * The step producer has no monitor at this level. configureStepsChains attaches the source-log
     * and data-table monitors to this linker.
     */
    private fun buildStepLinker() : Studio.Linker {
        return studio.observe(pedometerProducer)
    }

    private fun buildUaHeartRateLinker() : Studio.Linker {
        return studio.observe(uaHeartRateProducer)
            .attach(sourceLogMonitor)
    }

    private fun buildBleHeartRateLinker() : Studio.Linker {
        return studio.observe(bleHeartRateProducer)
            .attach(sourceLogMonitor)
    }

    private fun buildStaleEventQueueLinker() : Studio.Linker {
        return studio.observe(staleEventQueueProducer)
    }

    private fun buildFilteredLocationLinker(): Studio.Linker {
        // Delegates to the public configureFilteredLocationLinker, so the whole filter chain and
        // the GPS quality chains are built the first time this key is read.
        return configureFilteredLocationLinker()
    }

    private fun buildDistanceFromLocationLinker(): Studio.Linker {
        return getLinker("filtered_location_linker")
    }

    private fun buildDistanceLinker(): Studio.Linker {
        // Creating DistancePriority here forces atlas_linker and distance_from_location_linker to
        // build.
        return studio.priority(DistancePriority())
    }

    private fun buildSpeedFromDistanceLinker(): Studio.Linker {
        return getLinker("filtered_location_linker")
            .extend(distanceMovingAverageForSpeedProcessor)
    }

    private fun buildSpeedFromDistanceRawLinker(): Studio.Linker {
        return getLinker("filtered_location_linker")
            .extend(speedProcessor)
    }

    private fun buildSpeedForUiLinker(): Studio.Linker {
        return studio.priority(SpeedPriorityForUi())
    }

    private fun buildSpeedForTimeSeriesLinker(): Studio.Linker {
        return studio.priority(SpeedPriorityForTimeSeries())
    }

    private fun buildAtlasLinker(): Studio.Linker {
        // The shoe activity-type filter is applied to the AtlasPriority output, so every Atlas
        // chain built on atlas_linker only sees events that pass it.
        return studio
            .priority(AtlasPriority())
            .extend(shoeActivityTypeSelectedFilter)
    }

    private fun buildAtlasVXLinker(): Studio.Linker {
        // Two monitors sit at the observed Atlas producer, before the priority stage and the
        // activity filter: the source log and the data table.
        return studio.observe(atlasProducer)
            .attach(
                sourceLogMonitor,
                dataTableMonitor
            )
    }

    private fun buildHeartRateLinker(): Studio.Linker {
        return studio
            .priority(HeartRatePriority())
    }

    private fun buildIntensityLinker(): Studio.Linker {
        // Extends heart_rate_linker, so intensity is computed from the same UA-or-BLE stream as
        // the heart-rate chain.
        return getLinker("heart_rate_linker")
            .extend(intensityProcessor)
    }

    /**
     * A priority over the single atlas_vx_linker input, with a 1000 ms interval. Its studio id is
     * "AtlasPriority", and it is reached through atlas_linker.
     */
    inner class AtlasPriority : Priority() {

        init {
            // The subclass init block runs after the Priority constructor, so priorityListSetUp
            // runs once the base object exists; since it is an inner class, this StudioManager is
            // also reachable.
            priorityListSetUp()
        }

        /**
         * The getter always returns the constant, so a value assigned through the setter is passed
         * on to the superclass but is never read back through this property. The same holds in
         * every Priority subclass below.
         */
        override var studioId: String
            get() = "AtlasPriority"
            set(value) {
                super.studioId = value
            }

        override fun intervalInMillis(): Long {
            return 1000L
        }

        override fun linkers(): Array<Studio.Linker> {
            return arrayOf(
                getLinker("atlas_vx_linker")
            )
        }

        /**
         * The producer ids are in the same order as the linkers returned above.
         */
        override fun orderedProducerSourceStudioIds(): Array<String> {
            return arrayOf("AtlasProducer")
        }
    }

    /**
     * A buffered priority over Atlas and GPS distance. Its base class is given a 30000 ms replay
     * threshold and a buffer capacity of 35.
     */
    inner class DistancePriority: BufferedPriority() {

        init {
            priorityListSetUp()
        }

        override fun bufferReplayThresholdMillis(): Long = 30000L

        override fun getBufferCapacity(): Int = 35

        override var studioId: String
            get() = "DistancePriority"
            set(value) {
                super.studioId = value
            }

        /**
         * Atlas comes before filtered location, in the same order as
         * orderedProducerSourceStudioIds: "AtlasProducer" and then "GpsLocationProducer".
         */
        override fun linkers(): Array<Studio.Linker> {
            return arrayOf(
                getLinker("atlas_linker"),
                getLinker("distance_from_location_linker")
            )
        }

        override fun orderedProducerSourceStudioIds(): Array<String> {
            return arrayOf("AtlasProducer", "GpsLocationProducer")
        }
    }

    /**
     * Combines the UA and BLE heart-rate linkers with a 1000 ms interval. Its studio id is
     * "HeartRatePriority", and configureHeartRateChains and the intensity linker both build on it.
     */
    inner class HeartRatePriority: Priority() {

        init {
            priorityListSetUp()
        }

        override var studioId: String
            get() = "HeartRatePriority"
            set(value) {
                super.studioId = value
            }

        override fun intervalInMillis(): Long {
            return 1000L
        }

        override fun linkers(): Array<Studio.Linker> {
            return arrayOf(
                getLinker("ua_heart_rate_linker"),
                getLinker("ble_heart_rate_linker")
            )
        }

        override fun orderedProducerSourceStudioIds(): Array<String> {
            return arrayOf("UAHeartRateProducer", "BleHeartRateProducer")
        }
    }

    /**
     * Pairs Atlas speed with GPS point-to-point speed at a 10000 ms interval, for the time-series
     * speed chain.
     */
    inner class SpeedPriorityForTimeSeries : Priority() {

        init {
            priorityListSetUp()
        }

        override var studioId: String
            get() = "SpeedPriorityForTimeSeries"
            set(value) {
                super.studioId = value
            }

        override fun intervalInMillis(): Long {
            return 10000L
        }

        override fun linkers(): Array<Studio.Linker> {
            return arrayOf(
                getLinker("atlas_linker"),
                getLinker("speed_from_distance_raw_linker")
            )
        }

        override fun orderedProducerSourceStudioIds(): Array<String> {
            return arrayOf("AtlasProducer", "GpsLocationProducer")
        }
    }

    /**
     * The same two-source priority as the time-series one, but its GPS side is the moving-average
     * speed linker. Its studio id is "SpeedPriority", not the class name.
     */
    inner class SpeedPriorityForUi : Priority() {

        init {
            priorityListSetUp()
        }

        override var studioId: String
            get() = "SpeedPriority"
            set(value) {
                super.studioId = value
            }

        override fun intervalInMillis(): Long {
            return 10000L
        }

        override fun linkers(): Array<Studio.Linker> {
            return arrayOf(
                getLinker("atlas_linker"),
                getLinker("speed_from_distance_linker")
            )
        }

        override fun orderedProducerSourceStudioIds(): Array<String> {
            return arrayOf("AtlasProducer", "GpsLocationProducer")
        }
    }

    /**
     * The chain order matters through the lazy linkers. configureLocationChains builds the
     * filtered-location chain and its GPS quality chains first. The distance and speed chains then
     * build their priority linkers, which build atlas_linker, so the Atlas chains at the end
     * extend a linker that already exists.
     */
    private fun configStudio() {
        /* GPS */
        configureLocationChains()
        configureDistanceChains()
        configureSpeedChains()
        configureAutoPauseFromGps()

        /* Heart Rate */
        configureHeartRateChains()
        configureIntensityChains()

        configureStepsChains()
        configureControlChains()
        configureIntervalChains()

        configureStaleEventQueueChains()
        configureCalorieChain()

        /* Atlas */
        configureAtlas()
    }

    private fun configureAtlas() {
        // The not-paused filter is added once here. Every Atlas statistics chain and the
        // gait-coaching chains hang off this paused-gated linker, but auto-pause does not.
        val atlasLinker = getLinker("atlas_linker")
            .extend(lifecycleIsNotPausedFilterProvider.get())

        setupAtlasGroundContactTimeChain(atlasLinker)
        configureAtlasFootStrikeAngleChain(atlasLinker)
        configureAtlasStrideCadenceChain(atlasLinker)
        configureAtlasAutoPause()
        configureAtlasStrideLengthChain(atlasLinker)
        configureAtlasOutOfRangeAggregator(atlasLinker)
        configureAtlasSleepAggregator(atlasLinker)
        configureAtlasConnectionFailureAggregator(atlasLinker)
        configureAtlasUnknownDisconnectionAggregator(atlasLinker)
        configureAtlasConnectionStatusMonitor(atlasLinker)
        configureAtlasMedianProcessor(atlasLinker)

        // Gait coaching receives the same paused-gated Atlas stream, passed through six stages in
        // sequence.
        setupGaitCoachingChains(atlasLinker)
    }

    /**
     * Reads the variant once at wiring time. UPDATE_ENABLED attaches only the stateful cadence
     * monitor, PARALLEL_ALGORITHM attaches both, and any other value attaches the legacy monitor
     * with shouldExecute true. These monitors attach to the base atlas_linker, not to the one
     * extended with the not-paused filter, so that filter does not stand between Atlas data and
     * them.
     */
    private fun configureAtlasAutoPause() {
        when (studioSystemCoordinator.getAutoPauseVariant()) {
            AutoPauseVariant.AUTO_PAUSE_UPDATE_ENABLED -> linkUpdatedAtlasAutoPause()
            AutoPauseVariant.AUTO_PAUSE_PARALLEL_ALGORITHM -> linkBothAtlasAutoPause()
            else -> linkLegacyAtlasAutoPause()
        }
    }

    /**
     * The aggregator is constructed here with its id string rather than injected. Each new chain
     * therefore gets its own instance.
     */
    private fun configureAtlasConnectionFailureAggregator(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(ConnectionAttemptFailureAggregator("ConnectionAttemptFailureAggregator"))
            .attach(object : StorageMonitor {
                override fun dataType(): String = StudioDataType.ATLAS_DISCONNECT.id

                override fun field(): String = StudioField.CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS.id

                override fun getMonitorId(): String = "ConnectionAttemptFailureMonitor"

                override suspend fun onComplete(final: Boolean) { /* nothing to do */ }

                override suspend fun onStoreSum(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let {
                        // The sum is rounded to the nearest whole number before storage, so 2.6 is
                        // stored as 3 and 2.4 as 2. A null sum stores nothing.
                        studioStorage.updateConnectionAttemptsFailed(it.toFloat().roundToInt())
                    }
                }
            })
    }

    /**
     * This monitor is attached directly to the paused-gated Atlas linker with no aggregator, so it
     * inspects every passing event.
     */
    private fun configureAtlasConnectionStatusMonitor(atlasLinker: Studio.Linker) {
        atlasLinker
            .attach(object : Monitor {
                override fun getMonitorId(): String = "AtlasConnectionStatusMonitor"

                override suspend fun onMonitor(dataPoint: EventInterface) {
                    // Events that are not DataEvent are ignored.
                    if (dataPoint is DataEvent) {
                        val atlasConnected = dataPoint.getDataValue(StudioField.ATLAS_STATUS, StudioDataType.ATLAS_INFO)

                        // A status value of exactly 2 closes the disconnection period: the
                        // disconnected total is updated first, and only then is the last
                        // disconnection timestamp cleared. The order matters because the total is
                        // computed from that timestamp. Any other status, or no status at all,
                        // falls through to the disconnection check.
                        if (atlasConnected?.intValue == 2) {
                            StudioLogger.d(StudioManager::class, "Connected atlas shoe, update total time disconnected")
                            studioStorage.updateTotalTimeDisconnected()
                            studioStorage.clearLastDisconnectionTimestamp()
                        } else if (dataPoint.getDataValue(StudioField.CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS, StudioDataType.ATLAS_DISCONNECT) != null
                            || dataPoint.getDataValue(StudioField.CONNECTION_LIMIT_DISCONNECTIONS, StudioDataType.ATLAS_DISCONNECT) != null
                            || dataPoint.getDataValue(StudioField.DEVICE_ASLEEP_DISCONNECTIONS, StudioDataType.ATLAS_DISCONNECT) != null
                            || dataPoint.getDataValue(StudioField.OUT_OF_RANGE_DISCONNECTIONS, StudioDataType.ATLAS_DISCONNECT) != null
                            || dataPoint.getDataValue(StudioField.UNKNOWN_REASON_DISCONNECTIONS, StudioDataType.ATLAS_DISCONNECT) != null
                        ) {
                            StudioLogger.d(StudioManager::class, "Disconnected atlas shoe, update timestamp disconnected")
                            // The timestamp is updated if any one of the five disconnection
                            // counters is present in the event, whichever field it is.
                            studioStorage.updateLastDisconnectionTimeStamp()
                        }
                    }
                }
            })
    }

    private fun configureAtlasFootStrikeAngleChain(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(footStrikeAngleAggregator)
            .attach(timeSeriesMonitor, object : StorageMonitor {
                override fun dataType(): String = DataType.FOOT_STRIKE_ANGLE.id

                override fun field(): String = Field.ANGLE.id

                override fun getMonitorId(): String = "AverageFootStrikeAngleMonitor"

                override suspend fun onComplete(final: Boolean) { /* nothing to do */ }

                override suspend fun onStoreAvg(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let {
                        // The average angle is passed as its toString form, without rounding, so
                        // 12.5 becomes "12.5".
                        deviceDataEmitter.updateAvgFootstrikeAngle(it.toString())
                    }
                }
            })
    }

    /**
     * The median output goes to the median monitor. The chain is then extended with the UI speed
     * aggregator, whose output reaches the data table, so the UI speed aggregation here takes shoe
     * data after the median stage.
     */
    private fun configureAtlasMedianProcessor(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(atlasMedianProcessor)
            .attach(StudioManagerAtlasMedianMonitor(this))
            .extend(speedForUserInterfaceAggregator).attach(dataTableMonitor)
    }

    private fun configureAtlasOutOfRangeAggregator(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(OutOfRangeDisconnectionAggregator("OutOfRangeDisconnectionAggregator"))
            .attach(object : StorageMonitor {
                override fun dataType(): String = StudioDataType.ATLAS_DISCONNECT.id

                override fun field(): String = StudioField.OUT_OF_RANGE_DISCONNECTIONS.id

                override fun getMonitorId(): String = "OutOfRangeDisconnectionMonitor"

                override suspend fun onComplete(final: Boolean) { /* nothing to do */ }

                override suspend fun onStoreSum(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let {
                        // The same rounding rule as the connection-failure counter: sums are
                        // rounded to the nearest integer, and null is skipped.
                        studioStorage.updateOutOfRangeDisconnections(it.toFloat().roundToInt())
                    }
                }
            })
    }

    private fun configureAtlasSleepAggregator(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(DeviceAsleepDisconnectionAggregator("DeviceAsleepDisconnectionAggregator"))
            .attach(object : StorageMonitor {
                override fun dataType(): String = StudioDataType.ATLAS_DISCONNECT.id

                override fun field(): String = StudioField.DEVICE_ASLEEP_DISCONNECTIONS.id

                override fun getMonitorId(): String = "DeviceAsleepDisconnectionMonitor"

                override suspend fun onComplete(final: Boolean) { /* nothing to do */ }

                override suspend fun onStoreSum(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let {
                        // Rounded the same way before StudioStorage records the device-asleep
                        // count.
                        studioStorage.updateDeviceAsleepDisconnections(it.toFloat().roundToInt())
                    }
                }
            })
    }

    /**
     * A single aggregator feeds four cadence statistics: average, last, maximum and minimum. Each
     * is converted to Double and sent to CadenceDataEmitter, and null values are skipped.
     */
    private fun configureAtlasStrideCadenceChain(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(strideCadenceAggregator)
            .attach(timeSeriesMonitor, object : StorageMonitor {
                override fun dataType(): String = DataType.STRIDE_CADENCE.id

                override fun field(): String = Field.CADENCE.id

                override fun getMonitorId(): String = "CadenceMonitor"

                override suspend fun onComplete(final: Boolean) {
                    // nothing to do
                }

                override suspend fun onStoreAvg(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let {
                        cadenceDataEmitter.updateAvgCadence(it.toDouble())
                    }
                }

                override suspend fun onStoreLast(data: Number?, end: Boolean) {
                    data?.let {
                        // The last value drives the live run cadence. stopStudio resets it with
                        // updateRunCadence(0.0).
                        cadenceDataEmitter.updateRunCadence(it.toDouble())
                    }
                }

                override suspend fun onStoreMax(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let {
                        cadenceDataEmitter.updateMaxCadence(it.toDouble())
                    }
                }

                override suspend fun onStoreMin(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let {
                        cadenceDataEmitter.updateMinCadence(it.toDouble())
                    }
                }
            })
    }

    /**
     * The average and last stride length are sent as Float, and null values are skipped.
     */
    private fun configureAtlasStrideLengthChain(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(strideLengthAggregator)
            .attach(timeSeriesMonitor, object : StorageMonitor {
                override fun dataType(): String = DataType.STRIDE_LENGTH.id

                override fun field(): String = Field.LENGTH.id

                override fun getMonitorId(): String = "StrideLengthMonitor"

                override suspend fun onComplete(final: Boolean) { /* nothing to do */ }

                override suspend fun onStoreAvg(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let { strideLengthDataEmitter.updateAvgStrideLength(it.toFloat()) }
                }

                override suspend fun onStoreLast(data: Number?, end: Boolean) {
                    data?.let { strideLengthDataEmitter.updateStrideLength(it.toFloat()) }
                }
            })
    }

    private fun configureAtlasUnknownDisconnectionAggregator(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(UnknownDisconnectionAggregator("UnknownDisconnectionAggregator"))
            .attach(object : StorageMonitor {
                override fun dataType(): String = StudioDataType.ATLAS_DISCONNECT.id

                override fun field(): String = StudioField.UNKNOWN_REASON_DISCONNECTIONS.id

                override fun getMonitorId(): String = "UnknownDisconnectionMonitor"

                override suspend fun onComplete(final: Boolean) { /* nothing to do */ }

                override suspend fun onStoreSum(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let {
                        // Unknown-reason disconnections use the same nearest-integer rounding as
                        // the other disconnection counters.
                        studioStorage.updateUnknownDisconnections(it.toFloat().roundToInt())
                    }
                }
            })
    }

    /**
     * Uses the same variant switch as the Atlas side. UPDATE_ENABLED wires only the stateful
     * monitor, PARALLEL_ALGORITHM wires both the legacy monitor with shouldExecute false and the
     * stateful one, and any other value wires the legacy monitor with shouldExecute true.
     */
    private fun configureAutoPauseFromGps() {
        when (studioSystemCoordinator.getAutoPauseVariant()) {
            AutoPauseVariant.AUTO_PAUSE_UPDATE_ENABLED -> linkUpdatedGpsAutoPause()
            AutoPauseVariant.AUTO_PAUSE_PARALLEL_ALGORITHM -> linkBothAutoPauses()
            else -> linkLegacyGpsAutoPause()
        }
    }

    private fun configureCalorieChain() {
        // Interval ticks pass the recording, not-paused and not-location-aware activity filters
        // before reaching the shared energy processor. This chain attaches no monitor of its own.
        getLinker("interval_producer_linker")
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .extend(activityTypeNotLocationAwareFilterProvider.get())
            .extend(energyProcessor)
    }

    private fun configureControlChains() {
        val controlProducerLinker = getLinker("control_producer_linker")

        // Control events pass through the same moving-average speed processor instance that feeds
        // speed_from_distance_linker.
        controlProducerLinker.extend(distanceMovingAverageForSpeedProcessor)
            .attach(dataTableMonitor)

        controlProducerLinker.attach(StudioManagerControlMonitor(), sourceLogMonitor, dataTableMonitor)
        // Control events also reach the shared total workout time processor, whose output this
        // chain does not monitor.
        controlProducerLinker.extend(totalWorkoutTimeProcessor)
    }

    private fun configureDistanceChains() {
        // Distance is aggregated only while not paused. Both the energy branch and the distance
        // monitors share this aggregated linker.
        val distanceLinker = getLinker("distance_linker")
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .extend(distanceAggregator)

        distanceLinker.extend(energyProcessor)
            .attach(dataTableMonitor, energyMonitor)

        distanceLinker.attach(
            paceMonitor,
            timeSeriesMonitor,
            object : StorageMonitor {

                // This holds only the most recent sum, not a running total of its own, and it
                // starts at 0f.
                var totalDistance: Float = 0f

                override fun dataType(): String = DataType.DISTANCE.id

                override fun field(): String = Field.DISTANCE.id

                override fun getMonitorId(): String = "TotalDistanceMonitor"

                // The emitter is updated only here, with the last stored sum. If no sum arrived
                // first, 0f is sent. For sums of 120 and then 250 before completion, 250 is
                // emitted.
                override suspend fun onComplete(final: Boolean) {
                    coreStudioDataEmitter.updateDistance(distance = totalDistance)
                }

                override suspend fun onStoreSum(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let { totalDistance = it.toFloat() }
                }
            },
            dataTableMonitor
        )
    }

    /**
     * Each gait-coaching step returns the linker downstream of its own processor, so the next step
     * processes this one's output.
     */
    private fun configureGcAcceptableRangeProcessor(gaitCoachingLinker: Studio.Linker): Studio.Linker {
        return gaitCoachingLinker.extend(cadenceAcceptableRangeProcessor)
            .attach(object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.BOOLEAN) {
                override fun getMonitorId(): String = "GaitCoachingEligibleMonitor"

                override fun key(): StudioField = StudioField.COACHING_TIME_ELIGIBLE

                override suspend fun onStoreBoolean(value: Boolean) {
                    // Each overlay monitor sends a StudioFormCoachingStats with only its own field
                    // given. Any other fields take their constructor defaults, and
                    // formCoachingStatsUpdated decides how they combine.
                    coreStudioDataEmitter.formCoachingStatsUpdated(
                        StudioFormCoachingStats(isCoachingEligible = value)
                    )
                }
            })
    }

    private fun configureGcCadencePercentInRangeLinker(gaitCoachingLinker: Studio.Linker): Studio.Linker {
        return gaitCoachingLinker.extend(cadencePercentInRangeProcessor)
            .attach(object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.DOUBLE) {
                override fun getMonitorId(): String = "PercentInRangeMonitor"

                override fun key(): StudioField = StudioField.PERCENT_IN_RANGE

                override suspend fun onStoreDouble(value: Double) {
                    coreStudioDataEmitter.formCoachingStatsUpdated(
                        StudioFormCoachingStats(percentInRange = value)
                    )
                }
            })
    }

    /**
     * Two monitors read this state output: one sends the current state string, and one sends the
     * state's total time.
     */
    private fun configureGcCadenceStateLinker(gaitCoachingLinker: Studio.Linker): Studio.Linker {
        return gaitCoachingLinker.extend(cadenceStateProcessor)
            .attach(object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.STRING) {
                override fun getMonitorId(): String = "CoachingCurrentStateMonitor"

                override fun key(): StudioField = StudioField.CURRENT_STATE

                override suspend fun onStoreString(value: String) {
                    coreStudioDataEmitter.formCoachingStatsUpdated(
                        StudioFormCoachingStats(currentState = value)
                    )
                }
            }).attach(object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.LONG) {
                override fun getMonitorId(): String = "TotalTimeInStateMonitor"

                override fun key(): StudioField = StudioField.TOTAL_TIME_FOR_STATE

                override suspend fun onStoreLong(value: Long) {
                    // TOTAL_TIME_FOR_STATE is sent through the maxTimeInState field, not a field
                    // named after total time.
                    coreStudioDataEmitter.formCoachingStatsUpdated(
                        StudioFormCoachingStats(maxTimeInState = value)
                    )
                }
            })
    }

    private fun configureGcCadenceTimeDeltaLinker(gaitCoachingLinker: Studio.Linker): Studio.Linker {
        return gaitCoachingLinker.extend(cadenceTimeDeltaProcessor)
            .attach(object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.LONG) {
                override fun getMonitorId(): String = "AdditionalTimeInStateMonitor"

                override fun key(): StudioField = StudioField.TIME_DELTA

                override suspend fun onStoreLong(value: Long) {
                    coreStudioDataEmitter.formCoachingStatsUpdated(
                        StudioFormCoachingStats(additionalTimeInState = value)
                    )
                }
            })
    }

    /**
     * Two monitors read the median output: the cadence median goes to a StudioManager-backed
     * monitor, and MEDIAN_SPEED goes to the coaching stats.
     */
    private fun configureGcMedianLinker(gaitCoachingLinker: Studio.Linker): Studio.Linker {
        return gaitCoachingLinker.extend(gaitCoachingMedianProcessor)
            .attach(StudioManagerMedianCadenceMonitor(this, GaitCoachingOverlayMonitor.DataType.DOUBLE))
            .attach(object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.DOUBLE) {
                override fun getMonitorId(): String = "MedianSpeedMonitor"

                override fun key(): StudioField = StudioField.MEDIAN_SPEED

                override suspend fun onStoreDouble(value: Double) {
                    coreStudioDataEmitter.formCoachingStatsUpdated(
                        StudioFormCoachingStats(medianSpeed = value)
                    )
                }
            })
    }

    /**
     * Three monitors read the target-range output: the minimum cadence, the maximum cadence and
     * the summary string.
     */
    private fun configureGcTargetRangeLinker(gaitCoachingLinker: Studio.Linker): Studio.Linker {
        return gaitCoachingLinker.extend(cadenceTargetRangeProcessor)
            .attach(object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.DOUBLE) {
                override fun getMonitorId(): String = "TargetRangeMinMonitor"

                override fun key(): StudioField = StudioField.MIN_CADENCE

                override suspend fun onStoreDouble(value: Double) {
                    coreStudioDataEmitter.formCoachingStatsUpdated(
                        StudioFormCoachingStats(targetRangeMin = value)
                    )
                }
            }).attach(object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.DOUBLE) {
                override fun getMonitorId(): String = "TargetRangeMaxMonitor"

                override fun key(): StudioField = StudioField.MAX_CADENCE

                override suspend fun onStoreDouble(value: Double) {
                    coreStudioDataEmitter.formCoachingStatsUpdated(
                        StudioFormCoachingStats(targetRangeMax = value)
                    )
                }
            }).attach(object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.STRING) {
                override fun getMonitorId(): String = "TargetRangeSummaryMonitor"

                override fun key(): StudioField = StudioField.CADENCE_SUMMARY

                override suspend fun onStoreString(value: String) {
                    coreStudioDataEmitter.formCoachingStatsUpdated(
                        StudioFormCoachingStats(targetRangeSummary = value)
                    )
                }
            })
    }

    private fun configureGpsQualityChains(filteredLocationLinker: Studio.Linker) {
        // This branch hangs off the raw producer linker, before the warm-up and quality filters.
        // It takes only events that pass the recording filter and the stale-GPS filter.
        filteredLocationLinker.extend(lifecycleIsRecordingFilterProvider.get())
            .extend(gpsStaleFilter).extend(staleGpsAggregator)
            .attach(object : StorageMonitor {
                override fun dataType(): String = StudioDataType.STALE_DATA.id

                override fun field(): String = StudioField.STALE_TIME_DELTA.id

                override fun getMonitorId(): String = "GPSStaleEventMonitor"

                override suspend fun onComplete(final: Boolean) {
                    // nothing to do
                }

                override suspend fun onStoreAvg(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let {
                        // toLong truncates the average, so 1234.9 becomes 1234.
                        recordQualityDataEmitter.updateAvgStaleGpsFlow(time = it.toLong())
                    }
                }

                override suspend fun onStoreLast(data: Number?, end: Boolean) {
                    data?.let {
                        // A non-final last value counts one more stale GPS episode. The final
                        // call, where end is true, is not counted.
                        if (!end) {
                            recordQualityDataEmitter.incrementStaleGpsFlow()
                        }
                    }
                }

                override suspend fun onStoreMax(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let {
                        recordQualityDataEmitter.updateMaxStaleGpsFlow(time = it.toLong())
                    }
                }
            })

        // The raw horizontal accuracy is averaged without any lifecycle filter, so pre-recording
        // and paused fixes are included.
        filteredLocationLinker.extend(horizontalAccuracyAggregator)
            .attach(object : StorageMonitor {
                override fun dataType(): String = DataType.LOCATION.id

                override fun field(): String = Field.HORIZONTAL_ACCURACY.id

                override fun getMonitorId(): String = "RawHorizontalAccuracyMonitor"

                override suspend fun onComplete(final: Boolean) {
                    // nothing to do
                }

                override suspend fun onStoreAvg(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                    data?.let {
                        recordQualityDataEmitter.updateHorizontalAccuracy(it.toFloat())
                    }
                }
            })
    }

    private fun configureHeartRateChains() {
        getLinker("heart_rate_linker")
            .attach(currentHeartRateMonitor)
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .extend(heartRateValidationFilter)
            .extend(heartRateAggregator)
            .attach(
                timeSeriesMonitor,
                object : StorageMonitor {
                    override fun dataType(): String = DataType.HEART_RATE.id

                    override fun field(): String = Field.HEART_RATE.id

                    override fun getMonitorId(): String = "HeartRateMonitor"

                    override suspend fun onComplete(final: Boolean) {
                        // nothing to do
                    }

                    override suspend fun onStoreAvg(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                        // toInt truncates each statistic, so an average of 72.9 is reported as 72.
                        data?.let { heartRateDataEmitter.updateAvgHeartRate(it.toInt()) }
                    }

                    override suspend fun onStoreLast(data: Number?, end: Boolean) {
                        data?.let { heartRateDataEmitter.updateHeartRate(it.toInt()) }
                    }

                    override suspend fun onStoreMax(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                        data?.let { heartRateDataEmitter.updateMaxHeartRate(it.toInt()) }
                    }

                    override suspend fun onStoreMin(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                        data?.let { heartRateDataEmitter.updateMinHeartRate(it.toInt()) }
                    }
                },
                dataTableMonitor
            )
    }

    private fun configureIntensityChains() {
        // Intensity output goes to the intensity monitor and the data table with no pause or
        // recording filter in front.
        getLinker("intensity_linker")
            .attach(
                StudioManagerIntensityMonitor(this),
                dataTableMonitor
            )
    }

    private fun configureIntervalChains() {
        // Every interval tick is logged. Only ticks that pass the recording filter feed the
        // workout-time processor and its monitor.
        getLinker("interval_producer_linker")
            .attach(sourceLogMonitor)
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(totalWorkoutTimeProcessor)
            .attach(StudioManagerWorkoutTimeMonitor(this))
    }

    private fun configureLocationChains() {
        // These first three monitors see each event leaving the Kalman maximum-speed stage,
        // whether or not the recording is paused.
        getLinker("filtered_location_linker")
            .attach(
                sourceLogMonitor,
                rawLocationMonitor,
                object : Monitor {
                    override fun getMonitorId(): String = "FilteredLocationMonitor"

                    override suspend fun onMonitor(dataPoint: EventInterface) {
                        // Each event counts once, whatever its content.
                        gpsStatsStorage.included()
                    }
                }
            )
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .attach(timeSeriesMonitor, filteredLocationMonitor)
            .extend(horizontalAccuracyAggregator)
            .attach(horizontalAccuracyStorageMonitor, dataTableMonitor)
    }

    private fun configureSpeedChains() {
        getLinker("speed_for_ui_linker")
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .extend(speedAggregator)
            .attach(
                object : StorageMonitor {

                    // Remembers the last speed so that onComplete can report it as the pace speed.
                    // It starts at 0f.
                    var speed: Float = 0f

                    override fun dataType(): String = DataType.SPEED.id

                    override fun field(): String = Field.SPEED.id

                    override fun getMonitorId(): String = "CurrentSpeedMonitor"

                    override suspend fun onComplete(final: Boolean) {
                        // If no last value arrived since the monitor was created, 0f is sent.
                        speedDataEmitter.updatePaceSpeed(speed = speed)
                    }

                    override suspend fun onStoreLast(data: Number?, end: Boolean) {
                        data?.let {
                            speed = it.toFloat()
                            // Every last value updates the current speed at once and is also kept
                            // for the pace update at completion.
                            speedDataEmitter.updateCurrentSpeed(speed = speed)
                        }
                    }

                    override suspend fun onStoreMax(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                        data?.let { speedDataEmitter.updateMaxSpeed(speed = it.toFloat()) }
                    }
                },
                dataTableMonitor
            )

        // The time-series speed comes from the raw point-to-point speed priority, aggregated
        // separately from the UI speed.
        getLinker("speed_for_time_series_linker")
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .extend(speedForTimeSeriesAggregator)
            .attach(timeSeriesMonitor, dataTableMonitor)
    }

    private fun configureStaleEventQueueChains() {
        // Stale queue events count only while recording and only if they pass the stale-queue
        // filter before aggregation.
        getLinker("stale_event_queue_linker")
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(staleEventQueueFilter)
            .extend(staleEventAggregator)
            .attach(staleEventQueueMonitor)
    }

    private fun configureStepsChains() {
        // The step linker has two uses: a fully gated statistics chain, and the ungated logging
        // attached below.
        val stepLinker = getLinker("step_linker")
        stepLinker.extend(lifecycleIsRecordingFilterProvider.get())
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .extend(stepsActivityTypeSelectedFilter)
            .extend(pedometerAggregator)
            .attach(
                timeSeriesMonitor,
                object : StorageMonitor {
                    // Holds the latest step sum, starting at 0, and is pushed only when onComplete
                    // runs.
                    var numSteps: Int = 0

                    override fun dataType(): String = DataType.STEPS.id

                    override fun field(): String = Field.STEPS.id

                    override fun getMonitorId(): String = "TotalStepsMonitor"

                    override suspend fun onComplete(final: Boolean) {
                        coreStudioDataEmitter.updateRunSteps(runSteps = numSteps)
                    }

                    override suspend fun onStoreSum(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                        // toInt truncates a fractional sum, so 1500.7 becomes 1500.
                        data?.let { numSteps = it.toInt() }
                    }
                }
            )
        // Logging and the data table see every pedometer event, including those before recording
        // and while paused.
        stepLinker.attach(sourceLogMonitor, dataTableMonitor)
    }

    /**
     * Public, but normally reached through the lazy filtered_location_linker. Any direct call
     * repeats all of its observe, extend and attach calls.
     */
    fun configureFilteredLocationLinker(): Studio.Linker {
        val locationProducerLinker = studio.observe(locationProducer)
        // The quality chains take the producer linker before any filter, so they see the raw
        // fixes.
        configureGpsQualityChains(locationProducerLinker)

        // The order of the filters matters. Only recording-time fixes are counted by the warm-up
        // skip, and NaN and negative-time fixes are removed before the accuracy filter and the
        // Kalman processor see them.
        val lifecycleIsRecordingLinker = locationProducerLinker.extend(lifecycleIsRecordingFilterProvider.get())
            .extend(locationWarmUpFilter)

        val locationNanLinker = lifecycleIsRecordingLinker.extend(locationNanValueFilter)
        val negativeTimeLinker = locationNanLinker.extend(negativeTimeFilter)
        val minimumHorizontalAccuracyLinker = negativeTimeLinker.extend(minimumHorizontalAccuracyFilterV2)
        val kalmanLinker = minimumHorizontalAccuracyLinker.extend(kalmanProcessor)
        val kalmanWarmUpLinker = kalmanLinker.extend(kalmanWarmUpFilter)
        val kalmanMaxSpeedLinker = kalmanWarmUpLinker.extend(kalmanMaximumSpeedProcessor)

        // The data table is attached at every stage, starting with the raw producer with its
        // source log, so its records can be compared stage by stage.
        locationProducerLinker.attach(sourceLogMonitor, dataTableMonitor)
        lifecycleIsRecordingLinker.attach(dataTableMonitor)
        locationNanLinker.attach(dataTableMonitor)
        negativeTimeLinker.attach(dataTableMonitor)
        minimumHorizontalAccuracyLinker.attach(dataTableMonitor)
        kalmanLinker.attach(dataTableMonitor)
        kalmanWarmUpLinker.attach(dataTableMonitor)
        kalmanMaxSpeedLinker.attach(dataTableMonitor)

        // The Kalman maximum-speed stage is what every other filtered-location consumer builds on.
        return kalmanMaxSpeedLinker
    }

    /**
     * Unknown keys throw LinkerNotFoundException with the key in the message. getLinker never
     * returns null.
     */
    fun getLinker(key: String): Studio.Linker = getStudioModeLinker(key)
        ?: throw LinkerNotFoundException("Linker not found: $key")

    private fun getStudioModeLinker(key: String): Studio.Linker? {
        // Reading a property here triggers its lazy build on first use. The result is then passed
        // through studio.observe before it is returned, on every call.
        return when (key) {
            "atlas_linker" -> atlasLinker
            "atlas_vx_linker" -> atlasVXLinker
            "distance_linker" -> distanceLinker
            "distance_from_location_linker" -> distanceFromLocationLinker
            "filtered_location_linker" -> filteredLocationLinker
            "heart_rate_linker" -> heartRateLinker
            "ua_heart_rate_linker" -> uaHeartRateLinker
            "ble_heart_rate_linker" -> bleHeartRateLinker
            "speed_from_distance_linker" -> speedFromDistanceLinker
            "speed_from_distance_raw_linker" -> speedFromDistanceRawLinker
            "speed_for_ui_linker" -> speedForUiLinker
            "speed_for_time_series_linker" -> speedForTimeSeriesLinker
            "accelerometer_linker" -> accelerometerLinker
            "intensity_linker" -> intensityLinker
            "step_linker" -> stepLinker
            "control_producer_linker" -> controlProducerLinker
            "stale_event_queue_linker" -> staleEventQueueLinker
            "interval_producer_linker" -> intervalProducerLinker
            else -> null
        }?.let(studio::observe) // Auto wire the linker
    }

    private fun startStudio() {
        // Guards against a second onStart on the Studio. The callers in onStart still run their
        // own steps afterwards.
        if (studio.isStarted()) {
            StudioLogger.i(StudioManager::class, "Studio is already started")
            return
        }
        StudioLogger.i(StudioManager::class, "Starting studio")
        studio.onStart()
    }

    private fun stopStudio() {
        StudioLogger.i(StudioManager::class, "Stopping studio")
        // The Studio is stopped synchronously. Its reset and the stats clearing run later, in one
        // coroutine.
        studio.onStop()
        // The launched block runs on the IO dispatcher after stopStudio returns. Its steps run in
        // order, but they may not be done by the time onStop reaches its own cache clearing.
        studioScope.launch {
            studio.onReset()

            studioStorage.clear()
            studioSystemCoordinator.clearStats()
            gpsStatsStorage.clear()
            coreStudioDataEmitter.clearStudioStats()
            cadenceDataEmitter.updateRunCadence(0.0)
            heartRateDataEmitter.updateHeartRate(0)
            staleEventQueueCoordinator.resetEventQueueTime()
        }
    }

    @Suppress("unused")
    val isStudioPrepared: Boolean
        get() = studio.isPrepared()

    /**
     * True when the Studio is started or paused, so a paused workout still counts as recording.
     */
    val isStudioRecording: Boolean
        get() = studio.isStarted() || studio.isPaused()

    /**
     * shouldExecute false is the shadow mode of the parallel auto-pause variant. The Studio and
     * the coordinator are left alone, but the analytics event and ControlProducer.systemPause are
     * still sent.
     */
    fun onPauseBySystem(shouldExecute: Boolean) {
        if (studio.isPrepared() && !studio.isStopped()) {
            if (shouldExecute) {
                // Calls before prepare or after stop only log. Otherwise the Studio pauses first,
                // then analytics, then the control producer, and then the coordinator marks the
                // pause as an auto-pause.
                studio.onPauseBySystem()
            }
            studioAnalytics.sendPauseAnalytic(false)
            controlProducer.systemPause()
            if (shouldExecute) {
                studioSystemCoordinator.pauseByAutoPause()
            }
        } else {
            StudioLogger.i(
                StudioManager::class,
                "onPauseBySystem ignored -- studio is not prepared or is stopped"
            )
        }
    }

    /**
     * A user pause always executes when prepared and not stopped. Analytics is sent with true,
     * marking it as the user's pause.
     */
    fun onPauseByUser() {
        if (studio.isPrepared() && !studio.isStopped()) {
            studio.onPauseByUser()
            studioAnalytics.sendPauseAnalytic(true)
            controlProducer.userPause()
            studioSystemCoordinator.pauseByUser()
        } else {
            StudioLogger.i(
                StudioManager::class,
                "onPauseByUser ignored -- studio is not prepared or is stopped"
            )
        }
    }

    fun onPrepare() {
        // Preparation happens before the config event is logged. The event is logged even when the
        // Studio was already prepared.
        prepareStudio()
        eventLogHarness.appendToSourceLog(ConfigEvent(studioSystemCoordinator.systemTime(), "prepare"))
    }

    suspend fun onRestore() {
        // The restore event is logged even when restoreStudio returns early without restoring.
        restoreStudio()
        eventLogHarness.appendToSourceLog(ConfigEvent(studioSystemCoordinator.systemTime(), "restore"))
    }

    fun onResumeBySystem(shouldExecute: Boolean) {
        if (studio.isPrepared() && !studio.isStopped()) {
            // With shouldExecute false, the Studio and coordinator stay paused while analytics and
            // the control producer still get a system resume, as in onPauseBySystem.
            if (shouldExecute) {
                studio.onResumeBySystem()
                studioSystemCoordinator.resumeByAutoPause()
            }
            studioAnalytics.sendResumeAnalytic(false)
            controlProducer.systemResume()
        } else {
            StudioLogger.i(
                StudioManager::class,
                "onResumeBySystem ignored -- studio is not prepared or is stopped"
            )
        }
    }

    fun onResumeByUser() {
        if (studio.isPrepared() && !studio.isStopped()) {
            // Unlike the system resume, the coordinator is told here before analytics and the
            // control producer.
            studio.onResumeByUser()
            studioSystemCoordinator.resumeByUser()
            studioAnalytics.sendResumeAnalytic(true)
            controlProducer.userResume()
        } else {
            StudioLogger.i(
                StudioManager::class,
                "onResumeByUser ignored -- studio is not prepared or is stopped"
            )
        }
    }

    fun onStart() {
        // startStudio may return at once if the Studio is already started, but the disconnection
        // counters are still cleared and the control producer still restarted.
        startStudio()

        studioStorage.clearDisconnections()
        studioDeviceCoordinator.updateAtlasRecordStatus()
        controlProducer.start()
    }

    fun onStop() {
        // The shoe record status is refreshed after stopStudio has stopped the Studio, so it is
        // read after the stop.
        stopStudio()

        studioDeviceCoordinator.updateAtlasRecordStatus()

        controlProducer.stop()

        eventLogHarness.close()

        // Clear Cache
        cadenceDataEmitter.clearCache()
        // These cache clears run at once on the calling thread, apart from the asynchronous
        // clearing launched by stopStudio.
        coreStudioDataEmitter.clearCache()
        heartRateDataEmitter.clearCache()
        locationDataEmitter.clearCache()
        speedDataEmitter.clearCache()
        strideLengthDataEmitter.clearCache()
    }

    fun refreshPedometer() {
        // Re-registers the pedometer listener through the producer. The linkers and chains are
        // left as they are.
        pedometerProducer.refreshListener()
    }

    /**
     * Links both the legacy (not executing) and the updated Atlas autopause configs
     */
    private fun linkBothAtlasAutoPause() {
        // The legacy monitor is wired with shouldExecute false, so only the stateful cadence
        // monitor changes the pause state.
        linkLegacyAtlasAutoPause(false)
        linkUpdatedAtlasAutoPause()
    }

    private fun linkBothAutoPauses() {
        // Both GPS auto-pause branches share this gated base: recording, location-aware activity,
        // and no shoe connected.
        val autoPauseLinker = getLinker("filtered_location_linker")
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(activityTypeLocationAwareFilterProvider.get())
            .extend(shoeNotConnectedFilterProvider.get())

        // The legacy branch uses point-to-point speed and is passed false, so it never pauses or
        // resumes the Studio itself.
        autoPauseLinker.extend(speedProcessor)
            .attach(SpeedPauseResumeMonitor(false))

        autoPauseLinker.extend(distanceMovingAverageForAutoPauseSpeedProcessor)
            .attach(StatefulSpeedAutoPauseMonitor())
    }

    // shouldExecute switches whether the autopause algorithm actually executes
    private fun linkLegacyAtlasAutoPause(shouldExecute: Boolean = true) {
        // Attached to atlas_linker without the not-paused filter.
        getLinker("atlas_linker")
            .attach(CadencePauseResumeMonitor(shouldExecute))
    }

    // shouldExecute switches whether the autopause algorithm actually executes
    private fun linkLegacyGpsAutoPause(shouldExecute: Boolean = true) {
        // The same gating as the parallel variant, but the speed-based legacy monitor here honours
        // shouldExecute, which defaults to true.
        getLinker("filtered_location_linker")
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(activityTypeLocationAwareFilterProvider.get())
            .extend(shoeNotConnectedFilterProvider.get())
            .extend(speedProcessor)
            .attach(SpeedPauseResumeMonitor(shouldExecute))
    }

    private fun linkUpdatedAtlasAutoPause() {
        getLinker("atlas_linker")
            .attach(StatefulCadenceAutoPauseMonitor())
    }

    private fun linkUpdatedGpsAutoPause() {
        // Only the stateful monitor is wired, fed by the dedicated auto-pause moving-average
        // speed.
        val autoPauseLinker = getLinker("filtered_location_linker")
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(activityTypeLocationAwareFilterProvider.get())
            .extend(shoeNotConnectedFilterProvider.get())

        autoPauseLinker.extend(distanceMovingAverageForAutoPauseSpeedProcessor)
            .attach(StatefulSpeedAutoPauseMonitor())
    }

    private fun prepareStudio() {
        // Idempotent: a second call only logs.
        if (studio.isPrepared()) {
            StudioLogger.i(StudioManager::class, "Studio is already prepared")
        } else {
            StudioLogger.i(StudioManager::class, "Preparing studio")
            studio.onPrepare()
        }
    }

    private suspend fun restoreStudio() {
        // It returns only when the coordinator says no workout is being recorded and the Studio is
        // not started. If either is true, it restores; for example, a recording workout with a
        // Studio that is not yet started is restored.
        if (!studioSystemCoordinator.isRecordingWorkout() && !studio.isStarted()) {
            StudioLogger.i(
                StudioManager::class,
                "Studio not restored because either not recording workout " +
                    "(${!studioSystemCoordinator.isRecordingWorkout()}) or studio isn't started ${!studio.isStarted()}"
            )
            return
        }

        studio.onRestore()
        // After restoring, the Studio state is chosen from the coordinator. Not paused means
        // start, paused by the user means a user pause, and any other pause is treated as an
        // auto-pause.
        when {
            !studioSystemCoordinator.isRecordingPaused() -> {
                studio.onStart()
            }
            studioSystemCoordinator.isPausedByUser() -> {
                studio.onPauseByUser()
            }
            else -> {
                studio.onPauseBySystem()
            }
        }

        // The control producer and analytics are notified only on the path that actually restored.
        controlProducer.restore()
        studioAnalytics.trackWorkoutRestored()
    }

    private fun setupAtlasGroundContactTimeChain(atlasLinker: Studio.Linker) {
        // The average ground contact time goes to the device emitter as Float. The time series and
        // the data table also receive the aggregate.
        atlasLinker
            .extend(groundContactTimeAggregator)
            .attach(
                timeSeriesMonitor,
                object : StorageMonitor {
                    override fun dataType(): String = DataType.GROUND_CONTACT_TIME.id

                    override fun field(): String = Field.TIME.id

                    override fun getMonitorId(): String = "AVERAGE_GROUND_CONTACT_TIME_MONITOR"

                    override suspend fun onComplete(final: Boolean) {
                        // nothing to do
                    }

                    override suspend fun onStoreAvg(startTimestamp: Long, endTimestamp: Long, data: Number?) {
                        data?.let { deviceDataEmitter.updateAvgGroundContactTime(it.toFloat()) }
                    }
                }
            )
            .attach(dataTableMonitor)
    }

    private fun setupGaitCoachingChains(atlasLinker: Studio.Linker) {
        // The six gait-coaching stages run in sequence: acceptable range, median, target range,
        // time delta, percent in range and state. Each stage feeds the next.
        val gaitCoachingLinkerA = atlasLinker
        val acceptableRangeLinker = configureGcAcceptableRangeProcessor(gaitCoachingLinkerA)
        val medianLinker = configureGcMedianLinker(acceptableRangeLinker)
        val targetRangeLinker = configureGcTargetRangeLinker(medianLinker)
        val timeDeltaLinker = configureGcCadenceTimeDeltaLinker(targetRangeLinker)
        val percentInRangeLinker = configureGcCadencePercentInRangeLinker(timeDeltaLinker)
        val stateLinker = configureGcCadenceStateLinker(percentInRangeLinker)

        // Only the final state output feeds the cadence message processor, and so the voice
        // feedback monitor.
        stateLinker.extend(cadenceMessageProcessor)
            .attach(cadenceVoiceFeedbackMonitor, dataTableMonitor)
        // The data table gets the state, target range and median outputs directly, in addition to
        // its attachment after the message processor.
        stateLinker.attach(dataTableMonitor)
        targetRangeLinker.attach(dataTableMonitor)
        medianLinker.attach(dataTableMonitor)
    }

    /**
     * Configures all Studio chains and logs the init event.
     */
    fun init() {
        // All chains are wired before the init config event is logged. Each call repeats every
        // extend and attach call in configStudio.
        configStudio()
        eventLogHarness.appendToSourceLog(ConfigEvent(studioSystemCoordinator.systemTime(), "init"))
    }

    /**
     * Monitors
     */
    inner class CadencePauseResumeMonitor(var shouldExecute: Boolean) : AutoPauseMonitor() {

        override fun dataType(): String = DataType.STRIDE_CADENCE.id

        /**
         * The legacy cadence monitor takes 10.0 as its event threshold. It reads pause state from
         * the coordinator's auto-pause flag and reports through onPauseBySystem and
         * onResumeBySystem with its own shouldExecute.
         */
        override fun eventThresholdValue(): Float = 10.0f

        override fun field(): String = Field.CADENCE.id

        override fun getMonitorId(): String = "CadencePauseResumeMonitor"

        override fun isAutoPaused(): Boolean = studioSystemCoordinator.isPausedByAutoPause

        override fun onAutoPause() = onPauseBySystem(shouldExecute)

        override fun onAutoResume() = onResumeBySystem(shouldExecute)

        override suspend fun onMonitor(dataPoint: EventInterface) {
            // When storage says auto-pause is off, events are dropped before the base class sees
            // them.
            if (!studioStorage.shouldUseAutopause()) return
            super.onMonitor(dataPoint)
        }
    }

    /**
     * The legacy GPS speed monitor has an event threshold of 1.0. It shares the pause-state flag
     * and callbacks with the cadence version.
     */
    inner class SpeedPauseResumeMonitor(var shouldExecute: Boolean) : AutoPauseMonitor() {

        override fun dataType(): String = DataType.SPEED.id

        override fun eventThresholdValue(): Float = 1.0f

        override fun field(): String = Field.SPEED.id

        override fun getMonitorId(): String = "SpeedPauseResumeMonitor"

        override fun isAutoPaused(): Boolean = studioSystemCoordinator.isPausedByAutoPause

        override fun onAutoPause() = onPauseBySystem(shouldExecute)

        override fun onAutoResume() = onResumeBySystem(shouldExecute)

        override suspend fun onMonitor(dataPoint: EventInterface) {
            // It runs only while auto-pause is enabled and no Atlas shoe is connected, so GPS
            // speed does not drive pausing while the shoe is connected.
            if (
                studioStorage.shouldUseAutopause() &&
                !studioDeviceCoordinator.isAtlasConnected
            ) {
                super.onMonitor(dataPoint)
            }
        }
    }

    /**
     * The stateful cadence monitor has a 10.0 event threshold and a 1000 ms time threshold. It
     * always passes true, so it always changes the Studio state.
     */
    inner class StatefulCadenceAutoPauseMonitor : StatefulAutoPauseMonitor() {

        override fun dataType(): String = DataType.STRIDE_CADENCE.id

        override fun eventThresholdValue(): Float = 10.0f

        override fun field(): String = Field.CADENCE.id

        override fun getMonitorId(): String = "StatefulCadenceAutoPauseMonitor"

        override fun isAutoPaused(): Boolean = studioSystemCoordinator.isPausedByAutoPause

        override fun onAutoPause() = onPauseBySystem(true)

        override fun onAutoResume() = onResumeBySystem(true)

        override fun timeThresholdValue(): Long = 1000L

        override suspend fun onMonitor(dataPoint: EventInterface) {
            if (!studioStorage.shouldUseAutopause()) return
            super.onMonitor(dataPoint)
        }
    }

    inner class StatefulSpeedAutoPauseMonitor : StatefulAutoPauseMonitor() {

        override fun dataType(): String = DataType.SPEED.id

        /**
         * The threshold is read each time the base class asks for it, so it follows the
         * coordinator's walk flag: 0.8 in walk mode and 1.4 otherwise.
         */
        override fun eventThresholdValue(): Float {
            // if in walk mode, set to walking threshold
            if (studioSystemCoordinator.isWalk) return 0.8f

            return 1.4f
        }

        override fun field(): String = Field.SPEED.id

        override fun getMonitorId(): String = "StatefulSpeedAutoPauseMonitor"

        override fun isAutoPaused(): Boolean = studioSystemCoordinator.isPausedByAutoPause

        override fun onAutoPause() = onPauseBySystem(true)

        override fun onAutoResume() = onResumeBySystem(true)

        /**
         * A 3000 ms time threshold, compared with 1000 ms for the cadence version. Like the legacy
         * speed monitor, it is silent while a shoe is connected or auto-pause is off.
         */
        override fun timeThresholdValue(): Long = 3000L

        override suspend fun onMonitor(dataPoint: EventInterface) {
            if (
                studioStorage.shouldUseAutopause() &&
                !studioDeviceCoordinator.isAtlasConnected
            ) {
                super.onMonitor(dataPoint)
            }
        }
    }
}
