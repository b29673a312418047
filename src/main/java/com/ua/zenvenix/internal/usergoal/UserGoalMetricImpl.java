package com.ua.zenvenix.internal.usergoal;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Operator;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataFieldImpl;
import com.ua.zenvenix.datapoint.DataType;
import com.ua.zenvenix.datapoint.DataTypeImpl;

/** The server's form of a goal metric: "data_type" and "data_field" (each with its "id"), for a threshold "operator", and "value". */
public class UserGoalMetricImpl implements UserGoalMetric {

    @SerializedName("data_type")
    DataTypeImpl dataType;

    @SerializedName("data_field")
    DataFieldImpl dataField;

    @SerializedName("operator")
    Operator operator;

    @SerializedName("value")
    Double value;

    public UserGoalMetricImpl() {
    }

    @Override
    public DataType getDataType() {
        return dataType;
    }

    @Override
    public DataField getDataField() {
        return dataField;
    }

    @Override
    public Double getValue() {
        return value;
    }
}
