package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;

/**
 * Shows an error message with a single OK button that closes it.
 */
public class ErrorDialog extends BaseDialogFragment {
    private static final String ARG_MESSAGE = "message";

    public static ErrorDialog newInstance(String message) {
        ErrorDialog dialog = new ErrorDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        String message = getArguments() != null ? getArguments().getString(ARG_MESSAGE) : null;
        return new MaterialAlertDialogBuilder(new ContextThemeWrapper(getActivity(), R.style.UaDialog))
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
