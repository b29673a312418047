package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;

/**
 * A dialog to pick how fast a recorded studio log plays back on the record screen: the speeds the
 * playback knows ({@code PlaybackManager.calculateCallbackMessageDelay}).
 */
public class PlaybackSpeedDialog extends BaseDialogFragment {

    private static final String[] SPEEDS = {"Real Time", "2x", "10x"};

    private PlaybackSpeedListener listener;

    public void setListener(PlaybackSpeedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
            .setTitle(R.string.record_control_playback_speed)
            .setItems(SPEEDS, (dialog, which) -> {
                if (listener != null) {
                    listener.onPlaybackSpeedChanged(SPEEDS[which]);
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }

    /** Receives the picked speed. */
    public interface PlaybackSpeedListener {
        void onPlaybackSpeedChanged(String speedMode);
    }
}
