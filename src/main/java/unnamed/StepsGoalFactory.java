/*
 * Wraps an int step count in a new steps completion goal.
 */
package unnamed;

import android.health.connect.datatypes.ExerciseCompletionGoal;

public final class StepsGoalFactory {

    public static ExerciseCompletionGoal.StepsGoal create(int steps) {
        ExerciseCompletionGoal.StepsGoal result =  new ExerciseCompletionGoal.StepsGoal(steps);
        return result;
    }
}
