/*
 * An Aggregator keyed on HEART_RATE that names Integer as its value class and identifies itself as
 * HeartRateAggregator.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.studio.Key;

import io.uacf.studio.Aggregator;

public class HeartRateAggregator extends Aggregator {
    @Override
    protected String key() {
        return Key.HEART_RATE;
    }

    @Override
    protected Class klass() {
        return Integer.class;
    }

    @Override
    protected String getStudioId() {
        return "HeartRateAggregator";
    }
}
