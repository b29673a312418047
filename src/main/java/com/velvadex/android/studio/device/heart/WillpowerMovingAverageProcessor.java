/*
 * A MovingAverageProcessor over the HEART_RATE key that reads values as Float, with size() 20 and
 * shouldFill() false. It holds no state of its own, so the averaging itself is done by the base
 * class using these settings.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.MovingAverageProcessor;

import javax.inject.Inject;

public class WillpowerMovingAverageProcessor extends MovingAverageProcessor {

    @Inject
    public WillpowerMovingAverageProcessor() {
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

    @Override
    protected int size() {
        return 20;
    }

    @Override
    protected String getStudioId() {
        return "WillpowerMovingAverageProcessor";
    }
}
