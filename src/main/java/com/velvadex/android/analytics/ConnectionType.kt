package com.velvadex.android.analytics

/**
 * The network the phone had when the recording's first GPS fix came, as the record quality
 * summary reports it.
 */
enum class ConnectionType(val analyticsName: String) {
    INTERNET("internet"),
    CELLULAR("cellular"),
    NA("na")
}
