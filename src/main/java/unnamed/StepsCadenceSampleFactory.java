/*
 * Creates a StepsCadenceRecordSample from a double rate and its instant, passed in that order.
 */
package unnamed;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;

public final class StepsCadenceSampleFactory {
   public static StepsCadenceRecord.StepsCadenceRecordSample newSample(double rate, Instant time) {
      return new StepsCadenceRecord.StepsCadenceRecordSample(rate, time);
   }
}
