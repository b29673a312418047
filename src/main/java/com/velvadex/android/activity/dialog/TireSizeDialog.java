package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.velvadex.android.R;
import com.velvadex.android.common.TireSize;

/**
 * Picks the bike's tire size from {@link TireSize}'s list, the saved one checked; its listener
 * hears the position picked, which is the size's ordinal that {@link TireSize#saveTireSize} takes.
 */
public class TireSizeDialog extends DialogFragment {

    public interface DialogListener {
        void onResult(int item);
    }

    private DialogListener listener;

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tire_size)
                .setSingleChoiceItems(TireSize.getTireSizes(requireContext()), TireSize.getSelectedTire(), (dialog, which) -> {
                    if (listener != null) {
                        listener.onResult(which);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
