/*
 * Creates a PowerRecordSample that pairs a Power reading with its instant; the argument order is
 * power first, then time.
 */
package unnamed;

import android.health.connect.datatypes.PowerRecord;
import android.health.connect.datatypes.units.Power;

import java.time.Instant;

public final class PowerSampleFactory {
   public static PowerRecord.PowerRecordSample newSample(Power power, Instant time) {
      return new PowerRecord.PowerRecordSample(power, time);
   }
}
