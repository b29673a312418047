/*
 * Creates an exercise-lap builder from a start and an end Instant. Swapping the two still
 * compiles.
 */
package unnamed;

import android.health.connect.datatypes.ExerciseLap;

import java.time.Instant;

public final class ExerciseLapBuilderFactory {

    public static ExerciseLap.Builder create(
            Instant startTime,
            java.time.Instant endTime) {
        ExerciseLap.Builder result =  new ExerciseLap.Builder(startTime, endTime);
        return result;
    }
}
