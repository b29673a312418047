/*
 * Holds a map from field ids to typed values together with start and end times and optional
 * generic and studio type descriptors. Construction rebuilds the map from the fields of those
 * types, the putValue overloads turn raw objects or text into typed entries, and toLogString
 * flattens the entries into one line. Parcelling writes the map, the two timestamps and the two
 * type ordinals, and CREATOR reads them back in that same order.
 */
package io.uacf.studio.datapoint.base

import android.os.Parcel
import android.os.Parcelable
import io.uacf.datapoint.base.SerializableTime
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.datapoint.base.StudioFieldType.*
import io.uacf.userday.sdk.Time
import unnamed.UnreachableBranchGuard
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap

open class DataPoint(values: HashMap<String, DataValue> = HashMap(),
                     start: SerializableTime = SerializableTime.newInstance(),
                     end: SerializableTime = SerializableTime.newInstance(),
                     dataType: DataType? = null,
                     studioDataType: StudioDataType? = null) : Parcelable {

    var start: SerializableTime
    var end: SerializableTime
    var studioDataType: StudioDataType?
    var dataType: DataType?
    var values: HashMap<String, DataValue>

    // Rebuilds the values so that every field of the data types has an entry
    init {
        this.values = values
        this.start = start
        this.end = end
        this.dataType = dataType
        this.studioDataType = studioDataType
        // Only keys that belong to one of the two types survive, so other entries passed in are
        // dropped, and a point with neither type ends with an empty map. Studio fields are written
        // second and replace a generic field with the same id.
        val tempDataSet = HashMap<String, DataValue>()
        this.dataType?.fields?.let {
            it.forEach { field ->
                val key = field.id
                val value = this.values.get(field.id) ?: DataValue(field)
                tempDataSet.put(key, value)
            }
        }
        this.studioDataType?.fields?.let {
            it.forEach { field ->
                val key = field.id
                val value = this.values.get(field.id) ?: DataValue(field.type)
                tempDataSet.put(key, value)
            }
        }
        this.values = tempDataSet
    }

    constructor(dataType: DataType) : this(HashMap(), dataType = dataType)

    /**
     * The copied map passes through init, which may drop keys, and the putAll afterwards restores
     * every entry of the other point. The DataValue objects are shared, not duplicated.
     */
    constructor(other: DataPoint) : this(HashMap(other.values),
            SerializableTime.newInstance(other.start.asTimestamp()),
            SerializableTime.newInstance(other.end.asTimestamp()),
            other.dataType,
            other.studioDataType) {
        this.values.putAll(other.values)
    }

    constructor(start: Time, end: Time, dataType: DataType) : this(
            start = SerializableTime.newInstance(start.asTimestamp()),
            end = SerializableTime.newInstance(end.asTimestamp()),
            dataType = dataType,
            studioDataType = null)

    constructor(start: Time, end: Time, dataType: DataType, dataValues: HashMap<String, DataValue>) : this(dataValues,
            SerializableTime.newInstance(start.asTimestamp()),
            SerializableTime.newInstance(end.asTimestamp()),
            dataType,
            null)

    private val largeDateCutoff = BigDecimal(100000000000.0)

    /**
     * Values above 1e11 are only rounded, and smaller ones are scaled by 1000 first. For example,
     * "1.2345" becomes 1234.5 and then 1235 (HALF_UP), while "200000000000.6" becomes
     * 200000000001. Non-numeric text throws NumberFormatException from BigDecimal.
     */
    private fun assumeTimeValueUnits(value: String?): Long {
        val b = BigDecimal(value)
        if (b > largeDateCutoff)
            return b.setScale(0, RoundingMode.HALF_UP).toLong()
        else {
            val adjusted = b.movePointRight(3).setScale(0, RoundingMode.HALF_UP)
            return adjusted.toLong()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getValue(field: Field): DataValue? {
        return getValue(field.id)
    }

    fun getValue(field: StudioField): DataValue? {
        return getValue(field.id)
    }

    fun getValue(field: String): DataValue? {
        return this.values.get(field)
    }

    /**
     * Entries of this point overwrite same-key entries of other. This point then adopts other's
     * map object itself, so afterward both points share one map, and a write through either shows
     * in both.
     */
    fun merge(other: DataPoint) {
        other.values.putAll(this.values)
        this.values = other.values
    }

    fun putValue(field: StudioField, value: DataValue) {
        this.values.put(field.id, value)
    }

    fun putValue(field: String, value: DataValue) {
        this.values.put(field, value)
    }

    /**
     * The value's runtime class must match the type exactly, so an Int passed with FLOAT64 fails
     * the cast. TIME takes a String, which goes through assumeTimeValueUnits, or a Long. Any other
     * type calls the guard and, if that returns, stores nothing.
     */
    fun putValue(field: String, value: Any, type: StudioFieldType) {
        val dv = DataValue()
        dv.fieldType = type
        when (type) {
            FLOAT64 -> dv.float64Value = value as Double
            FLOAT32 -> dv.floatValue = value as Float
            STRING -> dv.stringValue = value as String?
            BOOL -> dv.booleanValue = value as Boolean
            INT32 -> dv.intValue = value as Int
            TIME -> {
                if ((value is String)) {
                    dv.longValue = assumeTimeValueUnits(value)
                } else {
                    dv.longValue = value as Long
                }
            }
            else -> {
                UnreachableBranchGuard.fail()
                return
            }
        }
        this.values.put(field, dv)
    }

    /**
     * The type is looked up by the base id, and unknown ids fall back to STRING so their text is
     * kept as is. The extra string only suffixes the key: field "f" with extra "max" is stored as
     * "f.max". INT32 text goes through BigDecimal, so "3.7" becomes 3.
     */
    fun putValue(field: String, value: String, extra: String?) {
        var t = StudioField.values().find { f -> f.id == field }?.type
                ?: StudioFieldType.extractFromFieldType(Field.values().find { f -> f.id == field }?.type)

        if (t == null) {
            t = StudioFieldType.STRING
        }

        var k = field
        if (extra != null) {
            k += ".$extra"
        }

        val v = when (t) {
            FLOAT64 -> value.toDouble()
            FLOAT32 -> value.toFloat()
            STRING -> value
            BOOL -> value.toBoolean()
            INT32 -> BigDecimal(value).toInt()
            TIME -> assumeTimeValueUnits(value)
            else -> {
                UnreachableBranchGuard.fail()
                return
            }
        }
        putValue(k, v, t)
    }

    /**
     * Each entry adds ",<typeId>.<fieldId>,<value>", so the output begins with a comma, and the
     * studio type id takes precedence. Entry order follows HashMap iteration. A key mapped to null
     * ends the loop, which skips the remaining entries.
     */
    fun toLogString(): String {
        val builder = StringBuilder()
        for (fieldId in this.values.keys) {
            val value = getValue(fieldId) ?: break

            if(value.getValueAsString() == null || value.getValueAsString() == "null") {
                continue
            }

            builder.append(",")

            val typeId = when {
                this.studioDataType?.id != null -> this.studioDataType?.id
                this.dataType?.id != null -> this.dataType?.id
                else -> "null"
            }

            builder.append(typeId)
            builder.append(".")
            builder.append(fieldId)
            builder.append(",")
            builder.append(value.getValueAsString())
        }
        return builder.toString()
    }

    /**
     * This order must match createFromParcel exactly, and -1 marks a missing type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this.values)
        parcel.writeLong(this.start.asTimestamp())
        parcel.writeLong(this.end.asTimestamp())
        parcel.writeInt(this.dataType?.ordinal ?: -1)
        parcel.writeInt(this.studioDataType?.ordinal ?: -1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DataPoint> = object : Parcelable.Creator<DataPoint> {
            override fun createFromParcel(parcel: Parcel): DataPoint {
                // DataPoint() runs init with no types, and each property is then assigned directly
                // without init's rebuild, so the restored map holds exactly the keys that were
                // written. An ordinal of -1 matches no constant and yields null.
                val dataPoint = DataPoint()
                dataPoint.values = parcel.readSerializable() as? HashMap<String, DataValue> ?: HashMap()
                dataPoint.start = SerializableTime.newInstance(parcel.readLong())
                dataPoint.end = SerializableTime.newInstance(parcel.readLong())
                val dataTypeOrdinal = parcel.readInt()
                dataPoint.dataType = DataType.values().find { it.ordinal == dataTypeOrdinal }
                val studioDataTypeOrdinal = parcel.readInt()
                dataPoint.studioDataType = StudioDataType.values().find { it.ordinal == studioDataTypeOrdinal }
                return dataPoint
            }

            override fun newArray(size: Int): Array<DataPoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
