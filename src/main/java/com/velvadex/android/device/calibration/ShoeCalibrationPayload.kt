/*
 * Parcelable holder for calibration settings: three integer factors, a step size, a percentage, a
 * workout distance and a unit flag, so they can be carried in Android Parcels such as Bundles. The
 * parcel constructor and writeToParcel must use the same field order and types, or later fields
 * are misread.
 */
package com.velvadex.android.device.calibration

import android.os.Parcel
import android.os.Parcelable

class ShoeCalibrationPayload(
    var minFactor: Int = 0,
    var midFactor: Int = 0,
    var maxFactor: Int = 0,
    var factorIncrement: Double = 0.0,
    var calibrationPercent: Double = 0.0,
    var workoutDistance: Double = 0.0,
    var isMetric: Boolean = false,
) : Parcelable {

    /**
     * Starts from the default values, then overwrites each field in exactly the order
     * writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this() {
        minFactor = parcel.readInt()
        midFactor = parcel.readInt()
        maxFactor = parcel.readInt()
        factorIncrement = parcel.readDouble()
        calibrationPercent = parcel.readDouble()
        workoutDistance = parcel.readDouble()
        // The boolean is stored as one byte, and any nonzero byte reads back as true.
        isMetric = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minFactor)
        parcel.writeInt(midFactor)
        parcel.writeInt(maxFactor)
        parcel.writeDouble(factorIncrement)
        parcel.writeDouble(calibrationPercent)
        parcel.writeDouble(workoutDistance)
        parcel.writeByte(if (isMetric) 1 else 0)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoeCalibrationPayload> = object : Parcelable.Creator<ShoeCalibrationPayload> {
            override fun createFromParcel(parcel: Parcel): ShoeCalibrationPayload {
                return ShoeCalibrationPayload(parcel)
            }

            override fun newArray(size: Int): Array<ShoeCalibrationPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
