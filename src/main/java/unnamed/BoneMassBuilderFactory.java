/*
 * Creates a bone-mass record builder from metadata, one Instant and a Mass, passed to the builder
 * constructor in that order. Each call returns a new builder.
 */
package unnamed;

import android.health.connect.datatypes.BoneMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public final class BoneMassBuilderFactory {

    public static BoneMassRecord.Builder create(
            Metadata metadata,
            java.time.Instant time,
            Mass mass) {
        BoneMassRecord.Builder result =  new BoneMassRecord.Builder(metadata, time, mass);
        return result;
    }
}
