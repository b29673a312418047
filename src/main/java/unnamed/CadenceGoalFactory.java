/*
 * Creates a Health Connect CadenceGoal from a minimum and a maximum cadence, in that order.
 */
package unnamed;

import android.health.connect.datatypes.ExercisePerformanceGoal;

public final class CadenceGoalFactory {
   public static ExercisePerformanceGoal.CadenceGoal newGoal(double minCadence, double maxCadence) {
      return new ExercisePerformanceGoal.CadenceGoal(minCadence, maxCadence);
   }
}
