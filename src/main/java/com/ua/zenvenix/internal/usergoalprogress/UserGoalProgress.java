package com.ua.zenvenix.internal.usergoalprogress;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

import java.util.Date;
import java.util.List;

/** How far the user got towards a goal in one of its periods. */
public interface UserGoalProgress extends Entity<EntityRef<UserGoalProgress>> {

    Date getStartDate();

    Date getEndDate();

    Double getValue();

    /** The period's totals, each as a metric of the goal's data field. */
    List<UserGoalProgressPerformance> getProgressPerformances();
}
