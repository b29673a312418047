package com.velvadex.android.activity.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.velvadex.android.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Asked before a new dynamic training plan is made while the member is already in one: continue
 * (the new plan replaces it) or cancel. Dismissing the dialog (back, or a tap outside) cancels.
 */
@AndroidEntryPoint
public class TrainingPlanCreateWarningDialog extends Hilt_TrainingPlanCreateWarningDialog {

    private TrainingPlanCreateWarningDialogListener dialogListener;

    @Inject
    public TrainingPlanCreateWarningDialog() {
        super();
    }

    public void setDialogListener(TrainingPlanCreateWarningDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        View view = LayoutInflater.from(new ContextThemeWrapper(requireActivity(), R.style.MmfDialogWorkout))
                .inflate(R.layout.dialog_training_plan_create_warning, null);
        view.findViewById(R.id.negativeButton).setOnClickListener(v -> {
            dismiss();
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
        view.findViewById(R.id.positiveButton).setOnClickListener(v -> {
            dismiss();
            if (dialogListener != null) {
                dialogListener.onContinue();
            }
        });
        return new AlertDialog.Builder(requireActivity()).setView(view).create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (dialogListener != null) {
            dialogListener.onCancel();
        }
    }

    /**
     * The member's answer to the warning.
     */
    public interface TrainingPlanCreateWarningDialogListener {
        void onContinue();

        void onCancel();
    }
}
