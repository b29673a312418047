package com.velvadex.android.studio.system

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import io.uacf.studio.Processor
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent
import java.util.UUID

/**
 * Passes events through unchanged when the selected record activity type is location aware;
 * otherwise replaces them with an empty FilterEvent.
 */
class ActivityTypeLocationAwareFilter(
        private val activityTypeManagerHelper: ActivityTypeManagerHelper,
        studioId: String) : Processor() {

    init {
        // A random UUID suffix keeps each instance's id distinct even when several share the same
        // studioId.
        this.studioId = "$studioId-${UUID.randomUUID()}"
    }

    override fun onInput(eventInterface: EventInterface) {
        // Throws if no activity type is selected or its location awareness is null.
        val selectedActivityType = activityTypeManagerHelper.getSelectedRecordActivityType()!!

        if (selectedActivityType.isLocationAware!!) {
            processCallback(eventInterface)
        } else {
            // The empty list keeps the sources and timestamp but drops the payload.
            processCallback(FilterEvent(eventInterface.sources, eventInterface.timestamp(), emptyList()))
        }
    }
}
