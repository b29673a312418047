/*
 * Holds the state of the profile photo display screen as a mutable, parcelable data class.
 * writeToParcel writes source, then the sourceType ordinal, then the shape ordinal. The Parcel
 * constructor reads them back in that same order. A state restored from a parcel always has a null
 * bitmap.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig
import kotlin.jvm.JvmField

internal interface DisplayProfilePhotoFlowStates {

    /**
     * shape defaults to CIRCLE, and the other fields default to null.
     */
    data class DisplayImageState(
            var bitmap: Bitmap? = null,
            var source: String? = null,
            var sourceType: SourceType? = null,
            var shape: UacfDisplayProfilePhotoFlowConfig.ProfileImageShape? = UacfDisplayProfilePhotoFlowConfig.ProfileImageShape.CIRCLE
    ) : Parcelable {

        enum class SourceType {
            URI, URL
        }

        // Enums are parceled by ordinal; the bitmap is not parceled
        constructor(parcel: Parcel) : this(
                null,
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader)?.let { SourceType.values()[it as Int] },
                parcel.readValue(Int::class.java.classLoader)?.let { UacfDisplayProfilePhotoFlowConfig.ProfileImageShape.values()[it as Int] }) {}

        /**
         * writeValue accepts null, so a missing sourceType or shape reads back as null. For
         * example, URL writes 1 and is read back as values()[1], which is URL.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(source)
            parcel.writeValue(sourceType?.ordinal)
            parcel.writeValue(shape?.ordinal)
        }

        /**
         * Zero means no special objects such as file descriptors are in the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DisplayImageState> {
                override fun createFromParcel(parcel: Parcel): DisplayImageState {
                    return DisplayImageState(parcel)
                }

                override fun newArray(size: Int): Array<DisplayImageState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
