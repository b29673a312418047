package io.uacf.dataseries.sdk.model.dataseries;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * One key/value label of a data series address, such as the owning user or the data path.
 */
public final class Tag {
    private final String key;
    private final String value;

    public Tag(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tag)) return false;
        Tag tag = (Tag) o;
        return Objects.equals(key, tag.key) && Objects.equals(value, tag.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

    @NonNull
    @Override
    public String toString() {
        return key + "=" + value;
    }
}
