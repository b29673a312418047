/*
 * Creates a PlannedExerciseSessionRecord builder from a calendar date and a duration instead of
 * two instants. The workoutType is passed as the exercise type alongside the metadata.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.Duration;
import java.time.LocalDate;

public final class PlannedExerciseSessionByDateBuilderFactory {
    public static PlannedExerciseSessionRecord.Builder newBuilder(Metadata metadata, int workoutType, LocalDate localDate, Duration duration) {
        return new PlannedExerciseSessionRecord.Builder(metadata, workoutType, localDate, duration);
    }
}
