/*
 * Captures a placeable, a pull-to-refresh state, an enabled flag, two floats and a shape, and
 * forwards them to PullToRefreshDefaults.d whenever it is invoked as a one-argument Kotlin
 * function. The fields are final, so every call passes the same captured values along with that
 * call's scope.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PullToRefreshInvoker implements Function1 {
    public final Placeable placeable;
    public final PullToRefreshState state;
    public final boolean enabled;
    public final float threshold;
    public final float offset;
    public final Shape shape;

    /**
     * The parameters map positionally: the second becomes state, the fourth threshold, the fifth
     * offset and the sixth shape.
     */
    public PullToRefreshInvoker(Placeable placeable, PullToRefreshState lastDirtyFieldSource,
            boolean enabled, float lastDirtyCoord, float borderThickness, Shape lastDirtyRect) {
        this.placeable = placeable;
        this.state = lastDirtyFieldSource;
        this.enabled = enabled;
        this.threshold = lastDirtyCoord;
        this.offset = borderThickness;
        this.shape = lastDirtyRect;
    }

    /**
     * The argument is cast to Placeable.PlacementScope, so any other type fails with
     * ClassCastException. The delegate's result is returned as it comes back.
     */
    @Override
    public final Object invoke(Object placementScope) {
        return PullToRefreshDefaults.d(placeable, state, enabled, threshold, offset, shape,
                (Placeable.PlacementScope) placementScope);
    }
}
