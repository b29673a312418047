package com.ua.zenvenix.internal.usergoalprogress;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.usergoal.UserGoalMetric;
import com.ua.zenvenix.internal.usergoal.UserGoalMetricImpl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** The server's form of a period's performance: its "progress_metrics". */
public class UserGoalProgressPerformanceImpl implements UserGoalProgressPerformance {

    @SerializedName("progress_metrics")
    ArrayList<UserGoalMetricImpl> progressMetrics;

    public UserGoalProgressPerformanceImpl() {
    }

    @Override
    public Set<UserGoalMetric> getProgressMetrics() {
        Set<UserGoalMetric> metrics = new LinkedHashSet<>();
        if (progressMetrics != null) {
            metrics.addAll(progressMetrics);
        }
        return metrics;
    }
}
