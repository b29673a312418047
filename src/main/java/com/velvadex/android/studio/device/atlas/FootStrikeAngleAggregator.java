/*
 * Supplies the Aggregator base with the key Key.FOOT_STRIKE_ANGLE, Integer values and the id
 * "FootStrikeAngleAggregator". It also returns true from clearLastOnNull, which no other
 * aggregator in this package overrides.
 */
package com.velvadex.android.studio.device.atlas;

import com.velvadex.android.studio.Key;

import io.uacf.studio.Aggregator;

public class FootStrikeAngleAggregator extends Aggregator {
    @Override
    protected String key() {
        return Key.FOOT_STRIKE_ANGLE;
    }

    @Override
    protected Class klass() {
        return Integer.class;
    }

    @Override
    protected boolean clearLastOnNull() {
        return true;
    }

    @Override
    protected String getStudioId() {
        return "FootStrikeAngleAggregator";
    }
}
