/*
 * Supplies the Aggregator base with the key Key.STRIDE_LENGTH and Double values, unlike the
 * Integer-typed stride cadence, under the studio id "StrideLengthAggregator".
 */
package com.velvadex.android.studio.device.atlas;

import com.velvadex.android.studio.Key;

import io.uacf.studio.Aggregator;

public class StrideLengthAggregator extends Aggregator {

    @Override
    protected String key() {
        return Key.STRIDE_LENGTH;
    }

    @Override
    protected Class klass() {
        return Double.class;
    }

    @Override
    protected String getStudioId() {
        return "StrideLengthAggregator";
    }
}
