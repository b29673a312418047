/*
 * Creates a Health Connect SpeedGoal from a minimum and a maximum Velocity, passed in that order.
 */
package unnamed;

import android.health.connect.datatypes.ExercisePerformanceGoal;
import android.health.connect.datatypes.units.Velocity;

public final class SpeedGoalFactory {
   public static ExercisePerformanceGoal.SpeedGoal newGoal(Velocity minSpeed, Velocity maxSpeed) {
      return new ExercisePerformanceGoal.SpeedGoal(minSpeed, maxSpeed);
   }
}
