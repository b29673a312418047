package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A program's bounds for a count (weeks of a plan, training days a week): fewest, most, default. */
public class TrainingPlanProgramRange implements Serializable {

    @SerializedName("min")
    Integer min;

    @SerializedName("max")
    Integer max;

    @SerializedName("default")
    Integer def;

    public Integer getMin() {
        return min;
    }

    public Integer getMax() {
        return max;
    }

    public Integer getDef() {
        return def;
    }
}
