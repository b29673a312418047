package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.dataseries.internal.SyncReadDataTable;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.dataseries.sdk.model.dataseries.Tag;

import java.util.List;

/**
 * A write read back from the data series service: the series address, the interval written, the
 * table of points and the tags of the write.
 */
public class SyncReadWrite {
    @Expose
    @SerializedName("address")
    private Address address;

    @Expose
    @SerializedName("interval")
    private Interval interval;

    @Expose
    @SerializedName("data_table")
    private SyncReadDataTable dataTable;

    @Expose
    @SerializedName("tags")
    private List<Tag> tags;

    public SyncReadWrite(Address address, Interval interval, SyncReadDataTable dataTable, List<Tag> tags) {
        this.address = address;
        this.interval = interval;
        this.dataTable = dataTable;
        this.tags = tags;
    }

    public Address getAddress() {
        return address;
    }

    public SyncReadDataTable getDataTable() {
        return dataTable;
    }
}
