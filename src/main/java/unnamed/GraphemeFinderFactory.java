/*
 * Returns a GraphemeClusterSegmentFinder constructed directly from the given text and paint.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class GraphemeFinderFactory {
    public static GraphemeClusterSegmentFinder create(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }
}
