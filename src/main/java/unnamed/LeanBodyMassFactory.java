/*
 * Starts a Health Connect LeanBodyMassRecord builder from metadata, a single instant and a mass,
 * forwarding each argument unchanged.
 */
package unnamed;

import android.health.connect.datatypes.LeanBodyMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public final class LeanBodyMassFactory {
   public static LeanBodyMassRecord.Builder newBuilder(Metadata metadata, Instant time, Mass mass) {
      return new LeanBodyMassRecord.Builder(metadata, time, mass);
   }
}
