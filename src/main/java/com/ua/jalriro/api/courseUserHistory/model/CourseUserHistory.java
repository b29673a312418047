/*
 * Holds the output payload of the user history response: the most recent entry and the aggregated
 * history, each null when absent from the JSON.
 */
package com.ua.jalriro.api.courseUserHistory.model;

import com.google.gson.annotations.SerializedName;

public class CourseUserHistory {

    @SerializedName("last_entry")
    private LastEntryTO lastEntry;
    @SerializedName("history")
    private HistoryTO history;

    public LastEntryTO getLastEntry() {
        return lastEntry;
    }

    public HistoryTO getHistory() {
        return history;
    }
}
