/*
 * Starts a Health Connect DistanceRecord builder from metadata, a start instant, an end instant
 * and a Length, forwarding each argument unchanged in that order.
 */
package unnamed;

import android.health.connect.datatypes.DistanceRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Length;

import java.time.Instant;

public final class DistanceRecordFactory {
   public static DistanceRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime, Length distance) {
      return new DistanceRecord.Builder(metadata, startTime, endTime, distance);
   }
}
