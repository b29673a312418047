/*
 * Supplies the Aggregator base with the key Key.STRIDE_CADENCE, the value class Integer and the
 * studio id "StrideCadenceAggregator".
 */
package com.velvadex.android.studio.device.atlas;

import com.velvadex.android.studio.Key;

import io.uacf.studio.Aggregator;

public class StrideCadenceAggregator extends Aggregator {

    @Override
    protected String key() {
        return Key.STRIDE_CADENCE;
    }

    @Override
    protected Class klass() {
        return Integer.class;
    }

    @Override
    protected String getStudioId() {
        return "StrideCadenceAggregator";
    }
}
