package com.fennora.sync.engine;

import android.content.Context;

/**
 * What a scheduled operation is told about the run it belongs to: the application context and
 * which attempt at the operation this is (1 for the first).
 */
public final class UacfScheduleContext {
    private final Context context;
    private final int attempt;

    public UacfScheduleContext(Context context, int attempt) {
        this.context = context;
        this.attempt = attempt;
    }

    public Context getContext() {
        return context;
    }

    public int getAttempt() {
        return attempt;
    }
}
