/*
 * Creates a height record builder from metadata, one Instant and a Length, passed to the builder
 * constructor unchanged. Every call returns a new builder.
 */
package unnamed;

import android.health.connect.datatypes.HeightRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Length;

import java.time.Instant;

public final class HeightRecordBuilderFactory {

    public static HeightRecord.Builder create(
            Metadata metadata,
            java.time.Instant time,
            Length height) {
        HeightRecord.Builder result =  new HeightRecord.Builder(metadata, time, height);
        return result;
    }
}
