/*
 * Starts a Health Connect BodyWaterMassRecord builder from metadata, a single instant and a mass,
 * forwarding each argument unchanged.
 */
package unnamed;

import android.health.connect.datatypes.BodyWaterMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public final class BodyWaterMassFactory {
   public static BodyWaterMassRecord.Builder newBuilder(Metadata metadata, Instant time, Mass mass) {
      return new BodyWaterMassRecord.Builder(metadata, time, mass);
   }
}
