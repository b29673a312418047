package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.Entity;

import java.util.Date;
import java.util.List;

/** A goal the user set for a period, such as a distance to run each week. */
public interface UserGoal extends Entity<UserGoalRef> {

    String getName();

    Date getStartDate();

    Date getEndDate();

    Date getCreatedDate();

    /** What the goal counts: the first criterion's first threshold metric is the goal's target. */
    List<UserGoalCriteria> getGoalCriteria();
}
