/*
 * Holds one sample as a map from field id to StudioDataValue, with start and end times, and passes
 * it between Android components as a Parcelable. Construction keeps only the fields declared by
 * dataType and studioDataType. The copy constructor and the parcel creator fill the map after that
 * filtering. For string input, the type comes from StudioField, then from Field, and defaults to
 * STRING. Time strings become epoch milliseconds.
 */
package io.uacf.studio.datapoint.base

import android.os.Parcel
import android.os.Parcelable
import io.uacf.datapoint.base.DataPoint
import io.uacf.datapoint.base.DataValue
import io.uacf.datapoint.base.SerializableTime
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import java.math.BigDecimal
import java.math.RoundingMode

open class StudioDataPoint(
        values: HashMap<String, StudioDataValue> = HashMap(),
        var start: SerializableTime = SerializableTime.newInstance(),
        var end: SerializableTime = SerializableTime.newInstance(),
        var dataType: DataType? = null,
        var studioDataType: StudioDataType? = null
) : Parcelable {
    /**
     * a map of field id mapped to its values, each value is an instance of StudioDataValue
     */
    var values = values

    // keeps only the fields declared by the data types, filling missing ones with empty values
    init {
            // When both types are null or declare no fields, this map stays empty, so every value
            // passed in is dropped.
            val casted: HashMap<String, StudioDataValue> = HashMap()
            dataType?.fields?.let {
                if (it.isNotEmpty()) {
                    for (field in it) {
                        val id = field.id
                        val value = values[field.id] ?: StudioDataValue.fromDataValue(DataValue(field))
                        casted[id] = value
                    }
                }
            }
            // This loop runs after the dataType loop, so for an id declared by both types and
            // missing from the input, the empty studio value replaces the one built from Field.
            studioDataType?.fields?.let {
                if (it.isNotEmpty()) {
                    for (field in it) {
                        val id = field.id
                        val value = values[field.id] ?: StudioDataValue(field.type)
                        casted[id] = value
                    }
                }
            }
            this.values = casted
        }

    constructor(point: StudioDataPoint) : this(HashMap(point.values), SerializableTime.newInstance(point.start.asTimestamp()), SerializableTime.newInstance(point.end.asTimestamp()), point.dataType, point.studioDataType) {
        // The init block has filtered the copied map, so this puts back every entry of the source,
        // including ids that no type declares; the StudioDataValue objects are shared, not copied.
        values.putAll(point.values)
    }

    fun getValue(field: Field): StudioDataValue? = getValue(field.id)

    fun getValue(field: StudioField): StudioDataValue? = getValue(field.id)

    fun getValue(id: String): StudioDataValue? {
        return values[id]
    }

    /**
     * accumulates the distinct values into this instance
     */
    fun merge(other: StudioDataPoint) {
        // On a duplicate id, this point's entry wins over the other's, and afterwards both points
        // hold the same map object, so a later put on either one shows in both.
        other.values.putAll(values)
        values = other.values
    }

    fun putValue(field: StudioField, value: StudioDataValue) {
        values[field.id] = value
    }

    fun putValue(id: String, value: StudioDataValue) {
        values[id] = value
    }

    /**
     * Each cast throws ClassCastException when the runtime type doesn't match fieldType; TIME
     * accepts either a Long or a numeric string.
     */
    fun putValue(id: String, _value: Any, fieldType: StudioFieldType) {
        val values = this.values
        val value = StudioDataValue()
        value.fieldType = fieldType
        val any = _value
        when (fieldType) {
            StudioFieldType.FLOAT64 -> value.float64Value = any as Double
            StudioFieldType.FLOAT32 -> value.floatValue = any as Float
            StudioFieldType.STRING -> value.stringValue = any as String
            StudioFieldType.BOOL -> value.booleanValue = any as Boolean
            StudioFieldType.INT32 -> value.intValue = any as Int
            StudioFieldType.TIME -> value.longValue = if (any is String) assumeTimeValueUnits(any) else any as Long
        }

        values[id] = value
    }

    /**
     * assumes the value is epoch seconds or epoch millis
     */
    private fun assumeTimeValueUnits(any: String): Long {
        // Values above largeDateCutoff are taken as milliseconds and rounded; smaller values are
        // taken as seconds and scaled by 1000, so "1700000000.5" gives 1700000000500. A
        // non-numeric string throws NumberFormatException.
        val value = BigDecimal(any)
        return when {
            (value > largeDateCutoff) -> value.setScale(0, RoundingMode.HALF_UP).toLong()
            else -> value.movePointRight(3).setScale(0, RoundingMode.HALF_UP).toLong()
        }
    }

    fun putValue(id: String, _value: String, path: String?) {
        // The type is looked up by the bare id, before the path is added to it.
        var fieldType: StudioFieldType? = StudioField.values().firstOrNull { it.id == id }?.type
        if (fieldType == null) {
            fieldType =
                    StudioFieldType.extractFromFieldType(Field.values().firstOrNull { it.id == id }?.type)
        }
        if (fieldType == null) {
            fieldType = StudioFieldType.STRING
        }
        var fieldId = id
        path?.let {
            // For example, id "speed" with path "avg" is stored under "speed.avg".
            fieldId = "$fieldId.$it"
        }
        val value = when (fieldType) {
            StudioFieldType.FLOAT64 -> _value.toDouble()
            StudioFieldType.FLOAT32 -> _value.toFloat()
            StudioFieldType.STRING -> _value
            StudioFieldType.BOOL -> _value.toBoolean()
            // Parsing through BigDecimal accepts decimals and cuts off the fraction, so "12.7"
            // becomes 12.
            StudioFieldType.INT32 -> BigDecimal(_value).toInt()
            StudioFieldType.TIME -> assumeTimeValueUnits(_value)
        }
        putValue(fieldId, value, fieldType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(values)
        parcel.writeLong(start.asTimestamp())
        parcel.writeLong(end.asTimestamp())
        // A null type is written as -1, which matches no ordinal when read back; CREATOR must read
        // the fields in this same order.
        parcel.writeInt(dataType?.ordinal ?: -1)
        parcel.writeInt(studioDataType?.ordinal ?: -1)
    }

    fun toLogString(): String {
        val builder = StringBuilder()
        for (id in values.keys) {
            val value = getValue(id) ?: break
            if (value.valueAsString != null &&
                value.valueAsString != "null") {
                // Each kept entry adds ",<type id>.<field id>,<value>", using the studio type id
                // first, then the data type id, then the text null.
                builder.append(",").append(studioDataType?.id ?: dataType?.id ?: "null").append(".").append(id).append(",").append(value.valueAsString)
            }
        }

        return builder.toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudioDataPoint> = object : Parcelable.Creator<StudioDataPoint> {
            override fun createFromParcel(parcel: Parcel): StudioDataPoint {
                // The point is built with no types, so the init filter keeps nothing and the
                // fields are set directly afterwards; a missing or non-HashMap payload becomes an
                // empty map.
                val dataPoint = StudioDataPoint()
                dataPoint.values = (parcel.readSerializable() as? HashMap<String, StudioDataValue>) ?: HashMap()
                dataPoint.start = SerializableTime.newInstance(parcel.readLong())
                dataPoint.end = SerializableTime.newInstance(parcel.readLong())
                val dataTypeOrdinal = parcel.readInt()
                dataPoint.dataType = DataType.values().firstOrNull { it.ordinal == dataTypeOrdinal }
                val studioDataTypeOrdinal = parcel.readInt()
                dataPoint.studioDataType = StudioDataType.values().firstOrNull { it.ordinal == studioDataTypeOrdinal }
                return dataPoint
            }

            override fun newArray(i: Int): Array<StudioDataPoint?> {
                return arrayOfNulls(i)
            }
        }

        @JvmStatic
        fun fromDataPoint(point: DataPoint): StudioDataPoint {
            val values = HashMap<String, StudioDataValue>()

            for (originalKey in point.values.keys) {
                point.values[originalKey]?.let {
                    values[originalKey] = StudioDataValue.fromDataValue(it)
                }
            }

            val start = SerializableTime.newInstance(point.start.asTimestamp())
            val end = SerializableTime.newInstance(point.end.asTimestamp())
            // studioDataType stays null, so the init block keeps only the fields declared by the
            // point's dataType and adds empty values for the ones that are missing.
            return StudioDataPoint(values, start, end, point.dataType)
        }
    }

    /**
     * Property initializers run in declaration order, so this is still null while the init block
     * runs and must not be used there.
     */
    private val largeDateCutoff = BigDecimal("1e11")
}
