package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.StringRes;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;

/**
 * Asks for a height in feet and inches; the value given and the one reported are in inches.
 */
public class HeightDialog extends BaseDialogFragment {
    private static final String ARG_INCHES = "inches";
    private static final String ARG_TITLE = "title";
    private static final int MAX_FEET = 8;

    private DialogListener listener;
    private NumberPicker feetPicker;
    private NumberPicker inchesPicker;

    public void setArguments(double inches, @StringRes int title) {
        Bundle args = new Bundle();
        args.putDouble(ARG_INCHES, inches);
        args.putInt(ARG_TITLE, title);
        setArguments(args);
    }

    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        Bundle args = getArguments();
        long inches = Math.round(args.getDouble(ARG_INCHES));
        ContextThemeWrapper context = new ContextThemeWrapper(getActivity(), R.style.UaDialog);

        feetPicker = new NumberPicker(context);
        feetPicker.setMinValue(0);
        feetPicker.setMaxValue(MAX_FEET);
        feetPicker.setValue((int) Math.min(MAX_FEET, inches / 12));
        inchesPicker = new NumberPicker(context);
        inchesPicker.setMinValue(0);
        inchesPicker.setMaxValue(11);
        inchesPicker.setValue((int) (inches % 12));

        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(feetPicker);
        pickers.addView(inchesPicker);

        return new MaterialAlertDialogBuilder(context)
                .setTitle(args.getInt(ARG_TITLE))
                .setView(pickers)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onResult(getInches());
                    }
                    dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismiss())
                .create();
    }

    private double getInches() {
        return feetPicker.getValue() * 12 + inchesPicker.getValue();
    }

    public interface DialogListener {
        void onResult(double result);
    }
}
