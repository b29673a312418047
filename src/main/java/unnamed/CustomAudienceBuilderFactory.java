/*
 * Returns a new CustomAudience.Builder from its no-argument constructor on every call.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;

public final class CustomAudienceBuilderFactory {
    public static CustomAudience.Builder create() {
        return new CustomAudience.Builder();
    }
}
