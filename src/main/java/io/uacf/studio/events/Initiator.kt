package io.uacf.studio.events

/** Who gave a control: the user, or the system (such as auto-pause). */
enum class Initiator {
    USER,
    SYSTEM
}
