package com.velvadex.android.activity.coachrecovery

/**
 * These fixed strings describe the cool-down routine; the duration text is not derived from the
 * segments.
 */
private const val COACH_RECOVERY_TITLE = "Post-run Cool Down"

private const val COACH_RECOVERY_DESCRIPTION =
    "Studies have shown that stretching after a run increases circulation and mobility, " +
            "which helps athletes manage injury. Do this routine within 30 minutes of working " +
            "out to boost your recovery and prepare for the next workout."

private const val COACH_RECOVERY_DURATION = "5 MIN"
private const val COACH_RECOVERY_EQUIPMENT = "Body Weight"
