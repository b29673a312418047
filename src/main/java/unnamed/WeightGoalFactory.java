/*
 * Creates a Health Connect WeightGoal from the given Mass, passed through unchanged.
 */
package unnamed;

import android.health.connect.datatypes.ExercisePerformanceGoal;
import android.health.connect.datatypes.units.Mass;

public final class WeightGoalFactory {
   public static ExercisePerformanceGoal.WeightGoal newGoal(Mass mass) {
      return new ExercisePerformanceGoal.WeightGoal(mass);
   }
}
