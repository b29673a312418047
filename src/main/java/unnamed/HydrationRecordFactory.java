/*
 * Starts a Health Connect HydrationRecord builder from metadata, a start instant, an end instant
 * and a Volume, forwarding each argument unchanged in that order.
 */
package unnamed;

import android.health.connect.datatypes.HydrationRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Volume;

import java.time.Instant;

public final class HydrationRecordFactory {
   public static HydrationRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime, Volume volume) {
      return new HydrationRecord.Builder(metadata, startTime, endTime, volume);
   }
}
