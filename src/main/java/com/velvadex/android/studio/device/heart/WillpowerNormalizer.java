/*
 * Emits one event per batch that the Normalizer base passes to onNormalize, carrying the batch's
 * mean heart rate as a string. The field last links the batches: it is seeded with the first event
 * seen after a reset, then replaced by each output, so every new event is built from the previous
 * one. onReset clears it together with the base state.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.Normalizer;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;

import java.util.List;

import javax.inject.Inject;

/**
 * Averages heart rate values over 5 second intervals.
 */
public class WillpowerNormalizer extends Normalizer {

    private Event last;

    @Inject
    public WillpowerNormalizer() {

    }

    @Override
    protected long intervalInMillis() {
        return 5000;
    }

    @Override
    protected String key() {
        return Key.HEART_RATE;
    }

    @Override
    protected void onNormalize(List<Event> outgoing, Callback callback) {
        float hr = 0;

        for (Event event : outgoing) {
            Float fromHR = event.get(Key.HEART_RATE, Float.class);
            // A missing value adds 0 but still counts in the divisor: 60, null and 90 give 150 / 3
            // = 50.
            hr += fromHR == null ? 0 : fromHR;
            if (last == null) {
                last = event;
            }
        }

        float avg = hr / outgoing.size();

        if (last != null) {
            last = asEvent(last, key(), String.valueOf(avg));
            callback.onProcess(last);
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        last = null;
    }

    @Override
    protected String getStudioId() {
        return "WillpowerNormalizer";
    }
}
