package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import com.velvadex.android.config.BaseDialogFragment;

/**
 * A dialog to pick a time of day, in the device's 12 or 24 hour form.
 */
public class TimeDialog extends BaseDialogFragment {
    private TimeDialogListener listener;
    private int hour;
    private int minute;

    public void setListener(TimeDialogListener listener) {
        this.listener = listener;
    }

    /** The time the picker starts on. */
    public void setTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        return new TimePickerDialog(requireActivity(), (view, hourOfDay, minuteOfHour) -> {
            if (listener != null) {
                listener.onResult(hourOfDay, minuteOfHour);
            }
        }, hour, minute, DateFormat.is24HourFormat(requireActivity()));
    }

    /** Receives the picked hour of day (0-23) and minute. */
    public interface TimeDialogListener {
        void onResult(int hour, int minute);
    }
}
