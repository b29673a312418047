/*
 * Starts a Health Connect SkinTemperatureRecord builder from metadata and a start and end instant,
 * forwarding each argument unchanged.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.Instant;

public final class SkinTemperatureFactory {
   public static SkinTemperatureRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime) {
      return new SkinTemperatureRecord.Builder(metadata, startTime, endTime);
   }
}
