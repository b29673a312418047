/*
 * Starts a Health Connect StepsCadenceRecord builder from metadata, a start instant, an end
 * instant and a raw list of samples, forwarding each unchanged.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;
import java.util.List;

public final class StepsCadenceFactory {
   public static StepsCadenceRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime, List samples) {
      return new StepsCadenceRecord.Builder(metadata, startTime, endTime, samples);
   }
}
