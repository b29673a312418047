package com.pelritor.workout.share.presentation.composer

import com.pelritor.workout.share.domain.model.ShareOption
import com.pelritor.workout.share.domain.model.ShareStatType
import com.pelritor.workout.share.presentation.R

/**
 * Resource-id mappings for share options and stats.
 */

/**
 * Maps a stat type to its gray icon. EMPTY yields 0, meaning no icon, so callers must treat 0 as
 * absent rather than as a resource.
 */
fun shareStatIconRes(type: ShareStatType): Int = when (type) {
    ShareStatType.DISTANCE -> R.drawable.ic_distance_gry
    ShareStatType.DURATION -> R.drawable.ic_duration_gry
    ShareStatType.CALORIES -> R.drawable.ic_cal_gry
    // Pace and speed share one icon, so changing it affects both AVG_PACE and AVG_SPEED.
    ShareStatType.AVG_PACE -> R.drawable.ic_pace_speed_gry
    ShareStatType.AVG_CADENCE -> R.drawable.ic_cadence_gry
    ShareStatType.AVG_HR -> R.drawable.ic_hr_gry
    ShareStatType.AVG_SPEED -> R.drawable.ic_pace_speed_gry
    ShareStatType.INTENSITY -> R.drawable.ic_intensity_gry
    // MAP reuses the distance icon.
    ShareStatType.MAP -> R.drawable.ic_distance_gry
    ShareStatType.EMPTY -> 0
}

fun shareOptionIconRes(option: ShareOption): Int = when (option) {
    ShareOption.FACEBOOK -> R.drawable.ic_share_facebook
    ShareOption.TWITTER -> R.drawable.ic_share_twitter
    // Instagram uses a custom white drawable instead of the ic_share_ naming used by the others.
    ShareOption.INSTAGRAM -> R.drawable.ig_white_custom
    ShareOption.DOWNLOAD -> R.drawable.ic_share_download
    ShareOption.COPY_LINK -> R.drawable.ic_share_copy_link
    ShareOption.SHARE_LINK -> R.drawable.ic_share_link
    ShareOption.MORE -> R.drawable.ic_share_more
}

fun shareOptionLabelRes(option: ShareOption): Int = when (option) {
    ShareOption.FACEBOOK -> R.string.share_option_facebook
    ShareOption.TWITTER -> R.string.share_option_twitter
    ShareOption.INSTAGRAM -> R.string.share_option_instagram
    ShareOption.DOWNLOAD -> R.string.share_option_download
    ShareOption.COPY_LINK -> R.string.share_option_copy_link
    ShareOption.SHARE_LINK -> R.string.share_option_share_link
    ShareOption.MORE -> R.string.share_option_more
}
