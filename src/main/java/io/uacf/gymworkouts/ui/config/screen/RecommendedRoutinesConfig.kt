/*
 * Holds a drawable resource id for a call-to-action background and a survey URL, and makes them
 * Parcelable so the pair can travel in a Bundle or Intent. writeToParcel writes the int and then
 * the string, and Creator reads them back in that same order. The companion object supplies two
 * preset instances.
 */
package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcel
import android.os.Parcelable
import io.uacf.gymworkouts.ui.R

data class RecommendedRoutinesConfig(var ctaBackgroundRes: Int,
                                     var qualtricsSurveyUrl: String) : IBaseConfig<RecommendedRoutinesConfig> {
    override fun copyConfig(): RecommendedRoutinesConfig {
        // A shallow data-class copy is enough here, because both fields are immutable values.
        return this.copy()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ctaBackgroundRes)
        parcel.writeString(qualtricsSurveyUrl)
    }

    companion object {
        const val SHOW_RECOMMENDED_ROUTINES = "SHOW_RECOMMENDED_ROUTINES"

        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedRoutinesConfig> = Creator()

        fun getMfpConfig(): RecommendedRoutinesConfig {
            return RecommendedRoutinesConfig(R.drawable.brand_routines_button_round_mfp, "https://surveys.example/form/survey-a")
        }

        fun getMmfConfig(): RecommendedRoutinesConfig {
            return RecommendedRoutinesConfig(R.drawable.brand_routines_button_round_mmf, "https://surveys.example/form/survey-b")
        }
    }

    class Creator : Parcelable.Creator<RecommendedRoutinesConfig> {
        override fun createFromParcel(parcel: Parcel): RecommendedRoutinesConfig {
            // Reads in the order writeToParcel wrote them, int first. The `!!` throws if the
            // parcel holds a null string, since the URL is non-null.
            return RecommendedRoutinesConfig(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecommendedRoutinesConfig?> {
            return arrayOfNulls(size)
        }
    }
}
