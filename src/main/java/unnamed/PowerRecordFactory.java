/*
 * Starts a Health Connect PowerRecord builder from metadata, a start instant, an end instant and a
 * raw list of samples, forwarded unchanged.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PowerRecord;

import java.time.Instant;
import java.util.List;

public final class PowerRecordFactory {
   public static PowerRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime, List samples) {
      return new PowerRecord.Builder(metadata, startTime, endTime, samples);
   }
}
