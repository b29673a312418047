/*
 * Supplies the Aggregator base with the key Key._BIKE_CADENCE, the value class Integer and the
 * studio id "BikeCadenceAggregator".
 */
package com.velvadex.android.studio.bike;

import com.velvadex.android.studio.Key;

import io.uacf.studio.Aggregator;

public class BikeCadenceAggregator extends Aggregator {

    @Override
    protected String key() {
        return Key._BIKE_CADENCE;
    }

    @Override
    protected Class klass() {
        return Integer.class;
    }

    @Override
    protected String getStudioId() {
        return "BikeCadenceAggregator";
    }
}
