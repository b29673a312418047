/*
 * Defines an event that records its creation time in epoch milliseconds.
 */
package com.velvadex.android.record.finish

data class ChallengeInterstitialV1Trigger(val timestamp: Long = System.currentTimeMillis())
