package io.uacf.studio.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.events.ProduceEvent

/**
 * Makes an event of each accelerometer reading; the studio only logs them (its source log tells
 * when the phone moved).
 */
class AccelerometerProducer(
    sensorManager: SensorManager,
    private val studioSystemCoordinator: StudioSystemCoordinator,
    private val type: Int,
    studioId: String,
    private val studioEventQueueCoordinator: StudioEventQueueCoordinator
) : SensorProducer() {

    init {
        this.sensorManager = sensorManager
        this.studioId = studioId
    }

    override fun fetchListener(): SensorEventListener {
        val accelerometerListener = listener ?: object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                onProduce(ProduceEvent(studioSystemCoordinator.systemTime(), HashMap()))
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        }
        listener = accelerometerListener
        return accelerometerListener
    }

    override fun samplingPeriod(): Int = SensorManager.SENSOR_DELAY_NORMAL

    override fun type(): Int = type

    override fun getEventQueueCoordinator(): StudioEventQueueCoordinator = studioEventQueueCoordinator
}
