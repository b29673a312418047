/*
 * Creates one heart-rate sample from a beats-per-minute count, held as a long, and the Instant it
 * applies to.
 */
package unnamed;

import android.health.connect.datatypes.HeartRateRecord;

import java.time.Instant;

public final class HeartRateSampleFactory {

    public static HeartRateRecord.HeartRateSample create(long beatsPerMinute, java.time.Instant time) {
        HeartRateRecord.HeartRateSample result =  new HeartRateRecord.HeartRateSample(beatsPerMinute, time);
        return result;
    }
}
