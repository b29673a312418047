package io.uacf.studio.coordinator

/** Which auto-pause algorithm Studio links. */
enum class AutoPauseVariant {
    LEGACY,
    AUTO_PAUSE_UPDATE_ENABLED,
    AUTO_PAUSE_PARALLEL_ALGORITHM
}
