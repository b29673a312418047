package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.dal.settings.voice.AudioType;

/**
 * A dialog to pick how voice coaching's cues are played: spoken or as tones.
 */
public class AudioTypeDialog extends BaseDialogFragment {

    private AudioTypeDialogListener listener;

    public static AudioTypeDialog newInstance() {
        return new AudioTypeDialog();
    }

    public void setListener(AudioTypeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        final AudioType[] types = AudioType.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].getDisplayName(requireContext());
        }
        return new AlertDialog.Builder(requireActivity())
            .setTitle(R.string.coaching_audio_type)
            .setItems(names, (dialog, which) -> {
                if (listener != null) {
                    listener.onResult(types[which]);
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }

    /** Receives the picked audio type. */
    public interface AudioTypeDialogListener {
        void onResult(AudioType type);
    }
}
