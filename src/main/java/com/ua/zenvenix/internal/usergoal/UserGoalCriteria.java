package com.ua.zenvenix.internal.usergoal;

import java.util.List;

/**
 * What a goal counts: the activity tags it is limited to and its thresholds, in groups (the
 * metrics of a group must all be met; any one group meets the goal).
 */
public interface UserGoalCriteria {

    List<String> getTags();

    List<List<UserGoalMetric>> getThresholdMetrics();
}
