/*
 * Ties an Android hardware sensor to the producer's lifecycle: onStart registers the subclass's
 * listener for the default sensor of type() at samplingPeriod(), and onStop unregisters it. A
 * non-null sensor marks registration, so repeated starts or stops do nothing, and refreshListener
 * re-registers by stopping and then starting.
 */
package io.uacf.studio.sensor

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import io.uacf.studio.Producer

abstract class SensorProducer : Producer() {
    open var listener: SensorEventListener? = null
    var sensor: Sensor? = null
    lateinit var sensorManager: SensorManager

    private fun unregisterSensor() {
        if (sensor == null) {
            return
        }

        // Removal matches by listener object, so fetchListener must return the same instance that
        // was registered.
        sensorManager.unregisterListener(fetchListener())
        sensor = null
    }

    private fun registerSensor() {
        // A type of -1 skips registration.
        if (sensor != null || type() == -1) {
            return
        }

        sensor = sensorManager.getDefaultSensor(type())
        sensorManager.registerListener(fetchListener(), sensor, samplingPeriod(), 0)
    }

    abstract fun fetchListener(): SensorEventListener

    override fun onStart() {
        registerSensor()
    }

    override fun onStop() {
        unregisterSensor()
    }

    fun refreshListener() {
        unregisterSensor()
        registerSensor()
    }

    abstract fun samplingPeriod(): Int
    abstract fun type(): Int
}
