/*
 * Wraps an Energy amount in a new total-calories-burned completion goal, passing it to the goal
 * constructor unchanged on each call.
 */
package unnamed;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.units.Energy;

public final class TotalCaloriesBurnedGoalFactory {

    public static ExerciseCompletionGoal.TotalCaloriesBurnedGoal create(Energy totalCalories) {
        ExerciseCompletionGoal.TotalCaloriesBurnedGoal result =  new ExerciseCompletionGoal.TotalCaloriesBurnedGoal(totalCalories);
        return result;
    }
}
