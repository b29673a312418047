package com.velvadex.android.activity.trainingplan.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment;
import com.velvadex.android.config.BaseDialogFragment;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks why a planned session is skipped: one item for each session status that is neither
 * planned nor completed. The chosen status goes to the listener.
 */
public class TrainingPlanSessionSkipDialogFragment extends BaseDialogFragment {
    private final TrainingTabFragment.OnSessionSkippedDialogListener listener;

    public TrainingPlanSessionSkipDialogFragment(TrainingTabFragment.OnSessionSkippedDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        final List<TrainingPlanSessionStatus> reasons = new ArrayList<>();
        for (TrainingPlanSessionStatus status : TrainingPlanSessionStatus.values()) {
            if (status != TrainingPlanSessionStatus.PLANNED && status != TrainingPlanSessionStatus.COMPLETED) {
                reasons.add(status);
            }
        }
        CharSequence[] items = new CharSequence[reasons.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = reasons.get(i).name();
        }
        return new MaterialAlertDialogBuilder(new ContextThemeWrapper(getActivity(), R.style.UaDialog))
                .setItems(items, (dialog, which) -> listener.reasonSkipped(reasons.get(which)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dismiss())
                .create();
    }
}
