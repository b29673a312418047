/*
 * Returns a fresh ChangeLogTokenRequest builder; this code sets nothing on it.
 */
package unnamed;

import android.health.connect.changelog.ChangeLogTokenRequest;

public final class ChangeLogTokenRequestBuilderFactory {
    public static ChangeLogTokenRequest.Builder newBuilder() {
        return new ChangeLogTokenRequest.Builder();
    }
}
