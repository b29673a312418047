/*
 * Creates a SleepSessionRecord builder spanning startTime to endTime with the given metadata. This
 * code adds no stages or other fields.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public final class SleepSessionRecordBuilderFactory {
    public static SleepSessionRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime) {
        return new SleepSessionRecord.Builder(metadata, startTime, endTime);
    }
}
