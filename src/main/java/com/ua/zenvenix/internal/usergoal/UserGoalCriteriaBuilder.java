package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataFieldImpl;
import com.ua.zenvenix.datapoint.DataType;
import com.ua.zenvenix.datapoint.DataTypeImpl;

import java.util.ArrayList;

/** Builds a goal's criteria: its tags, the data fields it reports, its thresholds and scope. */
public class UserGoalCriteriaBuilder {

    /** How a threshold joins the ones before it: AND to the last group, OR as a group of its own. */
    public enum Operation {
        AND,
        OR
    }

    private final UserGoalCriteriaImpl criteria = new UserGoalCriteriaImpl();

    public UserGoalCriteriaBuilder addTag(String tag) {
        if (criteria.tags == null) {
            criteria.tags = new ArrayList<>();
        }
        criteria.tags.add(tag);
        return this;
    }

    public UserGoalCriteriaBuilder includeDataFieldType(DataType dataType, DataField dataField) {
        if (criteria.dataFields == null) {
            criteria.dataFields = new ArrayList<>();
        }
        UserGoalMetricImpl field = new UserGoalMetricImpl();
        field.dataType = (DataTypeImpl) dataType;
        field.dataField = (DataFieldImpl) dataField;
        criteria.dataFields.add(field);
        return this;
    }

    public UserGoalCriteriaBuilder addThreshold(UserGoalMetric metric, Operation operation) {
        if (criteria.thresholdMetrics == null) {
            criteria.thresholdMetrics = new ArrayList<>();
        }
        if (operation == Operation.OR || criteria.thresholdMetrics.isEmpty()) {
            criteria.thresholdMetrics.add(new ArrayList<>());
        }
        criteria.thresholdMetrics.get(criteria.thresholdMetrics.size() - 1).add((UserGoalMetricImpl) metric);
        return this;
    }

    public UserGoalCriteriaBuilder setScope(String scope) {
        criteria.scope = scope;
        return this;
    }

    public UserGoalCriteria build() {
        return criteria;
    }
}
