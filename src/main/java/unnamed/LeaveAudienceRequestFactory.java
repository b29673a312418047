/*
 * Returns a new LeaveCustomAudienceRequest.Builder from its no-argument constructor on every call.
 */
package unnamed;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveAudienceRequestFactory {
    public static LeaveCustomAudienceRequest.Builder create() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
