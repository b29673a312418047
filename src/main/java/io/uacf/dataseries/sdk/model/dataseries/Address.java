package io.uacf.dataseries.sdk.model.dataseries;

import androidx.annotation.NonNull;

import io.uacf.datapoint.base.generated.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Names one data series: its data type and the tags that tell it from other series of the same
 * type. Two addresses with the same type and tags, in any order, name the same series.
 */
public final class Address {
    private final List<Tag> tags;
    private final DataType dataType;

    public Address(List<Tag> tags, DataType dataType) {
        this.tags = tags == null ? new ArrayList<Tag>() : new ArrayList<>(tags);
        this.dataType = dataType;
    }

    public List<Tag> getTags() {
        return Collections.unmodifiableList(tags);
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getDataTypeId() {
        return dataType == null ? null : dataType.getId();
    }

    /** The series key: the data type id followed by the tags sorted by key, then value. */
    public String getSeriesKey() {
        List<Tag> sorted = new ArrayList<>(tags);
        Collections.sort(sorted, new Comparator<Tag>() {
            @Override
            public int compare(Tag a, Tag b) {
                int byKey = String.valueOf(a.getKey()).compareTo(String.valueOf(b.getKey()));
                return byKey != 0 ? byKey : String.valueOf(a.getValue()).compareTo(String.valueOf(b.getValue()));
            }
        });
        StringBuilder key = new StringBuilder(String.valueOf(getDataTypeId()));
        for (Tag tag : sorted) {
            key.append('|').append(tag.getKey()).append('=').append(tag.getValue());
        }
        return key.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Address && getSeriesKey().equals(((Address) o).getSeriesKey());
    }

    @Override
    public int hashCode() {
        return getSeriesKey().hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return getSeriesKey();
    }
}
