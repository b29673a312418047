/*
 * Holds only private static constants: a retry limit of 3 and four string tags for auto-pause,
 * background refresh, location and power-save states.
 */
package com.velvadex.android.support;

public final class ZendeskCreateTicketProcessKt {
    private static final int MAX_NUM_RETRIES = 3;
    private static final String TAG_AUTO_PAUSE_ENABLED = "auto_pause_enabled";
    private static final String TAG_DISABLED_BACKGROUND_REFRESH = "disabled-background-refresh";
    private static final String TAG_DISABLED_LOCATION = "disabled-location-services";
    private static final String TAG_ENABLED_POWER_SAVE_MODE = "enabled-power-save-mode";
}
