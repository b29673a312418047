/*
 * Returns a new BasalBodyTemperatureRecord.Builder from a Metadata, an Instant, an int and a
 * Temperature. The arguments are passed to the constructor positionally in the order received,
 * whatever their parameter names.
 */
package unnamed;

import android.health.connect.datatypes.BasalBodyTemperatureRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Temperature;

import java.time.Instant;

public final class BasalBodyTempBuilderFactory {
    public static BasalBodyTemperatureRecord.Builder create(Metadata expectedClass, Instant directory,
            int message, Temperature actualCount) {
        return new BasalBodyTemperatureRecord.Builder(expectedClass, directory, message, actualCount);
    }
}
