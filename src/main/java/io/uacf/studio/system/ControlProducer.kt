/*
 * Turns lifecycle requests into ControlEvents and hands them to Studio through onProduce. Each
 * public shortcut pairs a Control with an Initiator. produce then stamps the event with the
 * coordinator's system time and an empty source list.
 */
package io.uacf.studio.system

import com.velvadex.android.config.scope.ForApplication
import io.uacf.studio.Producer
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.events.Control
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.Initiator

@ForApplication
class ControlProducer(studioId: String, private val studioSystemCoordinator: StudioSystemCoordinator) : Producer() {

    init {
        // Unlike the filters, this class uses the id exactly as given, with no random suffix.
        this.studioId = studioId
    }

    /**
     * Forward a ControlEvent to Studio.
     */
    fun produceControlEvent(event: ControlEvent) {
        onProduce(event)
    }

    fun start() = produce(Control.START, Initiator.USER)

    fun stop() = produce(Control.STOP, Initiator.USER)

    fun userPause() = produce(Control.PAUSE, Initiator.USER)

    fun userResume() = produce(Control.RESUME, Initiator.USER)

    /**
     * SYSTEM pauses and resumes carry the same Control as the user ones, and only the Initiator
     * differs.
     */
    fun systemPause() = produce(Control.PAUSE, Initiator.SYSTEM)

    fun systemResume() = produce(Control.RESUME, Initiator.SYSTEM)

    /** A recording the process lost goes on: its stages take up from a fresh resume. */
    fun restore() = produce(Control.RESUME, Initiator.SYSTEM)

    private fun produce(control: Control, initiator: Initiator) {
        produceControlEvent(ControlEvent(ArrayList(), studioSystemCoordinator.systemTime(), control, initiator))
    }
}
