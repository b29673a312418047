package com.velvadex.android.activity.dialog;

import android.os.Bundle;

/**
 * Picks how often voice feedback is given, as a distance in the member's units; the picked
 * distance goes to the listener in meters.
 */
public class FeedbackDistanceDialog extends DistancePickerDialogFragment {

    /** The distance, in meters, the pickers start on. */
    public void setInitialDistance(double meters) {
        Bundle args = new Bundle(1);
        args.putDouble(ARG_INITIAL_DISTANCE, meters);
        setArguments(args);
    }

    public void setListener(final FeedbackDistanceDialogListener listener) {
        setListener(new OnDistanceSetListener() {
            @Override
            public void distanceSet(String valueText, double valueMeters, boolean changed) {
                listener.onResult(valueMeters);
            }

            @Override
            public void dialogCanceled() {
            }
        });
    }

    /** Receives the picked distance, in meters. */
    public interface FeedbackDistanceDialogListener {
        void onResult(double rawValue);
    }
}
