package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;

/** A value of one data field of a data type: a goal's target, or the progress made towards it. */
public interface UserGoalMetric {

    DataType getDataType();

    DataField getDataField();

    Double getValue();
}
