/*
 * Holds fixed product-page link strings: a web link and an app-scheme link that share one query
 * value, plus a band link built by appending CALYPSO_CID_PREPEND and a suffix to its query.
 */
package com.ua.ralteto.ui;

public class JblUiConstants {

    public static final String CALYPSO_CID_PREPEND = "=MMF%7CREF%7CUARecord%7CApp%7Chealthbox";
    public static final String UA_BAND_WEBSITE = "https://www.sportswear-shop.example/en-us/pid1289818-001?CID" + CALYPSO_CID_PREPEND + "%7Cband";
    public static final String UA_JBL_HRM_WEBSITE = "https://www.sportswear-shop.example/en-us/pid1289822-001?cid=MMF|REF|UARecord|App||headphones_hr";
    public static final String UA_JBL_HRM_SHOP_APP = "shopapp://www.sportswear-shop.example/en-us/pid1289822-001?cid=MMF|REF|UARecord|App||headphones_hr";
}
