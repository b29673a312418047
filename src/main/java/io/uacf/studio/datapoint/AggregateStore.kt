/*
 * Records summary statistics for one field as entries of a data point, each keyed by the field id
 * plus a suffix such as "avg" or "size". The field's value type is resolved once at construction
 * and reused by most setters, while size and start use fixed types.
 */
package io.uacf.studio.datapoint

import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.datapoint.base.StudioFieldType
import unnamed.InvalidValueThrower

class AggregateStore(private val fieldId: String) : DataPoint() {

    val fieldType: StudioFieldType

    init {
        val studioField = StudioField.values().find { f -> f.id == fieldId }
        // A studio field wins over a generic field with the same id, and if neither matches,
        // construction goes to the thrower, so setters always have a type to use.
        fieldType = studioField?.type ?: StudioFieldType.extractFromFieldType(Field.values().find { f -> f.id == fieldId }?.type) ?: InvalidValueThrower.throwInvalid("Invalid field id ", fieldId)
    }

    fun setAvg(value: Number?) {
        // A null argument leaves any earlier entry untouched. For field id "f" the key is "f.avg",
        // and the number must already be the exact boxed class that putValue casts to for
        // fieldType.
        if (value != null) putValue(fieldId + ".$AVG_FUNCTION", value, fieldType)
    }

    fun setLast(value: Number?) {
        if (value != null) putValue(fieldId + ".$LAST_FUNCTION", value, fieldType)
    }

    fun setMax(value: Number?) {
        if (value != null) putValue(fieldId + ".$MAX_FUNCTION", value, fieldType)
    }

    fun setMin(value: Number?) {
        if (value != null) putValue(fieldId + ".$MIN_FUNCTION", value, fieldType)
    }

    fun setSize(value: Number?) {
        if (value != null) putValue(fieldId + ".$SIZE", value, StudioFieldType.INT32)
    }

    fun setStart(value: Long?) {
        if (value != null) putValue(fieldId + ".$START", value, StudioFieldType.TIME)
    }

    fun setSum(value: Number?) {
        if (value != null) putValue(fieldId + ".$SUM_FUNCTION", value, fieldType)
    }

    companion object {

        const val AVG_FUNCTION = "avg"
        const val LAST_FUNCTION = "last"
        const val MAX_FUNCTION = "max"
        const val MIN_FUNCTION = "min"
        const val SIZE = "size"
        const val START = "start"
        const val SUM_FUNCTION = "sum"
    }
}
