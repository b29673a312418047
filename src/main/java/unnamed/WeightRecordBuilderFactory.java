/*
 * Creates a weight record builder from metadata, one Instant and a Mass, passed to the builder
 * constructor in that order. Each call yields a new builder.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.WeightRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public final class WeightRecordBuilderFactory {

    public static WeightRecord.Builder create(
            Metadata metadata,
            java.time.Instant time,
            Mass weight) {
        WeightRecord.Builder result =  new WeightRecord.Builder(metadata, time, weight);
        return result;
    }
}
