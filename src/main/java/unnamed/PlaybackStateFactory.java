/*
 * Returns a new, empty PlaybackStateEvent builder on each call.
 */
package unnamed;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateFactory {
   public static PlaybackStateEvent.Builder newBuilder() {
      return new PlaybackStateEvent.Builder();
   }
}
