/*
 * Returns a new ExerciseSessionRecord.Builder from metadata, start and end instants and an int
 * exercise value. The constructor receives them in the order they arrive.
 */
package unnamed;

import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class ExerciseSessionBuilderFactory {
    public static ExerciseSessionRecord.Builder create(Metadata metadata, Instant startTime,
            Instant endTime, int exercise) {
        return new ExerciseSessionRecord.Builder(metadata, startTime, endTime, exercise);
    }
}
