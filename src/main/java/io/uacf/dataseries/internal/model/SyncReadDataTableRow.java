package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.datapoint.base.SerializableTime;

import java.util.List;

/**
 * One row of a synced data table: its start and end time and its values as strings, one for each
 * field of the table in order.
 */
public class SyncReadDataTableRow {
    @Expose
    @SerializedName("start")
    public SerializableTime start;

    @Expose
    @SerializedName("end")
    public SerializableTime end;

    @Expose
    @SerializedName("values")
    public List<String> values;

    public SyncReadDataTableRow(SerializableTime start, SerializableTime end, List<String> values) {
        this.start = start;
        this.end = end;
        this.values = values;
    }
}
