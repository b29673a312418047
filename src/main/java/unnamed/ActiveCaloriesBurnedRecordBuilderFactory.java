/*
 * Creates an ActiveCaloriesBurnedRecord builder from the four values its constructor requires:
 * metadata, the start and end instants, and the energy burned. Callers finish it with build().
 */
package unnamed;

import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Energy;

import java.time.Instant;

public final class ActiveCaloriesBurnedRecordBuilderFactory {
    public static ActiveCaloriesBurnedRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime, Energy energy) {
        return new ActiveCaloriesBurnedRecord.Builder(metadata, startTime, endTime, energy);
    }
}
