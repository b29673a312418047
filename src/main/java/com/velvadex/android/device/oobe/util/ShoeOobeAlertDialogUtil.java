/*
 * Builds the confirmation dialog shown when the user tries to leave shoe setup. The positive
 * button has no listener and only dismisses the dialog, which keeps the user in setup. The exit
 * button forwards to the caller's OobeConfirmCancelCallback. The dialog is created but not shown,
 * so the caller must call show().
 */
package com.velvadex.android.device.oobe.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;

import kotlin.jvm.JvmStatic;

public final class ShoeOobeAlertDialogUtil {
    public static final ShoeOobeAlertDialogUtil INSTANCE = new ShoeOobeAlertDialogUtil();

    /**
     * The dialog and button index are ignored. AlertDialog dismisses itself after a button click,
     * so only the callback has to run here.
     */
    public static void onExitClicked(OobeConfirmCancelCallback confirmCancelCallback, DialogInterface dialogInterface, int which) {
        confirmCancelCallback.onConfirmCancel();
    }

    private ShoeOobeAlertDialogUtil() {

    }

    @JvmStatic
    public static final AlertDialog createOobeConfirmCancelDialog(Context context, final OobeConfirmCancelCallback confirmCancelCallback) {

        // A null listener on the positive button still dismisses on click, so choosing to stay
        // needs no code.
        AlertDialog dialog = (new AlertDialog.Builder(context)).setTitle(R.string.ua_devices_atlas_oobe_exit_confirmation).setMessage(R.string.ua_devices_atlas_oobe_exit_confirmation_description).setPositiveButton(R.string.ua_devices_atlas_fota_skip_resume_button_title, (DialogInterface.OnClickListener)null).setNegativeButton(R.string.ua_devices_atlas_oobe_exit_confirmation_exit, (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                ShoeOobeAlertDialogUtil.onExitClicked(confirmCancelCallback, dialogInterface, which);
            }
        })).create();

        return dialog;
    }

    /**
     * This is called only when the user picks the exit button, not when the dialog is dismissed in
     * another way.
     */
    public interface OobeConfirmCancelCallback {
        void onConfirmCancel();
    }
}
