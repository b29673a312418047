/*
 * Gson-mapped envelope of the course user history response: a numeric status, a list of error
 * messages and the history payload under output.
 */
package com.ua.jalriro.api.courseUserHistory;

import com.google.gson.annotations.SerializedName;
import com.ua.jalriro.api.courseUserHistory.model.CourseUserHistory;

import java.util.List;

public class CourseUserHistoryRequestResponseBody {

    /**
     * Boxed Integer, so it stays null when the JSON omits status instead of defaulting to zero.
     */
    @SerializedName("status")
    public Integer status;
    @SerializedName("errors")
    public List<String> errors;
    @SerializedName("output")
    public CourseUserHistory output;

    public Integer getStatus() {
        return status;
    }

    public CourseUserHistory getOutput() {
        return output;
    }

    public List<String> getErrors() {
        return errors;
    }

}
