/*
 * Maps each composer stat type to the drawable shown beside it.
 */
package com.pelritor.workout.photos.presentation.composer;

import com.pelritor.workout.photos.domain.model.ComposerStatType;
import com.pelritor.workout.photos.presentation.R;

import unnamed.UnreachableBranchGuard;

public final class ComposerStatIconsKt {
    public static final int statIconRes(ComposerStatType type) {
        // Switching on a null type throws NullPointerException before any case runs.
        return switch (type) {
            case DISTANCE -> R.drawable.ic_distance_gry;
            case DURATION -> R.drawable.ic_duration_gry;
            case CALORIES -> R.drawable.ic_cal_gry;
            // Pace and speed share one icon, and MAP and EMPTY below both use the remove-circle
            // icon.
            case AVG_PACE, AVG_SPEED -> R.drawable.ic_pace_speed_gry;
            case AVG_CADENCE -> R.drawable.ic_cadence_gry;
            case AVG_HR -> R.drawable.ic_hr_gry;
            case INTENSITY -> R.drawable.ic_intensity_gry;
            case MAP -> R.drawable.ic_remove_circle;
            case EMPTY -> R.drawable.ic_remove_circle;
            default -> {
                // Any other constant lands here: fail is called, and 0 is returned if that call
                // comes back.
                UnreachableBranchGuard.fail();
                yield 0;
            }
        };
    }
}
