/*
 * Configures an Aggregator for step counts: key Key.STEPS, value class Integer rather than the
 * speed aggregators' Double, and studio id PedometerAggregator.
 */
package com.velvadex.android.studio.sensor;

import com.velvadex.android.studio.Key;

import io.uacf.studio.Aggregator;

public class PedometerAggregator extends Aggregator {
    public PedometerAggregator() {
        super();
    }

    @Override
    protected String key() {
        return Key.STEPS;
    }

    @Override
    protected Class klass() {
        return Integer.class;
    }

    @Override
    protected String getStudioId() {
        return "PedometerAggregator";
    }

}
