/*
 * Averages a batch of heart-rate events, handed over by the Normalizer base class through
 * onNormalize, into one heart-rate event that is passed to the callback. intervalInMillis gives
 * that base class 5000. The last emitted event is kept in last and passed back into asEvent on the
 * next batch. onReset clears it after resetting the base state.
 */
package com.velvadex.android.studio.heart;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.Normalizer;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;

import java.util.List;

import javax.inject.Inject;

public class WillpowerNormalizer extends Normalizer {

    private Event last;

    @Inject
    public WillpowerNormalizer() {}

    @Override
    protected String getDescription() {
        return "for-willpower";
    }

    @Override
    protected String key() {
        return Key.HEART_RATE;
    }

    @Override
    protected long intervalInMillis() {
        return 1000*5;
    }

    @Override
    protected void onNormalize(List<Event> events, Callback callback) {
        float sum = 0f;
        // Events without a heart-rate value add 0 but still count in the divisor. For example, 70,
        // 80 and one missing value average to 50.
        for(Event e : events) {
            Float hr = e.get(Key.HEART_RATE,Float.class);
            sum += (hr == null ? 0f : hr);
        }

        // An empty list gives 0/0, which float arithmetic turns into NaN, so the emitted string is
        // "NaN".
        sum = sum / (float)events.size();

        last = asEvent(last, key(), String.valueOf(sum));
        callback.onProcess(last);
    }

    @Override
    protected void onReset() {
        super.onReset();
        last = null;
    }
}
