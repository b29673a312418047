/*
 * Builds one cadence sample from a double rate and an Instant, passing both unchanged to the
 * sample constructor in that order.
 */
package unnamed;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.Instant;

public final class CyclingCadenceSampleFactory {
    public static CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample create(double rate,
            Instant endTime) {
        return new CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample(rate, endTime);
    }
}
