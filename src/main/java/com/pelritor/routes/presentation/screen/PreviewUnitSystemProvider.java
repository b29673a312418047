/*
 * Fixed UnitSystemProvider whose single shared instance always reports imperial, so code that
 * reads it takes the imperial path.
 */
package com.pelritor.routes.presentation.screen;

import com.pelritor.routes.presentation.util.UnitSystemProvider;

public final class PreviewUnitSystemProvider implements UnitSystemProvider {
    public static final int $stable = 0;
    public static final PreviewUnitSystemProvider INSTANCE = new PreviewUnitSystemProvider();

    private PreviewUnitSystemProvider() {
    }

    @Override
    public boolean isImperial() {
        return true;
    }
}
