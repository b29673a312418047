package com.ua.dalnelia.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A modal with a spinner and a title, shown while a device task runs.
 */
public class UiProgressDialog extends AppCompatDialog {

    private final TextView titleView;

    public UiProgressDialog(Context context, CharSequence title, boolean indeterminate, boolean cancelable) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(indeterminate);
        layout.addView(progressBar);
        titleView = new TextView(context);
        titleView.setText(title);
        layout.addView(titleView);
        setContentView(layout);
        setCancelable(cancelable);
    }

    /** Shows a new modal with the title. */
    public static UiProgressDialog show(Context context, CharSequence title, boolean indeterminate, boolean cancelable) {
        UiProgressDialog dialog = new UiProgressDialog(context, title, indeterminate, cancelable);
        dialog.show();
        return dialog;
    }

    public void setTitleTypeface(Typeface typeface) {
        titleView.setTypeface(typeface);
    }
}
