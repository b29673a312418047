package com.ua.zenvenix;

/**
 * The units a user sees: metric, imperial, or the hybrid of the two.
 */
public enum MeasurementSystem {
    METRIC,
    IMPERIAL,
    HYBRID;

    /**
     * Swaps metric and imperial; hybrid, which mixes both, turns imperial.
     */
    public MeasurementSystem flip() {
        return this == IMPERIAL ? METRIC : IMPERIAL;
    }
}
