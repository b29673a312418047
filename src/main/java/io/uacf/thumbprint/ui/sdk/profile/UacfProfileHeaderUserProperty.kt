package io.uacf.thumbprint.ui.sdk.profile

/**
 * Contains information about the property to be shown in the profile header.
 *
 * @param iconDrawableResId The resource ID of the icon used for this user property.
 * @param value The value of the property
 */
data class UacfProfileHeaderUserProperty(
    val iconDrawableResId: Int,
    val value: String
) {

    /**
     * The color to be used to tint the icon
     */
    var iconTint: Int? = null
        /**
         * Sets the color to be used to tint the icon.
         */
        set(value) {
            // These properties are declared in the class body, so two instances with different
            // colors but the same icon and value are still equal.
            field = value
        }
    /**
     * The color to be used for the text
     */
    var textColor: Int? = null
        /**
         * Sets the color to be used for the text.
         */
        set(value) {
            // A null value leaves the text color unset.
            field = value
        }
}
