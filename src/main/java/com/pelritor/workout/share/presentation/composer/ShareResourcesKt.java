/*
 * Maps share stat types and share options to Android drawable and string resource ids, using one
 * switch per lookup over the enum constants.
 */
package com.pelritor.workout.share.presentation.composer;

import com.pelritor.workout.share.domain.model.ShareOption;
import com.pelritor.workout.share.domain.model.ShareStatType;
import com.pelritor.workout.share.presentation.R;

import unnamed.UnreachableBranchGuard;

/**
 * Resource-id mappings for share options and stats.
 */
public final class ShareResourcesKt {

    /**
     * Several stats share a drawable: AVG_PACE and AVG_SPEED both give the pace/speed icon, and
     * MAP reuses the distance icon. A null type throws NullPointerException at the switch.
     */
    public static final int shareStatIconRes(ShareStatType type) {
        switch (type) {
            case DISTANCE:   return R.drawable.ic_distance_gry;
            case DURATION:   return R.drawable.ic_duration_gry;
            case CALORIES:   return R.drawable.ic_cal_gry;
            case AVG_PACE:   return R.drawable.ic_pace_speed_gry;
            case AVG_CADENCE:return R.drawable.ic_cadence_gry;
            case AVG_HR:     return R.drawable.ic_hr_gry;
            case AVG_SPEED:  return R.drawable.ic_pace_speed_gry;
            case INTENSITY:  return R.drawable.ic_intensity_gry;
            case MAP:        return R.drawable.ic_distance_gry;
            // 0 is not a valid Android resource id, so callers need to read it as no icon for
            // EMPTY.
            case EMPTY:      return 0;
        }
        // Reached only for a constant that none of the cases lists; the guard runs and 0 is the
        // fallback result.
        UnreachableBranchGuard.unreachable();
        return 0;
    }

    /**
     * Each of the seven listed options maps to its own drawable; keep this switch and
     * shareOptionLabelRes in step when an option is added.
     */
    public static final int shareOptionIconRes(ShareOption option) {
        switch (option) {
            case FACEBOOK:  return R.drawable.ic_share_facebook;
            case TWITTER:   return R.drawable.ic_share_twitter;
            case INSTAGRAM: return R.drawable.ig_white_custom;
            case DOWNLOAD:  return R.drawable.ic_share_download;
            case COPY_LINK: return R.drawable.ic_share_copy_link;
            case SHARE_LINK:return R.drawable.ic_share_link;
            case MORE:      return R.drawable.ic_share_more;
        }
        UnreachableBranchGuard.unreachable();
        return 0;
    }

    public static final int shareOptionLabelRes(ShareOption option) {
        switch (option) {
            case FACEBOOK:  return R.string.share_option_facebook;
            case TWITTER:   return R.string.share_option_twitter;
            case INSTAGRAM: return R.string.share_option_instagram;
            case DOWNLOAD:  return R.string.share_option_download;
            case COPY_LINK: return R.string.share_option_copy_link;
            case SHARE_LINK:return R.string.share_option_share_link;
            case MORE:      return R.string.share_option_more;
        }
        UnreachableBranchGuard.unreachable();
        return 0;
    }
}
