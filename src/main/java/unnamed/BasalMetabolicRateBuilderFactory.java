/*
 * Returns a new BasalMetabolicRateRecord.Builder from a Metadata, an Instant and a Power. The
 * arguments are passed to the constructor positionally in that order, whatever their parameter
 * names.
 */
package unnamed;

import android.health.connect.datatypes.BasalMetabolicRateRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Power;

import java.time.Instant;

public final class BasalMetabolicRateBuilderFactory {
    public static BasalMetabolicRateRecord.Builder create(Metadata expectedClass, Instant expectedCount,
            Power endTime) {
        return new BasalMetabolicRateRecord.Builder(expectedClass, expectedCount, endTime);
    }
}
