package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;

/** One measure of a goal: a data type's field and, for a threshold, the value to reach. */
public interface UserGoalMetric {

    DataType getDataType();

    DataField getDataField();

    Double getValue();
}
