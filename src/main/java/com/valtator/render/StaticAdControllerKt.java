/*
 * Holds one private constant, a click-through timeout of 2_000 ms.
 */
package com.valtator.render;

public final class StaticAdControllerKt {
    private static final int clickThroughTimeoutMs = 2_000;
}
