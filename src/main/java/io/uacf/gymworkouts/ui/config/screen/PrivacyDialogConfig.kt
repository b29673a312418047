/*
 * Holds the string, drawable and layout resource ids that a privacy dialog and its coachmark use,
 * plus two display flags. Two companion getters build preset configurations. The class is
 * Parcelable: writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order, so any added or reordered field must change both together.
 */
package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import io.uacf.gymworkouts.ui.R

data class PrivacyDialogConfig(
    @StringRes
    var cmTitleRes: Int,
    @StringRes
    var cmBodyRes: Int,
    @StringRes
    var publicLevelRes: Int,
    @StringRes
    var publicLevelExplanationRes: Int,
    @StringRes
    var friendsLevelRes: Int,
    @StringRes
    var friendsLevelExplanationRes: Int,
    @StringRes
    var privateLevelRes: Int,
    @StringRes
    var privateLevelExplanationRes: Int,
    @StringRes
    var cmPublicLevelRes: Int,
    @StringRes
    var cmFriendsLevelRes: Int,
    @StringRes
    var cmPrivateLevelRes: Int,
    @StringRes
    var dialogBodyRes: Int,
    var cmIsShowingIcons: Boolean,
    var isBoldExplanation: Boolean,
    @DrawableRes
    var cmEditPrivacyBtnBackgroundRes: Int?,
    @DrawableRes
    var cmContinueBtnBackgroundRes: Int?,
    @LayoutRes
    var cmLayoutRes: Int
) : IBaseConfig<PrivacyDialogConfig>, Parcelable {

    /**
     * Returns a new instance from the data class copy(), so a caller can change the var fields
     * without touching this object.
     */
    override fun copyConfig(): PrivacyDialogConfig = copy()

    /**
     * Must mirror writeToParcel read for read. The booleans come back as any nonzero int meaning
     * true. Each nullable background uses a presence flag: 0 means null and uses one int, while a
     * nonzero flag is followed by the id. Both lambdas apply this rule, written two ways.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
        parcel.readInt() != 0, parcel.readInt() != 0, parcel.let { p ->
            if (p.readInt() == 0) null
            else p.readInt()
        }, parcel.let { p ->
            if (p.readInt() != 0) p.readInt()
            else null
        },
        parcel.readInt()
    )

    /**
     * Writes 15 to 17 ints, depending on how many of the two background ids are non-null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(cmTitleRes)
            writeInt(cmBodyRes)
            writeInt(publicLevelRes)
            writeInt(publicLevelExplanationRes)
            writeInt(friendsLevelRes)
            writeInt(friendsLevelExplanationRes)
            writeInt(privateLevelRes)
            writeInt(privateLevelExplanationRes)
            writeInt(cmPublicLevelRes)
            writeInt(cmFriendsLevelRes)
            writeInt(cmPrivateLevelRes)
            writeInt(dialogBodyRes)
            // Booleans go out as 1 or 0, which the constructor's != 0 test turns back into true or
            // false.
            writeInt(if (cmIsShowingIcons) 1 else 0)
            writeInt(if (isBoldExplanation) 1 else 0)
            // Writes a flag then the value: an id of 5 becomes 1, 5, and null becomes a single 0.
            // Without the flag, the reader could not tell a missing id from a present one.
            cmEditPrivacyBtnBackgroundRes?.run {
                dest.writeInt(1)
                dest.writeInt(this)
            } ?: run {
                dest.writeInt(0)
            }
            cmContinueBtnBackgroundRes?.run {
                dest.writeInt(1)
                dest.writeInt(this)
            } ?: run {
                dest.writeInt(0)
            }
            // Written last because the constructor's final readInt expects it last.
            writeInt(cmLayoutRes)
        }
    }

    /**
     * Returns 0 because no special objects, such as file descriptors, are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * This getter builds a fresh instance on every access, so changes to one result do not
         * carry into later reads. It shows no icons, uses bold explanations and sets no button
         * backgrounds.
         */
        val mmfConfig: PrivacyDialogConfig get() = PrivacyDialogConfig(
            cmTitleRes = R.string.gym_workouts_privacy_coachmark_header,
            cmBodyRes = R.string.gym_workouts_privacy_coachmark_content,
            publicLevelRes = R.string.everyone,
            publicLevelExplanationRes = R.string.gym_workouts_privacy_everyone,
            friendsLevelRes = R.string.friends,
            friendsLevelExplanationRes = R.string.gym_workouts_privacy_friends,
            privateLevelRes = R.string.me,
            privateLevelExplanationRes = R.string.gym_workouts_privacy_me,
            cmPublicLevelRes = R.string.gym_workouts_privacy_coachmark_everyone,
            cmFriendsLevelRes = R.string.gym_workouts_privacy_coachmark_friends,
            cmPrivateLevelRes = R.string.gym_workouts_privacy_coachmark_me,
            dialogBodyRes = R.string.gym_workouts_privacy_content,
            cmIsShowingIcons = false,
            isBoldExplanation = true,
            cmEditPrivacyBtnBackgroundRes = null,
            cmContinueBtnBackgroundRes = null,
            cmLayoutRes = R.layout.gym_workouts_privacy_coachmark_dialog
        )

        /**
         * This preset shares the title and the public and friends labels, but shows icons, uses
         * plain explanations, sets both ripple backgrounds and uses its own layout.
         */
        val mfpConfig: PrivacyDialogConfig get() = PrivacyDialogConfig(
            cmTitleRes = R.string.gym_workouts_privacy_coachmark_header,
            cmBodyRes = R.string.gym_workouts_privacy_coachmark_content_mfp,
            publicLevelRes = R.string.everyone,
            publicLevelExplanationRes = R.string.gym_workouts_privacy_everyone,
            friendsLevelRes = R.string.friends,
            friendsLevelExplanationRes = R.string.gym_workouts_privacy_friends_mfp,
            privateLevelRes = R.string.me_mfp,
            privateLevelExplanationRes = R.string.gym_workouts_privacy_me_mfp,
            cmPublicLevelRes = R.string.gym_workouts_privacy_coachmark_everyone_mfp,
            cmFriendsLevelRes = R.string.gym_workouts_privacy_coachmark_friends_mfp,
            cmPrivateLevelRes = R.string.gym_workouts_privacy_coachmark_me_mfp,
            dialogBodyRes = R.string.gym_workouts_privacy_content_mfp,
            cmIsShowingIcons = true,
            isBoldExplanation = false,
            cmEditPrivacyBtnBackgroundRes = R.drawable.coachmark_edit_ripple,
            cmContinueBtnBackgroundRes = R.drawable.coachmark_continue_ripple,
            cmLayoutRes = R.layout.gym_workouts_privacy_coachmark_dialog_mfp
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyDialogConfig> = object : Parcelable.Creator<PrivacyDialogConfig> {
            override fun createFromParcel(source: Parcel): PrivacyDialogConfig = PrivacyDialogConfig(source)
            // Returns an array of the requested size filled with nulls, for the Parcel framework
            // to fill.
            override fun newArray(size: Int): Array<PrivacyDialogConfig?> = arrayOfNulls(size)
        }
    }
}
