package com.ua.jalriro.api.gaitCoaching;

import com.google.gson.annotations.SerializedName;
import com.ua.jalriro.api.gaitCoaching.model.Progress;
import com.ua.jalriro.api.gaitCoaching.model.Recommendation;

import java.io.Serializable;

/**
 * A workout's form coaching insight, as the gait coaching endpoint answers. Only the sections
 * asked for in the request's fields ("stride_length_analysis,stride_length_progress",
 * "cadence_analysis,cadence_progress") are present; the others stay null.
 */
public class GaitCoachingResponseBody implements Serializable {

    @SerializedName("stride_length_analysis")
    private Recommendation strideLengthAnalysis;
    @SerializedName("cadence_analysis")
    private Recommendation cadenceAnalysis;
    @SerializedName("stride_length_progress")
    private Progress strideLengthProgress;
    @SerializedName("cadence_progress")
    private Progress cadenceProgress;

    public Recommendation getStrideLengthAnalysis() {
        return strideLengthAnalysis;
    }

    public Recommendation getCadenceAnalysis() {
        return cadenceAnalysis;
    }

    public Progress getStrideLengthProgress() {
        return strideLengthProgress;
    }

    public Progress getCadenceProgress() {
        return cadenceProgress;
    }
}
