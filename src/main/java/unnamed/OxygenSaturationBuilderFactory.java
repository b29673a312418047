/*
 * Returns a new OxygenSaturationRecord.Builder from metadata, an Instant and a Percentage. They
 * are passed to the constructor positionally in the order received.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.units.Percentage;

import java.time.Instant;

public final class OxygenSaturationBuilderFactory {
    public static OxygenSaturationRecord.Builder create(Metadata metadata, Instant time,
            Percentage percentage) {
        return new OxygenSaturationRecord.Builder(metadata, time, percentage);
    }
}
