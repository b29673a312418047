package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.datapoint.base.SerializableTime;

/**
 * One entry of the data series service's sync feed: its id, the cursor after it, when it was
 * written, and the write itself.
 */
public class SyncRead {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("cursor")
    private String cursor;

    @Expose
    @SerializedName("created")
    private SerializableTime created;

    @Expose
    @SerializedName("write")
    private SyncReadWrite write;

    public SyncRead(String id, String cursor, SerializableTime created, SyncReadWrite write) {
        this.id = id;
        this.cursor = cursor;
        this.created = created;
        this.write = write;
    }

    public SyncReadWrite getWrite() {
        return write;
    }
}
