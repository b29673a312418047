/*
 * Wraps an int rate of perceived exertion in a RateOfPerceivedExertionGoal. This code does not
 * check its range.
 */
package unnamed;

import android.health.connect.datatypes.ExercisePerformanceGoal;

public final class RateOfPerceivedExertionGoalFactory {
    public static ExercisePerformanceGoal.RateOfPerceivedExertionGoal newGoal(int rpe) {
        return new ExercisePerformanceGoal.RateOfPerceivedExertionGoal(rpe);
    }
}
