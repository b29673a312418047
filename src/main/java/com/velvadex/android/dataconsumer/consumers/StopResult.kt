package com.velvadex.android.dataconsumer.consumers

/**
 * How stopping a recording ended: the workout was kept for saving, or stopping failed.
 */
sealed class StopResult {
    object Success : StopResult()
    object Failure : StopResult()
}
