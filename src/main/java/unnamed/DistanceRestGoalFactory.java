/*
 * Creates a distance-with-variable-rest completion goal from a Length and a Duration, in that
 * order. Each call returns a new goal object.
 */
package unnamed;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.units.Length;

import java.time.Duration;

public final class DistanceRestGoalFactory {

    public static ExerciseCompletionGoal.DistanceWithVariableRestGoal create(
            Length distance,
            java.time.Duration duration) {
        ExerciseCompletionGoal.DistanceWithVariableRestGoal result =  new ExerciseCompletionGoal.DistanceWithVariableRestGoal(distance, duration);
        return result;
    }
}
