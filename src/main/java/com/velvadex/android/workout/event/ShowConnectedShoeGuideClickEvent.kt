/*
 * Event that carries a content anchor type and turns it into a shoe guide URL and a stat name
 * string.
 */
package com.velvadex.android.workout.event

import com.velvadex.android.ContentAnchorType
import com.velvadex.android.ShoeGuideWebFragment

import java.util.Locale

data class ShowConnectedShoeGuideClickEvent(private val contentAnchorType: ContentAnchorType){

    /**
     * Built from the device's default locale each time this is called.
     */
    fun getShoeGuideUrl(): String = ShoeGuideWebFragment.getLocalizedUrl(Locale.getDefault(), contentAnchorType)

    fun getStatName(): String {
        // The four gait anchors map to their own names. Any other anchor falls back to "form".
        return when(contentAnchorType) {
            ContentAnchorType.CADENCE -> "cadence"
            ContentAnchorType.STRIDE -> "stride_length"
            ContentAnchorType.GROUND_CONTACT_TIME -> "ground_contact_time"
            ContentAnchorType.FOOT_STRIKE_ANGLE -> "foot_strike_angle"
            else -> "form"
        }
    }
}
