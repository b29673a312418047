/*
 * Creates a PlannedExerciseSessionRecord builder from metadata, an int exercise type and fixed
 * start and end instants. Compare the date-and-duration variant, which takes the same exercise
 * type.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.Instant;

public final class PlannedExerciseSessionBuilderFactory {
    public static PlannedExerciseSessionRecord.Builder newBuilder(Metadata metadata, int exerciseType, Instant startTime, Instant endTime) {
        return new PlannedExerciseSessionRecord.Builder(metadata, exerciseType, startTime, endTime);
    }
}
