/*
 * Creates a WindowInsetsAnimation from an int type mask, an Interpolator and a duration in
 * milliseconds. All three pass unchanged to the constructor on each call.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationFactory {

    public static android.view.WindowInsetsAnimation create(
            int typeMask,
            android.view.animation.Interpolator interpolator,
            long durationMillis) {
        WindowInsetsAnimation result =  new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
        return result;
    }
}
