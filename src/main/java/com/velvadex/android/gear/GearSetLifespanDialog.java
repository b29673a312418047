/*
 * Shows a dialog where the user enters a gear lifespan distance and hands the typed text back
 * through LifespanDialogListener. The current text is mirrored into the distance field as it
 * changes, saved in the instance state and restored on recreation. The hint and unit label show
 * kilometres or miles depending on the current user's display measurement system. Both OK and the
 * keyboard's done action deliver the result, and each does so only when a listener is set.
 */
package com.velvadex.android.gear;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseDialogFragment.class)
public class GearSetLifespanDialog extends Hilt_GearSetLifespanDialog {
    /**
     * Recommended ranges, 500 to 800 km or 300 to 500 mi, kept as strings because they go straight
     * into String.format as arguments.
     */
    private static final String DISTANCE_RECOMMEND_HIGH_KM = "800";
    private static final String DISTANCE_RECOMMEND_LOW_KM = "500";
    private static final String DISTANCE_RECOMMEND_HIGH_MI = "500";
    private static final String DISTANCE_RECOMMEND_LOW_MI = "300";
    /**
     * One key serves both the arguments bundle and the saved instance state, so onCreateSafe can
     * read either with the same name.
     */
    private static final String EXTRA_INITIAL_DISTANCE = "distance";

    private EditText lifespan;
    /**
     * Latest text of the input: seeded from arguments or saved state, then overwritten on every
     * edit by MyTextWatcher.
     */
    private String distance;
    private TextView lifespanText;
    private TextView lifespanUnits;

    /**
     * May stay null; every result path checks it before calling onResult.
     */
    private LifespanDialogListener listener;

    public interface LifespanDialogListener {
        void onResult(String result);
    }

    public void setLifespanDialogListener(LifespanDialogListener listener) {
        this.listener = listener;
    }

    /**
     * The dialog must be built here, because onCreateSafe reads getArguments() without a null
     * check when there is no saved state.
     */
    public static GearSetLifespanDialog getInstance(final String initialDistance) {
        GearSetLifespanDialog dialog = new GearSetLifespanDialog();
        Bundle bundle = new Bundle(1);
        bundle.putString(EXTRA_INITIAL_DISTANCE, initialDistance);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Does nothing itself; userManager and the base-class fields are filled by
     * GearSetLifespanDialog_MembersInjector or the factory.
     */
    @Inject
    public GearSetLifespanDialog() {
    }

    /**
     * Package-private so the injector in this package can assign it, and it must be set before
     * onCreateDialogSafe dereferences it.
     */
    @ForApplication
    @Inject
    UserManager userManager;

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // Saved state wins over arguments so edits survive recreation: arguments "400", user types
        // "450", rotation restores "450".
        if (savedInstanceState != null) {
            distance = savedInstanceState.getString(EXTRA_INITIAL_DISTANCE);
        } else {
            distance = getArguments().getString(EXTRA_INITIAL_DISTANCE);
        }
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        // The themed wrapper applies the dialog style to the inflated layout, while the builder
        // below uses the plain activity.
        Context context = new ContextThemeWrapper(getActivity(), R.style.MmfDialog);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Null parent, because the view is attached through builder.setView rather than to a
        // container.
        View dialogView = inflater.inflate(R.layout.dialog_gear_lifespan, null);

        lifespanText = (TextView) dialogView.findViewById(R.id.lifespanText);
        lifespan = (EditText) dialogView.findViewById(R.id.lifespanDistance);
        lifespanUnits = (TextView) dialogView.findViewById(R.id.lifespanUnit);

        // Set before the watcher is added, so filling in the initial value does not pass through
        // MyTextWatcher.
        lifespan.setText(distance);
        lifespan.setOnEditorActionListener(new MyEditorActionListener());
        lifespan.addTextChangedListener(new MyTextWatcher());

        // Imperial passes low "300", high "500" and the lowercased mile text to the description
        // format, in that order; any other system uses the km values.
        if (userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL) {
            lifespanText.setText(String.format(getString(R.string.lifespanDescription), DISTANCE_RECOMMEND_LOW_MI, DISTANCE_RECOMMEND_HIGH_MI, getString(R.string.mileText).toLowerCase()));
            lifespanUnits.setText(getString(R.string.mileText).toLowerCase());
        } else {
            lifespanText.setText(String.format(getString(R.string.lifespanDescription), DISTANCE_RECOMMEND_LOW_KM, DISTANCE_RECOMMEND_HIGH_KM, getString(R.string.kmText).toLowerCase()));
            lifespanUnits.setText(getString(R.string.kmText).toLowerCase());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.setLifespan);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // Re-reads the widget and stores it, so distance matches what was delivered.
                    distance = lifespan.getText().toString();
                    listener.onResult(distance);
                }
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GearSetLifespanDialog.this.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        // Touching outside cancels without calling the listener.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        super.onSaveInstanceStateSafe(outState);
        // Read back by onCreateSafe under the same key.
        outState.putString(EXTRA_INITIAL_DISTANCE, distance);
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Ignores s and reads the widget, so distance tracks every keystroke.
            distance = lifespan.getText().toString();
        }
    }

    private class MyEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the done action is handled; returning false lets the system process any other
            // action.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Like the OK button, this path only delivers the result when a listener is set.
                if (listener != null) {
                    listener.onResult(distance);
                }
                dismiss();
                return true;
            }
            return false;
        }
    }

    /**
     * Reports no analytics key to the base class.
     */
    @Override public String getAnalyticsKey() { return null; }
}
