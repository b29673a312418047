package com.velvadex.android.studio.util;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;
import io.uacf.studio.Processor;

import java.util.ArrayList;
import java.util.List;

/**
 * A normalizer needs to create its own loop so lets see how we can make this easier
 * Normalize - flushes every interval, then resets it's loop
 */
public abstract class Normalizer extends Processor {

    /**
     * Built during field initialization, so key() and intervalInMillis() run before the subclass
     * constructor body.
     */
    private final String[] attributes = new String[] {
            "key",
            key(),
            "interval",
            String.valueOf(intervalInMillis())
    };

    private final List<Event> inputs = new ArrayList<>();

    private Handler handler;

    /**
     * Get the key that we are listening to for normalization
     * @return {@link String} the key
     */
    protected abstract String key();;

    /**
     * Normalize the list of events
     * @param events the events collected during the interval
     * @param callback receives the normalized events
     */
    protected abstract void onNormalize(List<Event> events, Callback callback);

    /**
     * Set the interval in which to normalize on
     * @return {@link Long} the interval
     */
    protected abstract long intervalInMillis();

    @Override
    protected String[] getAttributes() {
        return attributes;
    }

    /**
     * Every input is buffered; normalization only happens when the handler's message fires.
     */
    @Override
    protected void onInput(@NonNull Event input, @NonNull Callback callback) {
        // The first input creates the loop
        if(handler == null) {
            // The handler binds to the calling thread's looper, so inputs and flushes stay on that
            // thread.
            handler = new Handler(new MyCallback(callback));
            handler.sendEmptyMessageDelayed(0, intervalInMillis());
        }

        // A copy is stored, not the incoming event itself.
        inputs.add(Event.instance(input));
    }

    @Override
    protected void onReset() {
        inputs.clear();
        if(handler == null) {
            return;
        }

        // Removing the pending message stops the loop; the next input starts a new one.
        handler.removeMessages(0);
        handler = null;
    }

    @NonNull
    @Override
    protected Event asEvent(Event input, String... values) {
        return Event.obtain()
                .from(input)
                .type("normalized")
                .addingSource(getStudioId())
                .mapOf(values);
    }

    private class MyCallback implements Handler.Callback {

        private final Callback callback;

        private MyCallback(Callback callback) {
            this.callback = callback;
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Runs once per interval even when no inputs arrived, so onNormalize may get an empty
            // list.
            onNormalize(inputs, callback);
            // Reschedules before clearing, keeping a fixed period between flushes.
            handler.sendEmptyMessageDelayed(0, intervalInMillis());
            // Cleared after onNormalize returns, so the subclass must not hold on to the list.
            inputs.clear();
            return false;
        }
    }
}
