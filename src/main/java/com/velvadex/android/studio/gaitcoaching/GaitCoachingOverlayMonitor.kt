/*
 * Reads one FORM_COACHING value from each data event, typed by the dataType a subclass passes at
 * construction, and hands it to the matching onStore hook before calling onComplete. Subclasses
 * supply key() and override the hook for their type. Non-data events, a missing field and a value
 * lacking the requested type are all ignored, and in those cases onComplete is not called.
 */
package com.velvadex.android.studio.gaitcoaching

import io.uacf.studio.Monitor
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * For use working with the overlay UI
 * Must be instantiated with the correct @link{DataType}
 * @link{Monitor} method applies corresponding action
 */
abstract class GaitCoachingOverlayMonitor protected constructor(val dataType: DataType) : Monitor() {

    override fun onMonitor(input: EventInterface) {
        if (input is DataEvent) {
            val key = key()
            val dataValue: StudioDataValue
            // Only the branch for the constructor's dataType runs, so a subclass built with LONG
            // receives nothing through onStoreDouble even when the event carries a float64 value.
            when (dataType) {
                DataType.STRING -> {
                    dataValue =
                            (input.getDataValue(key(), StudioDataType.FORM_COACHING)) ?: return
                    val value = dataValue.stringValue ?: return
                    onStoreString(value)
                }
                DataType.LONG -> {
                    dataValue =
                            (input.getDataValue(key(), StudioDataType.FORM_COACHING)) ?: return
                    val value = (dataValue.longValue) ?: return
                    onStoreLong(value)
                }
                DataType.DOUBLE -> {
                    dataValue =
                            (input.getDataValue(key(), StudioDataType.FORM_COACHING)) ?: return
                    val value = (dataValue.float64Value) ?: return
                    onStoreDouble(value)
                }
                DataType.BOOLEAN -> {
                    dataValue =
                            (input.getDataValue(key(), StudioDataType.FORM_COACHING)) ?: return
                    val value = (dataValue.booleanValue) ?: return
                    onStoreBoolean(value)
                }
            }
            // Reached only after a store hook has received a value, because every branch returns
            // early on a missing field or a missing typed value.
            onComplete()
        }
    }

    /**
     * The parameter is nullable, but onMonitor only calls this with a non-null string.
     */
    protected open fun onStoreString(value: String?) {}
    protected open fun onStoreLong(value: Long) {}
    protected open fun onStoreDouble(value: Double) {}
    protected open fun onStoreBoolean(value: Boolean) {}

    /**
     * Queried on every data event to pick the FORM_COACHING field to read.
     */
    protected abstract fun key(): StudioField
    /**
     * Runs once per event, after the store hook has been called.
     */
    protected abstract fun onComplete()

    enum class DataType {
        STRING,
        LONG,
        DOUBLE,
        BOOLEAN
    }
}
