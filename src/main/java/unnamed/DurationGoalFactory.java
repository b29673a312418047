/*
 * Wraps a Duration in a new duration completion goal. Each call constructs a separate goal object.
 */
package unnamed;

import android.health.connect.datatypes.ExerciseCompletionGoal;

import java.time.Duration;

public final class DurationGoalFactory {

    public static ExerciseCompletionGoal.DurationGoal create(Duration duration) {
        ExerciseCompletionGoal.DurationGoal result =  new ExerciseCompletionGoal.DurationGoal(duration);
        return result;
    }
}
