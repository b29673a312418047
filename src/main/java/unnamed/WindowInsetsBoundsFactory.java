/*
 * Creates animation bounds from a lower and an upper Insets. Both have the same type, so swapping
 * them still compiles.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class WindowInsetsBoundsFactory {

    public static WindowInsetsAnimation.Bounds create(
            Insets lowerBound,
            android.graphics.Insets upperBound) {
        WindowInsetsAnimation.Bounds result =  new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
        return result;
    }
}
