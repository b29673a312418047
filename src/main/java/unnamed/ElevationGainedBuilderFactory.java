/*
 * Creates an elevation-gained record builder from metadata, a start Instant, an end Instant and a
 * Length.
 */
package unnamed;

import android.health.connect.datatypes.ElevationGainedRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Length;

import java.time.Instant;

public final class ElevationGainedBuilderFactory {

    public static ElevationGainedRecord.Builder create(
            Metadata metadata,
            java.time.Instant startTime,
            java.time.Instant endTime,
            Length elevation) {
        // Start and end are both Instants, so swapping them still compiles. Keep the
        // start-then-end order the constructor expects.
        ElevationGainedRecord.Builder result =  new ElevationGainedRecord.Builder(metadata, startTime, endTime, elevation);
        return result;
    }
}
