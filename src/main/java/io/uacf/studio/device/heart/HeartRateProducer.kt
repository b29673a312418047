/*
 * Turns heart rate readings from the shared emitter into produce events while the producer is
 * started. onStart opens a coroutine scope on the given dispatcher and collects two flows. Full
 * measurements are kept only when their type id matches hwSensorId, and bare wearable heart rates
 * are not filtered. Each reading becomes a DataPointMap wrapped in a ProduceEvent stamped with the
 * coordinator's system time. onStop cancels the scope, which ends both collectors.
 */
package io.uacf.studio.device.heart

import com.velvadex.core.ext.launchAndConsume

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.generated.EnergyExpended
import io.uacf.datapoint.generated.HeartRate
import io.uacf.studio.DataPointMap
import io.uacf.studio.Producer
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.events.ProduceEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Pulls any incoming heart rate data points from the [HeartRateDataEmitter] and filters them for the passed in
 * device type, and then produces a [ProduceEvent]
 *
 * @param studioSystemCoordinator studio system coordinator
 * @param hwSensorId the device type for this sensor
 * @param studioId the studio id set on this producer
 */
class HeartRateProducer(private val studioSystemCoordinator: StudioSystemCoordinator, private val hwSensorId: Int, studioId: String, private val disptacher: CoroutineDispatcher, private val heartRateDataEmitter: HeartRateDataEmitter, private val studioEventQueueCoordinator: StudioEventQueueCoordinator): Producer() {
    init {
        this.studioId = studioId
    }

    /**
     * Non-null only between onStart and onStop, and it owns the collector coroutines of both
     * flows.
     */
    private var producerScope: CoroutineScope? = null

    override fun getEventQueueCoordinator(): StudioEventQueueCoordinator {
        return studioEventQueueCoordinator
    }

    override fun onStart() {
        super.onStart()
        // Calling onStart twice without onStop keeps the existing collectors instead of launching
        // a second pair that would produce each reading twice.
        if(producerScope == null){
            val producerJob = Job()
            producerScope = CoroutineScope(producerJob + disptacher)

            heartRateDataEmitter.heartRateDataMeasurementFlow.launchAndConsume(producerScope!!){ heartRateDataMeasurement ->
                if (heartRateDataMeasurement.typeId == hwSensorId) {
                    // The event is stamped with the processing time, while the interval below uses
                    // the measurement's own timestamp as both start and end, marking a single
                    // instant.
                    val produceTime = studioSystemCoordinator.systemTime()
                    val map = DataPointMap().also { dataPointMap ->
                        dataPointMap.put(
                            StudioDataType.INTERVAL,
                            Interval(
                                heartRateDataMeasurement.timestamp,
                                heartRateDataMeasurement.timestamp
                            )
                        )
                        dataPointMap.put(DataType.ENERGY_EXPENDED,
                            EnergyExpended().also { energyExpended -> energyExpended.setEnergyExpended(
                                heartRateDataMeasurement.energyExpended.toFloat()
                            ) })
                        dataPointMap.put(DataType.HEART_RATE, HeartRate().also { heartRate ->
                            heartRate.setHeartRate(heartRateDataMeasurement.heartRate.toFloat())
                        })
                    }
                    onProduce(
                        ProduceEvent(
                            timestamp = produceTime,
                            data = map
                        )
                    )
                }
            }

            // Wearable readings carry only a heart rate value, so the map gets no interval or
            // energy entry and no sensor id check applies.
            heartRateDataEmitter.wearHeartRateFlow.launchAndConsume(producerScope!!){ heartRate ->
                val heartRateFloat = heartRate.toFloat()
                val produceTime = studioSystemCoordinator.systemTime()
                val map = DataPointMap().also { dataPointMap ->
                    dataPointMap.put(DataType.HEART_RATE, HeartRate().also { heartRate ->
                        heartRate.setHeartRate(heartRateFloat)
                    })
                }
                onProduce(
                    ProduceEvent(
                        timestamp = produceTime,
                        data = map
                    )
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling the scope's Job stops both collectors, and resetting to null lets the next
        // onStart build a new scope, since coroutines launched in a cancelled scope would not run.
        producerScope?.cancel()
        producerScope = null
    }
}
