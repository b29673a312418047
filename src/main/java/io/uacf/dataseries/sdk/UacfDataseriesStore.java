package io.uacf.dataseries.sdk;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.dataseries.internal.model.metadata.SyncPrefItem;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.userday.sdk.Time;

import java.util.List;

/**
 * Time series of data points, each series named by an {@link Address} (a data type plus tags).
 */
public interface UacfDataseriesStore {

    /**
     * Replaces what the series at address holds within interval with dataPoints; an empty list
     * clears the interval.
     */
    void write(Address address, Interval interval, List<DataPoint> dataPoints) throws UacfDataseriesException;

    /** The points of the series whose start lies in [interval start, interval end), oldest first. */
    List<DataPoint> read(Address address, Interval interval) throws UacfDataseriesException;

    /** The latest point of the series that started at or before time, or null when there is none. */
    DataPoint valueAsOf(Address address, Time time) throws UacfDataseriesException;

    /** Records how each listed series is to be synced; a later item for the same address wins. */
    void setSyncPrefs(List<SyncPrefItem> syncPrefItems) throws UacfDataseriesException;
}
