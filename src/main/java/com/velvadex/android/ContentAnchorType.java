package com.velvadex.android;

/**
 * Which section of the connected-workout guide a stat opens: the anchor is appended to the guide's
 * page URL. DEFAULT opens the page at its top.
 */
public enum ContentAnchorType {
    DEFAULT(""),
    CADENCE("#cadence"),
    STRIDE("#stride_length"),
    GROUND_CONTACT_TIME("#ground_contact_time"),
    FOOT_STRIKE_ANGLE("#foot_strike_angle");

    private final String anchor;

    ContentAnchorType(String anchor) {
        this.anchor = anchor;
    }

    public String getAnchor() {
        return anchor;
    }
}
