package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.Operator;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataFieldImpl;
import com.ua.zenvenix.datapoint.DataType;
import com.ua.zenvenix.datapoint.DataTypeImpl;

/** Builds a goal's threshold: a data type's field, how it compares and the value to reach. */
public class UserGoalThresholdMetricBuilder {

    private final UserGoalMetricImpl metric = new UserGoalMetricImpl();

    public UserGoalThresholdMetricBuilder setDataTypeField(DataType dataType, DataField dataField) {
        metric.dataType = (DataTypeImpl) dataType;
        metric.dataField = (DataFieldImpl) dataField;
        return this;
    }

    public UserGoalThresholdMetricBuilder setOperator(Operator operator) {
        metric.operator = operator;
        return this;
    }

    public UserGoalThresholdMetricBuilder setValue(Double value) {
        metric.value = value;
        return this;
    }

    public UserGoalMetric build() {
        return metric;
    }
}
