package unnamed;

import android.health.connect.datatypes.BloodGlucoseRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.BloodGlucose;

import java.time.Instant;

public final class BloodGlucoseBuilderFactory {
    public static BloodGlucoseRecord.Builder create(Metadata metadata, Instant time, int specimenSource,
            BloodGlucose level, int mealType, int relationToMeal) {
        // The builder takes relationToMeal before mealType, so those two are passed in its order.
        return new BloodGlucoseRecord.Builder(metadata, time, specimenSource, level, relationToMeal, mealType);
    }
}
