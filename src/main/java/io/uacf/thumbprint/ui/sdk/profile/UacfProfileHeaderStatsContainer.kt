package io.uacf.thumbprint.ui.sdk.profile

/**
 * Container for the stats associated with the profile header
 *
 * @param firstStat Model for the first user stat. This is a required stat.
 * @param secondStat Model for the second user stat, or null.
 * @param thirdStat Model for the third user stat, or null.
 */
data class UacfProfileHeaderStatsContainer (
        val firstStat: UacfProfileHeaderStat,
        val secondStat: UacfProfileHeaderStat?,
        val thirdStat: UacfProfileHeaderStat?
)
