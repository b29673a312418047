/*
 * Lets the user type or edit a single note and hands it back to the caller as a result. The
 * starting text comes from the ARG_NOTE argument built by createArgs. A TextWatcher keeps the note
 * field in step with every edit. onBackPressed, which the home button also reaches, puts the
 * latest text under the same ARG_NOTE key in a RESULT_OK intent. While the screen is shown, the
 * window's soft input mode is switched to adjust-resize, and the previous mode is put back in
 * onDestroySafe.
 */
package com.velvadex.android.activity.trainingplan.recurring;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.ui.widget.EditText;

import javax.inject.Inject;

public class TrainingPlanAddNoteFragment extends BaseFragment {
    /**
     * The same key is used for the incoming argument and the returned extra, so a caller reads the
     * result with the constant it used to pass the note in.
     */
    public static final String ARG_NOTE = "ARG_NOTE";

    @ForApplication
    @Inject
    InputMethodManager inputMethodManager;

    private String note;
    private EditText noteEditText;
    /**
     * Holds the host window's mode from before this fragment changed it. onDestroySafe writes it
     * back.
     */
    private int softInputMode;

    public static Bundle createArgs(String note) {
        Bundle args = new Bundle();
        args.putString(ARG_NOTE, note);
        return args;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);

        getHostActivity().setContentTitle(getString(R.string.tp_notes_add));

        // The old mode must be read before the next line replaces it. Otherwise onDestroySafe
        // would restore adjust-resize instead of the previous value.
        softInputMode = getHostActivity().getWindow().getAttributes().softInputMode;
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // With no arguments, note stays null and the field starts empty. If the user types
        // nothing, a null extra is returned.
        if (getArguments() != null) {
            note = getArguments().getString(ARG_NOTE);
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_training_plan_add_note, container, false);

        noteEditText = (EditText) view.findViewById(R.id.tp_add_note_edittext);
        // A null or empty note leaves the field blank. A non-empty note is fully selected, so the
        // first keystroke replaces it.
        if (!TextUtils.isEmpty(note)) {
            noteEditText.setText(note);
            noteEditText.selectAll();
        }

        // Focus the note field and bring up the keyboard
        noteEditText.requestFocus();
        inputMethodManager.showSoftInput(noteEditText, InputMethodManager.SHOW_IMPLICIT);

        noteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeping note in step here means onBackPressed never reads the view. The returned
                // text is whatever the field held after the last edit.
                note = s.toString();
            }
        });

        return view;
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button takes the same path as back, so both return the note.
                return onBackPressed();
            default:
                return super.onOptionsItemSelectedSafe(item);
        }
    }

    @Override
    public boolean onBackPressed() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(ARG_NOTE, note);
        // The result code is RESULT_OK on every exit, even when the note is unchanged or empty, so
        // a caller must compare the text itself to detect a change.
        setResult(Activity.RESULT_OK, resultIntent);

        finish();

        return super.onBackPressed();
    }

    @Override
    public void onDestroySafe() {
        super.onDestroySafe();

        // Puts back the mode saved in onCreateSafe, so the host window gets back its earlier
        // keyboard behaviour after this fragment goes away.
        getHostActivity().getWindow().setSoftInputMode(softInputMode);
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_session_add_note";
    }
}
