package com.velvadex.android.stats.workout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The titled grid of a workout's stats that layouts name (the coaching interval setup's header):
 * the stats view of the workout details' stats rows.
 */
public class WorkoutDetailStatsView extends WorkoutDetailStatsViewOld {

    public WorkoutDetailStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
