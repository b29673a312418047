/*
 * Abstract base for monitors that read one form-coaching field from data events and hand it to a
 * typed hook. Subclasses give the field through key() and the value kind through the constructor's
 * DataType. Live events then also go to onStore, while restored events only feed the hook.
 */
package io.uacf.studio.gaitcoaching

import io.uacf.studio.Monitor
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

abstract class GaitCoachingOverlayMonitor(val dataType: DataType) : Monitor {

    enum class DataType {
        STRING, LONG, DOUBLE, BOOLEAN
    }

    abstract fun key(): StudioField

    override suspend fun onMonitor(ei: EventInterface) {
        // Non-data events are dropped, so neither the hooks nor onStore see them.
        if (ei !is DataEvent) {
            return
        }
        handleEvent(ei)
        // Runs after handleEvent, so the typed hook has already seen the value.
        onStore(ei)
    }

    override suspend fun onRestore(ei: EventInterface) {
        super.onRestore(ei)
        if (ei !is DataEvent) {
            return
        }
        // No onStore call here, unlike onMonitor.
        handleEvent(ei)
    }

    private suspend fun handleEvent(dataEvent: DataEvent) {
        when(dataType) {
            // A missing field or a null value of the chosen kind skips the hook silently. For
            // example, DOUBLE with only stringValue set calls nothing.
            DataType.STRING -> dataEvent.getDataValue(key(), StudioDataType.FORM_COACHING)?.stringValue?.let { onStoreString(it) }
            DataType.LONG -> dataEvent.getDataValue(key(), StudioDataType.FORM_COACHING)?.longValue?.let { onStoreLong(it) }
            DataType.DOUBLE -> dataEvent.getDataValue(key(), StudioDataType.FORM_COACHING)?.float64Value?.let { onStoreDouble(it) }
            DataType.BOOLEAN -> dataEvent.getDataValue(key(), StudioDataType.FORM_COACHING)?.booleanValue?.let { onStoreBoolean(it) }
        }
    }

    /**
     * Default no-ops, so a subclass overrides only the hook matching its DataType.
     */
    open suspend fun onStoreString(value: String) {}

    open suspend fun onStoreLong(value: Long) {}

    open suspend fun onStoreDouble(value: Double) {}

    open suspend fun onStoreBoolean(value: Boolean) {}
}
