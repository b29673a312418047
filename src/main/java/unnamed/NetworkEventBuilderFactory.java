/*
 * Returns a new, empty NetworkEvent builder on each call.
 */
package unnamed;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilderFactory {
   public static NetworkEvent.Builder newBuilder() {
      return new NetworkEvent.Builder();
   }
}
