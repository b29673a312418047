/*
 * Starts a ContentInfo builder from an existing ContentInfo instance.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoFactory {
   public static ContentInfo.Builder newBuilderFrom(ContentInfo info) {
      return new ContentInfo.Builder(info);
   }
}
