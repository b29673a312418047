/*
 * Configures an Aggregator for horizontal accuracy with its own studio id, the
 * Key.HORIZONTAL_ACCURACY key and Float as the value class; the injectable constructor takes no
 * arguments.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.Key;

import io.uacf.studio.Aggregator;

import javax.inject.Inject;

public class HorizontalAccuracyAggregator extends Aggregator {

    @Override
    protected String getStudioId() {
        return "HorizontalAccuracyAggregatorForGpsStatusAccuracy";
    }

    @Inject
    HorizontalAccuracyAggregator() {

    }

    @Override
    protected String key() {
        return Key.HORIZONTAL_ACCURACY;
    }

    @Override
    protected Class klass() {
        return Float.class;
    }
}
