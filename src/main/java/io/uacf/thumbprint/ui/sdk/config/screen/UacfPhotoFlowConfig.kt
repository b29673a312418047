package io.uacf.thumbprint.ui.sdk.config.screen

import android.os.Parcel
import android.os.Parcelable

/**
 * This configuration optionally allows the partner to customize parts of the behavior of the profile
 * photo flows.
 *
 * @param profileImageShape The desired shape of the profile image.
 */
data class UacfPhotoFlowConfig(
        val profileImageShape: ProfileImageShape
) : Parcelable {

    /**
     * The shape is stored by ordinal, so reordering or inserting ProfileImageShape constants
     * changes how existing parcels are read; an out-of-range value throws
     * ArrayIndexOutOfBoundsException.
     */
    constructor(parcel: Parcel) : this(
            ProfileImageShape.values()[parcel.readInt()])

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(profileImageShape.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Defines how the profile image looks once it is created.
     */
    enum class ProfileImageShape {
        /**
         * Keep the order of these constants stable, because parcelling relies on their ordinal.
         */
        CIRCLE, SQUARE
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfPhotoFlowConfig> {
            override fun createFromParcel(parcel: Parcel): UacfPhotoFlowConfig {
                return UacfPhotoFlowConfig(parcel)
            }

            override fun newArray(size: Int): Array<UacfPhotoFlowConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
