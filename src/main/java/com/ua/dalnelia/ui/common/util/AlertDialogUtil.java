package com.ua.dalnelia.ui.common.util;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;

import com.ua.dalnelia.ui.ResourceUtil;

/**
 * Shows the builder's alert with the fonts and button colours set here.
 */
public class AlertDialogUtil {

    private final AlertDialog.Builder builder;
    private Typeface titleTypeface;
    private Typeface messageTypeface;
    private final SparseIntArray buttonColors = new SparseIntArray();
    private final SparseArray<Typeface> buttonTypefaces = new SparseArray<>();
    private AlertDialog dialog;

    public AlertDialogUtil(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    public AlertDialogUtil setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        return this;
    }

    public AlertDialogUtil setMessageTypeface(Typeface typeface) {
        messageTypeface = typeface;
        return this;
    }

    /** The colour of the button (DialogInterface.BUTTON_POSITIVE, ...). */
    public AlertDialogUtil setButtonColor(int whichButton, @ColorRes int colorId) {
        buttonColors.put(whichButton, colorId);
        return this;
    }

    public AlertDialogUtil setButtonTypeface(int whichButton, Typeface typeface) {
        buttonTypefaces.put(whichButton, typeface);
        return this;
    }

    public AlertDialog show() {
        dialog = builder.create();
        dialog.show();
        setTypeface((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle), titleTypeface);
        setTypeface((TextView) dialog.findViewById(android.R.id.message), messageTypeface);
        for (int i = 0; i < buttonColors.size(); i++) {
            Button button = dialog.getButton(buttonColors.keyAt(i));
            if (button != null) {
                button.setTextColor(ResourceUtil.getColor(dialog.getContext(), buttonColors.valueAt(i)));
            }
        }
        for (int i = 0; i < buttonTypefaces.size(); i++) {
            setTypeface(dialog.getButton(buttonTypefaces.keyAt(i)), buttonTypefaces.valueAt(i));
        }
        return dialog;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private static void setTypeface(TextView textView, Typeface typeface) {
        if (textView != null && typeface != null) {
            textView.setTypeface(typeface);
        }
    }
}
