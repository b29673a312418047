package com.velvadex.android.activity.dialog;

import android.os.Bundle;

/**
 * Picks a coaching distance in the member's units, in steps of a tenth of the unit (the picker's
 * tenths); the picked distance goes to the listener in meters.
 */
public class DistanceDialog extends DistancePickerDialogFragment {

    /**
     * @param meters the distance the pickers start on.
     * @param stepSize the step, in meters: a tenth of the member's unit, which the picker's tenths give (none: null).
     */
    public static DistanceDialog newInstance(double meters, Double stepSize) {
        DistanceDialog dialog = new DistanceDialog();
        Bundle args = new Bundle(1);
        args.putDouble(ARG_INITIAL_DISTANCE, meters);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(final AbstractInputDialog.InputDialogListener<Double> listener) {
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
}
