package com.velvadex.android.activity.trainingplan.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.velvadex.android.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks the member to confirm ending their training plan: continue ends it, cancel keeps it.
 */
@AndroidEntryPoint
public class TrainingPlanConfirmEndDialog extends Hilt_TrainingPlanConfirmEndDialog {

    private TrainingPlanConfirmEndPlanDialogListener dialogListener;

    public TrainingPlanConfirmEndDialog() {
        super();
    }

    public void setDialogListener(TrainingPlanConfirmEndPlanDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity(), R.style.TrainingPlanDialog)
                .setTitle(R.string.tp_end_this_plan)
                .setMessage(R.string.tp_end_this_plan_message)
                .setPositiveButton(R.string.tp_end_this_plan_continue, (dialog, which) -> {
                    if (dialogListener != null) {
                        dialogListener.onContinue();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (dialogListener != null) {
                        dialogListener.onCancel();
                    }
                })
                .create();
    }

    /**
     * The member's answer.
     */
    public interface TrainingPlanConfirmEndPlanDialogListener {
        void onCancel();

        void onContinue();
    }
}
