/*
 * Returns a fresh GetTopicsRequest builder, made with no arguments, on each call.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestBuilderFactory {

    public static GetTopicsRequest.Builder create() {
        return new GetTopicsRequest.Builder();
    }
}
