/*
 * Builds one SkinTemperatureRecord delta that pairs a temperature change with its instant. The
 * arguments go in this order: delta first, then instant.
 */
package unnamed;

import android.health.connect.datatypes.SkinTemperatureRecord;
import android.health.connect.datatypes.units.TemperatureDelta;

import java.time.Instant;

public final class SkinTemperatureDeltaFactory {
    public static SkinTemperatureRecord.Delta newDelta(TemperatureDelta delta, Instant instant) {
        return new SkinTemperatureRecord.Delta(delta, instant);
    }
}
