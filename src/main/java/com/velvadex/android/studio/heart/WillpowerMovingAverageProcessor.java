/*
 * Tunes the MovingAverageProcessor base class for heart rate through its hooks: the heart-rate
 * key, a size of 20, Float as the value class, and shouldFill set to false. The base class does
 * all the processing, and this class adds no logic of its own.
 */
package com.velvadex.android.studio.heart;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.MovingAverageProcessor;

import javax.inject.Inject;

public class WillpowerMovingAverageProcessor extends MovingAverageProcessor {

    @Inject
    public WillpowerMovingAverageProcessor() {}

    @Override
    protected String getDescription() {
        return "derived-from-heart-rate-for-willpower";
    }

    @Override
    protected int size() {
        return 20;
    }

    @Override
    protected String key() {
        return Key.HEART_RATE;
    }

    @Override
    protected Class klass() {
        return Float.class;
    }

    @Override
    protected boolean shouldFill() {
        return false;
    }
}
