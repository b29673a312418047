/*
 * Returns a new LineBreakConfig.Builder from its no-argument constructor on every call.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;

public final class LineBreakConfigBuilderFactory {
    public static LineBreakConfig.Builder create() {
        return new LineBreakConfig.Builder();
    }
}
