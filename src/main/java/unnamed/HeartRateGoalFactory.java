/*
 * Creates a HeartRateGoal from integer minimum and maximum beats per minute, in that order.
 */
package unnamed;

import android.health.connect.datatypes.ExercisePerformanceGoal;

public final class HeartRateGoalFactory {
   public static ExercisePerformanceGoal.HeartRateGoal newGoal(int minBpm, int maxBpm) {
      return new ExercisePerformanceGoal.HeartRateGoal(minBpm, maxBpm);
   }
}
