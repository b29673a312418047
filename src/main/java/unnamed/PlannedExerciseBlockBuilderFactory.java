/*
 * Creates a planned-exercise-block builder for the given repetition count, which is passed through
 * without a check.
 */
package unnamed;

import android.health.connect.datatypes.PlannedExerciseBlock;

public final class PlannedExerciseBlockBuilderFactory {

    public static PlannedExerciseBlock.Builder create(int repetitions) {
        PlannedExerciseBlock.Builder result =  new PlannedExerciseBlock.Builder(repetitions);
        return result;
    }
}
