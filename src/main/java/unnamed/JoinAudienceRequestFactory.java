/*
 * Returns a new JoinCustomAudienceRequest.Builder from its no-argument constructor on every call.
 */
package unnamed;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public final class JoinAudienceRequestFactory {
    public static JoinCustomAudienceRequest.Builder create() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
