/*
 * Starts a ChangeLogsRequest builder from the given token string, passed through unchanged.
 */
package unnamed;

import android.health.connect.changelog.ChangeLogsRequest;

public final class ChangeLogsRequestFactory {
   public static ChangeLogsRequest.Builder newBuilder(String token) {
      return new ChangeLogsRequest.Builder(token);
   }
}
