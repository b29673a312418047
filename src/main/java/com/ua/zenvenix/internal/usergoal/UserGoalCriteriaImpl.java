package com.ua.zenvenix.internal.usergoal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The server's form of a goal criterion: "tags", "threshold_metrics" (a list of lists), the data
 * fields it reports ("data_fields") and the scope it counts over ("scope").
 */
public class UserGoalCriteriaImpl implements UserGoalCriteria {

    @SerializedName("tags")
    ArrayList<String> tags;

    @SerializedName("threshold_metrics")
    ArrayList<ArrayList<UserGoalMetricImpl>> thresholdMetrics;

    @SerializedName("data_fields")
    ArrayList<UserGoalMetricImpl> dataFields;

    @SerializedName("scope")
    String scope;

    public UserGoalCriteriaImpl() {
    }

    @Override
    public List<String> getTags() {
        return tags;
    }

    @Override
    public List<List<UserGoalMetric>> getThresholdMetrics() {
        if (thresholdMetrics == null) {
            return null;
        }
        List<List<UserGoalMetric>> thresholds = new ArrayList<>();
        for (ArrayList<UserGoalMetricImpl> threshold : thresholdMetrics) {
            thresholds.add(threshold == null ? null : Collections.<UserGoalMetric>unmodifiableList(threshold));
        }
        return thresholds;
    }
}
