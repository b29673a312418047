package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.velvadex.android.R;

import javax.inject.Inject;

/**
 * Tells the user about premium: a welcome once they have it, or what a premium feature (such as
 * the splits) offers. Its listener hears the OK.
 */
public class PremiumUpgradeDialog extends DialogFragment {

    private static final String ARG_TYPE = "dialogType";
    private static final String ARG_ENTRY_POINT = "entryPoint";

    /** What the dialog is shown for. */
    public enum DialogType {
        WELCOME(R.string.premium_upgrade_welcome_title, R.string.premium_upgrade_welcome_message),
        SPLITS(R.string.premium_upgrade_splits_title, R.string.premium_upgrade_splits_message);

        final int titleRes;
        final int messageRes;

        DialogType(int titleRes, int messageRes) {
            this.titleRes = titleRes;
            this.messageRes = messageRes;
        }
    }

    public interface PremiumUpgradeDialogListener {
        void onOk();
    }

    private PremiumUpgradeDialogListener dialogListener;

    @Inject
    public PremiumUpgradeDialog() {
    }

    /** The kind of dialog, and the screen or feature it was opened from (for analytics). */
    public void setArguments(DialogType type, String entryPoint) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        args.putString(ARG_ENTRY_POINT, entryPoint);
        setArguments(args);
    }

    public void setDialogListener(PremiumUpgradeDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Nullable
    public DialogType getDialogType() {
        Bundle args = getArguments();
        DialogType type = args == null ? null : (DialogType) args.getSerializable(ARG_TYPE);
        return type == null ? DialogType.WELCOME : type;
    }

    @Nullable
    public String getEntryPoint() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(ARG_ENTRY_POINT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogType type = getDialogType();
        return new AlertDialog.Builder(requireContext())
                .setTitle(type.titleRes)
                .setMessage(type.messageRes)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (dialogListener != null) {
                        dialogListener.onOk();
                    }
                })
                .create();
    }
}
