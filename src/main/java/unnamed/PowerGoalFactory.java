/*
 * Creates a power performance goal from a minimum and a maximum Power. Both have the same type, so
 * their order matters.
 */
package unnamed;

import android.health.connect.datatypes.ExercisePerformanceGoal;
import android.health.connect.datatypes.units.Power;

public final class PowerGoalFactory {

    public static ExercisePerformanceGoal.PowerGoal create(
            Power minPower,
            Power maxPower) {
        ExercisePerformanceGoal.PowerGoal result =  new ExercisePerformanceGoal.PowerGoal(minPower, maxPower);
        return result;
    }
}
