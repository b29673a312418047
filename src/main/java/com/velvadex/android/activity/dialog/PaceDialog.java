package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A dialog to pick a pace as minutes and seconds per mile (imperial users) or per kilometer. It
 * is given and hands back the pace in seconds per meter.
 */
@AndroidEntryPoint
public class PaceDialog extends Hilt_PaceDialog {
    private static final String ARG_SECONDS_PER_METER = "secondsPerMeter";
    private static final double METERS_PER_MILE = 1609.344;
    private static final double METERS_PER_KILOMETER = 1000.0;
    private static final int MAX_MINUTES = 99;

    @Inject
    UserManager userManager;

    private PaceDialogListener listener;

    public static PaceDialog newInstance(double secondsPerMeter) {
        PaceDialog fragment = new PaceDialog();
        Bundle args = new Bundle(1);
        args.putDouble(ARG_SECONDS_PER_METER, secondsPerMeter);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(PaceDialogListener listener) {
        this.listener = listener;
    }

    /** Meters in the unit the pace is shown per: a mile for imperial users, else a kilometer. */
    private double getUnitMeters() {
        User user = userManager != null ? userManager.getCurrentUser() : null;
        boolean imperial = user != null && user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
        return imperial ? METERS_PER_MILE : METERS_PER_KILOMETER;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        double unitMeters = getUnitMeters();
        double secondsPerMeter = Math.max(args.getDouble(ARG_SECONDS_PER_METER, 0.0), 0.0);
        // Example: 0.3728 s/m is 600 s per mile, shown as 10:00 to an imperial user.
        int secondsPerUnit = Math.min((int) Math.round(secondsPerMeter * unitMeters), MAX_MINUTES * 60 + 59);

        View view = getLayoutInflater().inflate(R.layout.duration_dialog, null);
        view.findViewById(R.id.hour_picker).setVisibility(View.GONE);
        NumberPicker minutePicker = view.findViewById(R.id.minute_picker);
        NumberPicker secondPicker = view.findViewById(R.id.second_picker);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(MAX_MINUTES);
        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(59);
        minutePicker.setValue(secondsPerUnit / 60);
        secondPicker.setValue(secondsPerUnit % 60);

        String title = getString(R.string.pace) + " (" + getString(unitMeters == METERS_PER_MILE ? R.string.minPerMile : R.string.minPerKm) + ")";
        return new AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setView(view)
            .setPositiveButton(R.string.ok, (dialog, which) -> {
                if (listener != null) {
                    int seconds = minutePicker.getValue() * 60 + secondPicker.getValue();
                    listener.onResult(seconds / unitMeters);
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }

    /** Receives the picked pace, in seconds per meter. */
    public interface PaceDialogListener {
        void onResult(double secondsPerMeter);
    }
}
