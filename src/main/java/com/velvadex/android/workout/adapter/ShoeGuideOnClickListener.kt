/*
 * On click, posts an event on the helper's event bus to open the connected shoe guide, anchored to
 * the section matching the graph's data type.
 */
package com.velvadex.android.workout.adapter

import android.view.View

import com.velvadex.android.ContentAnchorType
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.event.ShowConnectedShoeGuideClickEvent

internal class ShoeGuideOnClickListener(private val splitsGraphData: SplitsGraphData?, val moduleHelper: WorkoutDetailModuleHelper) : View.OnClickListener {
    override fun onClick(view: View) {
        moduleHelper.eventBus.post(ShowConnectedShoeGuideClickEvent(getContentAnchorType()))
    }

    // Maps the graph's data type to the section of the shoe guide to open
    private fun getContentAnchorType(): ContentAnchorType {
        return splitsGraphData?.let {
            // Example: data type 8 gives GROUND_CONTACT_TIME, while a type not listed here, such
            // as 5, or null graph data falls back to DEFAULT.
            when (splitsGraphData.getDataType()) {
                3 -> ContentAnchorType.STRIDE
                8 -> ContentAnchorType.GROUND_CONTACT_TIME
                7 -> ContentAnchorType.FOOT_STRIKE_ANGLE
                4 -> ContentAnchorType.CADENCE
                else -> ContentAnchorType.DEFAULT
            }
        } ?: ContentAnchorType.DEFAULT
    }

}
