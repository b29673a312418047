package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.common.Utils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A dialog to pick a distance in the member's units (miles or kilometers), whole units and
 * tenths. It opens on ARG_INITIAL_DISTANCE (meters), offers ARG_MIN_VALUE to ARG_MAX_VALUE whole
 * units, shows the tenths unless ARG_DECIMAL_PART_VISIBLE is false, and hands the picked distance
 * to its listener as text and in meters.
 */
@AndroidEntryPoint
public class DistancePickerDialogFragment extends Hilt_DistancePickerDialogFragment {
    static final String ARG_INITIAL_DISTANCE = "ARG_INITIAL_DISTANCE";
    private static final String ARG_MIN_VALUE = "ARG_MIN_VALUE";
    private static final String ARG_MAX_VALUE = "ARG_MAX_VALUE";
    private static final String ARG_DECIMAL_PART_VISIBLE = "ARG_DECIMAL_PART_VISIBLE";
    private static final double METERS_PER_KILOMETER = 1000.0;

    @Inject
    DistanceFormat distanceFormat;

    private OnDistanceSetListener listener;

    public void setListener(OnDistanceSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        boolean isImperial = distanceFormat.useImperialForDistance();
        boolean decimalVisible = args.getBoolean(ARG_DECIMAL_PART_VISIBLE, true);
        double initialMeters = args.getDouble(ARG_INITIAL_DISTANCE, 0);
        double initialUnits = isImperial ? Utils.metersToMiles(initialMeters) : initialMeters / METERS_PER_KILOMETER;
        int initialTenths = (int) Math.round(initialUnits * 10);

        View view = getLayoutInflater().inflate(R.layout.dialog_distance_picker, null);
        NumberPicker wholePicker = view.findViewById(R.id.whole_picker);
        NumberPicker tenthPicker = view.findViewById(R.id.tenth_picker);
        wholePicker.setMinValue(args.getInt(ARG_MIN_VALUE, 0));
        wholePicker.setMaxValue(args.getInt(ARG_MAX_VALUE, isImperial ? 200 : 300));
        wholePicker.setValue(initialTenths / 10);
        tenthPicker.setMinValue(0);
        tenthPicker.setMaxValue(9);
        tenthPicker.setValue(decimalVisible ? initialTenths % 10 : 0);
        tenthPicker.setVisibility(decimalVisible ? View.VISIBLE : View.GONE);

        return new AlertDialog.Builder(requireActivity())
            .setTitle(R.string.distance)
            .setView(view)
            .setPositiveButton(R.string.ok, (dialog, which) -> {
                if (listener != null) {
                    double units = wholePicker.getValue() + (decimalVisible ? tenthPicker.getValue() / 10.0 : 0);
                    double meters = isImperial ? Utils.milesToMeters(units) : units * METERS_PER_KILOMETER;
                    listener.distanceSet(distanceFormat.format(meters, true), meters, Math.round(units * 10) != initialTenths);
                }
            })
            .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                if (listener != null) {
                    listener.dialogCanceled();
                }
            })
            .create();
    }

    /** Receives the picked distance: as the member reads it, in meters, and whether it changed. */
    public interface OnDistanceSetListener {
        void distanceSet(String valueText, double valueMeters, boolean changed);

        void dialogCanceled();
    }
}
