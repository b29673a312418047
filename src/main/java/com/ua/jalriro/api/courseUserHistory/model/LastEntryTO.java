/*
 * Package-private Gson model of the latest entry, mapping total_time, duration and start_time; the
 * start time stays a raw string and is not parsed here.
 */
package com.ua.jalriro.api.courseUserHistory.model;

import com.google.gson.annotations.SerializedName;

class LastEntryTO {

    @SerializedName("total_time")
    private int lastTimeSec;
    @SerializedName("duration")
    private double lastDuration;
    @SerializedName("start_time")
    private String lastStartTime;

    public int getLastTimeSec() {
        return lastTimeSec;
    }

    public double getLastDuration() {
        return lastDuration;
    }

    public String getLastStartTime() {
        return lastStartTime;
    }
}
