/*
 * Holds the layout and styling values for an activity search screen as a mutable, parcelable data
 * class. Two companion factories build fixed presets from plain integers and Android resource ids.
 * copyConfig hands out a separate instance, so callers can adjust fields without touching the
 * original. writeToParcel and Creator.createFromParcel must stay in step: the reader consumes ints
 * in exactly the order the writer emits them, so adding, removing or reordering a field needs the
 * same change in both.
 */
package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcel
import android.os.Parcelable
import io.uacf.gymworkouts.ui.R

/**
 * Null in a nullable field survives parceling. showActivityDivider defaults to false, but
 * parameters without defaults follow it, so positional callers still pass it.
 */
data class ActivitySearchConfig(
        var searchMargin: Int?,
        var searchHeight: Int?,
        var searchBackgroundColor: Int?,
        var showHeaderDivider: Boolean?,
        var activityHeaderLayoutId: Int,
        var activityRowLayoutId: Int,
        var showActivityDivider: Boolean = false,
        var clearButtonResourceId: Int?,
        var searchIconResourceId: Int?

) : IBaseConfig<ActivitySearchConfig> {

    override fun copyConfig(): ActivitySearchConfig {
        // copy() with no arguments builds a new instance with equal values; every field holds an
        // Int or Boolean, so reassigning the copy's vars leaves this instance unchanged.
        return this.copy()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActivitySearchConfig> = Creator()

        fun getDefaultMfpActivitySearchConfig(): ActivitySearchConfig {
            // Arguments are positional in constructor order, so 16 and 48 fill searchMargin and
            // searchHeight; only the row layout is shared with the other preset.
            return ActivitySearchConfig(
                    16,
                    48,
                    R.color.ua_grey_background,
                    false,
                    R.layout.mfp_exercises_header_item,
                    R.layout.exercises_row_item,
                    false,
                    R.drawable.icon_close_mfp,
                    R.drawable.icon_search_mfp
            )
        }

        fun getDefaultMmfActivitySearchConfig(): ActivitySearchConfig {
            return ActivitySearchConfig(
                    0,
                    56,
                    R.color.white,
                    true,
                    R.layout.mmf_exercises_header_item,
                    R.layout.exercises_row_item,
                    true,
                    R.drawable.icon_close_mmf,
                    R.drawable.icon_search_mmf
            )
        }

    }

    /**
     * Zero means no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (searchMargin == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(searchMargin!!);
        }
        if (searchHeight == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(searchHeight!!);
        }
        if (searchBackgroundColor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(searchBackgroundColor!!);
        }
        if (showHeaderDivider == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Booleans become ints, so a present true is written as 1, 1 and a present false as 1,
            // 0.
            parcel.writeInt(if (showHeaderDivider!!) 1 else 0);
        }
        // Non-nullable fields are written directly, with no presence flag.
        parcel.writeInt(activityHeaderLayoutId)
        parcel.writeInt(activityRowLayoutId)
        parcel.writeInt(if (showActivityDivider) 1 else 0)
        if (clearButtonResourceId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(clearButtonResourceId!!);
        }
        if (searchIconResourceId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(searchIconResourceId!!);
        }
    }

    class Creator : Parcelable.Creator<ActivitySearchConfig> {
        override fun createFromParcel(parcel: Parcel): ActivitySearchConfig {
            return ActivitySearchConfig(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        (parcel.readInt() != 0)
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    (parcel.readInt() != 0),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
            )
        }

        override fun newArray(size: Int): Array<ActivitySearchConfig?> {
            // Returns an array of nulls sized for the framework to fill.
            return arrayOfNulls(size)
        }
    }
}
