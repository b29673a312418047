/*
 * Holds one typed value for a datapoint field and lets it be passed through an Android Parcel.
 * Construction takes the field type from the field whenever a field is given. The float and int
 * setters refuse values whose type does not match that field type. writeToParcel and the private
 * parcel constructor must handle members in the same sequence, and CREATOR hands that constructor
 * to the Android framework.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import android.os.Parcel
import android.os.Parcelable
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.base.generated.FieldType

/**
 * floatValue and intValue default to 0 and booleanValue to false rather than null, so values left
 * unset are parcelled as present.
 */
data class FitnessSessionDataValue(
    var fieldType: FieldType? = null,
    var field: Field? = null,
    private var floatValue: Float? = 0f,
    private var intValue: Int? = 0,
    private val stringValue: String? = null,
    private val booleanValue: Boolean? = false
) : Parcelable {

    init {
        // A non-null field wins over any fieldType passed in: given fieldType X and a field whose
        // type is Y, the object ends with fieldType Y. This also runs for objects rebuilt from a
        // Parcel, so a parcelled fieldType is replaced there whenever a field was written.
        field?.let { fieldType = it.type }
    }

    fun getFloatValue(): Float? {
        return floatValue
    }

    fun getIntValue(): Int? {
        return intValue
    }

    fun getStringValue(): String? {
        return stringValue
    }

    fun getBooleanValue(): Boolean? {
        return booleanValue
    }

    /**
     * When fieldType is null, every typed setter throws, because null never equals a concrete
     * type.
     */
    private fun ensureCorrectFieldType(type: FieldType) {
        if (fieldType != type) {
            throw IllegalArgumentException(
                String.format(
                    "Trying to set the value with a type(%s) that doesn't match the field type(%s)",
                    type,
                    fieldType
                )
            )
        }
    }

    /**
     * The check runs before the assignment, so on a mismatch the old value stays unchanged.
     */
    fun setFloatValue(floatValue: Float?) {
        ensureCorrectFieldType(FieldType.FLOAT32)
        this.floatValue = floatValue
    }

    fun setIntValue(intValue: Int?) {
        ensureCorrectFieldType(FieldType.INT32)
        this.intValue = intValue
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable member is written as writeInt(0) for null, or as writeInt(1) followed by
        // the value. Enums are written as their name so that valueOf can restore them.
        if (fieldType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(fieldType!!.name)
        }

        if (field == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(field!!.name)
        }

        if (floatValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(floatValue!!)
        }

        if (intValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intValue!!)
        }

        // The string has no presence flag because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(stringValue)

        if (booleanValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A true value becomes the pair 1,1, false becomes 1,0, and null becomes a single 0.
            parcel.writeInt(if (booleanValue!!) 1 else 0)
        }
    }

    /**
     * Kotlin evaluates these arguments in the order written, which matches the write order. Each
     * flag that is read decides whether a value follows. Reordering either side would misalign
     * every later read.
     */
    private constructor(parcel: Parcel) : this(
        fieldType = if (parcel.readInt() == 0) null else FieldType.valueOf(parcel.readString()!!),
        field = if (parcel.readInt() == 0) null else Field.valueOf(parcel.readString()!!),
        floatValue = if (parcel.readInt() == 0) null else parcel.readFloat(),
        intValue = if (parcel.readInt() == 0) null else parcel.readInt(),
        stringValue = parcel.readString(),
        booleanValue = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    class Creator : Parcelable.Creator<FitnessSessionDataValue> {
        override fun createFromParcel(p: Parcel): FitnessSessionDataValue {
            return FitnessSessionDataValue(p)
        }

        override fun newArray(size: Int): Array<FitnessSessionDataValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FitnessSessionDataValue> = Creator()
    }
}
