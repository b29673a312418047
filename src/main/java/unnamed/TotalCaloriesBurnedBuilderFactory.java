/*
 * Creates a total-calories-burned record builder from metadata, a start Instant, an end Instant
 * and an Energy amount.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.TotalCaloriesBurnedRecord;
import android.health.connect.datatypes.units.Energy;

import java.time.Instant;

public final class TotalCaloriesBurnedBuilderFactory {

    public static TotalCaloriesBurnedRecord.Builder create(
            Metadata metadata,
            java.time.Instant startTime,
            java.time.Instant endTime,
            Energy energy) {
        // Start comes before end in the constructor call. Both are Instants, so swapping them
        // still compiles.
        TotalCaloriesBurnedRecord.Builder result =  new TotalCaloriesBurnedRecord.Builder(metadata, startTime, endTime, energy);
        return result;
    }
}
