package com.velvadex.android.rollout

/**
 * One rollout as the dev tool shows it: what the rollout service assigned, the local override,
 * and the variant the app uses.
 */
data class RolloutDisplayState(
    val rolloutName: String,
    val isPresentInRemote: Boolean,
    val remoteIsMain: Boolean?,
    val remoteVariant: String?,
    val rolloutVersion: String?,
    val variantIndex: Int?,
    val trackEvent: Boolean?,
    val overrideVariant: String?,
    val effectiveVariant: String?,
    val supportedVariants: List<String>,
)
