package com.velvadex.android.dataconsumer.consumers

/**
 * The state of the delayed-start countdown before a recording begins.
 */
enum class CountdownStatus {
    STARTED,
    FINISHED,
    CANCELLED
}
