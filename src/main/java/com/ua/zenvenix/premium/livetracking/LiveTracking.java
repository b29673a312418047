package com.ua.zenvenix.premium.livetracking;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.user.UserRef;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.WorkoutPositionEntry;

/**
 * A friend's live-tracked workout in progress: whose it is and the positions sent so far.
 */
public interface LiveTracking extends Entity<EntityRef<LiveTracking>> {

    UserRef getUserRef();

    TimeSeries<WorkoutPositionEntry> getTimeSeries();
}
