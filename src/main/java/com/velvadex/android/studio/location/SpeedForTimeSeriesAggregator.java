/*
 * Configures a second Aggregator with the same speed key and Double value class as
 * SpeedAggregator; only the studio id it returns differs.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.Key;

import io.uacf.studio.Aggregator;

public class SpeedForTimeSeriesAggregator extends Aggregator {

    public SpeedForTimeSeriesAggregator() {
        super();
    }

    @Override
    protected String key() {
        return Key.SPEED;
    }

    @Override
    protected Class klass() {
        return Double.class;
    }

    @Override
    protected String getStudioId() {
        return "SpeedForTimeSeriesAggregator";
    }

}
