/*
 * Holds remote image addresses for four HOVR conversion variants, coach, more data, sync with and
 * untethered, each with a promo image and a background image; nothing in this class fetches or
 * chooses among them.
 */
package com.velvadex.android.activity.device.atlas;

/**
 * Class to hold constants for all HOVR conversion variants
 */
public class HovrConversionKeys {

    /**
     * Each pair shares a variant prefix: the _URI constant is the promo image and the
     * _URI_BACKGROUND constant the background image of that same variant, read directly as public
     * static strings.
     */
    public static final String HOVR_COACH_VARIANT_URI = "https://media.promo-cdn.example/image/upload/f_auto,q_auto/v1519339917/hovr_conversion/hovr-coach-promo_3x.png";
    public static final String HOVR_COACH_VARIANT_URI_BACKGROUND = "https://media.promo-cdn.example/image/upload/f_auto,q_auto/v1519339918/hovr_conversion/hovr-coach-bg_3x.png";

    public static final String HOVR_MORE_DATA_VARIANT_URI = "https://media.promo-cdn.example/image/upload/f_auto,q_auto/v1519339917/hovr_conversion/horv-moredata-promo_3x.png";
    public static final String HOVR_MORE_DATA_VARIANT_URI_BACKGROUND = "https://media.promo-cdn.example/image/upload/f_auto,q_auto/v1519339918/hovr_conversion/horv-moredata-bg_3x.png";

    public static final String HOVR_SYNC_WITH_VARIANT_URI = "https://media.promo-cdn.example/image/upload/f_auto,q_auto/v1519339917/hovr_conversion/hovr-syncswith-promo_3x.png";
    public static final String HOVR_SYNC_WITH_VARIANT_URI_BACKGROUND = "https://media.promo-cdn.example/image/upload/f_auto,q_auto/v1519339918/hovr_conversion/hovr-syncswith-bg_3x.png";

    public static final String HOVR_UNTETHERED_VARIANT_URI = "https://media.promo-cdn.example/image/upload/f_auto,q_auto/v1519339918/hovr_conversion/hovr-untethered-promo_3x.png";
    public static final String HOVR_UNTETHERED_VARIANT_URI_BACKGROUND = "https://media.promo-cdn.example/image/upload/f_auto,q_auto/v1519339918/hovr_conversion/hovr-untethered-bg_3x.png";
}
