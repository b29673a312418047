package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;

/**
 * A dialog to pick a duration in hours, minutes and seconds. The hour and second pickers are shown
 * as the arguments ask; the result is in seconds and never below the minimum duration.
 */
public class DurationDialog extends BaseDialogFragment {
    static final String ARG_MIN_DURATION = "minDuration";
    static final String ARG_START_DURATION = "startDuration";
    private static final String ARG_SHOW_HOURS = "showHours";
    private static final String ARG_SHOW_SECONDS = "showSeconds";
    private static final int MAX_HOURS = 99;

    protected NumberPicker hourNumberPicker;
    protected NumberPicker minuteNumberPicker;
    protected NumberPicker secondNumberPicker;

    protected int initialHourValue;
    protected int initialMinuteValue;
    protected int initialSecondValue;

    protected boolean showHours;
    protected boolean showSeconds;
    protected int minDuration;

    protected DurationDialogListener listener;

    private int titleRes = R.string.duration;

    /**
     * @param minDuration The shortest duration, in seconds, that the dialog hands back.
     * @param startDuration The duration, in seconds, the pickers start on.
     * @param showHours Whether the hour picker is shown; without it the minutes run past 59.
     */
    public static DurationDialog newInstance(int minDuration, int startDuration, boolean showHours) {
        return newInstance(minDuration, startDuration, showHours, false);
    }

    public static DurationDialog newInstance(int minDuration, int startDuration, boolean showHours, boolean showSeconds) {
        DurationDialog fragment = new DurationDialog();
        Bundle args = new Bundle(4);
        args.putInt(ARG_MIN_DURATION, minDuration);
        args.putInt(ARG_START_DURATION, startDuration);
        args.putBoolean(ARG_SHOW_HOURS, showHours);
        args.putBoolean(ARG_SHOW_SECONDS, showSeconds);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(DurationDialogListener listener) {
        this.listener = listener;
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    /** The layout holding the hour, minute and second pickers. */
    protected int getViewId() {
        return R.layout.duration_dialog;
    }

    /** The pickers' duration in seconds. */
    protected int getDuration() {
        return hourNumberPicker.getValue() * 3600 + minuteNumberPicker.getValue() * 60 + secondNumberPicker.getValue();
    }

    /** Splits a duration in seconds into the pickers' start values. */
    protected void setDuration(int value) {
        initialHourValue = showHours ? value / 3600 : 0;
        initialMinuteValue = showHours ? (value / 60) % 60 : value / 60;
        initialSecondValue = value % 60;
    }

    protected void setHourPickerMinMax(int numHours) {
        hourNumberPicker.setMinValue(0);
        hourNumberPicker.setMaxValue(numHours);
    }

    /** Without the hour picker, the minutes hold the whole duration. */
    protected void setMinutePickerMinMax(int minimum) {
        minuteNumberPicker.setMinValue(minimum);
        minuteNumberPicker.setMaxValue(showHours ? 59 : MAX_HOURS * 60);
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        minDuration = Math.max(args.getInt(ARG_MIN_DURATION, 0), 0);
        showHours = args.getBoolean(ARG_SHOW_HOURS, true);
        showSeconds = args.getBoolean(ARG_SHOW_SECONDS, false);
        setDuration(Math.max(args.getInt(ARG_START_DURATION, 0), minDuration));

        View view = getLayoutInflater().inflate(getViewId(), null);
        hourNumberPicker = view.findViewById(R.id.hour_picker);
        minuteNumberPicker = view.findViewById(R.id.minute_picker);
        secondNumberPicker = view.findViewById(R.id.second_picker);

        setHourPickerMinMax(MAX_HOURS);
        setMinutePickerMinMax(0);
        secondNumberPicker.setMinValue(0);
        secondNumberPicker.setMaxValue(59);
        hourNumberPicker.setVisibility(showHours ? View.VISIBLE : View.GONE);
        secondNumberPicker.setVisibility(showSeconds ? View.VISIBLE : View.GONE);

        hourNumberPicker.setValue(initialHourValue);
        minuteNumberPicker.setValue(initialMinuteValue);
        // Hidden seconds count as zero.
        secondNumberPicker.setValue(showSeconds ? initialSecondValue : 0);

        return new AlertDialog.Builder(requireActivity())
            .setTitle(titleRes)
            .setView(view)
            .setPositiveButton(R.string.ok, (dialog, which) -> {
                if (listener != null) {
                    listener.onResult(Math.max(getDuration(), minDuration));
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }

    /** Receives the picked duration, in seconds. */
    public interface DurationDialogListener {
        void onResult(int durationSeconds);
    }
}
