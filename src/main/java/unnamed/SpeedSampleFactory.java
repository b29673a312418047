/*
 * Creates a SpeedRecordSample that pairs a Velocity with its instant; the argument order is speed
 * first, then time.
 */
package unnamed;

import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.units.Velocity;

import java.time.Instant;

public final class SpeedSampleFactory {
   public static SpeedRecord.SpeedRecordSample newSample(Velocity speed, Instant time) {
      return new SpeedRecord.SpeedRecordSample(speed, time);
   }
}
