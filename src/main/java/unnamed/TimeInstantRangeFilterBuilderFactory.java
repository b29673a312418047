/*
 * Returns a fresh TimeInstantRangeFilter builder; this code sets no bounds on it.
 */
package unnamed;

import android.health.connect.TimeInstantRangeFilter;

public final class TimeInstantRangeFilterBuilderFactory {
    public static TimeInstantRangeFilter.Builder newBuilder() {
        return new TimeInstantRangeFilter.Builder();
    }
}
