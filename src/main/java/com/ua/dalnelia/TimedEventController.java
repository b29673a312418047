package com.ua.dalnelia;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A repeating timer on a handler: once started it calls its callback at the end of every period
 * until it is stopped. It can be paused and resumed, and tells how long it has run.
 */
public class TimedEventController {

    private final Handler handler;
    private TimedEventCallback callback;
    private long period;
    private long nextDelay;
    private long startedAt;
    private long elapsedBeforePause;
    private boolean running;

    public TimedEventController() {
        this(new Handler(Looper.getMainLooper()));
    }

    public TimedEventController(Handler handler) {
        this.handler = handler;
    }

    /** Starts the timer, replacing an earlier callback: the callback runs every periodMs. */
    public synchronized void startTimer(long periodMs, TimedEventCallback callback) {
        stopTimer();
        this.callback = callback;
        this.period = periodMs;
        this.nextDelay = periodMs;
        this.elapsedBeforePause = 0;
        post();
    }

    public synchronized void stopTimer() {
        handler.removeCallbacks(tick);
        running = false;
        callback = null;
        elapsedBeforePause = 0;
    }

    public synchronized void pauseTimer() {
        if (running) {
            handler.removeCallbacks(tick);
            long ran = SystemClock.elapsedRealtime() - startedAt;
            nextDelay = Math.max(0, nextDelay - ran);
            elapsedBeforePause += ran;
            running = false;
        }
    }

    public synchronized void resumeTimer() {
        if (!running && callback != null) {
            post();
        }
    }

    /** Milliseconds the timer has run since it was started, pauses left out. */
    public synchronized long getTime() {
        return elapsedBeforePause + (running ? SystemClock.elapsedRealtime() - startedAt : 0);
    }

    public synchronized boolean isRunning() {
        return running;
    }

    private void post() {
        startedAt = SystemClock.elapsedRealtime();
        running = true;
        handler.postDelayed(tick, nextDelay);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            TimedEventCallback toCall;
            synchronized (TimedEventController.this) {
                if (!running || callback == null) {
                    return;
                }
                toCall = callback;
                elapsedBeforePause += SystemClock.elapsedRealtime() - startedAt;
                nextDelay = period;
                post();
            }
            // The callback may stop the timer; the next tick then finds it stopped.
            toCall.timerEventTriggered();
        }
    };
}
