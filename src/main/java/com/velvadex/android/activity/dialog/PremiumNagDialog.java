package com.velvadex.android.activity.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.velvadex.android.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Asked when the member backs out of the premium upgrade screen that was shown as a nag: remind
 * them later, or stop showing the nag. Dismissing the dialog (back, or a tap outside) chooses
 * neither.
 */
@AndroidEntryPoint
public class PremiumNagDialog extends Hilt_PremiumNagDialog {

    private PremiumNagDialogListener premiumNagDialogListener;

    @Inject
    public PremiumNagDialog() {
        super();
    }

    public void setPremiumNagDialogListener(PremiumNagDialogListener premiumNagDialogListener) {
        this.premiumNagDialogListener = premiumNagDialogListener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.premium_nag_title)
                .setMessage(R.string.premium_nag_message)
                .setPositiveButton(R.string.premium_nag_remind_later, (dialog, which) -> {
                    if (premiumNagDialogListener != null) {
                        premiumNagDialogListener.onRescheduleNag();
                    }
                })
                .setNegativeButton(R.string.premium_nag_stop, (dialog, which) -> {
                    if (premiumNagDialogListener != null) {
                        premiumNagDialogListener.onStopNag();
                    }
                })
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (premiumNagDialogListener != null) {
            premiumNagDialogListener.onNagDialogDismissed();
        }
    }

    /**
     * The member's answer to the nag.
     */
    public interface PremiumNagDialogListener {
        void onNagDialogDismissed();

        void onRescheduleNag();

        void onStopNag();
    }
}
