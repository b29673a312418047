/*
 * Configures an Aggregator for speed: its overrides return Key.SPEED as the key, Double as the
 * value class and SpeedAggregator as the studio id.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.Key;

import io.uacf.studio.Aggregator;

public class SpeedAggregator extends Aggregator {

    public SpeedAggregator() {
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
        return "SpeedAggregator";
    }

}
