/*
 * Null-checks the controller, then forwards to its dispatchClickDetected$render_release method.
 */
package com.valtator.render.internal;

import com.valtator.render.AdController;

public final class ControllerHelperKt {

    public static final void internalClickDispatch(final AdController controller) {
        controller.getClass();
        controller.dispatchClickDetected$render_release();
    }
}
