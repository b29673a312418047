/*
 * Returns a fresh LocalTimeRangeFilter builder; this code sets nothing on it.
 */
package unnamed;

import android.health.connect.LocalTimeRangeFilter;

public final class LocalTimeRangeFilterBuilderFactory {
    public static LocalTimeRangeFilter.Builder newBuilder() {
        return new LocalTimeRangeFilter.Builder();
    }
}
