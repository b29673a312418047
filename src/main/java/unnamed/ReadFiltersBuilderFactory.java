/*
 * Returns a ReadRecordsRequestUsingFilters.Builder for the given raw record class, passed straight
 * to its constructor.
 */
package unnamed;

import android.health.connect.ReadRecordsRequestUsingFilters;

public final class ReadFiltersBuilderFactory {
    public static ReadRecordsRequestUsingFilters.Builder create(Class recordType) {
        return new ReadRecordsRequestUsingFilters.Builder(recordType);
    }
}
