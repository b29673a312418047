/*
 * Creates a NutritionRecord builder for the interval from startTime to endTime. This code sets
 * nothing else on it.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;

import java.time.Instant;

public final class NutritionRecordBuilderFactory {
    public static NutritionRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime) {
        return new NutritionRecord.Builder(metadata, startTime, endTime);
    }
}
