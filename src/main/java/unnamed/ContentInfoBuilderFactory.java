/*
 * Starts a ContentInfo builder from clip data and an integer source value.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilderFactory {
   public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
      return new ContentInfo.Builder(clip, source);
   }
}
