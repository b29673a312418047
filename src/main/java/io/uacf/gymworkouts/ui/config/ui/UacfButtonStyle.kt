/*
 * Holds a button's background and text colours, drawable, corner radius and optional font as Int
 * values, and carries them through an Android Parcel. The Parcel constructor must read values in
 * the same order that writeToParcel writes them. The nullable font is stored as a presence flag
 * followed by its value.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.os.Parcel
import android.os.Parcelable

data class UacfButtonStyle(
    var backgroundColor: Int = 0,
    var textColor: Int = 0,
    var drawable: Int = 0,
    var cornerRadius: Int = 0,
    var font: Int? = null
)
    : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { flag ->
            when(flag) {
                // A zero flag means no font was written, so no further Int is read. Any other flag
                // reads the value that follows.
                0 -> null
                else -> parcel.readInt()
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(backgroundColor)
        parcel.writeInt(textColor)
        parcel.writeInt(drawable)
        parcel.writeInt(cornerRadius)
        // Writes 1 and then the font, or only 0 when font is null. For example, font 7 adds 1,7
        // after the four Ints.
        font?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UacfButtonStyle> {

        override fun createFromParcel(parcel: Parcel): UacfButtonStyle {
            return UacfButtonStyle(parcel)
        }

        override fun newArray(size: Int): Array<UacfButtonStyle?> {
            return arrayOfNulls(size)
        }
    }
}
