/*
 * Each constant is one troubleshooting or status screen for shoe connection. It bundles an image,
 * a title, an optional description, whether a return button shows, and an analytics key. The
 * screen code reads these fields through the getters instead of branching on the constant. Several
 * constants reuse the same drawable or strings and differ only in the button flag and analytics
 * key.
 */
package com.velvadex.android.device.oobe.troubleshooting;

import com.velvadex.android.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines the data for a particular troubleshooting screen
 * @property imageId Drawable resource ID to use for the icon
 * @property titleId String resource ID to use for the page title
 * @property subtextId String resource ID to use for the page description
 * @property showButton True if the user should have a button to return to the troubleshooting screen
 * @property analyticsValue what analytics string value to use for this screen. Leave as empty string if uninterested.
 */
public enum ShoeConnectionTroubleshootingPayload {
    /**
     * INTRO has an empty analytics value, so it reports nothing to analytics.
     */
    INTRO(
        R.drawable.ic_troubleshooting_connection_error,
        R.string.ua_devices_atlas_oobe_troubleshooting_page_title,
        R.string.ua_devices_atlas_oobe_troubleshooting_page_description,
        true,
        ""
    ),

    /**
     * This uses the same image and strings as MOVE_AWAY. It differs only in showing the return
     * button and in its analytics key, so the two screens look alike but are tracked apart.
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
     * This uses the same drawable as SHOE_ON_SIDE with different text.
     */
    NO_SHOES(
        R.drawable.shoe_on_side,
        R.string.ua_devices_atlas_oobe_carousel_move_shoe_title,
        R.string.ua_devices_atlas_oobe_carousel_move_shoe_description,
        true,
        "pairing_no_shoes_found"
    ),

    /**
     * SET_FLAT, SET_UPSIDE_DOWN, SHOE_ON_SIDE, MOVE_AWAY and CHECK_CONNECTION all hide the return
     * button.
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

    /**
     * Like INTRO, this shows the button and sends no analytics value.
     */
    TOGGLE_BLUETOOTH(
        R.drawable.toggle_bluetooth,
        R.string.ua_devices_atlas_oobe_tip_bluetooth_title,
        R.string.ua_devices_atlas_oobe_tip_bluetooth_description,
        true,
        ""
    ),

    /**
     * subtextId is 0, which is never a valid resource ID. Code showing this payload must skip the
     * description rather than resolve it.
     */
    SUCCESS(
        R.drawable.connectingshoe,
        R.string.ua_devices_atlas_oobe_carousel_shoe_connected_title,
        0,
        false,
        ""
    );

    /**
     * values() returns a new array on each call, so the entries list is built once here and shared
     * by every getEntries call.
     */
    private static final EnumEntries<ShoeConnectionTroubleshootingPayload> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int imageId;
    private final int titleId;
    private final int subtextId;
    private final boolean showButton;
    private final String analyticsValue;

    ShoeConnectionTroubleshootingPayload(
            int imageId,
            int titleId,
            int subtextId,
            boolean showButton,
            String analyticsValue
    ) {
        this.imageId = imageId;
        this.titleId = titleId;
        this.subtextId = subtextId;
        this.showButton = showButton;
        this.analyticsValue = analyticsValue;
    }

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }

    public final int getImageId() {
        return this.imageId;
    }

    public final boolean getShowButton() {
        return this.showButton;
    }

    public final int getSubtextId() {
        return this.subtextId;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    /**
     * Entries come in declaration order, the same as ordinal order, so reordering the constants
     * changes any index-based lookup.
     */
    public static EnumEntries<ShoeConnectionTroubleshootingPayload> getEntries() {
        return $ENTRIES;
    }


}
