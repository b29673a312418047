/*
 * Creates a BodyFatRecord builder from the metadata, the measurement instant and the body-fat
 * percentage. Callers finish it with build().
 */
package unnamed;

import android.health.connect.datatypes.BodyFatRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Percentage;

import java.time.Instant;

public final class BodyFatRecordBuilderFactory {
    public static BodyFatRecord.Builder newBuilder(Metadata metadata, Instant time, Percentage percentage) {
        return new BodyFatRecord.Builder(metadata, time, percentage);
    }
}
