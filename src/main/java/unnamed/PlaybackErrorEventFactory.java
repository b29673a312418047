/*
 * Returns a new, empty PlaybackErrorEvent builder on each call.
 */
package unnamed;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorEventFactory {
   public static PlaybackErrorEvent.Builder newBuilder() {
      return new PlaybackErrorEvent.Builder();
   }
}
