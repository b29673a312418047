/*
 * Holds the resource ids and feature flags for the routine details screen, along with a nested
 * PrivacyDialogConfig, and makes them Parcelable. writeToParcel stores each nullable field as a
 * presence flag followed by its value. The non-null booleans follow, and the nested config comes
 * last. Creator.createFromParcel has to consume ints in exactly that order, or every later field
 * shifts. copyConfig duplicates the nested dialog config, so the copy can be changed
 * independently.
 */
package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcel
import android.os.Parcelable
import io.uacf.gymworkouts.ui.R

data class RoutineDetailsConfig(var actionBarTitle: Int?,
                                var clearButtonResourceId: Int?,
                                var saveResourceId: Int?,
                                var statLabelsAllCaps: Boolean?,
                                var exerciseMoreMenuResource: Int?,
                                var isUserLoggedIn: Boolean? = false,
                                var isRoutineShareAvailable: Boolean,
                                val showPrivacyOption: Boolean,
                                val modifyStatsEnabled: Boolean,
                                val privacyDialogConfig: PrivacyDialogConfig) : IBaseConfig<RoutineDetailsConfig> {
    /**
     * The data-class copy would share the same PrivacyDialogConfig instance. Replacing it with its
     * own copyConfig() result keeps changes to the copy's dialog config from reaching the
     * original.
     */
    override fun copyConfig(): RoutineDetailsConfig {
        return this.copy(
                privacyDialogConfig = this.privacyDialogConfig.copyConfig()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field becomes one int 0 when null, or an int 1 followed by the value. For
        // example, a null saveResourceId writes just 0, and an id of 5 writes 1, 5.
        if (actionBarTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actionBarTitle!!)
        }

        if (clearButtonResourceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(clearButtonResourceId!!)
        }

        if (saveResourceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(saveResourceId!!)
        }

        if (statLabelsAllCaps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean has no flag-plus-value of its own here, so it is stored as int 1 or 0. A
            // non-null true therefore writes 1, 1, and false writes 1, 0.
            parcel.writeInt(if (statLabelsAllCaps!!) 1 else 0)
        }

        if (exerciseMoreMenuResource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exerciseMoreMenuResource!!)
        }

        if (isUserLoggedIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUserLoggedIn!!) 1 else 0)
        }

        // These three fields are non-null, so they are written as bare 1/0 ints with no presence
        // flag.
        parcel.writeInt(if (isRoutineShareAvailable) 1 else 0)
        parcel.writeInt(if (showPrivacyOption) 1 else 0)
        parcel.writeInt(if (modifyStatsEnabled) 1 else 0)
        // The nested config writes its own fields after all of these, so it must also be read
        // last.
        privacyDialogConfig.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoutineDetailsConfig> = Creator()

        /**
         * saveResourceId is null here and isUserLoggedIn takes its default of false. Both
         * therefore go through the null/non-null branches in writeToParcel.
         */
        fun getDefaultMfpRoutineDetailsConfig(): RoutineDetailsConfig {
            return RoutineDetailsConfig(
                    actionBarTitle = R.string.routine_details,
                    clearButtonResourceId = R.drawable.mfp_close,
                    saveResourceId = null,
                    statLabelsAllCaps = false,
                    exerciseMoreMenuResource = R.drawable.ic_more_horiz_black_24dp,
                    isRoutineShareAvailable = true,
                    showPrivacyOption = true,
                    modifyStatsEnabled = true,
                    privacyDialogConfig = PrivacyDialogConfig.mfpConfig
            )
        }

        fun getDefaultMmfRoutineDetailsConfig(): RoutineDetailsConfig {
            return RoutineDetailsConfig(
                    actionBarTitle = R.string.routine_details,
                    clearButtonResourceId = R.drawable.mmf_close,
                    saveResourceId = R.drawable.checkmark,
                    statLabelsAllCaps = true,
                    exerciseMoreMenuResource = R.drawable.ic_more_horiz_black_24dp,
                    isRoutineShareAvailable = true,
                    showPrivacyOption = true,
                    modifyStatsEnabled = true,
                    privacyDialogConfig = PrivacyDialogConfig.mmfConfig
            )
        }
    }

    class Creator : Parcelable.Creator<RoutineDetailsConfig> {
        override fun createFromParcel(parcel: Parcel): RoutineDetailsConfig {
            var actionBarTitle: Int? = null
            // A nonzero flag means a value follows. A zero flag means nothing follows, and the
            // field stays null.
            if (parcel.readInt() != 0) {
                actionBarTitle = parcel.readInt()
            }

            var clearButtonResourceId: Int? = null
            if (parcel.readInt() != 0) {
                clearButtonResourceId = parcel.readInt()
            }

            var saveResourceId: Int? = null
            if (parcel.readInt() != 0) {
                saveResourceId = parcel.readInt()
            }

            var statLabelsAllCaps: Boolean? = null
            if (parcel.readInt() != 0) {
                // The second int decodes back to a Boolean, where any nonzero value means true.
                statLabelsAllCaps = parcel.readInt() != 0
            }

            var exerciseMoreMenuResource: Int? = null
            if (parcel.readInt() != 0) {
                exerciseMoreMenuResource = parcel.readInt()
            }

            var isUserLoggedIn: Boolean? = null
            if (parcel.readInt() != 0) {
                isUserLoggedIn = parcel.readInt() != 0
            }
            // Kotlin evaluates arguments in the order they appear at the call site. The three
            // readInt calls below therefore run in the same order they were written, before the
            // nested config reads the rest of the parcel.
            return RoutineDetailsConfig(
                    actionBarTitle = actionBarTitle,
                    clearButtonResourceId = clearButtonResourceId,
                    saveResourceId = saveResourceId,
                    statLabelsAllCaps = statLabelsAllCaps,
                    exerciseMoreMenuResource = exerciseMoreMenuResource,
                    isUserLoggedIn = isUserLoggedIn,
                    isRoutineShareAvailable = (parcel.readInt() != 0),
                    showPrivacyOption = (parcel.readInt() != 0),
                    modifyStatsEnabled = (parcel.readInt() != 0),
                    privacyDialogConfig = PrivacyDialogConfig.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RoutineDetailsConfig?> {
            // Returns an array of the requested size filled with nulls, which the
            // Parcelable.Creator contract lets the platform fill in later.
            return arrayOfNulls(size)
        }
    }
}
