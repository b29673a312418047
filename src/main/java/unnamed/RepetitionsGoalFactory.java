/*
 * Wraps an int repetition count in a new repetitions completion goal, passing the value through
 * without a check.
 */
package unnamed;

import android.health.connect.datatypes.ExerciseCompletionGoal;

public final class RepetitionsGoalFactory {

    public static ExerciseCompletionGoal.RepetitionsGoal create(int repetitions) {
        ExerciseCompletionGoal.RepetitionsGoal result =  new ExerciseCompletionGoal.RepetitionsGoal(repetitions);
        return result;
    }
}
