package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.NumberPicker;

import androidx.annotation.StringRes;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;

/**
 * Asks for a weight in whole pounds; the value given and the one reported are in pounds.
 */
public class WeightPickerDialog extends BaseDialogFragment {
    private static final String ARG_POUNDS = "pounds";
    private static final String ARG_TITLE = "title";
    private static final int MAX_POUNDS = 999;

    private DialogListener listener;
    private NumberPicker poundsPicker;

    public void setArguments(double pounds, @StringRes int title) {
        Bundle args = new Bundle();
        args.putDouble(ARG_POUNDS, pounds);
        args.putInt(ARG_TITLE, title);
        setArguments(args);
    }

    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        Bundle args = getArguments();
        ContextThemeWrapper context = new ContextThemeWrapper(getActivity(), R.style.UaDialog);
        poundsPicker = new NumberPicker(context);
        poundsPicker.setMinValue(0);
        poundsPicker.setMaxValue(MAX_POUNDS);
        poundsPicker.setValue((int) Math.min(MAX_POUNDS, Math.round(args.getDouble(ARG_POUNDS))));

        return new MaterialAlertDialogBuilder(context)
                .setTitle(args.getInt(ARG_TITLE))
                .setView(poundsPicker)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onResult(poundsPicker.getValue());
                    }
                    dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismiss())
                .create();
    }

    public interface DialogListener {
        void onResult(double result);
    }
}
