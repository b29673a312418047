package io.uacf.studio.events

/** The workout controls a [ControlEvent] carries. */
enum class Control {
    START,
    PAUSE,
    RESUME,
    STOP
}
