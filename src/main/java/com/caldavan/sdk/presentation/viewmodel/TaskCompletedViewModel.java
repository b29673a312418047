/*
 * Counts down from 10 to 0 once per second on a Handler and publishes each value through LiveData.
 * startCountdown schedules the first tick one second later, each run reposts itself until the
 * value reaches 0, and stopCountdown cancels the pending tick.
 */
package com.caldavan.sdk.presentation.viewmodel;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TaskCompletedViewModel extends ViewModel implements Runnable {
    private MutableLiveData<Integer> countdown;
    private Handler handler;

    public TaskCompletedViewModel() {
        countdown = new MutableLiveData<>();

        // new Handler() binds to the looper of the thread that builds this ViewModel, and setValue
        // must run on the main thread.
        handler = new Handler();
        countdown.setValue(10);
    }

    public MutableLiveData<Integer> getCountdown() {
        return countdown;
    }

    /**
     * Only resets the value; it neither cancels nor schedules a tick.
     */
    public void resetCountdown() {
        countdown.setValue(10);
    }

    public void startCountdown() {
        handler.postDelayed(this, 1000);
    }

    public void stopCountdown() {
        handler.removeCallbacks(this);
    }

    // Decrements the countdown once per second until it reaches zero.
    @Override
    public void run() {
        // Clears any other queued copy of this runnable, so at most one tick is pending.
        handler.removeCallbacks(this);
        if (countdown != null && countdown.getValue() != null) {
            int value = countdown.getValue();
            // Checks before reposting, so at 0 it stops without publishing a negative value.
            if (value <= 0) {
                handler.removeCallbacks(this);
                return;
            }
            // The repost comes before setValue, so an observer that calls stopCountdown while
            // handling the new value still cancels the next tick.
            handler.postDelayed(this, 1000);
            countdown.setValue(value - 1);
        }
    }
}
