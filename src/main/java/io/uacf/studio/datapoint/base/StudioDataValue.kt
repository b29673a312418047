package io.uacf.studio.datapoint.base

import android.os.Parcel
import android.os.Parcelable
import io.uacf.datapoint.base.DataValue
import io.uacf.studio.datapoint.base.StudioFieldType.BOOL
import io.uacf.studio.datapoint.base.StudioFieldType.FLOAT32
import io.uacf.studio.datapoint.base.StudioFieldType.FLOAT64
import io.uacf.studio.datapoint.base.StudioFieldType.INT32
import io.uacf.studio.datapoint.base.StudioFieldType.STRING
import io.uacf.studio.datapoint.base.StudioFieldType.TIME
import io.uacf.studio.datapoint.base.StudioFieldType.UNKNOWN
import java.math.BigDecimal
import unnamed.d
import unnamed.d20
import unnamed.u22

/**
 * Encapsulates all of the data supported by the data point framework.
 */
class StudioDataValue : Parcelable {

    // region Data Values
    // if a new field type is ever added these functions will need to be updated
    var intValue: Int? = null
        set(value) {
            // Every setter checks the type before storing, so fieldType must be assigned before
            // any value is set. On a mismatch the value is still stored after u22.a is called.
            ensureCorrectFieldType(INT32)
            field = value
        }

    var float64Value: Double? = null
        set(value) {
            ensureCorrectFieldType(FLOAT64)
            field = value
        }

    var floatValue: Float? = null
        set(value) {
            ensureCorrectFieldType(FLOAT32)
            field = value
        }

    var stringValue: String? = null
        set(value) {
            ensureCorrectFieldType(STRING)
            field = value
        }

    var booleanValue: Boolean? = null
        set(value) {
            ensureCorrectFieldType(BOOL)
            field = value
        }

    /**
     * Current timestamp value, typically milliseconds since epoch.
     */
    var longValue: Long? = null
        set(value) {
            ensureCorrectFieldType(TIME)
            field = value
        }

    val numberValue: Number?
        get() {
            // With no field type there is no numeric value. STRING, BOOL and UNKNOWN throw instead
            // of returning null.
            val fieldType = fieldType ?: return null
            return when (fieldType) {
                INT32 -> intValue
                FLOAT32 -> floatValue
                FLOAT64 -> float64Value
                TIME -> longValue
                else -> throw IllegalAccessException("Unable to get numeric value for field type ${fieldType.name}")
            }
        }
    // endregion

    // region Data Type
    var fieldType: StudioFieldType? = null
    // endregion

    // region Constructors
    constructor()
    /**
     * Every constructor assigns fieldType before the value so the setter's type check passes.
     */
    constructor(fieldType: StudioFieldType) {
        this.fieldType = fieldType
    }

    constructor(value: Int) {
        this.fieldType = INT32
        intValue = value
    }

    constructor(value: Double) {
        this.fieldType = FLOAT64
        float64Value = value
    }

    constructor(value: Float) {
        this.fieldType = FLOAT32
        floatValue = value
    }

    constructor(value: String?) {
        this.fieldType = STRING
        stringValue = value
    }

    constructor(value: Boolean) {
        this.fieldType = BOOL
        booleanValue = value
    }

    constructor(value: Long) {
        this.fieldType = TIME
        longValue = value
    }
    // endregion

    private fun ensureCorrectFieldType(expectedFieldType: StudioFieldType) {
        if (fieldType != expectedFieldType) {
            u22.a(
                "Trying to set the value with a type(%s) that doesn't match the field type(%s)",
                expectedFieldType,
                fieldType
            )
        }
    }

    /** Get the interpreted value of this value depending on the [StudioFieldType]. */
    fun getValueAsString(): String? {
        // Nullable numeric and boolean values go through toString, so a typed but unset one gives
        // the text "null" rather than null. STRING and TIME give a real null.
        val fieldType = fieldType ?: return null
        return when (fieldType) {
            BOOL -> booleanValue.toString()
            INT32 -> intValue.toString()
            STRING -> stringValue
            FLOAT32 -> floatValue.toString()
            FLOAT64 -> float64Value.toString()
            TIME -> longValueAsSecondsString()
            UNKNOWN -> {
                d.a()
                null
            }
        }
    }

    /** Set the value depending on the [StudioFieldType]. */
    fun setNumberValue(number: Number?) {
        // Without a field type the number is ignored. Conversion narrows, so 2.7 stored as INT32
        // becomes 2.
        val fieldType = fieldType ?: return
        when (fieldType) {
            INT32 -> intValue = number?.toInt()
            FLOAT32 -> floatValue = number?.toFloat()
            FLOAT64 -> float64Value = number?.toDouble()
            TIME -> longValue = number?.toLong()
            STRING, BOOL, UNKNOWN -> throw UnsupportedOperationException(
                "Unable to get numeric value for field type ${fieldType.name}"
            )
        }
    }

    // region Parcelable
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The int, double, float, boolean, string and long values and the type ordinal are
        // written. Null numeric and boolean values are written as 0 or false, so they come back
        // as non-null zeros.
        dest.writeInt(intValue ?: 0)
        dest.writeDouble(float64Value ?: 0.0)
        dest.writeFloat(floatValue ?: 0f)
        dest.writeInt(booleanValue?.run { if (this) 1 else 0 } ?: 0)
        dest.writeString(stringValue)
        dest.writeLong(longValue ?: 0L)
        // A null field type is written as -1, which matches no ordinal and reads back as null.
        dest.writeInt(fieldType?.ordinal ?: -1)
    }

    /**
     * Moves the decimal point three places left, so 1500 becomes "1.500". A null value gives
     * null.
     */
    private fun longValueAsSecondsString(): String? {
        val loggedTime =
            longValue
                ?.let { decimal -> BigDecimal.valueOf(decimal).movePointLeft(3) }

        return loggedTime?.toString()
    }

    companion object {

        /** Creates a [StudioDataValue] from the [DataValue]. */
        @JvmStatic
        fun fromDataValue(dataValue: DataValue): StudioDataValue {
            val newValue = StudioDataValue()
            // The type is set first so the value setters below pass their type check.
            newValue.fieldType = StudioFieldType.extractFromFieldType(dataValue.fieldType)

            return when (newValue.fieldType) {
                FLOAT64 -> newValue.apply { float64Value = dataValue.float64Value }
                BOOL -> newValue.apply { booleanValue = dataValue.booleanValue }
                STRING -> newValue.apply { stringValue = dataValue.stringValue }
                INT32 -> newValue.apply { intValue = dataValue.intValue }
                FLOAT32 -> newValue.apply { floatValue = dataValue.floatValue }

                // No time value is exposed on the data value
                TIME -> d20.a()

                // UNKNOWN, or a type with no match, returns a value with nothing set.
                UNKNOWN -> newValue
                else -> newValue
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StudioDataValue> =
            object : Parcelable.Creator<StudioDataValue> {

                override fun createFromParcel(data: Parcel): StudioDataValue {
                    val value = StudioDataValue()
                    // Reads must follow the exact order of writeToParcel. The values are read first
                    // and only the one of the restored field type is set, after fieldType, so no
                    // setter reports a type mismatch.
                    val int = data.readInt()
                    val float64 = data.readDouble()
                    val float = data.readFloat()
                    // Any positive int is true. Null was written as 0, so it reads back as false.
                    val boolean = data.readInt() > 0
                    val string = data.readString()
                    val long = data.readLong()
                    val ordinal = data.readInt()
                    value.fieldType =
                        StudioFieldType.values().firstOrNull() { it.ordinal == ordinal }
                    when (value.fieldType) {
                        INT32 -> value.intValue = int
                        FLOAT64 -> value.float64Value = float64
                        FLOAT32 -> value.floatValue = float
                        BOOL -> value.booleanValue = boolean
                        STRING -> value.stringValue = string
                        TIME -> value.longValue = long
                        UNKNOWN, null -> {
                        }
                    }
                    return value
                }

                override fun newArray(size: Int): Array<StudioDataValue?> {
                    return arrayOfNulls(size)
                }
            }
    }
    // endregion
}
