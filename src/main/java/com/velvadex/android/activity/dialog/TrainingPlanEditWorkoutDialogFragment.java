package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;

/**
 * Asks the member to confirm a change to a planned workout (such as unpairing its recorded
 * workout); the answer goes to the listener.
 */
public class TrainingPlanEditWorkoutDialogFragment extends BaseDialogFragment {
    private String message;
    private TrainingPlanEditWorkoutDialogFragmentListener listener;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setListener(TrainingPlanEditWorkoutDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(new ContextThemeWrapper(getActivity(), R.style.UaDialog))
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onAccept();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
    }

    public interface TrainingPlanEditWorkoutDialogFragmentListener {
        void onAccept();

        void onCancel();
    }
}
