package unnamed;

import android.health.connect.datatypes.BloodGlucoseRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.BloodGlucose;

import java.time.Instant;

public final class BloodGlucoseBuilderFactory {
    public static BloodGlucoseRecord.Builder create(Metadata metadata, Instant time, int specimenSource,
            BloodGlucose level, int mealType, int relationToMeal) {
        // All six values are forwarded unchanged in constructor order; the three ints keep their
        // positions.
        return new BloodGlucoseRecord.Builder(metadata, time, specimenSource, level, mealType, relationToMeal);
    }
}
