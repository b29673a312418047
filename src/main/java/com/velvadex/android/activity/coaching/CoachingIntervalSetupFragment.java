package com.velvadex.android.activity.coaching;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.DurationDialog;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.databinding.FragmentCoachingIntervalSetupBinding;
import com.fennora.baselayer.component.listitem.ListItem;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Sets up interval coaching (the coaching setup screen's schedule row): the warm-up, the on and
 * off spans, how many times they repeat, and the cool-down. The coaching settings are loaded on
 * every resume and saved on every pause.
 */
@AndroidEntryPoint(BaseFragment.class)
public class CoachingIntervalSetupFragment extends Hilt_CoachingIntervalSetupFragment {
    private static final int MAX_REPETITIONS = 20;

    @ForApplication @Inject CoachingSettingsDataSource coachingSettingsDataSource;
    @Inject DurationFormat durationFormat;

    private ListItem warmup, on, off, repetitions, cooldown;
    private CoachingSettings coachingSettings;
    /** Set while a load or save runs: the rows ignore clicks until the settings are loaded. */
    private boolean inProgress;
    /** Set while the settings are being loaded. */
    private boolean loading;

    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCoachingIntervalSetupBinding binding = FragmentCoachingIntervalSetupBinding.inflate(inflater, container, false);
        getHostActivity().setContentTitle(R.string.intervals);

        warmup = binding.warmup;
        warmup.setTitleText(R.string.coaching_interval_warm_up);
        warmup.setOnClickListener(v -> showDurationDialog(60, coachingSettings.getIntervalWarmupSec(), seconds -> coachingSettings.setIntervalWarmupSec(seconds)));
        on = binding.highIntensity;
        on.setTitleText(R.string.coaching_interval_on);
        on.setOnClickListener(v -> showDurationDialog(30, coachingSettings.getIntervalOnSec(), seconds -> coachingSettings.setIntervalOnSec(seconds)));
        off = binding.lowIntensity;
        off.setTitleText(R.string.coaching_interval_off);
        off.setOnClickListener(v -> showDurationDialog(30, coachingSettings.getIntervalOffSec(), seconds -> coachingSettings.setIntervalOffSec(seconds)));
        repetitions = binding.repetitions;
        repetitions.setTitleText(R.string.repetitions);
        repetitions.setOnClickListener(v -> showRepetitionsDialog());
        cooldown = binding.cooldown;
        cooldown.setTitleText(R.string.coaching_interval_cool_down);
        cooldown.setOnClickListener(v -> showDurationDialog(60, coachingSettings.getIntervalCooldownSec(), seconds -> coachingSettings.setIntervalCooldownSec(seconds)));
        return binding.getRoot();
    }

    @Override
    public void onResumeSafe() {
        new MyCoachingSettingsRetriever().execute();
    }

    @Override
    public void onPauseSafe() {
        if (coachingSettings != null) {
            new MyCoachingSettingsUpdater().execute();
        }
    }

    private void updateRows() {
        warmup.setSubtitleText(durationFormat.formatShort(coachingSettings.getIntervalWarmupSec()));
        on.setSubtitleText(durationFormat.formatShort(coachingSettings.getIntervalOnSec()));
        off.setSubtitleText(durationFormat.formatShort(coachingSettings.getIntervalOffSec()));
        repetitions.setSubtitleText(String.valueOf(coachingSettings.getIntervalRepetitions()));
        cooldown.setSubtitleText(durationFormat.formatShort(coachingSettings.getIntervalCooldownSec()));
    }

    private void showDurationDialog(int minSeconds, int seconds, DurationDialog.DurationDialogListener setter) {
        if (inProgress) {
            return;
        }
        DurationDialog dialog = DurationDialog.newInstance(minSeconds, seconds, true);
        dialog.setListener(result -> {
            setter.onResult(result);
            updateRows();
        });
        dialog.show(getFragmentManager(), "DurationDialog");
    }

    private void showRepetitionsDialog() {
        if (inProgress) {
            return;
        }
        final NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(1);
        picker.setMaxValue(MAX_REPETITIONS);
        picker.setValue(Math.max(1, Math.min(MAX_REPETITIONS, coachingSettings.getIntervalRepetitions())));
        new AlertDialog.Builder(requireActivity())
            .setTitle(R.string.repetitions)
            .setView(picker)
            .setPositiveButton(R.string.ok, (dialog, which) -> {
                coachingSettings.setIntervalRepetitions(picker.getValue());
                updateRows();
            })
            .setNegativeButton(android.R.string.cancel, null)
            .show();
    }

    private class MyCoachingSettingsUpdater extends ExecutorTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            inProgress = true;
        }

        @Override
        protected Void onExecute(Void... params) {
            coachingSettingsDataSource.save(coachingSettings);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            inProgress = loading;
        }
    }

    private class MyCoachingSettingsRetriever extends ExecutorTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            inProgress = true;
            loading = true;
            getHostActivity().showToolbarLoadingSpinner(true);
        }

        @Override
        protected Void onExecute(Void... params) {
            coachingSettings = coachingSettingsDataSource.refresh();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            getHostActivity().showToolbarLoadingSpinner(false);
            updateRows();
            loading = false;
            inProgress = false;
        }
    }

    @Override
    public String getAnalyticsKey() {
        return "settings_coaching_intervals";
    }
}
