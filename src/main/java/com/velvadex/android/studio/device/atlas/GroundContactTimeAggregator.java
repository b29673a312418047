/*
 * Supplies the Aggregator base with the key Key.GROUND_CONTACT_TIME, the value class Integer and
 * the studio id "GroundContactTimeAggregator".
 */
package com.velvadex.android.studio.device.atlas;

import com.velvadex.android.studio.Key;

import io.uacf.studio.Aggregator;

public class GroundContactTimeAggregator extends Aggregator {

    @Override
    protected String key() {
        return Key.GROUND_CONTACT_TIME;
    }

    @Override
    protected Class klass() {
        return Integer.class;
    }

    @Override
    protected String getStudioId() {
        return "GroundContactTimeAggregator";
    }
}
