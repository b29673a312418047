package com.velvadex.android.gear;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks whether to delete the gear; the answer goes to the listener (cancelling, by its button or
 * by leaving the dialog, is a no).
 */
@AndroidEntryPoint(BaseDialogFragment.class)
public class GearDeleteDialog extends Hilt_GearDeleteDialog {

    private GearDialogListener listener;

    public interface GearDialogListener {
        void onDelete();

        void onCancel();
    }

    public static GearDeleteDialog getInstance() {
        return new GearDeleteDialog();
    }

    public void setListener(GearDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.deleteGear);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }
}
