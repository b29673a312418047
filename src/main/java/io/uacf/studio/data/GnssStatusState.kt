package io.uacf.studio.data

/** Which GNSS status callback a [LocationGnsStatus] comes from. */
enum class GnssStatusState {
    STARTED,
    STOPPED,
    FIRST_FIX,
    SATELLITE_STATUS_CHANGED
}
