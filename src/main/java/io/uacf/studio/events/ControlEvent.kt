package io.uacf.studio.events

/**
 * A workout control (start, pause, resume, stop) and who gave it.
 */
class ControlEvent(sources: ArrayList<String>,
                   timestamp: Long,
                   private val controlValue: Control,
                   private val initiatorValue: Initiator) : EventInterface(sources, timestamp) {

    val control: Control
        @JvmName("control") get() = controlValue

    val initiator: Initiator
        @JvmName("initiator") get() = initiatorValue

    override val type: String
        get() = "control"

    fun getControl(): Control = controlValue

    fun getInitiator(): Initiator = initiatorValue

    override fun valuesToLogString(): String {
        return ",control," + controlValue.name.lowercase() + ",initiator," + initiatorValue.name.lowercase()
    }
}
