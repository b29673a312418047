/*
 * Creates a StepsRecord builder for an interval with a long step count, which this code passes
 * through without checking.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.StepsRecord;

import java.time.Instant;

public final class StepsRecordBuilderFactory {
    public static StepsRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime, long stepsCount) {
        return new StepsRecord.Builder(metadata, startTime, endTime, stepsCount);
    }
}
