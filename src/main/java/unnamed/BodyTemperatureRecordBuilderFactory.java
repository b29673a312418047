/*
 * Creates a BodyTemperatureRecord builder from metadata, time, measurementLocation and
 * temperature. The location is the platform's int constant, and this code passes it through
 * without checking it.
 */
package unnamed;

import android.health.connect.datatypes.BodyTemperatureRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Temperature;

import java.time.Instant;

public final class BodyTemperatureRecordBuilderFactory {
    public static BodyTemperatureRecord.Builder newBuilder(Metadata metadata, Instant time, int measurementLocation, Temperature temperature) {
        return new BodyTemperatureRecord.Builder(metadata, time, measurementLocation, temperature);
    }
}
