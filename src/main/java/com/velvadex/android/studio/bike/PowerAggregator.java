/*
 * Supplies the Aggregator base with the literal key "power.power" and Float values, under the id
 * "BikePowerAggregator", which differs from the class name.
 */
package com.velvadex.android.studio.bike;

import io.uacf.studio.Aggregator;

public class PowerAggregator extends Aggregator {

    @Override
    protected Class klass() {
        return Float.class;
    }

    @Override
    protected String getStudioId() {
        return "BikePowerAggregator";
    }

    @Override
    protected String key() {
        return "power.power";
    }
}
