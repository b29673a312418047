/*
 * Starts an AggregateRecordsRequest builder over the given time range and returns it as the raw
 * builder type.
 */
package unnamed;

import android.health.connect.AggregateRecordsRequest;
import android.health.connect.TimeRangeFilter;

public final class AggregateRecordsRequestBuilderFactory {
    public static AggregateRecordsRequest.Builder newBuilder(TimeRangeFilter timeRangeFilter) {
        return new AggregateRecordsRequest.Builder<>(timeRangeFilter);
    }
}
