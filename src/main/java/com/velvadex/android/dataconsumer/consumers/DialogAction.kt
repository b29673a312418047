package com.velvadex.android.dataconsumer.consumers

/**
 * The choice made in a dialog shown while starting a recording (see also the remote
 * DialogActionEvent.Action, which carries the same choices to a remote device).
 */
enum class DialogAction {
    CANCEL_START,
    START_WITHOUT_GPS,
    SHOW_BAD_GPS_AFTER_RECORDING,
    POWER_SAVE_MODE,
    SYSTEM_CLOCK_WRONG
}
