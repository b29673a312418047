package com.ua.zenvenix.internal.usergoal;

import java.util.List;

/**
 * One criterion of a user goal: the activity tags it is limited to (none for any activity) and
 * its thresholds, each a list of metrics (a data type and field with the value to reach).
 */
public interface UserGoalCriteria {

    List<String> getTags();

    List<List<UserGoalMetric>> getThresholdMetrics();
}
