/*
 * Creates a RespiratoryRateRecord builder for a single instant; the rate is passed on unchanged as
 * a double.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.RespiratoryRateRecord;

import java.time.Instant;

public final class RespiratoryRateRecordBuilderFactory {
    public static RespiratoryRateRecord.Builder newBuilder(Metadata metadata, Instant instant, double rate) {
        return new RespiratoryRateRecord.Builder(metadata, instant, rate);
    }
}
