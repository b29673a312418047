/*
 * Two data classes save camera settings and crop-screen inputs into a Parcel and rebuild them from
 * it. Each writeToParcel writes fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order. Enums are stored as
 * ordinals and rebuilt by indexing values(), so the enum constant order must not change between
 * writing and reading.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import io.uacf.camera.ImageSource
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig

/**
 * Parcelable state holders for the photo flow, so they can be saved and restored.
 */
interface PhotoFlowStates {
    @SuppressLint("ParcelCreator")
    data class CameraState(var facing: Facing = Facing.FRONT,
                           var flash: Flash = Flash.OFF,
                           var autoFocus: AutoFocus = AutoFocus.ON,
                           var tapToFocusPoint: Pair<Int, Int>? = null) : Parcelable {

        /**
         * Reads mirror writeToParcel's order; for example, Flash.OFF is written as 1 and read back
         * as Flash.values()[1], which is OFF. An out-of-range int throws
         * ArrayIndexOutOfBoundsException.
         */
        constructor(parcel: Parcel) : this(
                Facing.values()[parcel.readInt()],
                Flash.values()[parcel.readInt()],
                AutoFocus.values()[parcel.readInt()],
                parcel.readSerializable() as Pair<Int, Int>?) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(facing.ordinal)
            parcel.writeInt(flash.ordinal)
            parcel.writeInt(autoFocus.ordinal)
            // kotlin.Pair is Serializable; a null point is written as null, and readSerializable
            // returns null, so the cast keeps it null.
            parcel.writeSerializable(tapToFocusPoint)
        }

        override fun describeContents(): Int = 0

        enum class Facing {
            FRONT, REAR
        }

        enum class Flash {
            ON, OFF, AUTO
        }

        enum class AutoFocus {
            ON, OFF
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CameraState> = object : Parcelable.Creator<CameraState> {
                override fun createFromParcel(parcel: Parcel): CameraState = CameraState(parcel)
                override fun newArray(size: Int): Array<CameraState?> = arrayOfNulls(size)
            }
        }
    }

    @SuppressLint("ParcelCreator")
    data class CropImageState(var imageBitmap: Bitmap? = null,
                              var imageUri: Uri? = null,
                              var imageSource: ImageSource? = null,
                              var shape: UacfPhotoFlowConfig.ProfileImageShape? = UacfPhotoFlowConfig.ProfileImageShape.CIRCLE
    ) : Parcelable {
        // The bitmap is not parceled; only the uri, source and shape are restored.
        constructor(parcel: Parcel) : this(
                null,
                parcel.readParcelable<Uri?>(Uri::class.java.classLoader),
                parcel.readValue(Integer::class.java.classLoader)?.let { ImageSource.values()[it as Int] },
                parcel.readValue(Integer::class.java.classLoader)?.let { UacfPhotoFlowConfig.ProfileImageShape.values()[it as Int] }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(imageUri, 0)
            // writeValue tags the type, so a null ordinal survives the round trip; readValue then
            // returns null and ?.let skips the values() lookup.
            parcel.writeValue(imageSource?.ordinal)
            parcel.writeValue(shape?.ordinal)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CropImageState> = object : Parcelable.Creator<CropImageState> {
                override fun createFromParcel(parcel: Parcel): CropImageState = CropImageState(parcel)
                override fun newArray(size: Int): Array<CropImageState?> = arrayOfNulls(size)
            }
        }
    }
}
