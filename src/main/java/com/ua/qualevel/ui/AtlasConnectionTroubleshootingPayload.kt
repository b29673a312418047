/*
 * An enum that gives each troubleshooting screen a fixed bundle: an illustration, a title and
 * description string, whether a button is shown, and an analytics tag. Callers pick a constant and
 * read its fields, so adding a screen means adding a constant with all five values.
 */
package com.ua.qualevel.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class AtlasConnectionTroubleshootingPayload(
        @DrawableRes val imageId: Int,
        @StringRes val titleId: Int,
        @StringRes val subtextId: Int,
        val showButton: Boolean,
        val analyticsValue: String
) {
    /**
     * INTRO, TOGGLE_BLUETOOTH and SUCCESS share the same analyticsValue, so that field alone
     * cannot tell these three apart.
     */
    INTRO(
            R.drawable.ic_troubleshooting_connection_error,
            R.string.ua_devices_atlas_oobe_troubleshooting_page_title,
            R.string.ua_devices_atlas_oobe_troubleshooting_page_description,
            true,
            ""
    ),
    /**
     * Shares its image and both strings with MOVE_AWAY; the two differ only in showButton and
     * analyticsValue.
     */
    MULTIPLE_SHOES(
            R.drawable.isolate_shoe,
            R.string.ua_devices_atlas_oobe_tip_move_away_title,
            R.string.ua_devices_atlas_oobe_tip_move_away_description,
            true,
            "pairing_multiple_shoes"
    ),
    WEAK_SIGNAL(
            R.drawable.phonenearshoe,
            R.string.ua_devices_atlas_oobe_carousel_near_shoe_title,
            R.string.ua_devices_atlas_oobe_carousel_near_shoe_description,
            true,
            "pairing_low_signal"
    ),
    /**
     * Uses the same drawable as SHOE_ON_SIDE but different title and description strings.
     */
    NO_SHOES(
            R.drawable.shoe_on_side,
            R.string.ua_devices_atlas_oobe_carousel_move_shoe_title,
            R.string.ua_devices_atlas_oobe_carousel_move_shoe_description,
            true,
            "pairing_no_shoes_found"
    ),
    /**
     * SET_FLAT through CHECK_CONNECTION all set showButton to false.
     */
    SET_FLAT(
            R.drawable.shoe_flat_timer,
            R.string.ua_devices_atlas_oobe_carousel_flat_shoe_title,
            R.string.ua_devices_atlas_oobe_carousel_flat_shoe_description,
            false,
            "shoe_troubleshooting_flat"
    ),
    SET_UPSIDE_DOWN(
            R.drawable.laces_down_illustration,
            R.string.ua_devices_atlas_oobe_tip_right_laces_down_title,
            R.string.ua_devices_atlas_oobe_tip_right_laces_down_description,
            false,
            "shoe_troubleshooting_invert"
    ),
    SHOE_ON_SIDE(
            R.drawable.shoe_on_side,
            R.string.ua_devices_atlas_oobe_tip_right_side_title,
            R.string.ua_devices_atlas_oobe_tip_right_side_description,
            false,
            "shoe_troubleshooting_side"
    ),
    MOVE_AWAY(
            R.drawable.isolate_shoe,
            R.string.ua_devices_atlas_oobe_tip_move_away_title,
            R.string.ua_devices_atlas_oobe_tip_move_away_description,
            false,
            "shoe_troubleshooting_move"
    ),
    CHECK_CONNECTION(
            R.drawable.network_connection,
            R.string.ua_devices_atlas_oobe_tip_network_connection_title,
            R.string.ua_devices_atlas_oobe_tip_network_connection_description,
            false,
            "shoe_troubleshooting_network"
    ),
    TOGGLE_BLUETOOTH(
            R.drawable.toggle_bluetooth,
            R.string.ua_devices_atlas_oobe_tip_bluetooth_title,
            R.string.ua_devices_atlas_oobe_tip_bluetooth_description,
            true,
            ""
    ),
    /**
     * subtextId is 0, so this constant has no description resource, and showButton is false.
     */
    SUCCESS(
            R.drawable.connectingshoe,
            R.string.ua_devices_atlas_oobe_carousel_shoe_connected_title,
            0, false,
            ""
    )
}
