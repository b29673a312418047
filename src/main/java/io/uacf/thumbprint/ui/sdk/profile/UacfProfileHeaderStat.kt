package io.uacf.thumbprint.ui.sdk.profile

import android.view.View

/**
 * A stat view with a label icon, a label, a value, and a big icon or avatar image.
 *
 * @param value The text value of the stat
 * @param iconResourceId The resource ID of the main icon to show
 * @param onClickListener The callback to invoke when the stat view is clicked
 */
data class UacfProfileHeaderStat(
        val value: String,
        val iconResourceId: Int,
        val onClickListener: View.OnClickListener? = null) {

    /**
     * The text color of the label and value of the stat.
     */
    var textColor: Int? = null
        /**
         * Sets the text color of the corresponding label and value to the desired color.
         */
        set(value) {
            // These properties are declared outside the primary constructor, so equals, hashCode,
            // copy and toString of this data class ignore them.
            field = value
        }

    /**
     * The resource ID of an optional icon to show next to the label (e.g. 'in range')
     */
    var labelIconResourceId: Int? = null
        /**
         * Indicates the resource ID of an optional icon to show next to the label (e.g. 'in range')
         */
        set(value) {
            // A null value means no label icon is set.
            field = value
        }

    /**
     * The tint color of the optional icon for the label.
     */
    var labelIconTint: Int? = null
        /**
         * Sets the tint color of the optional icon for the label to the desired color.
         */
        set(value) {
            // A null value leaves the label icon's tint unset.
            field = value
        }

    /**
     * The tint color of the main icon on the right of the stat view.
     */
    var mainIconTint: Int? = null
        /**
         * Sets the tint color of the main icon to the desired color.
         */
        set(value) {
            // A null value leaves the main icon's tint unset.
            field = value
        }

}
