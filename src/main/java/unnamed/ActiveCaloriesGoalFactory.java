/*
 * Wraps an Energy amount in a new Health Connect ActiveCaloriesBurnedGoal, passing the amount
 * through unchanged.
 */
package unnamed;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.units.Energy;

public final class ActiveCaloriesGoalFactory {
   public static ExerciseCompletionGoal.ActiveCaloriesBurnedGoal newGoal(Energy energy) {
      return new ExerciseCompletionGoal.ActiveCaloriesBurnedGoal(energy);
   }
}
