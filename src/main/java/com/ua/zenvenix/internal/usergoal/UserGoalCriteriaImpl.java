package com.ua.zenvenix.internal.usergoal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's form of a goal's criteria: "tags", the data fields it reports ("data_fields"), the
 * threshold groups ("thresholds") and the scope it counts over ("scope").
 */
public class UserGoalCriteriaImpl implements UserGoalCriteria {

    @SerializedName("tags")
    List<String> tags;

    @SerializedName("data_fields")
    List<UserGoalMetricImpl> dataFields;

    @SerializedName("thresholds")
    List<List<UserGoalMetricImpl>> thresholds;

    @SerializedName("scope")
    String scope;

    @Override
    public List<String> getTags() {
        return tags;
    }

    @Override
    public List<List<UserGoalMetric>> getThresholdMetrics() {
        if (thresholds == null) {
            return null;
        }
        List<List<UserGoalMetric>> groups = new ArrayList<>();
        for (List<UserGoalMetricImpl> group : thresholds) {
            groups.add(group == null ? null : new ArrayList<UserGoalMetric>(group));
        }
        return groups;
    }
}
