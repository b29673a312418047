package com.ua.zenvenix.internal.usergoalprogress;

import com.ua.zenvenix.internal.usergoal.UserGoalMetric;

import java.util.Set;

/** What the user did in a goal's period, as metrics of the goal's data fields. */
public interface UserGoalProgressPerformance {

    Set<UserGoalMetric> getProgressMetrics();
}
