/*
 * Gathers optional app bar, status bar, background, button and cursor styles, plus text styles
 * keyed by type, and writes the whole set into one Parcel. Each optional style is written as a 0
 * or 1 presence flag, followed by its own data when present. The map follows as a count and then
 * key-name and value pairs. The Parcel constructor reads in the same order, so both sides must
 * change together.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UacfStyleProvider(
    var appBarStyle: UacfAppBarStyle? = null,
    var statusBarStyle: UacfStatusBarStyle? = null,
    var backgroundStyle: UacfBackgroundStyle? = null,
    var buttonStyle: UacfButtonStyle? = null,
    var editCursorStyle: UacfEditTextCursorStyle? = null,
    var textStyles: MutableMap<UacfTextStyle.Type, UacfTextStyle> = mutableMapOf()
): Parcelable {

    /**
     * Returns null when no style has been stored for the given type.
     */
    fun getTextStyle(type: UacfTextStyle.Type): UacfTextStyle? {
        return textStyles[type]
    }

    /**
     * Each flag read decides whether that nested style's own fields follow. A 0 consumes nothing
     * more, so the next read is the next flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag ->
            when(flag){
                0 -> null
                else -> parcelableCreator<UacfAppBarStyle>().createFromParcel(parcel)
            }
        },
        parcel.readInt().let { flag ->
            when(flag){
                0 -> null
                else -> UacfStatusBarStyle.createFromParcel(parcel)
            }
        },
        parcel.readInt().let { flag ->
            when(flag){
                0 -> null
                else -> parcelableCreator<UacfBackgroundStyle>().createFromParcel(parcel)
            }
        },
        parcel.readInt().let { flag ->
            when(flag){
                0 -> null
                else -> UacfButtonStyle.createFromParcel(parcel)
            }
        },
        parcel.readInt().let { flag ->
            when(flag){
                0 -> null
                else -> UacfEditTextCursorStyle.createFromParcel(parcel)
            }
        }
    ) {
        // The map is filled after the primary constructor runs, so textStyles starts empty, and a
        // count of 0 leaves it empty. Each entry reads the enum name, then that style's data.
        // valueOf throws if the name matches no Type, and a null string throws at the not-null
        // assertion.
        val mapSize = parcel.readInt()
        for (i in 0 until mapSize) {
            textStyles[UacfTextStyle.Type.valueOf(parcel.readString()!!)] =
                UacfTextStyle.CREATOR.createFromParcel(parcel)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        appBarStyle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        statusBarStyle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        backgroundStyle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        buttonStyle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        editCursorStyle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeInt(textStyles.size)
        // Keys are written as enum names so the reader can rebuild them with valueOf. For example,
        // two entries write 2, then name, style, name, style.
        textStyles.forEach {

            parcel.writeString(it.key.name)
            it.value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UacfStyleProvider> {
        override fun createFromParcel(parcel: Parcel): UacfStyleProvider {
            return UacfStyleProvider(parcel)
        }

        override fun newArray(size: Int): Array<UacfStyleProvider?> {
            return arrayOfNulls(size)
        }
    }
}
