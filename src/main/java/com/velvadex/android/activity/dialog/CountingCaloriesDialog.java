/*
 * Collects a user's height and weight in a dialog, converts them to meters and kilograms, and
 * hands them to a DialogListener. onCreateDialogSafe picks one of two layouts from a rollout flag,
 * wires the close and submit clicks, and attaches text watchers that strip bad keystrokes. It also
 * hides the height fields that do not fit the user's measurement system, which it stores for every
 * later check. Submitting runs an emptiness check, a range check and then the unit conversion;
 * under the rollout flag height or weight may be given alone. Closing goes through dismissDialog,
 * which reports no result, and both paths log a dismissal event.
 */
package com.velvadex.android.activity.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.util.Convert;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Dialog displays when user doesn't have height or weight to look up the calorie counts.
 *
 */
@AndroidEntryPoint
public class CountingCaloriesDialog extends Hilt_CountingCaloriesDialog {

    /**
     * Weight bounds in kilograms, since every check converts pounds to kilograms first. The
     * minimum is exclusive and the maximum inclusive, so 1 kg is rejected and exactly 406.9 kg is
     * accepted.
     */
    private static final double WEIGHT_MAX = 406.9;
    /**
     * Replaces WEIGHT_MAX wherever the height/weight modal rollout flag is on, in both the submit
     * checks and the weight text watcher.
     */
    private static final double WEIGHT_MAX_ROLLOUT = 453.14;
    private static final double WEIGHT_MIN = 1;
    /**
     * Height bounds in meters: the minimum is inclusive and the maximum exclusive, so 1.0 passes
     * and 3.0 fails.
     */
    private static final double HEIGHT_MAX = 3;
    private static final double HEIGHT_MIN = 1;
    /**
     * Turns the feet field into inches before conversion and caps the inches field at 12 in the
     * inches watcher.
     */
    private static final int INCHES_IN_FEET = 12;
    /**
     * Theme-wrapped activity context built in onCreateDialogSafe; the AlertDialog, the typefaces
     * and every validation toast use it.
     */
    private Context context;
    /**
     * Created in onCreateDialogSafe; the click listeners and dismissDialog dismiss it, so they
     * rely on that method having run.
     */
    private Dialog dialog;
    /**
     * May stay null; submit then dismisses without delivering values, and closing skips the
     * onNoResult callback.
     */
    private DialogListener listener;

    /**
     * Injected by Hilt through the generated Hilt_CountingCaloriesDialog superclass.
     */
    @Inject
    AnalyticsManager analyticsManager;

    @ForApplication
    @Inject
    UserManager userManager;

    /**
     * Decides which layout is inflated and which validation rules apply; the same flag is queried
     * again at each use instead of being cached.
     */
    @Inject
    RolloutManager rolloutManager;

    /**
     * The four edit texts are looked up by the same IDs in both layouts, so both layouts must
     * contain all of them, even the ones hidden for the current unit system.
     */
    private EditText weightEditText;
    private EditText heightEditTextMeters;
    private EditText heightEditTextFeet;
    private EditText heightEditTextInches;

    /**
     * Text input layouts of the height/weight entry layout.
     */
    private TextInputLayout weightLayout;
    /**
     * Assigned only when the rollout layout is inflated and null otherwise, so every use below is
     * guarded by the rollout flag.
     */
    private TextInputLayout heightMetersLayout;
    private TextInputLayout heightFeetLayout;
    private TextInputLayout heightInchesLayout;

    /**
     * Read from the current user in onCreateDialogSafe; the validators, the value readers and the
     * watchers all branch on it.
     */
    private MeasurementSystem measurementSystem;

    @Inject
    public CountingCaloriesDialog() {}

    /**
     * Hilt fields are filled when the fragment attaches, not here, so the instance is only usable
     * after it is shown.
     */
    public static CountingCaloriesDialog newInstance() {
        return new CountingCaloriesDialog();
    }

    /**
     * Must be set before the user submits, or the entered values are discarded.
     */
    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Runs the submit path. Each check shows its own toast and returns, leaving the dialog open so
     * the user can correct the input.
     */
    protected class SubmitOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Ignores clicks that arrive after the fragment has been detached.
            if (!CountingCaloriesDialog.this.isAdded()) {
                return;
            }

            boolean shouldShowHeightWeightModal =
                    CountingCaloriesDialog.this.rolloutManager.shouldShowGaitCoachingForAllHeightWeightModal();

            // Under the rollout a submit with every field blank counts as closing: onNoResult is
            // called and the event logs height_weight_updated false.
            if (shouldShowHeightWeightModal && noInputInDialog()) {
                CountingCaloriesDialog.this.dismissDialog();
                return;
            }

            // The rollout only rejects an imperial height with just one of feet or inches filled;
            // the older layout requires every visible field.
            if (shouldShowHeightWeightModal ? isHeightEnteredCompletely() : isEmpty()) {
                return;
            }

            // The rollout checks only the fields that were filled; the older path parses and
            // checks both height and weight.
            if (shouldShowHeightWeightModal ? !areInputValuesInRange() : !validMeasurements()) {
                return;
            }

            // Without a listener the dialog closes without logging a dismissal event.
            if (CountingCaloriesDialog.this.listener == null) {
                CountingCaloriesDialog.this.dialog.dismiss();
                return;
            }

            // Both default to 0, so under the rollout a blank field reaches the listener as 0.
            double heightValue = 0;
            double weightValue = 0;
            if (shouldShowHeightWeightModal) {
                //height is only read when the height input fields are filled in.
                if (hasHeightInput() ) {
                    if (CountingCaloriesDialog.this.measurementSystem == MeasurementSystem.IMPERIAL) {
                        double heightFeet = Double.parseDouble(CountingCaloriesDialog.this.heightEditTextFeet.getText().toString());
                        double heightInches = Double.parseDouble(CountingCaloriesDialog.this.heightEditTextInches.getText().toString());
                        // For example 5 ft and 10 in become 12 * 5 + 10 = 70 inches, which
                        // Convert.inchToMeter turns into the height value.
                        heightValue = Convert.inchToMeter((INCHES_IN_FEET * heightFeet) + heightInches);
                    } else {
                        heightValue = Double.parseDouble(CountingCaloriesDialog.this.heightEditTextMeters.getText().toString());
                    }
                }

                if (hasWeightInput()) {
                    // Only METRIC enters kilograms; IMPERIAL and HYBRID enter pounds and are
                    // converted.
                    if (CountingCaloriesDialog.this.measurementSystem == MeasurementSystem.METRIC) {
                        weightValue = Double.parseDouble(CountingCaloriesDialog.this.weightEditText.getText().toString());
                    } else {
                        double weightInput = Double.parseDouble(CountingCaloriesDialog.this.weightEditText.getText().toString());
                        weightValue = Utils.lbsToKilos(weightInput);
                    }
                }
            } else {
                switch (CountingCaloriesDialog.this.measurementSystem) {
                    case IMPERIAL:
                        double heightFeet = Double.parseDouble(CountingCaloriesDialog.this.heightEditTextFeet.getText().toString());
                        double heightInches = Double.parseDouble(CountingCaloriesDialog.this.heightEditTextInches.getText().toString());
                        heightValue = Convert.inchToMeter((INCHES_IN_FEET * heightFeet) + heightInches);
                        double weightInput = Double.parseDouble(CountingCaloriesDialog.this.weightEditText.getText().toString());
                        weightValue = Utils.lbsToKilos(weightInput);
                        break;
                    // HYBRID takes height in meters but weight in pounds.
                    case HYBRID:
                        heightValue = Double.parseDouble(CountingCaloriesDialog.this.heightEditTextMeters.getText().toString());
                        double weightInputHybrid = Double.parseDouble(CountingCaloriesDialog.this.weightEditText.getText().toString());
                        weightValue = Utils.lbsToKilos(weightInputHybrid);
                        break;
                    case METRIC:
                        heightValue = Double.parseDouble(CountingCaloriesDialog.this.heightEditTextMeters.getText().toString());
                        weightValue = Double.parseDouble(CountingCaloriesDialog.this.weightEditText.getText().toString());
                        break;
                    default:
                        break;
                }
            }

            // The listener gets the values before the dialog closes, followed by a dismissal event
            // logged with height_weight_updated true.
            CountingCaloriesDialog.this.listener.onResult(heightValue, weightValue);
            CountingCaloriesDialog.this.analyticsManager.trackGenericEvent(
                    "height_weight_modal_dismissed",
                    AnalyticsManager.mapOf(
                            "height_weight_updated",
                            true
                    )
            );
            CountingCaloriesDialog.this.dialog.dismiss();
        }
    }

    /**
     * Backs both the close icon of the rollout layout and the do-it-later text of the older
     * layout.
     */
    protected class DoItLaterOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dismissDialog();
        }
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        // Every view and toast of the dialog uses this themed context, so a new view built here
        // picks up the dialog style.
        context  = new ContextThemeWrapper(getActivity(), R.style.MmfDialog_noTitle);
        View view;
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (rolloutManager.shouldShowGaitCoachingForAllHeightWeightModal()) {
            // The rollout layout wraps each field in a TextInputLayout and has its own title,
            // subtitle, close button and submit button.
            view = inflater.inflate(R.layout.dialog_height_weight_entry, null);
            ConstraintLayout heightWeightLayoutRoot = view.findViewById(R.id.parent_layout);
            // Gives the root layout the initial focus instead of the first text field.
            heightWeightLayoutRoot.requestFocus();

            ImageView closeButton = view.findViewById(R.id.height_weight_dialog_close_button);
            closeButton.setOnClickListener(new DoItLaterOnClickListener());

            Button submitButton =  view.findViewById(R.id.height_weight_dialog_submit_button);
            submitButton.setOnClickListener(new SubmitOnClickListener());

            TextView title = view.findViewById(R.id.height_weight_dialog_title);
            title.setTypeface(TypefaceHelper.getDefaultCondensedBlack(context));
            TextView subtitle = view.findViewById(R.id.height_weight_dialog_subtitle);
            subtitle.setTypeface(TypefaceHelper.getDefaultRegular(context));

            String rolloutVariant = rolloutManager.getGaitCoachingForAllHeightWeightModalVariant();
            // Only the variant "alternate_copy" swaps the texts; a null or other variant keeps the
            // layout's default title and subtitle.
            if (rolloutVariant != null && rolloutVariant.equals(
                    "alternate_copy")
            ) {
                title.setText(getString(R.string.height_weight_dialog_alternate_title));
                subtitle.setText(getString(R.string.height_weight_dialog_alternate_subtitle));
            }

            heightMetersLayout = view.findViewById(R.id.heightMetersTextLayout);
            heightFeetLayout = view.findViewById(R.id.heightFeetTextLayout);
            heightInchesLayout = view.findViewById(R.id.heightInchesTextLayout);
            weightLayout = view.findViewById(R.id.weightTextLayout);
        } else {
            view = inflater.inflate(R.layout.dialog_counting_calories, null);
            TextView doItLater = view.findViewById(R.id.doItLater);
            doItLater.setOnClickListener(new DoItLaterOnClickListener());
            TextView submitCalorie = view.findViewById(R.id.submitCalorie);
            submitCalorie.setOnClickListener(new SubmitOnClickListener());
        }

        // The watchers are attached before measurementSystem is set below; they only run on later
        // text changes, when the field is already set.
        weightEditText = view.findViewById(R.id.weightEditText);
        weightEditText.addTextChangedListener(new WeightTextWatcher());

        heightEditTextMeters = view.findViewById(R.id.heightEditTextMeters);
        heightEditTextMeters.addTextChangedListener(new MetersTextWatcher());

        heightEditTextFeet = view.findViewById(R.id.heightEditTextFeet);
        heightEditTextFeet.addTextChangedListener(new FeetTextWatcher());
        heightEditTextInches = view.findViewById(R.id.heightEditTextInches);
        heightEditTextInches.addTextChangedListener(new InchesTextWatcher());

        dialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();

        // The transparent window background applies only to the rollout layout.
        if (rolloutManager.shouldShowGaitCoachingForAllHeightWeightModal() && dialog.getWindow() != null) {
            //Remove the black background area beyond dialog for newer dialog
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Sets up the fields for the unit system: IMPERIAL hides meters, HYBRID and METRIC hide
        // feet and inches. Under the rollout the whole TextInputLayout is hidden, otherwise only
        // the edit text.
        measurementSystem = userManager.getCurrentUser().getDisplayMeasurementSystem();
        switch (measurementSystem) {
            case IMPERIAL:
                //In imperial, height is split into two fields, feet and inches.
                //Feet are limited to a single character.

                heightEditTextFeet.setFilters(new InputFilter[] {
                        new InputFilter.LengthFilter(1)
                });

                // With the rollout the TextInputLayout is hidden as a whole so its label goes with
                // the field.
                if (rolloutManager.shouldShowGaitCoachingForAllHeightWeightModal()) {
                    heightMetersLayout.setVisibility(View.GONE);
                } else {
                    heightEditTextMeters.setVisibility(View.GONE);
                }

                break;
            case HYBRID:
                if (rolloutManager.shouldShowGaitCoachingForAllHeightWeightModal()) {
                    heightFeetLayout.setVisibility(View.GONE);
                    heightInchesLayout.setVisibility(View.GONE);
                } else {
                    heightEditTextFeet.setVisibility(View.GONE);
                    heightEditTextInches.setVisibility(View.GONE);
                }
                break;
            case METRIC:
                if (rolloutManager.shouldShowGaitCoachingForAllHeightWeightModal()) {
                    heightFeetLayout.setVisibility(View.GONE);
                    heightInchesLayout.setVisibility(View.GONE);
                    // The kilogram hint moves to the TextInputLayout and the edit text hint is
                    // cleared, so only one hint is shown; IMPERIAL and HYBRID keep the layout's
                    // own weight hint.
                    weightLayout.setHint(getString(R.string.weight_kg));
                    weightEditText.setHint("");
                } else {
                    heightEditTextFeet.setVisibility(View.GONE);
                    heightEditTextInches.setVisibility(View.GONE);
                    weightEditText.setHint(R.string.kilogram);
                }
                break;
        }

        // When there is no host activity the dialog is still built and returned but not shown
        // here, and the viewed event is logged anyway.
        if (this.getHostActivity() != null) {
            this.getHostActivity().showDialogNowOrOnResume(dialog);
        }
        analyticsManager.trackGenericEvent("height_weight_modal_viewed");
        return dialog;
    }

    /**
     * Checks all four fields, including the ones hidden for the unit system, which the user cannot
     * reach and so stay blank.
     */
    private boolean noInputInDialog() {
          boolean noInputInDialog = (weightEditText.getText().toString().trim().length() == 0)
                && (heightEditTextFeet.getText().toString().trim().length() == 0)
                && (heightEditTextInches.getText().toString().trim().length() == 0)
                && (heightEditTextMeters.getText().toString().trim().length() == 0);
        return noInputInDialog;
    }
    /**
     * Checks whether the height is only partly entered.
     * In imperial, height is keyed in as feet and inches; it counts as partly entered
     * when exactly one of the two fields is empty. Other systems never report it.
     *
     * @return {@code true} if only one of the feet and inches fields is filled in.
     */
    private boolean  isHeightEnteredCompletely() {
        // Under the rollout a true result stops submission with the empty-field toast; METRIC and
        // HYBRID always return false here.
        boolean completeHeight = false;

        if (this.measurementSystem == MeasurementSystem.IMPERIAL) {
            boolean heightFeet = heightEditTextFeet.getText().toString().trim().length() == 0;
            boolean heightInches = heightEditTextInches.getText().toString().trim().length() == 0;
            if ((heightFeet && !heightInches) || (!heightFeet && heightInches)){
                completeHeight = true;
            }
        }
        if (completeHeight) {
            Toast.makeText(context, R.string.counting_calories_empty_text, Toast.LENGTH_SHORT).show();
        }
        return completeHeight;
    }

    /**
     * Check to see if any of the required edit text views is empty.
     *
     * @return {@code true} if a required view is empty and {@code false} otherwise.
     */
    private boolean isEmpty() {
        // In the older layout all visible fields are required: IMPERIAL needs weight, feet and
        // inches, while HYBRID and METRIC need weight and meters.
        boolean empty = true;
        switch (this.measurementSystem) {
            case IMPERIAL:
                empty = (weightEditText.getText().toString().trim().length() == 0)
                        || (heightEditTextFeet.getText().toString().trim().length() == 0)
                        || (heightEditTextInches.getText().toString().trim().length() == 0);
                    break;

            case HYBRID:
            case METRIC:
                empty =  (weightEditText.getText().toString().trim().length() == 0)
                        || (heightEditTextMeters.getText().toString().trim().length() == 0);
                    break;
            default:
                empty = false;
            }
        if (empty) {
            Toast.makeText(context, R.string.counting_calories_empty_text, Toast.LENGTH_SHORT).show();
        }
        return empty;
    }

    /**
     * Runs only after isEmpty has passed, so every field parsed here for the unit system is
     * non-empty.
     */
    private boolean validMeasurements() {
        double height = 0;
        double weight = 0;
        double weightInput = Double.parseDouble(weightEditText.getText().toString());
        switch (this.measurementSystem) {
            case IMPERIAL:
                double heightFeet = Double.parseDouble(heightEditTextFeet.getText().toString());
                double heightInches = Double.parseDouble(heightEditTextInches.getText().toString());
                height = Convert.inchToMeter((INCHES_IN_FEET * heightFeet) + heightInches);
                weight = Utils.lbsToKilos(weightInput);
                break;
            // HYBRID converts the pound weight to kilograms and then falls through to METRIC to
            // read the meter height.
            case HYBRID:
                weightInput = Utils.lbsToKilos(weightInput);
            case METRIC:
                height = Double.parseDouble(heightEditTextMeters.getText().toString());
                weight = weightInput;
                break;
            default:
                break;
        }

        // Weight in kg, height in meters.
        boolean shouldShowHeightWeightModal = rolloutManager.shouldShowGaitCoachingForAllHeightWeightModal();
        double weightMax = shouldShowHeightWeightModal ? WEIGHT_MAX_ROLLOUT : WEIGHT_MAX;
        // For example a metric entry of 1.75 m and 70 kg passes, while 3.0 m fails because the
        // height maximum is exclusive.
        boolean validMeasurements = weight > WEIGHT_MIN && weight <= weightMax
                && height >= HEIGHT_MIN && height < HEIGHT_MAX;
        if (!validMeasurements) {
            Toast.makeText(context, R.string.counting_calories_valid_measurements, Toast.LENGTH_SHORT).show();
        }
        return  validMeasurements;
    }

    /**
     * Returns true when nothing is filled, since neither check runs; the caller handles that case
     * first through noInputInDialog.
     */
    private boolean areInputValuesInRange() {
        boolean hasHeightInputs = hasHeightInput();
        boolean hasWeightInputs = hasWeightInput();
        boolean isHeightValid = false;
        boolean isWeightValid = false;

        if (hasHeightInputs) {
            double heightInputInMeters = 0;
            if (this.measurementSystem == MeasurementSystem.IMPERIAL) {
                double heightFeet = Double.parseDouble(heightEditTextFeet.getText().toString());
                double heightInches = Double.parseDouble(heightEditTextInches.getText().toString());
                heightInputInMeters = Convert.inchToMeter((INCHES_IN_FEET * heightFeet) + heightInches);
            } else {
                //metric or hybrid
                heightInputInMeters = Double.parseDouble(heightEditTextMeters.getText().toString());
            }
            isHeightValid = heightInputInMeters >= HEIGHT_MIN && heightInputInMeters < HEIGHT_MAX;
        }

        if (hasWeightInputs) {
            double weightInputInKg = 0;
            // Despite its name, this holds kilograms under METRIC and is only converted for
            // IMPERIAL and HYBRID.
            double weightInputInLbs = Double.parseDouble(weightEditText.getText().toString());
            if (this.measurementSystem == MeasurementSystem.IMPERIAL
                    || this.measurementSystem == MeasurementSystem.HYBRID) {
                weightInputInKg = Utils.lbsToKilos(weightInputInLbs);
            } else {
                weightInputInKg = weightInputInLbs;
            }
            boolean shouldShowHeightWeightModal = rolloutManager.shouldShowGaitCoachingForAllHeightWeightModal();
            double weightMax = shouldShowHeightWeightModal ? WEIGHT_MAX_ROLLOUT : WEIGHT_MAX;
            isWeightValid = weightInputInKg > WEIGHT_MIN && weightInputInKg <= weightMax;
        }

        //if an input is provided (weight or height), we check for !isValid for that input.
        if ((hasHeightInputs && !isHeightValid) || (hasWeightInputs && !isWeightValid)) {
            Toast.makeText(context,
                    R.string.counting_calories_valid_measurements,
                    Toast.LENGTH_SHORT)
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Checks for inputs in the height input fields.
     * @return true if a height input is given, false otherwise.
     */
    private boolean hasHeightInput () {
        // In IMPERIAL both feet and inches must be filled, which makes a partial imperial height
        // count as no height; the submit path has already rejected that case.
        Editable heightFeetField = heightEditTextFeet.getText();
        Editable heightInchField = heightEditTextInches.getText();
        Editable heightMetersField = heightEditTextMeters.getText();
        if (this.measurementSystem == MeasurementSystem.IMPERIAL) {
            return heightFeetField != null && heightInchField != null
                    && heightFeetField.toString().trim().length() != 0
                    && heightInchField.toString().trim().length() != 0;
        }
        return heightMetersField != null && heightMetersField.toString().trim().length() != 0;
    }

    /**
     * Checks for inputs in the weight input field
     * @return true if weight is given per the user's unit choice (lb or kg), false otherwise.
     */
    private boolean hasWeightInput () {
        // The raw text is only checked for blankness; the value is parsed by the caller.
        Editable weightField = weightEditText.getText();
        boolean hasWeightInput = weightField != null && weightField.toString().trim().length() != 0;
        return hasWeightInput;
    }

    /**
     * Filters the weight field as the user types by removing the final character whenever the text
     * breaks a rule; deleting from the Editable runs afterTextChanged again on the shorter text.
     */
    protected class WeightTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int len = s.length();
            String strDouble = s.toString();
            // A leading "." or "0" is removed at once, so the weight can never start with either.
            if (strDouble.equals(".") || strDouble.equals("0")) {
                s.delete(len-1, len);
                return;
            } else if (strDouble.isEmpty()) {
                return;
            }

            double value = Double.parseDouble(strDouble);

            switch (CountingCaloriesDialog.this.measurementSystem) {
                case IMPERIAL:
                case HYBRID:
                    // The limit is in kilograms, so pound input is converted first.
                    value = Utils.lbsToKilos(value);
                    break;
            }

            double weightMax = CountingCaloriesDialog.this.rolloutManager.shouldShowGaitCoachingForAllHeightWeightModal() ?
                    WEIGHT_MAX_ROLLOUT : WEIGHT_MAX;
            if (value > weightMax) {
                s.delete(len-1, len);
            } else if (strDouble.contains(".") && strDouble.substring(strDouble.indexOf("."), len-1).length()>1) {
                s.delete(len-1, len);
            }
        }
    }

    /**
     * Filters the meters field; only HYBRID and METRIC apply the length rules, since IMPERIAL
     * hides this field.
     */
    protected class MetersTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int len = s.length();
            String strDouble = s.toString();

            if (strDouble.equals(".") || strDouble.equals("0")) {
                s.delete(len-1, len);
                return;
            } else if (strDouble.isEmpty()) {
                return;
            }

            switch (CountingCaloriesDialog.this.measurementSystem) {
                case HYBRID:
                case METRIC:
                    double value = Double.parseDouble(strDouble);
                    // Keeps two decimal places: for "1.234" the substring ".23" has length 3, so
                    // the final digit is removed and "1.23" is left.
                    if (strDouble.contains(".") && strDouble.substring(strDouble.indexOf("."), len-1).length()>2) {
                        s.delete(len-1, len);
                    } else if (value > HEIGHT_MAX && !strDouble.contains(".")) {
                        s.delete(len-1, len);
                    }
                    break;
            }
        }
    }

    /**
     * Removes a lone "." or the text "00"; in IMPERIAL the length filter already limits the feet
     * to a single character.
     */
    protected class FeetTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int len = s.length();
            String strDouble = s.toString();
            if (strDouble.equals(".") || strDouble.equals("00")) {
                s.delete(len-1, len);
            }
        }
    }

    /**
     * Filters the inches field: a lone "." or "00" is removed, and in IMPERIAL any value above 12
     * loses its final character, so "13" becomes "1" while "0" to "12" stay.
     */
    protected class InchesTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int len = s.length();
            String strDouble = s.toString();
            if (strDouble.equals(".") || strDouble.equals("00")) {
                s.delete(len-1, len);
                return;
            } else if (strDouble.isEmpty()) {
                return;
            }

            double value = Double.parseDouble(strDouble);

            switch (CountingCaloriesDialog.this.measurementSystem) {
                case IMPERIAL:
                    if (value > INCHES_IN_FEET) {
                        s.delete(len-1, len);
                    }
                    break;
            }
        }
    }

    /**
     * Does nothing once the fragment is detached; otherwise it tells the listener there is no
     * result, logs height_weight_updated false and closes.
     */
    private void dismissDialog () {
        if (isAdded()) {
            if (this.listener != null) {
                this.listener.onNoResult();
            }
            analyticsManager.trackGenericEvent(
                    "height_weight_modal_dismissed",
                    AnalyticsManager.mapOf(
                            "height_weight_updated",
                            false
                    )
            );
            dialog.dismiss();
        }
    }

    /**
     * onResult receives meters and kilograms; under the rollout a field left blank arrives as 0.
     */
    public interface DialogListener {
        void onResult(double heightMeters, double weightKg);
        void onNoResult();
    }

    /**
     * Returns no key; this dialog logs its viewed and dismissed events itself through
     * analyticsManager.
     */
    @Override
    public String getAnalyticsKey() {
        return null;
    }
}
