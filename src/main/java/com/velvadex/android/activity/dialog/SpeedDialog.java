package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.velvadex.android.databinding.SpeedDialogBinding;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A dialog to pick a speed in miles per hour (imperial users) or kilometers per hour, whole units
 * and tenths, between the given bounds. It is given and hands back the speed as a pace, in
 * seconds per meter (so the slowest bound is the larger number).
 */
@AndroidEntryPoint
public class SpeedDialog extends Hilt_SpeedDialog {
    private static final String ARG_SECONDS_PER_METER = "secondsPerMeter";
    private static final String ARG_MINIMUM = "minimum";
    private static final String ARG_MAXIMUM = "maximum";

    @Inject
    UserManager userManager;

    private SpeedDialogListener listener;

    /**
     * @param secondsPerMeter the speed the pickers start on.
     * @param minimum the slowest speed offered, in seconds per meter.
     * @param maximum the fastest speed offered, in seconds per meter.
     */
    public static SpeedDialog newInstance(double secondsPerMeter, double minimum, double maximum) {
        SpeedDialog fragment = new SpeedDialog();
        Bundle args = new Bundle(3);
        args.putDouble(ARG_SECONDS_PER_METER, secondsPerMeter);
        args.putDouble(ARG_MINIMUM, minimum);
        args.putDouble(ARG_MAXIMUM, maximum);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(SpeedDialogListener listener) {
        this.listener = listener;
    }

    private boolean isImperial() {
        User user = userManager != null ? userManager.getCurrentUser() : null;
        return user != null && user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
    }

    /** Seconds per meter as tenths of a mile or kilometer per hour. */
    private int toTenths(double secondsPerMeter, boolean imperial) {
        double unitsPerHour = imperial ? Utils.secondsPerMeterToMilesPerHour(secondsPerMeter) : Utils.secondsPerMeterToKilometersPerHour(secondsPerMeter);
        return (int) Math.round(unitsPerHour * 10);
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        boolean imperial = isImperial();
        int slowest = toTenths(args.getDouble(ARG_MINIMUM), imperial);
        int fastest = toTenths(args.getDouble(ARG_MAXIMUM), imperial);
        int start = Math.max(slowest, Math.min(fastest, toTenths(args.getDouble(ARG_SECONDS_PER_METER), imperial)));

        SpeedDialogBinding binding = SpeedDialogBinding.inflate(getLayoutInflater());
        NumberPicker wholePicker = binding.npWhole;
        NumberPicker tenthPicker = binding.npFraction;
        wholePicker.setMinValue(slowest / 10);
        wholePicker.setMaxValue(fastest / 10);
        wholePicker.setValue(start / 10);
        tenthPicker.setMinValue(0);
        tenthPicker.setMaxValue(9);
        tenthPicker.setValue(start % 10);

        String title = getString(R.string.speed) + " (" + getString(imperial ? R.string.milePerHour : R.string.kph) + ")";
        return new AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setView(binding.getRoot())
            .setPositiveButton(R.string.ok, (dialog, which) -> {
                if (listener != null) {
                    int tenths = Math.max(slowest, Math.min(fastest, wholePicker.getValue() * 10 + tenthPicker.getValue()));
                    double unitsPerHour = tenths / 10.0;
                    listener.onResult(imperial ? Utils.milesPerHourToSecondsPerMeter(unitsPerHour) : Utils.kilometersPerHourToSecondsPerMeter(unitsPerHour));
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }

    /** Receives the picked speed, in seconds per meter. */
    public interface SpeedDialogListener {
        void onResult(double secondsPerMeter);
    }
}
