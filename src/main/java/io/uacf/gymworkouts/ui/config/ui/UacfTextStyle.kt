/*
 * Holds a mutable set of text-styling values and carries it across Android parcels by hand.
 * writeToParcel emits every property as ints in a fixed order, putting a 0/1 presence flag before
 * each of the two nullable ones, and CREATOR.createFromParcel reads them back in that exact order.
 * Any added, removed or reordered property must therefore change both sides together. The nested
 * Type enum names text elements of the gym-workout screens, and nothing here ties a style to any
 * of them.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * A text style is a collection of styling parameters for a text view.
 *
 * The properties of the style are optional, since each one can be overridden individually.
 */
data class UacfTextStyle(

    /**
     * Color used as the background color of the text view that needs to be styled
     */
    var backgroundColor: Int = 0,

    /**
     * Font resource Id
     */
    var fontResId: Int? = null,

    /**
     * Color used as the text color
     */
    var textColor: Int = 0,

    /**
     * Drawable resource id
     */
    var drawable: Int = 0,

    /**
     * Text size in pixels
     */
    var sizeInPixels: Int = 0,

    /**
     * Whether or not the text is shown in all caps
     */
    var textAllCaps: Boolean? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only plain ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes six to eight ints depending on the nullable properties; for example fontResId = 5
     * writes 1 then 5, while null writes a single 0, which createFromParcel reads as the absence
     * flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(backgroundColor)

        fontResId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeInt(textColor)
        dest.writeInt(drawable)
        dest.writeInt(sizeInPixels)

        // The Boolean is packed as a presence flag then a value: true gives 1,1, false gives 1,0,
        // and null gives just 0.
        textAllCaps?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    /**
     * Constants only; the enum carries no data and no mapping to UacfTextStyle values in this
     * file.
     */
    enum class Type {
        DIALOG_DEFAULT_BUTTON,
        DIALOG_ACCENT_BUTTON,
        TOOLBAR,
        EXPANDED_TOOLBAR,
        ACTIVITY_SEARCH_CANCEL,
        ACTIVITY_SEARCH_ADD_BUTTON,
        ACTIVITY_SECTION_HEADER,
        ACTIVITY_SECTION_HEADER_RESULTS,
        ACTIVITY_CELL_TITLE,
        ACTIVITY_CELL_SUBTITLE,
        ROUTINE_INFO_VIEW_NAME,
        ROUTINE_INFO_VIEW_DESCRIPTION,
        ROUTINE_EXERCISE_INSTRUCTION,
        ROUTINE_LIST_ROUTINE_NAME,
        ROUTINE_LIST_ROUTINE_SUBTITLE,
        ROUTINE_LIST_ROUTINE_STAT,
        ROUTINE_LIST_ROUTINE_STAT_LABEL,
        ROUTINE_LIST_BUILD_BUTTON,
        ROUTINE_DETAILS_ROUTINE_NAME,
        ROUTINE_DETAILS_ROUTINE_DESCRIPTION,
        ROUTINE_DETAILS_STAT_REPETITION_NUMERICAL_LABEL,
        ROUTINE_DETAILS_STAT_LABEL,
        ROUTINE_DETAILS_STAT_HINT_LABEL,
        ROUTINE_DETAILS_STAT,
        ROUTINE_DETAILS_STAT_ENTRY,
        ROUTINE_DETAILS_ADD_SET_BUTTON,
        ROUTINE_DETAILS_EMPTY_STATE_HEADER,
        ROUTINE_DETAILS_EMPTY_STATE_SUBHEADER,
        ROUTINE_DETAILS_EXERCISE_HEADER,
        ROUTINE_DETAILS_ADD_EXERCISE,
        ROUTINE_DETAILS_LOG_WORKOUT,
        ROUTINE_DETAILS_DELETE_SET,
        ROUTINE_DETAILS_SHOW_MORE_EXPAND_MORE_ICON,
        ROUTINE_DETAILS_SHOW_MORE_EXPAND_LESS_ICON,
        MODIFY_STATS_ITEM,
        MODIFY_STATS_HEADER,
        ROUTINES_FEEDBACK_TITLE,
        ROUTINES_FEEDBACK_BODY,
        GYM_WORKOUTS_TABS_TAB_TITLE,
        BRAND_ROUTINES_COLLECTION_HEADER,
        BRAND_ROUTINES_COLLECTION_SUMMARY,
        BRAND_ROUTINES_CARD_STATS,
        BRAND_ROUTINES_CARD_HEADER,
        BRAND_ROUTINES_CARD_SUMMARY,
        BRAND_ROUTINES_CTA_TITLE,
        BRAND_ROUTINES_CTA_BODY,
        BRAND_ROUTINES_CTA_BUTTON,
        BRAND_ROUTINES_PREMIUM_EXERCISES_HEADER,
        COACHMARK_EDIT_PRIVACY_BTN,
        COACHMARK_CONTINUE_BTN,
        PRIVACY_DIALOG_OPTIONS_TITLE,
        PRIVACY_DIALOG_OPTIONS_DESCRIPTION,
        PLAN_ROUTINE_NAME,
        PLAN_SECTION_TITLE,
        PLAN_ROUTINE_ACTIVITY_TITLE,
        PLAN_ROUTINE_ACTIVITY_INSTRUCTIONS,
        PLAN_ROUTINE_OVERVIEW,
        MODIFY_DURATION_HEADER,
        MODIFY_DURATION_SUBHEADER,
        MODIFY_DURATION_ROW_TEXT
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfTextStyle> {
            // Kotlin evaluates named arguments in the order written, so each readInt here consumes
            // the value written at the same position by writeToParcel; a flag of 0 skips the
            // following read entirely.
            override fun createFromParcel(source: Parcel): UacfTextStyle {
                return UacfTextStyle(
                    backgroundColor = source.readInt(),
                    fontResId = if (source.readInt() != 0) source.readInt() else null,
                    textColor = source.readInt(),
                    drawable = source.readInt(),
                    sizeInPixels = source.readInt(),
                    textAllCaps = if (source.readInt() != 0) source.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<UacfTextStyle?> {
                return arrayOfNulls(size)
            }
        }
    }


}
