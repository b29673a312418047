/*
 * Creates a MenstruationPeriodRecord builder spanning startTime to endTime with the given
 * metadata. This code sets no other fields.
 */
package unnamed;

import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class MenstruationPeriodRecordBuilderFactory {
    public static MenstruationPeriodRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime) {
        return new MenstruationPeriodRecord.Builder(metadata, startTime, endTime);
    }
}
