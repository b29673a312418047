package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.dal.settings.voice.CoachingType;

/**
 * A dialog to pick what voice coaching follows: intervals, or a distance, duration, pace or speed
 * goal, or the training plan's session (the kinds the coaching setup screen sets up).
 */
public class CoachingTypeDialog extends BaseDialogFragment {
    private static final String ARG_TYPE = "type";
    private static final CoachingType[] TYPES = {
            CoachingType.INTERVAL_DURATION,
            CoachingType.GOAL_DISTANCE,
            CoachingType.GOAL_DURATION,
            CoachingType.GOAL_PACE,
            CoachingType.GOAL_SPEED,
            CoachingType.GOAL_TRAINING_PLAN
    };

    private CoachingTypeDialogListener listener;

    public static CoachingTypeDialog newInstance() {
        return new CoachingTypeDialog();
    }

    /** The type shown as chosen when the dialog opens. */
    public void setType(CoachingType type) {
        Bundle args = new Bundle(1);
        args.putString(ARG_TYPE, type.name());
        setArguments(args);
    }

    public void setListener(CoachingTypeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        String chosen = getArguments() != null ? getArguments().getString(ARG_TYPE) : null;
        String[] names = new String[TYPES.length];
        int checked = -1;
        for (int i = 0; i < TYPES.length; i++) {
            names[i] = TYPES[i].getDisplayName(requireContext());
            if (TYPES[i].name().equals(chosen)) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireActivity())
            .setTitle(R.string.type)
            .setSingleChoiceItems(names, checked, (dialog, which) -> {
                if (listener != null) {
                    listener.onResult(TYPES[which]);
                }
                dialog.dismiss();
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }

    /** Receives the picked coaching type. */
    public interface CoachingTypeDialogListener {
        void onResult(CoachingType type);
    }
}
