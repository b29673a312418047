package com.velvadex.android.activity.dialog;

import android.os.Bundle;

/**
 * Picks how often voice feedback is given, in hours and minutes, from one minute up. The picked
 * duration goes to the listener in seconds.
 */
public class FeedbackDurationDialog extends DurationDialog {
    /** The shortest interval offered, in seconds (the feedback settings' own default). */
    private static final int MIN_DURATION_SECONDS = 60;

    /** The interval, in seconds, the pickers start on. */
    public void setInitialDuration(int durationSeconds) {
        Bundle args = new Bundle(2);
        args.putInt(ARG_MIN_DURATION, MIN_DURATION_SECONDS);
        args.putInt(ARG_START_DURATION, durationSeconds);
        setArguments(args);
    }

    /** Receives the picked interval, in seconds. */
    public interface FeedbackDurationDialogListener extends DurationDialogListener {
    }
}
