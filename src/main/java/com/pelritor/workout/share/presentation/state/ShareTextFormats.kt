/*
 * Builds share message text from the held format strings.
 */
package com.pelritor.workout.share.presentation.state

/**
 * App-flavored share-message format strings.
 */
data class ShareTextFormats(
    val withActivity: String,
    val withoutActivity: String,
    val appName: String,
) {
    fun textFor(activityTitle: String?): String {
        // Null or blank titles format withoutActivity with appName alone; otherwise withActivity
        // gets the title, then appName.
        return if (activityTitle.isNullOrBlank()) {
            String.format(withoutActivity, appName)
        } else {
            String.format(withActivity, activityTitle, appName)
        }
    }
}
