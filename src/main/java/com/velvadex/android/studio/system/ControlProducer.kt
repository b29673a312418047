package com.velvadex.android.studio.system

import com.velvadex.android.config.scope.ForApplication
import io.uacf.studio.Producer
import io.uacf.studio.events.ControlEvent

@ForApplication
class ControlProducer(studioId: String) : Producer() {

    init {
        // Uses the given id as is, unlike the filters, which add a random suffix.
        this.studioId = studioId
    }

    /**
     * Forward a ControlEvent to Studio.
     */
    fun produceControlEvent(event: ControlEvent) {
        onProduce(event)
    }
}
