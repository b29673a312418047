/*
 * Creates a SpeedRecord builder for the interval from startTime to endTime. The samples come as a
 * raw List and are handed to the constructor as given.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SpeedRecord;

import java.time.Instant;
import java.util.List;

public final class SpeedRecordBuilderFactory {
    public static SpeedRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime, List samples) {
        return new SpeedRecord.Builder(metadata, startTime, endTime, samples);
    }
}
