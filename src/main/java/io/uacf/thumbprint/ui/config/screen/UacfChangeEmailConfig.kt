/*
 * Holds the name of the screen that opens the change-email screen and carries it across Parcel
 * boundaries. Instances come from Builder.build or from CREATOR, which reads the single string
 * back through the Parcel constructor. writeToParcel writes exactly that one string, so what is
 * written and what is read stay in the same order.
 */
package io.uacf.thumbprint.ui.config.screen

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

// ChangeEmail Config


class UacfChangeEmailConfig private constructor
    (launchingScreenName: String?): Parcelable {

    /*
     * The name of the screen that is launching this screen.
     */
    val launchingScreenName: String? = launchingScreenName

    // Two configs are equal only when their runtime classes match exactly and their launching
    // screen names are equal, with two null names counting as equal.
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || UacfChangeEmailConfig::class.java != obj.javaClass) {
            return false
        }
        val that = obj as UacfChangeEmailConfig
        return launchingScreenName == that.launchingScreenName
    }

    // Hashes only the name, matching what equals compares; Objects.hash accepts a null name.
    override fun hashCode() = Objects.hash(launchingScreenName)

    override fun toString(): String {
        return "UacfChangeEmailConfig{" +
                "launchingScreenName='" + launchingScreenName + '\''.toString() +
                '}'.toString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The only value written; the Parcel constructor must read it back with readString at the
        // same position.
        dest.writeString(launchingScreenName)
    }

    companion object CREATOR : Parcelable.Creator<UacfChangeEmailConfig> {
        override fun createFromParcel(parcel: Parcel): UacfChangeEmailConfig {
            return UacfChangeEmailConfig(parcel)
        }

        override fun newArray(size: Int): Array<UacfChangeEmailConfig?> {
            return arrayOfNulls(size)
        }
    }

    // Reads the one string written by writeToParcel; a null written there comes back as null.
    constructor(parcel: Parcel) : this(parcel.readString())

    /**
     * Builder for this config. See docs on fields in [UacfChangeEmailConfig] for more info.
     */
    class Builder {
        private var launchingScreenName: String? = null

        fun setLaunchingScreenName(launchingScreenName: String?) = apply {
            this.launchingScreenName = launchingScreenName
        }

        // The name stays null when setLaunchingScreenName was never called.
        fun build(): UacfChangeEmailConfig = UacfChangeEmailConfig(launchingScreenName)
    }
}
