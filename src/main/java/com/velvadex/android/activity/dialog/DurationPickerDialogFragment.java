package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;

/**
 * A dialog to pick a duration in hours and minutes. It opens on ARG_INITIAL_DURATION (seconds)
 * and hands the picked duration to its listener in milliseconds.
 */
public class DurationPickerDialogFragment extends BaseDialogFragment {
    private static final String ARG_INITIAL_DURATION = "ARG_INITIAL_DURATION";
    private static final int MAX_HOURS = 99;

    private OnDurationSetListener listener;

    public void setListener(OnDurationSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        long initialSeconds = Math.max(args.getLong(ARG_INITIAL_DURATION, 0), 0);

        View view = getLayoutInflater().inflate(R.layout.duration_dialog, null);
        NumberPicker hourPicker = view.findViewById(R.id.hour_picker);
        NumberPicker minutePicker = view.findViewById(R.id.minute_picker);
        view.findViewById(R.id.second_picker).setVisibility(View.GONE);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(MAX_HOURS);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        hourPicker.setValue((int) Math.min(initialSeconds / 3600, MAX_HOURS));
        minutePicker.setValue((int) (initialSeconds / 60 % 60));

        return new AlertDialog.Builder(requireActivity())
            .setTitle(R.string.duration)
            .setView(view)
            .setPositiveButton(R.string.ok, (dialog, which) -> {
                if (listener != null) {
                    listener.durationSet((hourPicker.getValue() * 3600L + minutePicker.getValue() * 60L) * 1000L);
                }
            })
            .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                if (listener != null) {
                    listener.dialogCanceled();
                }
            })
            .create();
    }

    /** Receives the picked duration, in milliseconds. */
    public interface OnDurationSetListener {
        void durationSet(long duration);

        void dialogCanceled();
    }
}
