/*
 * Configures an Aggregator for distance through overrides: its own studio id, the Key.DISTANCE key
 * and Double as the expected value class.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.Key;

import io.uacf.studio.Aggregator;

public class DistanceAggregator extends Aggregator {

    @Override
    protected String getStudioId() {
        return "DistanceAggregator";
    }

    @Override
    protected String key() {
        return Key.DISTANCE;
    }

    @Override
    protected Class klass() {
        return Double.class;
    }
}
