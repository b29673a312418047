/*
 * Starts a Health Connect WheelchairPushesRecord builder from metadata, a start instant, an end
 * instant and a long push count, forwarding each unchanged.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.Instant;

public final class WheelchairPushesFactory {
   public static WheelchairPushesRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime, long count) {
      return new WheelchairPushesRecord.Builder(metadata, startTime, endTime, count);
   }
}
