/*
 * Holds private delay constants: zero, and a minimum rewarded delay of 5_000.
 */
package com.valtator.render;

public final class BlockingAdRendererKt {
    private static final int NoDelay = 0;
    private static final int MinRewardedDelay = 5_000;
}
