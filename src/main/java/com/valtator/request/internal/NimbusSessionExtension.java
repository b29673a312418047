/*
 * Keeps a process-wide request counter and builds session Signals from it. Each call to
 * incrementedSignal raises the counter, so the depths are 1, 2, 3 and so on.
 */
package com.valtator.request.internal;

import android.os.SystemClock;

import com.valtator.internal.Platform;
import com.valtator.openrtb.request.Session;
import com.valtator.openrtb.request.Signals;

import java.util.concurrent.atomic.AtomicInteger;

public final class NimbusSessionExtension {

    /**
     * A single static AtomicInteger shared by every caller. incrementAndGet gives each call a
     * distinct depth even across threads.
     */
    private static final AtomicInteger requestDepth = new AtomicInteger(0);

    public static final AtomicInteger getRequestDepth() {
        return requestDepth;
    }

    public static final Signals incrementedSignal() {
        return new Signals(
                new Session(
                        requestDepth.incrementAndGet(),
                        (SystemClock.elapsedRealtime() - Platform.INSTANCE.getStartTime()) / 1_000L
                )
        );
    }
}
